package com.syrifen.template

import com.syrifen.template.ui.goodssource.GoodsSourceFragment
import com.syrifen.template.ui.home.HomeFragment
import com.template.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_main.*

/**
 * The home and the goods-source list as two tabs; the Int extra "index" picks the tab shown first.
 */
class MainActivity : BaseActivity() {

    private val fragments by lazy { listOf(HomeFragment(), GoodsSourceFragment.getInstance()) }

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        showTab(intent.getIntExtra("index", 0))
    }

    override fun setListener() {
        tabHome.setOnClickListener { showTab(0) }
        tabGoodsSource.setOnClickListener { showTab(1) }
    }

    /**
     * Shows one tab and hides the other, so that neither loses its view while its loads run.
     */
    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (!fragment.isAdded) transaction.add(R.id.container, fragment)
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commitNow()
    }
}
