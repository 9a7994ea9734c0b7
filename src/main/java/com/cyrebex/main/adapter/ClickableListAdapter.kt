package com.cyrebex.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for plain (non data-binding) rows: binder fills a row from its item, and a tap on any
 * view whose id is in clickIds reaches onClick with the holder, the view, the item and its position.
 */
class ClickableListAdapter<T>(
    private val layoutRes: Int,
    private val items: List<T>,
    private val binder: (RecyclerView.ViewHolder, T) -> Unit,
    private val clickIds: Collection<Int> = emptySet(),
    private val onClick: ((RecyclerView.ViewHolder, View, T, Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        val holder = object : RecyclerView.ViewHolder(view) {}
        clickIds.forEach { id ->
            view.findViewById<View>(id)?.setOnClickListener { clicked ->
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) onClick?.invoke(holder, clicked, items[position], position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = binder(holder, items[position])

    override fun getItemCount() = items.size
}
