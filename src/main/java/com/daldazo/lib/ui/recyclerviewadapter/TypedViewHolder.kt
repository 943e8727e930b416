package com.daldazo.lib.ui.recyclerviewadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds one row's [binding] and the item it shows. [bind] stores the item as [data] and hands it
 * with the binding to the row type's bind function.
 */
class TypedViewHolder(
    val binding: ViewBinding,
    private val onBind: Function2<Nothing, Nothing, Any?>?,
) : RecyclerView.ViewHolder(binding.root) {

    /** The item bound last, null before the first bind. */
    var data: Any? = null
        private set

    fun bind(item: Any) {
        data = item
        // The factory pairs the bind function with the item class and binding class it was
        // registered for, so the item and binding here have the types it takes.
        @Suppress("UNCHECKED_CAST")
        (onBind as ((Any, ViewBinding) -> Any?)?)?.invoke(item, binding)
    }
}
