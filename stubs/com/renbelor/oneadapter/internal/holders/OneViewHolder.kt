// Stand-in for the OneAdapter RecyclerView library: the view holder of one row.
package com.renbelor.oneadapter.internal.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds one row: the model bound to it, its views, and what a click on it does. */
class OneViewHolder<M : Any> internal constructor(
    itemView: View,
    internal val viewType: Int,
    val onClicked: (M) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    lateinit var model: M
        internal set

    val viewBinder = ViewBinder(itemView)

    val metadata = Metadata { bindingAdapterPosition }

    /** Whether the row is being swiped. */
    var isSwiping: Boolean = false
}
