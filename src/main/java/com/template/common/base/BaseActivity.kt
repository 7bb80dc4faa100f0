/*
 * Gives every screen the same start-up order and one shared loading dialog.
 */
package com.template.common.base

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Sets the layout, lets ARouter inject the extras, then runs initView, setListener and loadData.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Runs after setContentView and before initView, so fields routed in from extras are set
        // by the time views are filled.
        ARouter.getInstance().inject(this)
        initView()
        setListener()
        loadData()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun setListener() {
    }

    open fun loadData() {
    }

    fun showDialogLoading() {
        // The dialog is built once and reused. It cannot be cancelled by the user, so
        // hideDialogLoading must run on every outcome.
        val dialog = loadingDialog ?: AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(false).create()
        loadingDialog = dialog
        dialog.show()
    }

    fun hideDialogLoading() {
        loadingDialog?.dismiss()
    }
}
