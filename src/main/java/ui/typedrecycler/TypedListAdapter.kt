/*
 * Shows a mixed list in a RecyclerView. Each item's exact runtime class is mapped to a view type,
 * and each view type to a factory that builds its holder. Diffing of submitted lists is left to
 * the given item callback.
 */
package ui.typedrecycler

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory

internal class TypedListAdapter(
    private val factoriesByViewType: Map<Int, TypedViewHolderFactory>,
    private val viewTypesByClass: Map<Class<*>, Int>,
    callBack: DiffUtil.ItemCallback<Any>

) : ListAdapter<Any, RecyclerView.ViewHolder>(callBack) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val clazz = item::class.java
        // The lookup uses the exact class, so an item whose class is not a key throws, even if it
        // is a subclass of a registered class.
        return viewTypesByClass[clazz] ?: throw IllegalStateException("$clazz for this type is not registered")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each view type returned above must also have a factory here, or holder creation throws.
        val factory = factoriesByViewType[viewType]
            ?: throw IllegalStateException("ViewType $viewType not registered")
        return factory.build(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as TypedViewHolder).bind(item)
    }
}
