package com.daldazo.dky.plugin.utils

import java.security.MessageDigest

/**
 * Hashing helpers for key and permission requests.
 */
object KeyUtils {

    /** SHA-256 of the UTF-8 bytes of [value], as lowercase hex. */
    fun sha256(value: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
