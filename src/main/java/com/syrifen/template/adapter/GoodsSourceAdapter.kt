/*
 * Renders each goods source row as the route, then the item name, its weight with its unit, and
 * the vehicle type.
 */
package com.syrifen.template.adapter

import android.content.Context
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.net.GoodsSource

class GoodsSourceAdapter(context: Context) : BaseRecyclerAdapter<GoodsSource>(context) {

    override fun getText(item: GoodsSource) = "${item.deliveryPlace} → ${item.receivingLand}\n${item.itemName} ${item.itemWeight}吨 ${item.vtype ?: ""}"
}
