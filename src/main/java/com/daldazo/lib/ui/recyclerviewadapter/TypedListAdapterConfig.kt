package com.daldazo.lib.ui.recyclerviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The row types of a typed list adapter: each item class gets the next free view type, in the
 * order they are registered, and that view type's holder factory.
 */
class TypedListAdapterConfig {

    val mutableClassToViewType: MutableMap<Class<*>, Int> = mutableMapOf()

    val mutableTypeToFactory: MutableMap<Int, TypedViewHolderFactory> = mutableMapOf()

    /**
     * Shows items of exactly class [I] in a [B] row: [onBind] fills the row on every bind, and
     * [onClick] (if given) gets the row's current item when the row is tapped.
     */
    inline fun <reified I : Any, reified B : ViewBinding> viewType(
        noinline inflate: ((LayoutInflater, ViewGroup, Boolean) -> B)? = null,
        noinline onClick: ((I) -> Unit)? = null,
        noinline onBind: ((I, B) -> Unit)? = null,
    ) {
        val viewType = mutableClassToViewType.size
        mutableClassToViewType[I::class.java] = viewType
        val onCreate: ((TypedViewHolder) -> Unit)? = onClick?.let { click ->
            { holder -> holder.itemView.setOnClickListener { click(holder.data as I) } }
        }
        mutableTypeToFactory[viewType] = TypedViewHolderFactory(B::class.java, onBind, onCreate, inflate)
    }
}
