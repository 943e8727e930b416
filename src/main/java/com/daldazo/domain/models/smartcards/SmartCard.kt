/*
 * Describes a smart card by its type and key, with an optional payload and service.
 */
package com.daldazo.domain.models.smartcards

data class SmartCard(
    val type: String,
    val payload: Payload?,
    val service: String?,
    val smartCardKey: String,
)
