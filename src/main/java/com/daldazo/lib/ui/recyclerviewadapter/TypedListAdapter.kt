package com.daldazo.lib.ui.recyclerviewadapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.typedrecycler.TypedListAdapter

/**
 * A list adapter with the row types that [configure] registers; items are told apart by
 * [diffCallback] (by default, by equality).
 */
fun <T : Any> createTypedListAdapter(
    diffCallback: DiffUtil.ItemCallback<T> = EqualityDiffCallback(),
    configure: TypedListAdapterConfig.() -> Unit,
): ListAdapter<T, out RecyclerView.ViewHolder> {
    val config = TypedListAdapterConfig().apply(configure)
    // The adapter only hands items of type T to the callback.
    @Suppress("UNCHECKED_CAST")
    return TypedListAdapter(
        config.mutableTypeToFactory,
        config.mutableClassToViewType,
        diffCallback as DiffUtil.ItemCallback<Any>,
    ) as ListAdapter<T, out RecyclerView.ViewHolder>
}

/** Two items are the same item, with the same contents, when they are equal. */
private class EqualityDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
