/*
 * Holds optional contact details; every field is nullable.
 */
package com.daldazo.domain.models.pois

import kotlinx.serialization.Serializable

/**
 * With no defaults, serialized input must still carry each key, even as null.
 */
@Serializable
data class ContactInfo(
    val id: String?,
    val mail: String?,
    val name: String?,
    val phone: String?,
    val url: String?
)
