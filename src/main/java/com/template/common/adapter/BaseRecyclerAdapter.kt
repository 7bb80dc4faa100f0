/*
 * Backs the plain text lists. datas holds the items, a subclass's getText turns each one into its
 * row text, and one click listener gets the row's view and position. Every row uses the platform's
 * single-TextView layout, which is why the bind step casts itemView.
 */
package com.template.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are one text each, given by getText.
 */
abstract class BaseRecyclerAdapter<T>(protected val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var datas: MutableList<T> = mutableListOf()

    private var onItemClickListener: OnItemClickListener? = null

    abstract fun getText(item: T): CharSequence

    fun updateData(list: List<T>) {
        // Stores a copy, so later changes to the caller's list do not show until the next update.
        datas = list.toMutableList()
        notifyDataSetChanged()
    }

    fun addAll(list: List<T>) {
        datas.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount() = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = getText(datas[position])
        // adapterPosition is read at click time, so a row that moved after binding still reports
        // its current index.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, holder.adapterPosition) }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
