// Stand-in for the OneAdapter RecyclerView library: the RecyclerView adapter behind OneAdapter.
package com.renbelor.oneadapter.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.external.modules.EmptinessModule
import com.renbelor.oneadapter.external.modules.ItemModule
import com.renbelor.oneadapter.internal.holders.OneViewHolder

/**
 * Shows each item in a row of the first module whose model class it is an instance of; with no
 * items and an [emptinessModule], shows one emptiness row.
 */
internal class InternalAdapter(
    private val itemModules: List<ItemModule<*>>,
    private val emptinessModule: EmptinessModule?,
) : RecyclerView.Adapter<OneViewHolder<Diffable>>() {

    var items: List<Diffable> = emptyList()
        private set

    private val showsEmptiness: Boolean get() = items.isEmpty() && emptinessModule != null

    private var emptinessAnimated = false

    /** Replaces the items and tells the view only what changed. */
    fun submit(newItems: List<Diffable>) {
        val oldItems = items
        val wasEmptiness = showsEmptiness
        items = newItems.toList()
        if (wasEmptiness || showsEmptiness) {
            notifyDataSetChanged()
            return
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val old = oldItems[oldPosition]
                val new = items[newPosition]
                return old.javaClass == new.javaClass && old.uniqueIdentifier == new.uniqueIdentifier
            }
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                oldItems[oldPosition].areContentTheSame(items[newPosition])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = if (showsEmptiness) 1 else items.size

    override fun getItemViewType(position: Int): Int {
        if (showsEmptiness) return EMPTINESS_VIEW_TYPE
        val item = items[position]
        val index = itemModules.indexOfFirst { it.modelClass.isInstance(item) }
        check(index >= 0) { "No item module shows ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneViewHolder<Diffable> {
        val layout = if (viewType == EMPTINESS_VIEW_TYPE) {
            emptinessModule?.configDsl?.layoutResource
        } else {
            checkNotNull(itemModules[viewType].configDsl.layoutResource) { "An item module has no layout" }
        }
        val view = if (layout != null) {
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        } else {
            View(parent.context)
        }
        lateinit var holder: OneViewHolder<Diffable>
        holder = OneViewHolder(view, viewType) { model -> onRowClicked(holder, model) }
        if (viewType != EMPTINESS_VIEW_TYPE) {
            view.setOnClickListener {
                if (holder.metadata.position != RecyclerView.NO_POSITION) holder.onClicked(holder.model)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: OneViewHolder<Diffable>, position: Int) {
        if (holder.viewType == EMPTINESS_VIEW_TYPE) {
            // The first bind of the emptiness row plays its configured animation on the row.
            if (!emptinessAnimated) {
                emptinessAnimated = true
                emptinessModule?.configDsl?.firstBindAnimation?.apply {
                    setTarget(holder.itemView)
                    start()
                }
            }
            return
        }
        val model = items[position]
        holder.model = model
        moduleOf(holder).onBind?.invoke(model, holder.viewBinder, holder.metadata)
    }

    private fun onRowClicked(holder: OneViewHolder<Diffable>, model: Diffable) {
        moduleOf(holder).eventHooks.forEach { it.onRowEvent(model, holder.viewBinder, holder.metadata) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun moduleOf(holder: OneViewHolder<Diffable>): ItemModule<Diffable> =
        itemModules[holder.viewType] as ItemModule<Diffable>

    private companion object {
        const val EMPTINESS_VIEW_TYPE = -1
    }
}
