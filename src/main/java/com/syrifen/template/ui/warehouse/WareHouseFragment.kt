/*
 * Lists warehouses page by page: BaseListFragment drives loadData, which fetches the current page
 * through RetrofitManager and hands the result to refreshData, and a tapped row routes to the
 * detail screen with that WareHouse.
 */
package com.syrifen.template.ui.warehouse

import android.view.View

import com.syrifen.template.R
import com.syrifen.template.adapter.WareHouseAdapter
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.net.WareHouse
import com.template.common.net.RetrofitManager
import com.template.user.utils.ARouterUtil

class WareHouseFragment : BaseListFragment() {

    companion object{
        /**
         * Each access builds a new fragment rather than returning a shared one.
         */
        val instance: WareHouseFragment
            get() = WareHouseFragment()
    }

    override fun initAdapter(): BaseRecyclerAdapter<*> {
        return WareHouseAdapter(requireContext())
    }

    override fun initView(view: View) {
        super.initView(view)
        recyclerView?.addDivider(requireContext(), R.drawable.shape_divider_1dp)
    }


    override fun onItemClick(view: View, position: Int) {
        // Rows are expected to hold WareHouse objects; the cast throws on anything else.
        val wareHouse = adapter.datas[position] as WareHouse
        ARouterUtil.toWareHouseDetailActivity(wareHouse)
    }

    override fun onItemChildClick(view: View, position: Int) {

    }

    override fun loadData() {
        super.loadData()
        RetrofitManager.loadWareHouses(page) {
            refreshData(it)
        }

    }
}
