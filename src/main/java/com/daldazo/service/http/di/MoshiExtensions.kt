package com.daldazo.service.http.di

import com.squareup.moshi.Moshi
import kotlin.reflect.KClass

/**
 * Adds adapter for enums, with fallback for invalid data.
 */
fun <T : Enum<T>> Moshi.Builder.addEnum(
    kClass: KClass<T>,
    default: T,
    isLoggingEnabled: Boolean = true,
): Moshi.Builder = add(
    kClass.java,
    EnumJsonAdapterWithFallback.create(kClass.java, default, isLoggingEnabled).nullSafe()
)

/**
 * Adds a special int enum adapter, that maps custom int values directly to enums.
 * Do not use with [JsonClass] for the same class, otherwise it will use the auto generated
 * adapters.
 */
fun <T : IntValueEnum> Moshi.Builder.addIntValueEnum(kClass: KClass<T>, default: T): Moshi.Builder = add(
    kClass.java,
    IntValueEnumJsonAdapter.create(kClass.java, default).nullSafe()
)
