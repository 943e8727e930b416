/*
 * Supplies a fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment has none.
 */
package com.daldazo.ui.map.viewtype

import android.os.Bundle

import androidx.fragment.app.Fragment

class MapViewTypeFragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * The arguments are read on each call, not when the provider is built.
     */
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
