/*
 * Shows a paged list of SupplyChain entries through SupplyChainAdapter, with a 1dp divider between
 * rows. The base list fragment drives paging. loadData fetches the current page and passes the
 * result to refreshData, and tapping a row opens the detail screen for that row's record.
 */
package com.syrifen.template.ui.supplychain

import android.view.View

import com.syrifen.template.R
import com.syrifen.template.adapter.SupplyChainAdapter
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.net.SupplyChain
import com.template.common.net.RetrofitManager
import com.template.user.utils.ARouterUtil

class SupplyChainFragment : BaseListFragment() {

    companion object {
        fun getInstance() = SupplyChainFragment()
    }

    override fun onItemChildClick(view: View, position: Int) {
    }

    override fun initAdapter(): BaseRecyclerAdapter<*> = SupplyChainAdapter(requireContext())

    override fun initView(view: View) {
        super.initView(view)
        recyclerView?.addDivider(requireContext(), R.drawable.shape_divider_1dp)
    }

    override fun initArguments() {
        super.initArguments()
    }


    override fun onItemClick(view: View, position: Int) {
        // The cast assumes every adapter item is a SupplyChain, which holds while loadData is the
        // only source of rows.
        val obj = adapter.datas[position]
        ARouterUtil.toSupplyChainDetailActivity((obj as SupplyChain))
    }

    override fun loadData() {
        super.loadData()
        // page comes from the base list fragment. The callback hands the fetched records to
        // refreshData, which updates the list.
        RetrofitManager.loadSupplyChains(page) {
            refreshData(it)
        }
    }
}
