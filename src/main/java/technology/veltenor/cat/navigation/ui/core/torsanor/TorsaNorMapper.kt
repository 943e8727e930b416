/*
 * Turns a Route into JSON text with one destination per leg, in leg order. Each destination sits
 * at the last point of its leg. A leg whose summary carries charging information becomes a
 * "reliableChargeStop" with charging details; any other leg becomes a "stopover". The resulting
 * list is wrapped in TorsaNorRoute and encoded with kotlinx Json. The address resolver supplies
 * names and stopover addresses, and the trip strings give fallback names.
 */
package technology.veltenor.cat.navigation.ui.core.torsanor

import kotlinx.serialization.json.Json
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.ui.core.resources.TripViewStrings
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver
import technology.veltenor.cat.navigation.ui.core.utils.formatters.toDestinationName
import technology.veltenor.cat.navigation.ui.core.utils.formatters.toTorsaNorAddress

/**
 * This brand id is matched against the brands of subscription payment options to decide whether a
 * charge stop gets VW_CARD.
 */
const val VW_BRAND_ID = "2"

class TorsaNorMapper(
    private val addressResolver: GarteNoAddressResolver,
    private val tripStrings: TripViewStrings
) {

    /**
     * A route with no legs encodes an empty destinations list.
     */
    suspend fun collectTorsaNorJson(
        route: Route
    ): String {

        val destinations = route.legs.mapIndexed { index, leg ->
            val coordinates = leg.points.last()
            val name = leg.toDestinationName(addressResolver)

            // When charging information is present, the lambda returns early from mapIndexed, so
            // the stopover branch below is skipped for that leg.
            leg.summary?.chargingInformationAtEndOfLeg?.let { chargingInfo ->
                val maxPowerKw = chargingInfo.chargingParkPowerInkW?.toInt() ?: 0

                val details = ChargingStationDetails(
                    maxChargePowerW = maxPowerKw * 1000,
                    provider = "VW POI Management",
                    paymentMethod = if (chargingInfo.chargingParkPaymentOptions.any { chargeOption ->
                            chargeOption.method == "Subscription" && chargeOption.brands.contains(
                                VW_BRAND_ID
                            )
                        }) {
                        // VW_CARD is chosen only if some option has method "Subscription" and
                        // lists brand "2"; no options gives null.
                        TorsaNorPaymentMethod.VW_CARD
                    } else null,
                    currentType = when (chargingInfo.chargingConnectionInfo?.chargingCurrentType) {
                        "Alternating_Current" -> TorsaNorCurrentType.AC
                        "Direct_Current" -> TorsaNorCurrentType.DC
                        else -> null
                    },
                    operatorName = chargingInfo.chargingParkOperatorName,
                    priceModel = null,
                    additionalInformation = null,
                    phoneNumber = "",
                    id = ""
                )

                // Charge stops fall back to an empty name rather than the default names.
                return@mapIndexed TorsaNorRoutePoint(
                    destinationName = name ?: "",
                    poiProvider = "unknown",
                    geoCoordinate = coordinates,
                    destinationType = "reliableChargeStop",
                    address = chargingInfo.chargingParkLocation?.toTorsaNorAddress() ?: Address(),
                    chargingStationDetails = details
                )
            }

            // With three legs, index 2 gets the default destination name and indexes 0 and 1 get
            // the waypoint name.
            val title =
                name ?: if (index == route.legs.lastIndex) tripStrings.defaultDestinationName
                else tripStrings.defaultWaypointName


            // poiProvider becomes "google" only when the original route point has a places id.
            return@mapIndexed TorsaNorRoutePoint(
                destinationName = title,
                poiProvider = if (leg.summary?.originalRoutePointAtEndOfLeg?.googleReference?.placesId != null) "google" else "unknown",
                geoCoordinate = coordinates,
                destinationType = "stopover",
                address = leg.summary?.originalRoutePointAtEndOfLeg?.toTorsaNorAddress(
                    addressResolver
                )
                    ?: Address()
            )
        }

        val torsaNorRoute = TorsaNorRoute(
            destinations = destinations
        )

        return Json.encodeToString(torsaNorRoute)

    }
}
