/*
 * Shows a paged list of goods sources on top of BaseListFragment. loadData fetches the current
 * page and passes the result to refreshData. A row tap opens the detail screen with that row's
 * item.
 */
package com.syrifen.template.ui.goodssource

import android.view.View

import com.syrifen.template.adapter.GoodsSourceAdapter
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.net.GoodsSource
import com.template.common.net.RetrofitManager
import com.template.user.utils.ARouterUtil

/**
 * 物流货源列表界面
 */
class GoodsSourceFragment : BaseListFragment() {

    companion object {
        fun getInstance(): GoodsSourceFragment {
            return GoodsSourceFragment()
        }
    }

    /**
     * Stays true when no arguments bundle exists. When a bundle exists but lacks the key,
     * initArguments sets it to false.
     */
    var showTitleBar = true

    override fun initAdapter(): BaseRecyclerAdapter<*> {
        return GoodsSourceAdapter(requireContext())
    }

    override fun initArguments() {
        super.initArguments()
        arguments?.let {
            showTitleBar = it.getBoolean("showTitleBar", false)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        titleBar.centerTextView.text = "物流货源"
        // GONE also removes the title bar's space from the layout, not just its drawing.
        titleBar.visibility = if (showTitleBar) View.VISIBLE else View.GONE
    }

    override fun onItemChildClick(view: View, position: Int) {
    }

    override fun onItemClick(view: View, position: Int) {
        // Assumes every adapter item is a GoodsSource, and the detail screen receives this object
        // through routing.
        ARouterUtil.toGoodsSourceDetailActivity(adapter.datas[position] as GoodsSource)
    }

    override fun loadData() {
        super.loadData()
        RetrofitManager.loadGoodsSources(page) {
            refreshData(it)
        }
    }

}
