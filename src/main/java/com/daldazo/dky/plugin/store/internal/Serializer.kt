/*
 * Two-way mapping between values and strings, used to persist store values.
 */
package com.daldazo.dky.plugin.store.internal

interface Serializer<out T> {
    fun serialize(t: @UnsafeVariance T?): String?

    fun deserialize(string: String): T?
}
