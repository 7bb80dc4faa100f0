package com.syrifen.template.ext

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable between the rows of a vertical list.
 */
fun RecyclerView.addDivider(context: Context, drawableRes: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    ContextCompat.getDrawable(context, drawableRes)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}
