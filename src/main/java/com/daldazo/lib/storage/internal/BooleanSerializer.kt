package com.daldazo.lib.storage.internal

import com.daldazo.lib.storage.Serializer

/**
 * Stores booleans as "true" / "false"; any other text reads as null.
 */
internal object BooleanSerializer : Serializer<Boolean> {
    override fun serialize(t: Boolean?): String? = t?.toString()

    override fun deserialize(string: String): Boolean? =
        when (string) {
            "true" -> true
            "false" -> false
            else -> null
        }
}
