/*
 * Serializable destination record holding entry flags, three token objects and a user-created
 * marker, each nullable.
 */
package com.daldazo.cat.weltetro.domain

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that omits any of them.
 */
@Serializable
data class CompassDestination(
    val entryFlags: CompassEntryFlags? = null,
    val tokens: CompassTokens? = null,
    val metaTokens: CompassMetaTokens? = null,
    val locationTokens: CompassLocationTokens? = null,
    val isUserCreated: Boolean? = null,
)
