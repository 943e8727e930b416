package technology.veltenor.cat.navigation.ui.core.utils

import java.time.LocalDateTime
import java.util.Locale
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.VWPoiReference
import technology.veltenor.cat.navigation.domain.routing.GoogleReference
import technology.veltenor.cat.navigation.search.model.SearchCoordinate
import technology.veltenor.cat.navigation.search.model.SearchEntryFlag
import technology.veltenor.cat.navigation.search.model.SearchEntryType
import technology.veltenor.cat.navigation.search.model.SearchMetaToken
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.search.model.SearchToken
import technology.veltenor.cat.navigation.search.model.details.Address
import technology.veltenor.cat.navigation.search.model.details.Coordinate
import technology.veltenor.cat.navigation.search.model.details.Location
import technology.veltenor.cat.navigation.search.utils.getName
import technology.veltenor.cat.navigation.search.utils.getTwoLetterCountryCode
import technology.veltenor.cat.navigation.search.utils.googlePlacesId
import technology.veltenor.cat.navigation.search.utils.toRoutePointAddress
import technology.veltenor.cat.navigation.search.utils.vwGroupId
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.utils.formatters.formatAddress
import technology.veltenor.cat.navigation.ui.core.utils.formatters.formatOrNull

/**
 * Returns true if this [Set] contains the [element], otherwise returns null.
 */
internal fun <T> Set<T>.containsOrNull(element: T): Boolean? {
    // Only ever yields true or null, never false, so an absent flag stays unset in the stored
    // entry. An empty set gives null for every element.
    return if (contains(element)) {
        contains(element)
    } else {
        null
    }
}

/**
 * Returns the formatted address of the [SearchResponse.Result].
 * @param locale The user [Locale].
 */
internal fun SearchResponse.Result.getAddress(locale: Locale): String {
    // Each branch may yield null, for example when the formatter has nothing to build from. The
    // elvis at the end then falls back to the coordinate's string form, so the result is never
    // null.
    return when (entryType) {
        // Only the ADDRESS branch passes the PART token as poiName. The city branches below leave
        // it out. For every token type, only the first match is used.
        SearchEntryType.ADDRESS -> formatAddress(
            street = getName(),
            poiName = tokens.firstOrNull { it.type == SearchToken.Type.PART }?.value,
            city = tokens.firstOrNull { it.type == SearchToken.Type.CITY }?.value,
            countryISO = this.getTwoLetterCountryCode(),
            stateISO = tokens.firstOrNull { it.type == SearchToken.Type.STATE }?.value,
            postalCode = tokens.firstOrNull { it.type == SearchToken.Type.POSTCODE }?.value
        )
        // For these types, getName() supplies the street argument.
        SearchEntryType.CITY_CENTER,
        SearchEntryType.CITY_PART -> formatAddress(
            street = getName(),
            city = tokens.firstOrNull { it.type == SearchToken.Type.CITY }?.value,
            countryISO = getTwoLetterCountryCode(),
            stateISO = tokens.firstOrNull { it.type == SearchToken.Type.STATE }?.value,
            postalCode = tokens.firstOrNull { it.type == SearchToken.Type.POSTCODE }?.value
        )
        else -> toRoutePointAddress(locale).formatOrNull()
    } ?: coordinate.toDomainCoordinate().toString()
}

/**
 * Returns a [Destination] based on the [SearchResultItem] data.
 * @param userLocale The user [Locale].
 */
internal fun SearchResultItem.toDestination(userLocale: Locale): Destination {
    // creationDate uses this captured value. lastUsed and secondLastUsed each read the clock
    // again.
    val now = LocalDateTime.now()
    return Destination(
        creationDate = now,
        entryFlags = this.fullResult.entryFlags.toDestinationEntryFlags(),
        entryType = this.fullResult.entryType.toDestinationEntryType(),
        googleReference = this.fullResult.googlePlacesId()?.let {
            // A GoogleReference is created only when the result carries a Google Places id. Its
            // language is the locale's language code, for example "de" for Locale.GERMANY.
            GoogleReference(
                placeId = it,
                language = userLocale.language
            )
        },
        lastUsed = LocalDateTime.now(),
        secondLastUsed = LocalDateTime.now(),
        locationTokens = this.fullResult.toLocationTokens(),
        metaTokens = this.fullResult.toDestinationMetaTokens(),
        tokens = this.toDestinationTokens(),
        vwPoiReference = this.fullResult.vwGroupId()?.let {
            // A VWPoiReference is set only when vwGroupId() returns a value. Otherwise the field
            // stays null.
            VWPoiReference(
                poiId = it
            )
        }
    )
}

/**
 * Returns [Destination.EntryFlags] based on the [Set] of [SearchEntryFlag].
 */
internal fun Set<SearchEntryFlag>.toDestinationEntryFlags(): Destination.EntryFlags {
    // Every flag missing from the set becomes null rather than false. An empty set therefore
    // produces EntryFlags with all fields null.
    return Destination.EntryFlags(
        isElectricAC = containsOrNull(SearchEntryFlag.ELECTRIC_AC),
        poiHasFreeElectricCharge = containsOrNull(SearchEntryFlag.POI_ELECTRIC_GRATIS),
        isElectricHighPowerCharge2 = containsOrNull(SearchEntryFlag.ELECTRIC_HIGHPOWER_CHARGE_LVL2),
        isElectricHighPowerCharge3 = containsOrNull(SearchEntryFlag.ELECTRIC_HIGHPOWER_CHARGE_LVL3),
        parkingOrientation45Degrees = containsOrNull(SearchEntryFlag.PARKING_ANGLED),
        parkingSpaceForDisabled = containsOrNull(SearchEntryFlag.PARKING_DISABLED),
        parkingOrientationParalleled = containsOrNull(SearchEntryFlag.PARKING_PARALLEL),
        parkingOrientationRightAngeled = containsOrNull(SearchEntryFlag.PARKING_PERPENDICULAR),
        isLanveZo = containsOrNull(SearchEntryFlag.PLUG_AND_CHARGE),
        is24hPoi = containsOrNull(SearchEntryFlag.POI_24H),
        poiHasFastCharge = containsOrNull(SearchEntryFlag.POI_CHARGE_FAST),
        poiHasCreditCardPayment = containsOrNull(SearchEntryFlag.POI_CREDIT_CARD_PAYMENT),
        poiFueltypeAdblue = containsOrNull(SearchEntryFlag.POI_FUELTYPE_ADBLUE),
        poiFueltypeCng = containsOrNull(SearchEntryFlag.POI_FUELTYPE_CNG),
        poiFueltypeDiesel = containsOrNull(SearchEntryFlag.POI_FUELTYPE_DIESEL),
        poiFueltypeE85 = containsOrNull(SearchEntryFlag.POI_FUELTYPE_E85),
        poiFueltypeElectric = containsOrNull(SearchEntryFlag.POI_FUELTYPE_ELECTRIC),
        poiFueltypeElectricHighpowerCharge = containsOrNull(SearchEntryFlag.POI_FUELTYPE_ELECTRIC_HIGHPOWER_CHARGE),
        poiFueltypeHydrogen = containsOrNull(SearchEntryFlag.POI_FUELTYPE_HYDROGEN),
        poiFueltypeLpg = containsOrNull(SearchEntryFlag.POI_FUELTYPE_LPG),
        poiFueltypePetrol = containsOrNull(SearchEntryFlag.POI_FUELTYPE_PETROL),
        poiFueltypePremiumGasoline = containsOrNull(SearchEntryFlag.POI_FUELTYPE_PREMIUM_GASOLINE),
        poiIsForRetailUse = containsOrNull(SearchEntryFlag.POI_PAG_RETAIL),
        poiHasOemCharge = any {
            // Either the Audi or the VW OEM-charge flag sets this to true. With neither present it
            // is null, not false, matching the containsOrNull fields above.
            it == SearchEntryFlag.ELECTRIC_OEM_CHARGE_AUDI || it == SearchEntryFlag.ELECTRIC_OEM_CHARGE_VW
        }.let { if (it) it else null }
    )
}

/**
 * Returns the [SearchEntryType] as [Destination.EntryType].
 */
internal fun SearchEntryType.toDestinationEntryType() = when (this) {
    SearchEntryType.POI -> Destination.EntryType.POI
    SearchEntryType.ADDRESS -> Destination.EntryType.ADDRESS
    SearchEntryType.CITY_CENTER -> Destination.EntryType.CITY_CENTER
    SearchEntryType.CITY_PART -> Destination.EntryType.CITY_PART
    SearchEntryType.INTERSECTION -> Destination.EntryType.INTERSECTION
    SearchEntryType.OFFROAD_LOCATION -> Destination.EntryType.OFFROAD_LOCATION
    SearchEntryType.EXTENDED_ZIPCODE -> Destination.EntryType.EXTENDED_ZIPCODE
    // These three types have no counterpart and collapse to ENTRY_TYPE_UNSPECIFIED. Because this
    // when is an expression, it must cover every SearchEntryType, so a new value needs a mapping
    // here.
    SearchEntryType.NAV_TOUR, SearchEntryType.PRESSROUTE, SearchEntryType.UNKNOWN -> Destination.EntryType.ENTRY_TYPE_UNSPECIFIED
}

/**
 * Returns [Destination.MetaTokens] based on the [SearchMetaToken]s of the [SearchResponse.Result].
 */
internal fun SearchResponse.Result.toDestinationMetaTokens(): Destination.MetaTokens {
    // pluCategoryCode keeps every CategoryId in order, and is an empty list when there are none.
    // Each other field takes only the first meta token of its type, or null.
    return Destination.MetaTokens(
        pluCategoryCode = metaTokens
            .filterIsInstance<SearchMetaToken.CategoryId>()
            .map { it.value },
        iccParkingCountryCode = metaTokens
            .firstOrNull { it is SearchMetaToken.CountryAbbreviation }
            ?.value,
        iccFastchargeDisplayType = metaTokens
            .firstOrNull { it is SearchMetaToken.CountryCode }
            ?.value,
        iconNames = metaTokens
            .firstOrNull { it is SearchMetaToken.Icon }
            ?.value,
        iccParkingStateCode = metaTokens
            .firstOrNull { it is SearchMetaToken.StateAbbreviation }
            ?.value,
        url = metaTokens
            .firstOrNull { it is SearchMetaToken.Url }
            ?.value
    )
}

/**
 * Returns [Destination.Tokens] based on the [SearchResultItem] data.
 */
internal fun SearchResultItem.toDestinationTokens(): Destination.Tokens {
    // The category comes from the CATEGORY token and falls back to poiDetails.category when that
    // token is missing. It is null only if both are absent.
    return Destination.Tokens(
        iacsCategoryPrefix1 = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.CATEGORY }
            ?.value ?: this.poiDetails?.category,
        city = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.CITY }
            ?.value,
        displayedPoiName = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.PART }
            ?.value,
        countryIso2 = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.COUNTRY }
            ?.value,
        houseNumber = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.HOUSE_NUMBER }
            ?.value,
        mainPlaceName = this.fullResult.getName(),
        postalCode = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.POSTCODE }
            ?.value,
        stateIso2 = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.STATE }
            ?.value,
        streetName = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.STREET }
            ?.value
    )
}

/**
 * Returns a [Poi.Full] based on the [SearchResponse.Result] data.
 */
internal fun SearchResponse.Result.toFullPoi(): Poi.Full {
    // The category is an empty string, not null, when no CATEGORY token exists. is24HoursOpen is a
    // plain Boolean, so a missing POI_24H flag gives false here, unlike the null in
    // toDestinationEntryFlags.
    return Poi.Full(
        vwPoiId = this.vwGroupId(),
        googlePlacesId = this.googlePlacesId(),
        name = this.getName(),
        location = Location(
            coordinates = Coordinate(
                latitude = this.coordinate.latitude,
                longitude = this.coordinate.longitude
            ),
            address = Address(
                country = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.COUNTRY }
                    ?.value,
                state = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.STATE }
                    ?.value,
                postCode = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.POSTCODE }
                    ?.value,
                houseName = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.PART }
                    ?.value,
                city = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.CITY }
                    ?.value,
                street = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.STREET }
                    ?.value,
                houseNumber = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.HOUSE_NUMBER }
                    ?.value,
                languageCode = this.getTwoLetterCountryCode()
            )
        ),
        entryType = this.entryType,
        category = this.tokens
            .firstOrNull { it.type == SearchToken.Type.CATEGORY }
            ?.value ?: "",
        categories = this.metaTokens
            .filterIsInstance<SearchMetaToken.CategoryId>()
            .map { it.value },
        is24HoursOpen = this.entryFlags.contains(SearchEntryFlag.POI_24H)
    )
}

/**
 * Returns a [Destination.LocationTokens.Location] based on the [SearchCoordinate] data.
 */
internal fun SearchCoordinate.toLocationTokenLocation() = Destination.LocationTokens.Location(
    coordinates = toDomainCoordinate(),
    label = name
)

/**
 * Returns [Destination.LocationTokens] based on the [SearchResponse.Result] data.
 */
internal fun SearchResponse.Result.toLocationTokens(): Destination.LocationTokens {
    // mainRoutingPoints is never empty. With no DEFAULT coordinates it falls back to the result's
    // own coordinate. Access points and parking positions become null when there are none, so an
    // empty list is never stored for them.
    return Destination.LocationTokens(
        accessPoints = coordinates
            .filter { it.type == SearchCoordinate.Type.ACCESS_POINT }
            .map { it.toLocationTokenLocation() }
            .ifEmpty { null },
        mainRoutingPoints = coordinates
            .filter { it.type == SearchCoordinate.Type.DEFAULT }
            .map { it.toLocationTokenLocation() }
            .ifEmpty { listOf(coordinate.toLocationTokenLocation()) },
        parkingPositions = coordinates
            .filter { it.type == SearchCoordinate.Type.IMPRECISE }
            .map { it.toLocationTokenLocation() }
            .ifEmpty { null }
    )
}
