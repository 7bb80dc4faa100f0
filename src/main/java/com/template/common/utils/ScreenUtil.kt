/*
 * Two size helpers for views and the screen; widths are in pixels from the display metrics.
 */
package com.template.common.utils

import android.content.Context
import android.view.View

object ScreenUtil {

    fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }

    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels
}
