package com.daldazo.service.http.consents

import com.squareup.moshi.JsonClass

/**
 * bravoVio is required. Its adapter throws when the key is missing or its value is null.
 */
@JsonClass(generateAdapter = true)
internal data class BravoVioResponse(
    val bravoVio: BravoVio
)
