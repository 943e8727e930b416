/*
 * Builds the annotation set shown under a search row from the raw result's entry flags and the
 * optional brief POI. Annotations are added in a fixed sequence: opening hours, charging power and
 * slots, preferred fuel price, and rating. buildSet keeps insertion order, so this sequence is
 * also the display order. Detailed POI data is preferred, and entry flags act only as a fallback
 * for charging power.
 */
package technology.veltenor.cat.navigation.ui.core.search

import java.time.LocalDateTime
import java.util.Locale
import technology.veltenor.cat.navigation.search.model.SearchEntryFlag
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.preferredFuelType
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation
import technology.veltenor.cat.navigation.ui.core.poidetails.Style
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings
import technology.veltenor.cat.navigation.ui.core.utils.formatFuelData
import technology.veltenor.cat.navigation.ui.core.utils.getChargingData
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle
import technology.veltenor.cat.navigation.ui.core.utils.openWorkingHours
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter

/**
 * Accepts any Poi, but only Brief and Full supply a rating; null or any other subtype adds
 * nothing.
 */
fun MutableSet<POIAnnotation>.addRatingAnnotation(
    poi: Poi?,
    getUserLocale: () -> Locale,
) {
    val rating =
        when (poi) {
            is Poi.Brief -> poi.popularity?.rating
            is Poi.Full -> poi.popularity?.rating
            else -> null
        }

    // A rating with zero reviews is skipped so that an empty average is never shown.
    if (rating != null && rating.totalCount > 0) {
        // The average is formatted to one decimal in the user locale; for example, 4.46 becomes
        // "4.5", or "4,5" in a locale that uses a decimal comma.
        add(
            element =
                POIAnnotation.Rating(
                    ratingLabel = "%.1f".format(getUserLocale(), rating.average),
                    reviewCount = rating.totalCount,
                ),
        )
    }
}

/**
 * Shared by the search mapper; each helper may contribute nothing, so the set can be empty.
 */
fun createUIAnnotations(
    result: SearchResponse.Result,
    poi: Poi.Brief?,
    chargingPowerFormatter: ChargingPowerFormatter,
    priceFormatter: PriceFormatter,
    getCurrentLocalDateTime: () -> LocalDateTime,
    vehicleList: List<Vehicle>,
    poiDetailsStrings: PoiDetailsStrings,
    getUserLocale: () -> Locale,
): Set<POIAnnotation> =
    buildSet {
        // The 24-hour flag comes from the result and the hours come from the POI, so the call
        // still gets the flag when no POI is available; a null result adds nothing.
        val openWorkingHoursAnnotation =
            openWorkingHours(
                isOpen24h = result.entryFlags.contains(SearchEntryFlag.POI_24H),
                openingHours = poi?.openingHours,
                getCurrentLocalDateTime = getCurrentLocalDateTime,
            )
        openWorkingHoursAnnotation?.let(::add)

        // POI charging data takes precedence over entry flags, and the flags are read only when
        // there is no POI or it has no charging block.
        if (poi?.charging != null) {
            val chargingData =
                getChargingData(
                    charging = poi.charging,
                )
            // Both charging annotations share one style so they render alike.
            val style = Style.SIMPLE

            add(
                POIAnnotation.ChargingPower(
                    text = chargingData.formattedChargingPower(chargingPowerFormatter = chargingPowerFormatter),
                    style = style,
                ),
            )
            add(
                POIAnnotation.AvailableChargingSlots(
                    text = chargingData.formattedPlugs(),
                    availabilityStatus = chargingData.availabilityStatus,
                    style = style,
                ),
            )
        } else {
            val entryFlags = result.entryFlags
            // Flags are checked from highest to lowest, so a result carrying both the LVL3 and AC
            // flags shows only 250 kW; a result with none of these flags gets no charging
            // annotation.
            if (entryFlags.contains(SearchEntryFlag.ELECTRIC_HIGHPOWER_CHARGE_LVL3)) {
                add(
                    POIAnnotation.ChargingPower(
                        text = chargingPowerFormatter.format(powerInkW = 250),
                        style = Style.SIMPLE,
                    ),
                )
            } else if (entryFlags.contains(SearchEntryFlag.ELECTRIC_HIGHPOWER_CHARGE_LVL2)) {
                add(
                    POIAnnotation.ChargingPower(
                        text = chargingPowerFormatter.format(powerInkW = 150),
                        style = Style.SIMPLE,
                    ),
                )
            } else if (entryFlags.contains(SearchEntryFlag.ELECTRIC_AC)) {
                add(
                    POIAnnotation.ChargingPower(
                        text = chargingPowerFormatter.format(powerInkW = 22),
                        style = Style.SIMPLE,
                    ),
                )
            }
        }

        // A fuel price is shown only for a POI with fuel data. The preferred fuel type is null
        // when no vehicle is selected or the selected vehicle has no engine type.
        if (poi != null) {
            val fuelData = poi.fuelData
            if (fuelData != null) {
                formatFuelData(
                    fuelData = fuelData,
                    preferredFuelType =
                        vehicleList.getSelectedVehicle()
                            ?.engineType
                            ?.preferredFuelType,
                    priceFormatter = priceFormatter,
                    poiDetailsStrings = poiDetailsStrings,
                )?.let { formattedFuelData ->
                    val (title, price) = formattedFuelData

                    // Added only when formatFuelData returns a non-null title and price pair.
                    this += POIAnnotation.FuelPrice(fuelType = title, price = price)
                }
            }
        }

        // Rating goes last and handles a null POI itself.
        addRatingAnnotation(poi = poi, getUserLocale = getUserLocale)
    }
