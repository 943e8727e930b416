package com.daldazo.dky.plugin.utils

import technology.veltenor.cat.utility.extensions.sha256

/**
 * Hashing helpers for key and permission requests.
 */
object KeyUtils {

    /** SHA-256 of the UTF-8 bytes of [value], as lowercase hex (the tree's String.sha256). */
    fun sha256(value: String): String = value.sha256()
}
