/*
 * Shows each car source as one row: the route on the first line, vehicle type and length below.
 */
package com.syrifen.template.adapter

import android.content.Context
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.net.CarSource

class CarSourceAdapter(context: Context) : BaseRecyclerAdapter<CarSource>(context) {

    override fun getText(item: CarSource) = "${item.startPlace} → ${item.endPlace}\n${item.vtype ?: ""} ${item.vlength ?: ""}"
}
