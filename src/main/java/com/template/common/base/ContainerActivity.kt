package com.template.common.base

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.common.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * Shows the fragment whose route is the "path" extra, with "title" on the title bar. The fragment
 * gets the extras as its arguments.
 */
class ContainerActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_container

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = intent.getStringExtra("title")
        val fragment = ARouter.getInstance().build(intent.getStringExtra("path")).navigation() as Fragment
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
    }
}
