/*
 * Shows each supply-chain company as its name over its address; a null address prints as empty.
 */
package com.syrifen.template.adapter

import android.content.Context
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.net.SupplyChain

class SupplyChainAdapter(context: Context) : BaseRecyclerAdapter<SupplyChain>(context) {

    override fun getText(item: SupplyChain) = "${item.companyName}\n${item.address ?: ""}"
}
