package com.daldazo.lib.storage.internal

import com.daldazo.lib.storage.Serializer
import com.squareup.moshi.JsonAdapter

/**
 * All JSON parsing and null handling are left to the supplied Moshi adapter.
 */
internal class MoshiSerializer<T>(private val adapter: JsonAdapter<T>) : Serializer<T> {
    override fun serialize(t: T?): String? = adapter.toJson(t)

    override fun deserialize(string: String): T? = adapter.fromJson(string)
}
