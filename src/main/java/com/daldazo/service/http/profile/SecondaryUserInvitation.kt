/*
 * Holds one invitation's ids, legal entity, validUntil string, vin and nested PuDetails; every
 * field is nullable.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecondaryUserInvitation(
    val guSsoId: String?,
    val id: String?,
    val legalEntity: String?,
    val puDetails: PuDetails?,
    val puSsoId: String?,
    val validUntil: String?,
    val vin: String?
)
