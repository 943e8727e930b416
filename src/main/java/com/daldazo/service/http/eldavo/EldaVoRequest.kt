/*
 * Request body holding one non-null spin string, serialized with Moshi.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EldaVoRequest(val spin: String)
