/*
 * Prefs backed by SharedPreferences in a private file named preferences, opened lazily from the
 * application context on first access. Writes go through the core-ktx edit helper, which applies
 * asynchronously by default. clean removes every key in that file.
 */
package com.daldazo.service.http.interceptor

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class PrefsImpl(context: Context) : Prefs {

    private val preferences: SharedPreferences by lazy {
        context.applicationContext.getSharedPreferences(
            "preferences",
            Context.MODE_PRIVATE
        )
    }

    override fun save(key: String, value: Long) {
        preferences.edit {
            putLong(key, value)
        }
    }

    override operator fun get(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    override fun clean() {
        preferences.edit { clear() }
    }
}
