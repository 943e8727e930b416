/*
 * Registers enum adapters on a Moshi builder, each wrapped by nullSafe so that JSON null maps to
 * null without reaching the wrapped adapter. Both functions return the builder for chaining.
 */
package com.daldazo.dky.plugin.extensions

import com.daldazo.service.http.di.EnumJsonAdapterWithFallback
import com.squareup.moshi.Moshi
import kotlin.reflect.KClass

fun <T : Enum<T>> Moshi.Builder.addEnum(
    kClass: KClass<T>,
    default: T,
    isLoggingEnabled: Boolean = true,
): Moshi.Builder =
    add(
        kClass.java,
        EnumJsonAdapterWithFallback.create(kClass.java, default, isLoggingEnabled).nullSafe(),
    )

fun <T : Enum<T>> Moshi.Builder.addFilteredEnum(kClass: KClass<T>, default: T): Moshi.Builder =
    add(kClass.java, FilteredEnumJsonAdapter.create(kClass.java, default).nullSafe())
