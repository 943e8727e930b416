package technology.veltenor.cat.navigation.ui.core.utils

import technology.veltenor.cat.navigation.domain.routing.Leg
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.ui.core.utils.formatters.formatOrNull
import technology.veltenor.cat.navigation.ui.core.utils.formatters.formattedNameAndAddress

// Uses the route point's own address text, falling back to resolving its coordinate.
private suspend fun RoutePoint.getAddress(resolver: GarteNoAddressResolver) =
    formatOrNull() ?: coordinate.formatOrNull(resolver)

/**
 * The name comes from the route point at the end of the leg if it is an Address with a name;
 * otherwise it falls back to the charging park name, so a charging leg without an address name
 * still gets a title.
 */
internal fun Leg.getTitle(): String {
    val name = summary
        ?.originalRoutePointAtEndOfLeg
        ?.let { routePoint ->
            when (routePoint) {
                is RoutePoint.Address -> routePoint.name
                else -> null
            }
        } ?: summary?.chargingInformationAtEndOfLeg?.chargingParkName

    // Address fields are read only from Address route points; any other point type leaves them all
    // null.
    val street = (
        summary?.originalRoutePointAtEndOfLeg
            as? RoutePoint.Address
        )?.street

    val houseNumber = (
        summary?.originalRoutePointAtEndOfLeg
            as? RoutePoint.Address
        )?.houseNumber

    val city = (
        summary?.originalRoutePointAtEndOfLeg
            as? RoutePoint.Address
        )?.city
    val cityPart = (
        summary?.originalRoutePointAtEndOfLeg
            as? RoutePoint.Address
        )?.cityPart

    val coutryCode = (
        summary?.originalRoutePointAtEndOfLeg
            as? RoutePoint.Address
        )?.countryCode

    // Only the first part of the formatted pair is used as the title.
    return formattedNameAndAddress(
        name = name,
        street = street,
        houseNumber = houseNumber,
        city = city,
        cityPart = cityPart,
        countryCode = coutryCode,
    ).first
}

internal fun RoutePoint.Address.getTitle(): String = formattedNameAndAddress(
    name = name,
    street = street,
    houseNumber = houseNumber,
    city = city,
    cityPart = cityPart,
    countryCode = countryCode,
).first
