/*
 * Turns route points, legs, POIs and coordinates into display strings and address objects for the
 * navigation UI. Coordinates are reverse-geocoded through the resolver, which keeps only the first
 * result of a Success, and each source is converted into a RoutePoint.Address so that one
 * formatting path serves all of them. Formatting first builds a country-aware envelope address
 * with the i18n address library and joins its lines with commas. When that gives nothing, it falls
 * back to a simple split into a name part and an address part. Leg formatting tries the charging
 * information at the leg end, then the original route point, then reverse geocoding of the leg's
 * last point.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters

import com.google.i18n.addressinput.common.AddressData
import com.google.i18n.addressinput.common.FormOptions
import com.google.i18n.addressinput.common.FormatInterpreter
import technology.veltenor.cat.geokit.ResolvedAddress
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.routing.ChargingInformationAtEndOfLeg
import technology.veltenor.cat.navigation.domain.routing.ChargingParkLocation
import technology.veltenor.cat.navigation.domain.routing.Leg
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.torsanor.Address
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.result.resultOrNull

/**
 * Prefers the resolver's ready-made formatted address and only rebuilds and formats a
 * RoutePoint.Address locally when that key is missing. A non-Success result or an empty result
 * list gives null.
 */
internal suspend fun Coordinate.formatOrNull(
    addressResolver: GarteNoAddressResolver
) = (addressResolver.resolveAddress(this) as? Success)?.resultOrNull?.firstOrNull()?.let { address ->
    address.getValue(ResolvedAddress.Key.FORMATTED_ADDRESS) ?: address.toRoutePointAddress(coordinate = this).formatOrNull()
}

/**
 * Only address route points carry fields to format, so every other kind yields null and callers
 * fall back to geocoding.
 */
internal fun RoutePoint.formatOrNull() = when (this) {
    is RoutePoint.Address -> formatAddress(name, street, houseNumber, cityPart, city, state, postalCode, countryCode)
    else -> null
}

/**
 * The name is never passed to the envelope builder. It only matters in the fallback, where it
 * takes the first slot. For example, with name "Home", street "Main St", houseNumber "5" and city
 * "Oslo", a failed envelope yields "Main St 5", and the city is dropped. A null or empty envelope
 * list and a blank fallback both give null.
 */
internal fun formatAddress(
    name: String? = null,
    street: String? = null,
    houseNumber: String? = null,
    cityPart: String? = null,
    city: String? = null,
    state: String? = null,
    zipCode: String? = null,
    countryCode: String? = null
) =
    getEnvelopeAddress(street, houseNumber, cityPart, city, state, zipCode, countryCode)?.takeIf { it.isNotEmpty() }?.joinToString(", ")
        ?: formattedNameAndAddress(
            name = name,
            street = street,
            houseNumber = houseNumber,
            cityPart = cityPart,
            city = city,
            state = state,
            country = countryCode
        ).second.takeIf { it.isNotBlank() }

/**
 * The points list must not be empty, because last() throws otherwise. Priority is charging park
 * name, then the first part of the original address route point (state is not passed), then the
 * reverse-geocoded name of the last point.
 */
internal suspend fun Leg.toDestinationName(addressResolver: GarteNoAddressResolver): String? {
    // Returns early, so a charging park name wins even when the route point has its own name.
    summary?.chargingInformationAtEndOfLeg?.let { chargingInfo ->
        chargingInfo.chargingParkName?.let { name -> return name }
    }

    return (summary?.originalRoutePointAtEndOfLeg as? RoutePoint.Address)?.let { routePoint ->
        formattedNameAndAddress(
            name = routePoint.name,
            street = routePoint.street,
            houseNumber = routePoint.houseNumber,
            cityPart = routePoint.cityPart,
            city = routePoint.city,
            country = routePoint.countryCode
        ).first
    }.takeIf { !it.isNullOrEmpty() } ?: points.last().toRoutePointName(addressResolver)
}

// The first available part becomes the name, the next one the address.
internal fun formattedNameAndAddress(
    name: String? = null,
    street: String? = null,
    houseNumber: String? = null,
    cityPart: String? = null,
    city: String? = null,
    state: String? = null,
    country: String? = null
): Pair<String, String> {
    // An empty string means the slot is free, so an empty argument never occupies a slot and the
    // next part takes it instead.
    var formattedName = ""
    var formattedAddress = ""

    // Fills the name first, then the address, and ignores every later part. For example, a null
    // name with street "Main", house number "5" and city "Oslo" gives ("Main 5", "Oslo").
    fun assignFirstEmpty(element: String) {
        if (formattedName.isEmpty()) {
            formattedName = element
        } else if (formattedAddress.isEmpty()) {
            formattedAddress = element
        }
    }

    name?.let(::assignFirstEmpty)

    street?.let { assignFirstEmpty(streetWithNumber(street, houseNumber)) }

    cityPart?.let(::assignFirstEmpty)

    city?.let(::assignFirstEmpty)

    // State and country are combined into one element, such as "Bavaria, DE".
    state?.let {
        buildString {
            append(it)
            if (country != null) {
                append(", $country")
            }
        }.also(::assignFirstEmpty)
    }

    country?.let(::assignFirstEmpty)

    return formattedName to formattedAddress
}

internal suspend fun Coordinate.toRoutePointName(addressResolver: GarteNoAddressResolver) =
    addressResolver.findAddress(this)?.name

/**
 * Uses only the first resolved result. The query coordinate is passed as the fallback position.
 */
internal suspend fun GarteNoAddressResolver.findAddress(coordinate: Coordinate) =
    (resolveAddress(coordinate) as? Success)?.resultOrNull?.firstOrNull()?.let { address ->
        address.toRoutePointAddress(coordinate = coordinate)
    }

/**
 * Falls back to a default-constructed Address when resolution yields nothing.
 */
internal suspend fun Coordinate.toTorsaNorAddressFormat(
    addressResolver: GarteNoAddressResolver
): Address = addressResolver.findAddress(this)?.toTorsaNorAddress(addressResolver)
    ?: Address()

/**
 * Charging parks carry no address fields here, so their coordinate is reverse-geocoded instead.
 * The name is always set to "".
 */
internal suspend fun RoutePoint.toTorsaNorAddress(addressResolver: GarteNoAddressResolver): Address =
    when (this) {
        is RoutePoint.Address -> {
            Address(
                name = "",
                zipCode = postalCode,
                city = city,
                street = street,
                houseNumber = houseNumber,
                country = countryCode
            )
        }

        is RoutePoint.ChargingPark ->
            coordinate.toTorsaNorAddressFormat(addressResolver)
    }

internal fun ChargingParkLocation.toTorsaNorAddress() =
    Address(
        name = "",
        zipCode = postalCode,
        city = city,
        street = street,
        houseNumber = houseNumber,
        country = countryCode
    )

internal fun ChargingInformationAtEndOfLeg.toRoutePointAddress(coordinate: Coordinate) =
    RoutePoint.Address(
        coordinate = coordinate,
        name = chargingParkName,
        city = chargingParkLocation?.city,
        street = chargingParkLocation?.street,
        houseNumber = chargingParkLocation?.houseNumber,
        postalCode = chargingParkLocation?.postalCode,
        countryCode = chargingParkLocation?.countryCode
    )

/**
 * Prefers the resolver's own coordinate over the queried one. State comes from
 * ADMINISTRATIVE_AREA_1 and the city part from ADMINISTRATIVE_AREA_3.
 */
internal fun ResolvedAddress.toRoutePointAddress(coordinate: Coordinate) =
    RoutePoint.Address(
        coordinate = this.coordinate?.let { Coordinate(it.latitude, it.longitude) } ?: coordinate,
        name = getValue("name"),
        city = getValue(ResolvedAddress.Key.CITY),
        street = getValue(ResolvedAddress.Key.STREET),
        houseNumber = getValue(ResolvedAddress.Key.STREET_NUMBER),
        postalCode = postalCode,
        state = getValue(ResolvedAddress.Key.ADMINISTRATIVE_AREA_1),
        countryCode = countryCode,
        cityPart = getValue(ResolvedAddress.Key.ADMINISTRATIVE_AREA_3)
    )

/**
 * The charging address is tried first. If it formats to null, the original route point is tried,
 * then geocoding of the last point.
 */
internal suspend fun Leg.formatOrNull(addressResolver: GarteNoAddressResolver): String? {
    val coordinate = points.last()

    summary?.chargingInformationAtEndOfLeg?.toRoutePointAddress(coordinate)?.formatOrNull()?.let { return it }

    return summary?.originalRoutePointAtEndOfLeg?.formatOrNull()
        ?: coordinate.formatOrNull(addressResolver)
}

/**
 * The house number is appended only when a street exists. ("Main", "5") gives "Main 5", and (null,
 * "5") gives "".
 */
internal fun streetWithNumber(street: String?, houseNumber: String?): String =
    buildString {
        street?.let { street ->
            append(street)
            houseNumber?.let { number -> append(" $number") }
        }
    }

/**
 * Uses the POI's own fields first and only geocodes its position when those format to null.
 */
internal suspend fun Poi.formatOrNull(addressResolver: GarteNoAddressResolver) =
    toRoutePointAddress().formatOrNull()
        ?: location.position.toDomainCoordinate().formatOrNull(addressResolver)

internal fun Poi.toRoutePointAddress() =
    RoutePoint.Address(
        coordinate = location.position.toDomainCoordinate(),
        city = location.address?.city,
        street = location.address?.street,
        houseNumber = location.address?.number,
        name = name,
        postalCode = location.address?.zipCode,
        state = location.address?.state,
        countryCode = location.address?.countryCode,
        cityPart = location.address?.cityPart
    )

/**
 * The name is used when it is not empty. Otherwise the first address part becomes the name; the
 * empty name passed in does not take a slot. This function reads country, not countryCode.
 */
internal fun Poi.Full.getDestinationName() =
    name.takeIf { it.isNotEmpty() } ?: formattedNameAndAddress(
        name = name,
        street = location.address?.street,
        houseNumber = location.address?.number,
        cityPart = location.address?.cityPart,
        city = location.address?.city,
        state = location.address?.state,
        country = location.address?.country
    ).first

/**
 * Any exception is logged and turned into null, which makes formatAddress use its fallback.
 */
internal fun getEnvelopeAddress(
    street: String? = null,
    houseNumber: String? = null,
    cityPart: String? = null,
    city: String? = null,
    state: String? = null,
    zipCode: String? = null,
    countryCode: String? = null
) = try {
    val addressData = AddressData.builder()
        .setLocality(city)
        .setCountry(countryCode?.uppercase())
        .setPostalCode(zipCode)
        .setAdminArea(state)
        .setDependentLocality(cityPart)
        .setAddress(streetWithNumber(street, houseNumber))
        .build()

    // Builds a new interpreter with a default form-options snapshot on each call. It returns the
    // address lines ordered by the country's format.
    FormatInterpreter(FormOptions().createSnapshot()).getEnvelopeAddress(addressData)
} catch (ex: Exception) {
    Logger.e(throwable = ex) { "Could not create envelope address: ${ex.message}" }
    null
}
