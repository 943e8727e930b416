/*
 * Lists four removal states, which Moshi reads and writes by constant name.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RemovalState {
    InRemoval, Removed, RemovalFailed, Unknown
}
