/*
 * Lists car sources. BaseListFragment supplies page, recyclerView and refreshData; this class
 * supplies the adapter and the request, and a tapped row opens its detail through ARouter.
 */
package com.syrifen.template.ui.carsource

import android.view.View

import com.syrifen.template.R
import com.syrifen.template.adapter.CarSourceAdapter
import com.syrifen.template.ext.addDivider
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseListFragment
import com.template.common.data.net.CarSource
import com.template.common.net.RetrofitManager
import com.template.user.utils.ARouterUtil

/**
 * 车源列表界面
 */
class CarSourceFragment : BaseListFragment() {

    override fun initAdapter(): BaseRecyclerAdapter<*> = CarSourceAdapter(requireContext())

    override fun initView(view: View) {
        super.initView(view)
        recyclerView?.addDivider(requireContext(), R.drawable.shape_divider_1dp)
    }

    override fun onItemClick(view: View, position: Int) {
        // The cast holds because initAdapter returns a CarSourceAdapter, so datas contains only
        // CarSource.
        ARouterUtil.toCarSourceDetailActivity(adapter.datas[position] as CarSource)
    }

    override fun onItemChildClick(view: View, position: Int) {
    }

    override fun loadData() {
        super.loadData()
        // If the request fails or brings no list, refreshData is not called for this page.
        RetrofitManager.loadCarSources(page) {
            refreshData(it)
        }
    }
}
