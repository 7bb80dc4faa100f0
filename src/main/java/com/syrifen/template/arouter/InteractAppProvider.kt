package com.syrifen.template.arouter

import android.content.Context
import com.template.user.arouter.InteractApp

/**
 * The app's side of InteractApp, registered at /provider/interact/app.
 */
class InteractAppProvider : InteractApp {
    override fun init(context: Context?) {
    }
}
