/*
 * Models every point a map can show as one sealed hierarchy, where each of the five variants fixes
 * the payload type T and returns a constant PoiZIndex. Because every variant is a data class, two
 * items are equal only when all constructor fields match, including isSelected. An exhaustive when
 * over PoiItem can list the five variants without an else branch.
 */
package com.daldazo.ui.map.main

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.places.Address
import com.daldazo.domain.models.places.Place
import com.daldazo.domain.models.pois.ChargingStation
import com.daldazo.domain.models.pois.ChargingStationStatus
import com.daldazo.domain.models.pois.GasStation
import com.daldazo.domain.models.vehicle.VehicleLocation

sealed class PoiItem<T> {

    abstract val id: String

    abstract val coordinates: Coordinates

    abstract val title: String

    abstract val address: Address?

    abstract val data: T

    abstract val isSelected: Boolean

    /**
     * Each variant returns a constant, so the z-index depends only on the variant type, never on
     * isSelected or data.
     */
    abstract fun poiZIndex(): PoiZIndex

    data class PoiVehicle(
        override val id: String,
        override val coordinates: Coordinates,
        override val title: String,
        override val data: VehicleLocation,
        override val address: Address?,
        override val isSelected: Boolean
    ) : PoiItem<VehicleLocation>() {
        override fun poiZIndex() = PoiZIndex.CarLocation
    }

    /**
     * Besides data, it carries status as a separate constructor field, which also takes part in
     * equality and copy.
     */
    data class PoiChargingStation(
        override val id: String,
        override val coordinates: Coordinates,
        override val title: String,
        override val data: ChargingStation,
        override val address: Address?,
        override val isSelected: Boolean,
        val status: ChargingStationStatus,
    ) : PoiItem<ChargingStation>() {
        override fun poiZIndex() = PoiZIndex.ChargingStation
    }

    data class PoiSearchResult(
        override val id: String,
        override val coordinates: Coordinates,
        override val title: String,
        override val data: Place,
        override val address: Address?,
        override val isSelected: Boolean
    ) : PoiItem<Place>() {
        /**
         * Shares PoiZIndex.Poi with PoiRandom, so these two kinds get the same z-index.
         */
        override fun poiZIndex() = PoiZIndex.Poi
    }

    /**
     * isOpened and preferredFuelType are nullable extras held outside data, so each may be left
     * unknown as null.
     */
    data class PoiGasStation(
        override val id: String,
        override val coordinates: Coordinates,
        override val title: String,
        override val data: GasStation,
        override val address: Address?,
        override val isSelected: Boolean,
        val isOpened: Boolean?,
        val preferredFuelType: CombustionFilters.FuelType?
    ) : PoiItem<GasStation>() {
        override fun poiZIndex() = PoiZIndex.FuelStation
    }

    /**
     * Has no payload: data defaults to Unit, so callers pass only the named fields, and
     * isFromExternal is its own flag.
     */
    data class PoiRandom(
        override val id: String,
        override val coordinates: Coordinates,
        override val title: String,
        override val address: Address?,
        override val isSelected: Boolean,
        override val data: Unit = Unit,
        val isFromExternal: Boolean,
    ): PoiItem<Unit>() {
        override fun poiZIndex() = PoiZIndex.Poi
    }
}
