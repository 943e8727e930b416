package com.daldazo.lib.storage.internal

import com.daldazo.lib.storage.Serializer

/**
 * Identity mapping: the stored preference text is the value itself.
 */
internal object StringSerializer : Serializer<String> {
    override fun serialize(t: String?): String? = t

    override fun deserialize(string: String): String = string
}
