/*
 * Serializable charging-station point of interest that fills in Poi's location, id, name and
 * address and adds power, distance, status, operator and favorite data.
 */
package com.daldazo.domain.models.pois

import com.daldazo.domain.models.places.Address
import kotlinx.serialization.Serializable

/**
 * Because isFavorite and vwGroupPartners have defaults, decoding accepts input that leaves them
 * out; an explicit null for vwGroupPartners stays null.
 */
@Serializable
data class ChargingStation(
    val chargingPower: Double?,
    val distance: Double?,
    val filteredOut: Boolean?,
    override val latitude: Double,
    override val longitude: Double,
    val isFavorite: Boolean = false,
    val status: ChargingStationStatus,
    val operatorInfo: ChargingOperatorInfo?,
    override val id: String,
    override val name: String,
    override val address: Address,
    val vwGroupPartners: List<String>? = emptyList(),
) : Poi()
