package com.daldazo.dky.plugin.extensions

import com.daldazo.service.http.di.EnumJsonAdapterWithFallback
import com.squareup.moshi.JsonAdapter

/**
 * Enum adapter for values the backend may extend: a JSON value that matches no constant is
 * filtered to the given default without being logged.
 */
object FilteredEnumJsonAdapter {
    fun <T : Enum<T>> create(enumType: Class<T>, default: T): JsonAdapter<T> =
        EnumJsonAdapterWithFallback.create(enumType, default, isLoggingEnabled = false)
}
