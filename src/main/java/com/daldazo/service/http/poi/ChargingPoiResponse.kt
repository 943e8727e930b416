/*
 * Describes one charging station returned by the POI search. It nests down from station to spots,
 * spots to connectors and connectors to prices, and each level's list may be null. The operator
 * object arrives under cpoiOperatorInfo and is exposed as operatorInfo. Spot availability stays a
 * raw string, so a value outside ChargingSpotAvailability still parses; compare it through value.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.service.http.base.AddressResponse

/**
 * A charging station found by the POI search. Only address is required; every other absent field
 * becomes null.
 */
@JsonClass(generateAdapter = true)
data class ChargingPoiResponse(
    val id: String?,
    val address: AddressResponse,
    val authTypes: List<String>?,
    val chargingPower: Double?,
    val chargingSpots: List<ChargingSpotResponse>?,
    @Json(name = "cpoiOperatorInfo")
    val operatorInfo: ChargingPoiOperatorInfo?,
    val distance: Double?,
    val favorite: Boolean?,
    val filteredOut: Boolean?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val vwGroupPartners: List<String>?,
    val weChargePartner: Boolean?,
) {
    /**
     * Read from the cpoiOperatorInfo key; every part may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class ChargingPoiOperatorInfo(
        val id: String?,
        val name: String?,
        val phoneNumber: String?,
    )

    /**
     * [available] holds one of the [ChargingSpotAvailability] values.
     */
    @JsonClass(generateAdapter = true)
    data class ChargingSpotResponse(
        val available: String?,
        val chargingPower: Double?,
        val connectors: List<ChargingSpotConnector>?,
        val lanbeFen: String?,
        val plugTypes: List<String>?,
    )

    /**
     * One plug of a spot, with its own power, plug type and price list.
     */
    @JsonClass(generateAdapter = true)
    data class ChargingSpotConnector(
        val chargingPower: Double?,
        val connectorId: String?,
        val plugType: String?,
        val price: List<ChargingSpotConnectorPrice>?,
    )

    /**
     * Fees are plain numbers whose unit is given only by currency; any field may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ChargingSpotConnectorPrice(
        val baseFee: Double?,
        val currency: String?,
        val tariffId: String?,
        val tariffName: String?,
        val transactionFee: Double?,
    )

    /**
     * The values a charging spot's availability takes.
     */
    enum class ChargingSpotAvailability(val value: String) {
        /**
         * Each value must match the JSON string exactly, case included, e.g. "inUse" and not
         * "InUse", for a comparison with available to hold.
         */
        Available("available"),
        InUse("inUse"),
        OutOfService("outOfService"),
        Reserved("reserved"),
        Blocked("blocked"),
    }
}
