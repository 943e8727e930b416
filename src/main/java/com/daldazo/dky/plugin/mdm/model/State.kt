/*
 * Pairs a request's status with its type; JSON needs both keys.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class State(
    val status: RequestState,
    val type: RequestType
)
