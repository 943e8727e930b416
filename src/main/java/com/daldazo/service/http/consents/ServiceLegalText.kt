/*
 * Holds optional DataValues and an optional ServiceDataError, either possibly null.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ServiceLegalText(
    val data: DataValues?,
    val error: ServiceDataError?
)
