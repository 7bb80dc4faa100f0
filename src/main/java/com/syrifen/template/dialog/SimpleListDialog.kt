/*
 * Builds its ListView only when the popup is created and shows each string as a plain row. The
 * callback may be set before or after that, because a tap reads the field at that moment.
 */
package com.syrifen.template.dialog

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import com.lxj.xpopup.core.BasePopupView

/**
 * A pick list: choosing an item hands it to the setOnItemSelected callback and closes the list.
 */
class SimpleListDialog(context: Context, private val items: List<String>) : BasePopupView(context) {

    /**
     * While this is null, a tap only closes the list.
     */
    private var onItemSelected: ((Int, String) -> Unit)? = null

    fun setOnItemSelected(listener: (position: Int, item: String) -> Unit) {
        onItemSelected = listener
    }

    override fun onCreate() {
        val listView = ListView(context)
        listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
        listView.setOnItemClickListener { _, _, position, _ ->
            onItemSelected?.invoke(position, items[position])
            dismiss()
        }
        addView(listView)
    }
}
