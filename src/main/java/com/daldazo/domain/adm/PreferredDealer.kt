/*
 * Dealer identity, with all three fields required, serialized into the adm-context JSON.
 */
package com.daldazo.domain.adm

import kotlinx.serialization.Serializable

@Serializable
data class PreferredDealer(val country: String, val brand: String, val partnerNumber: String)
