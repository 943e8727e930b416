/*
 * States that Moshi maps by constant name; no dedicated adapter class is requested.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class State {
    Pending,
    Confirmed,
    Accepted,
    Used,
    Ended,
    Discarded,
    Failed,
    Unknown
}
