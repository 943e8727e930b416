// Stand-in for the OneAdapter RecyclerView library: view holder helpers.
package com.renbelor.oneadapter.internal.utils.extensions

import androidx.recyclerview.widget.RecyclerView
import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.internal.holders.OneViewHolder

/** This holder as the adapter's own holder type. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.ViewHolder.toOneViewHolder(): OneViewHolder<Diffable> = this as OneViewHolder<Diffable>
