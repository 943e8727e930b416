/*
 * Three installation outcomes; generateAdapter = false leaves JSON conversion to Moshi's built-in
 * enum handling.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class InstallationState {
    Succeeded, Failed, Unknown
}
