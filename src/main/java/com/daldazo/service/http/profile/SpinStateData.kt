/*
 * Carries one nullable spinState string as a Moshi JSON body.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class SpinStateData(
    val spinState:String?
)
