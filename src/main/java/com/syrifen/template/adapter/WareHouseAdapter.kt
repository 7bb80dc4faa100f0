/*
 * Renders each warehouse row as its title, then province and city run together, and the room area
 * with its unit.
 */
package com.syrifen.template.adapter

import android.content.Context
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.net.WareHouse

class WareHouseAdapter(context: Context) : BaseRecyclerAdapter<WareHouse>(context) {

    override fun getText(item: WareHouse) = "${item.title}\n${item.province}${item.city} ${item.roomArea}平方米"
}
