/*
 * Writes each drawer item's string into the row's tv_drawer_name text view; MainActivity passes it
 * to ClickableListAdapter as the row binder.
 */
package com.cyrebex.main

import androidx.recyclerview.widget.RecyclerView
import com.cyrebex.R
import com.google.android.material.textview.MaterialTextView

object DrawerItemBinder : (RecyclerView.ViewHolder, String) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, item: String) {
        holder.itemView.findViewById<MaterialTextView>(R.id.tv_drawer_name).text = item
    }
}
