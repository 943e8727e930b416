/*
 * Key-value store of Long values, read with a default, clearable.
 */
package com.daldazo.service.http.interceptor

interface Prefs {
    fun save(key: String, value: Long)

    operator fun get(key: String, defaultValue: Long): Long

    fun clean()
}
