/*
 * Identity serializer: strings, null included, are stored and read back unchanged.
 */
package com.daldazo.dky.plugin.store.internal

object StringSerializer : Serializer<String> {
    override fun serialize(t: String?): String? = t
    override fun deserialize(string: String): String = string
}
