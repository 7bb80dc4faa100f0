/*
 * Reads the current user through UserManager to show the name, and renames the user on tap. The
 * new name is first put on the AVUser and then saved. Success goes to UserNameConsumer with the
 * text; failure hides the loading dialog and shows a toast.
 */
package com.template.user.activity

import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.template.common.base.BaseActivity
import com.template.user.R
import com.template.user.manager.UserManager
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Shows the signed-in user's name; tapping it asks for a new one and saves it through LeanCloud.
 */
class UserInfoActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_user_info

    override fun initView() {
        findViewById<TextView>(R.id.tvUsername).text = UserManager.user?.username
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvUsername).setOnClickListener {
            val input = EditText(this)
            AlertDialog.Builder(this)
                .setTitle("修改用户名")
                .setView(input)
                .setPositiveButton("确定") { _, _ -> saveUsername(input.text.toString()) }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    private fun saveUsername(text: String) {
        // With no signed-in user the confirm does nothing, and no loading dialog appears.
        val user = UserManager.user ?: return
        showDialogLoading()
        user.put("username", text)
        user.saveInBackground()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserNameConsumer(this, text), {
                // This file hides the dialog only on failure; on success, UserNameConsumer
                // receives the activity and the text.
                hideDialogLoading()
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
            })
    }
}
