/*
 * Converts sizes and reports drawable dimensions for marker layout; create builds the
 * context-backed implementation.
 */
package com.daldazo.ui.map.marker

import android.content.Context
import androidx.annotation.DrawableRes
import app.transport.ContextSizeResolver

interface SizeResolver {

    fun getActualSize(size: Int): Int

    fun getDrawableSize(@DrawableRes id: Int): DpSize

    companion object {

        fun create(context: Context): SizeResolver = ContextSizeResolver(context, 1)
    }
}
