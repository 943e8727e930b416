/*
 * Converts domain places, stations, vehicle locations and dropped-pin positions into the PoiItem
 * variants drawn on the map, and turns charging and gas station items back into Place values.
 * Every item it builds starts unselected. A dropped pin gets a fresh random id and, when no title
 * is given, a translated default title. Whether a gas station is open is judged against the
 * injected clock rather than the system time, so a fixed time can be passed in.
 */
package com.daldazo.ui.map.main

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.places.Address
import com.daldazo.domain.models.places.Place
import com.daldazo.domain.models.pois.ChargingStation
import com.daldazo.domain.models.pois.GasStation
import com.daldazo.domain.models.pois.Poi
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.VehicleLocation
import java.time.LocalDateTime
import java.util.UUID

/**
 * The stringProvider supplies the default pin title, and dateTimeProvider is read once for each
 * gas station mapped.
 */
class PoiItemMapper(
    private val stringProvider: StringProvider,
    private val dateTimeProvider: () -> LocalDateTime
) {

    /**
     * The original Place is kept as data so the item can be traced back to the search result it
     * came from.
     */
    fun map(searchResult: Place): PoiItem.PoiSearchResult = with(searchResult) {
        PoiItem.PoiSearchResult(
            id = id,
            coordinates = Coordinates(latitude = latitude, longitude = longitude),
            title = name,
            data = searchResult,
            address = address,
            isSelected = false,
        )
    }

    fun map(
        address: Address?,
        coordinates: Coordinates,
        title: String? = null,
        isFromExternal: Boolean = false,
    ): PoiItem.PoiRandom {
        // A new UUID is drawn on every call, so two pins dropped on the same coordinates still get
        // different ids.
        val id = UUID.randomUUID().toString()
        return PoiItem.PoiRandom(
            id = id,
            coordinates = with(coordinates) { Coordinates(latitude, longitude) },
            title = title ?: stringProvider.string(R.string.screen_carfinder_droppedpin),
            address = address,
            isSelected = false,
            isFromExternal = isFromExternal
        )
    }

    /**
     * A missing street becomes an empty addressText. The address field is taken from the item, not
     * from data.address.
     */
    fun map(poi: PoiItem.PoiChargingStation): Place {
        return with(poi) {
            Place(
                addressText = data.address.street ?: "",
                latitude = data.latitude,
                longitude = data.longitude,
                id = data.id,
                name = data.name,
                address = address
            )
        }
    }

    fun map(poi: PoiItem.PoiGasStation): Place {
        return with(poi) {
            Place(
                addressText = data.address.street ?: "",
                latitude = data.latitude,
                longitude = data.longitude,
                id = data.id,
                name = data.name,
                address = address
            )
        }
    }

    /**
     * The id is the vehicle's vin, so the same vehicle keeps the same id each time its location is
     * mapped.
     */
    fun map(vehicleLocation: VehicleLocation, vehicle: Vehicle): PoiItem.PoiVehicle =
        with(vehicleLocation) {
            PoiItem.PoiVehicle(
                id = vehicle.vin,
                coordinates = coordinates,
                title = vehicle.displayName,
                data = vehicleLocation,
                address = address,
                isSelected = false,
            )
        }

    /**
     * Only ChargingStation and GasStation are handled here. The preferred fuel type is stored on
     * gas station items only.
     */
    fun map(station: Poi, preferredFuelType: CombustionFilters.FuelType?): PoiItem<out Poi> =
        when (station) {
            is ChargingStation -> with(station) {
                PoiItem.PoiChargingStation(
                    id = id,
                    coordinates = Coordinates(latitude = latitude, longitude = longitude),
                    title = name,
                    data = station,
                    address = address,
                    isSelected = false,
                    status = status
                )
            }

            is GasStation -> with(station) {
                PoiItem.PoiGasStation(
                    id = id,
                    coordinates = Coordinates(latitude = latitude, longitude = longitude),
                    title = name,
                    data = station,
                    address = address,
                    isSelected = false,
                    // Unknown (null) when neither opening hours nor a 24h flag are available
                    isOpened = when {
                        // An empty hours list is unknown only when the station is not marked 24h.
                        // An empty list with isOpen24Hours set to true falls through to true.
                        openingHours.isEmpty() && isOpen24Hours != true -> null
                        // The 24h flag wins even when opening hours are listed.
                        isOpen24Hours == true -> true
                        else -> {
                            val currentDateTime = dateTimeProvider()
                            val currentTime = currentDateTime.toLocalTime()
                            val dayOfWeek = currentDateTime.dayOfWeek
                            // Only the first entry for today's weekday is used. If today has no
                            // entry, the result is false (closed) rather than null.
                            val todayOpeningHours =
                                openingHours.firstOrNull { it.dayOfWeek == dayOfWeek }
                            // Both bounds are strict. With hours 08:00 to 20:00, a time of 12:00
                            // gives true, while exactly 08:00 or 20:00 gives false. A range where
                            // till is before from, such as 22:00 to 02:00, never gives true.
                            todayOpeningHours != null && todayOpeningHours.from.isBefore(currentTime) && todayOpeningHours.till.isAfter(
                                currentTime
                            )
                        }
                    },
                    preferredFuelType = preferredFuelType
                )
            }
        }
}
