/*
 * Holds optional string lists for address and place fields, serialized and deserialized with
 * kotlinx.serialization.
 */
package com.daldazo.cat.weltetro.domain

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates missing keys, and a null field stays
 * distinct from an empty list.
 */
@Serializable
data class CompassTokens(
    val brand: List<String>? = null,
    val category: List<String>? = null,
    val city: List<String>? = null,
    val cityPart: List<String>? = null,
    val country: List<String>? = null,
    val houseNumber: List<String>? = null,
    val name: List<String>? = null,
    val postCode: List<String>? = null,
    val state: List<String>? = null,
    val street: List<String>? = null,
)
