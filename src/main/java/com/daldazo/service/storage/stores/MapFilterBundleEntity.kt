package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

/**
 * The map filters as stored: every enum is kept as its string value.
 */
@JsonClass(generateAdapter = true)
data class MapFilterBundleEntity(
    val chargingPowerKw: Int,
    val plugTypes: Set<String>,
    val authTypes: Set<String>,
    val chargePointOperators: Set<String>,
    val mobilityServiceProviders: Set<String>,
    val selectedPartnersProviders: Set<String>,
    val isFreeOfCharge: Boolean,
    val available: Boolean,
    val fuelTypes: Set<String>,
    val isOpenNow: Boolean,
    val filterType: String,
    val favoriteCharging: Boolean,
    val favoriteCombustion: Boolean,
)
