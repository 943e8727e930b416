/*
 * Converts Booleans to and from the exact lowercase strings "true" and "false"; null or any other
 * text, such as "TRUE", maps to null.
 */
package com.daldazo.dky.plugin.store.internal

object BooleanSerializer : Serializer<Boolean> {
    override fun serialize(t: Boolean?): String? =
        when {
            t == true -> "true"
            t == false -> "false"
            else -> null
        }

    override fun deserialize(string: String): Boolean? =
        when {
            string == "true" -> true
            string == "false" -> false
            else -> null
        }
}
