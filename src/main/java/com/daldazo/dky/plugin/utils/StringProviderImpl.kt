/*
 * Resolves each StringProvider call directly through the given Context and its Resources, with no
 * caching.
 */
package com.daldazo.dky.plugin.utils

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class StringProviderImpl(private val context: Context) : StringProvider {
    override fun string(@StringRes id: Int): String = context.getString(id)
    /**
     * args are spread so that each becomes a separate format argument rather than one array.
     */
    override fun string(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    /**
     * quantity only selects the plural form; the text is not formatted with it.
     */
    override fun plural(@PluralsRes id: Int, quantity: Int): String =
        context.resources.getQuantityString(id, quantity)

    override fun plural(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String =
        context.resources.getQuantityString(id, quantity, *args)

    override fun stringArray(@ArrayRes id: Int): Array<String> =
        context.resources.getStringArray(id)
}
