/*
 * Lets callers fetch strings, plurals and string arrays by resource id without holding a Context;
 * Factory.create builds the Context-backed implementation.
 */
package com.daldazo.dky.plugin.utils

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface StringProvider {
    fun string(@StringRes id: Int): String
    fun string(@StringRes id: Int, vararg args: Any?): String
    fun plural(@PluralsRes id: Int, quantity: Int): String
    /**
     * The format args are applied to the plural form chosen for quantity.
     */
    fun plural(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String
    fun stringArray(@ArrayRes id: Int): Array<String>

    companion object Factory {
        fun create(context: Context): StringProvider = StringProviderImpl(context)
    }
}
