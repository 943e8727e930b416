package com.daldazo.lib.ui.recyclerviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Builds the holders of one row type: inflates [bindingClass] (through [inflate] when given, else
 * through the binding's generated `inflate(LayoutInflater, ViewGroup, boolean)`), then runs
 * [onCreate] once on the new holder. [onBind] takes the row's item and binding on every bind.
 */
class TypedViewHolderFactory(
    private val bindingClass: Class<out ViewBinding>,
    private val onBind: Function2<Nothing, Nothing, Any?>?,
    private val onCreate: ((TypedViewHolder) -> Any?)?,
    private val inflate: ((LayoutInflater, ViewGroup, Boolean) -> ViewBinding)? = null,
) {

    fun build(parent: ViewGroup): TypedViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflate?.invoke(inflater, parent, false)
            ?: bindingClass
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false) as ViewBinding
        return TypedViewHolder(binding, onBind).also { holder -> onCreate?.invoke(holder) }
    }
}
