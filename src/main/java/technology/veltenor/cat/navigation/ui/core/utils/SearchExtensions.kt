/*
 * Converts search results into the forms other layers use: a formatted address string, a
 * Destination record and a Poi.Full. toDestination builds a Destination by handing each part to
 * the helpers below it: entry flags through containsOrNull, the entry type, meta tokens, location
 * tokens and address tokens. Most text fields come from the first token of a given type and are
 * null when no such token exists. The helpers keep no shared state and need no call order.
 * getAddress and toFullPoi stand apart and read the SearchResponse.Result directly.
 */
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
    // The result is two-valued, true or null, and never false. For a set {POI_24H},
    // containsOrNull(POI_24H) gives true and containsOrNull(PARKING_ANGLED) gives null.
    return if (contains(element)) {
        // This branch is reached only after contains returned true, so this second lookup also
        // yields true.
        contains(element)
    } else {
        // An absent element gives null, not false, so every Destination.EntryFlags field built
        // with this helper is either true or null.
        null
    }
}

/**
 * Returns the formatted address of the [SearchResponse.Result].
 * @param locale The user [Locale].
 */
internal fun SearchResponse.Result.getAddress(locale: Locale): String {
    return when (entryType) {
        // Only the ADDRESS branch passes the PART token as cityPart. The city branches below leave
        // it out. For every token type, only the first match is used.
        SearchEntryType.ADDRESS -> formatAddress(
            street = getName(),
            cityPart = tokens.firstOrNull { it.type == SearchToken.Type.PART }?.value,
            city = tokens.firstOrNull { it.type == SearchToken.Type.CITY }?.value,
            countryCode = this.getTwoLetterCountryCode(),
            state = tokens.firstOrNull { it.type == SearchToken.Type.STATE }?.value,
            zipCode = tokens.firstOrNull { it.type == SearchToken.Type.POSTCODE }?.value
        )
        // City-level results use the same formatting as ADDRESS except for cityPart. A CITY_PART
        // result therefore shows its name as the street value and no separate city part.
        SearchEntryType.CITY_CENTER,
        SearchEntryType.CITY_PART -> formatAddress(
            street = getName(),
            city = tokens.firstOrNull { it.type == SearchToken.Type.CITY }?.value,
            countryCode = getTwoLetterCountryCode(),
            state = tokens.firstOrNull { it.type == SearchToken.Type.STATE }?.value,
            zipCode = tokens.firstOrNull { it.type == SearchToken.Type.POSTCODE }?.value
        )
        else -> toRoutePointAddress(locale).formatOrNull()
    } ?: coordinate.toDomainCoordinate().toString()
}

/**
 * Returns a [Destination] based on the [SearchResultItem] data.
 * @param userLocale The user [Locale].
 */
internal fun SearchResultItem.toDestination(userLocale: Locale): Destination {
    // createTime uses this captured value. lastUsedTime and secondLastUsed each read the clock
    // again.
    val now = LocalDateTime.now()
    // Most fields come from fullResult. tokens is built from the whole SearchResultItem, because
    // its category can fall back to poiDetails.
    return Destination(
        createTime = now,
        entryFlags = this.fullResult.entryFlags.toDestinationEntryFlags(),
        type = this.fullResult.entryType.toDestinationEntryType(),
        googleReference = this.fullResult.googlePlacesId()?.let {
            // A GoogleReference is built only when googlePlacesId returns a value; otherwise
            // googleReference is null. Its language is Locale.language, the bare language code, so
            // Locale.GERMANY gives "de". This is the only place userLocale is used.
            GoogleReference(
                placesId = it,
                language = userLocale.language
            )
        },
        lastUsedTime = LocalDateTime.now(),
        secondLastUsed = LocalDateTime.now(),
        locationTokens = this.fullResult.toLocationTokens(),
        metaTokens = this.fullResult.toDestinationMetaTokens(),
        tokens = this.toDestinationTokens(),
        vwPoiReference = this.fullResult.vwGroupId()?.let {
            // A VWPoiReference is created only for a non-null vwGroupId; otherwise vwPoiReference
            // is null.
            VWPoiReference(
                vwGroupId = it
            )
        }
    )
}

/**
 * Returns [Destination.EntryFlags] based on the [Set] of [SearchEntryFlag].
 */
internal fun Set<SearchEntryFlag>.toDestinationEntryFlags(): Destination.EntryFlags {
    // Each field checks one flag through containsOrNull, so an empty set gives all fields null.
    // Field names do not always match the flag names: electricGratis reads POI_ELECTRIC_GRATIS and
    // lanveZo reads PLUG_AND_CHARGE. poiHasOemCharge is the only field that combines two flags.
    return Destination.EntryFlags(
        electricAc = containsOrNull(SearchEntryFlag.ELECTRIC_AC),
        electricGratis = containsOrNull(SearchEntryFlag.POI_ELECTRIC_GRATIS),
        electricHighpowerChargeLvl2 = containsOrNull(SearchEntryFlag.ELECTRIC_HIGHPOWER_CHARGE_LVL2),
        electricHighpowerChargeLvl3 = containsOrNull(SearchEntryFlag.ELECTRIC_HIGHPOWER_CHARGE_LVL3),
        parkingAngled = containsOrNull(SearchEntryFlag.PARKING_ANGLED),
        parkingDisabled = containsOrNull(SearchEntryFlag.PARKING_DISABLED),
        parkingParallel = containsOrNull(SearchEntryFlag.PARKING_PARALLEL),
        parkingPerpendicular = containsOrNull(SearchEntryFlag.PARKING_PERPENDICULAR),
        lanveZo = containsOrNull(SearchEntryFlag.PLUG_AND_CHARGE),
        poi24H = containsOrNull(SearchEntryFlag.POI_24H),
        poiChargeFast = containsOrNull(SearchEntryFlag.POI_CHARGE_FAST),
        poiCreditCardPayment = containsOrNull(SearchEntryFlag.POI_CREDIT_CARD_PAYMENT),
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
        poiPagRetail = containsOrNull(SearchEntryFlag.POI_PAG_RETAIL),
        poiHasOemCharge = any {
            // any is true when either OEM flag is present. The let then turns false into null to
            // match the other fields. {ELECTRIC_OEM_CHARGE_VW} gives true, {POI_24H} gives null.
            it == SearchEntryFlag.ELECTRIC_OEM_CHARGE_AUDI || it == SearchEntryFlag.ELECTRIC_OEM_CHARGE_VW
        }.let { if (it) it else null }
    )
}

/**
 * Returns the [SearchEntryType] as [Destination.EntryType].
 */
internal fun SearchEntryType.toDestinationEntryType() = when (this) {
    // The when has no else branch, so it must cover every SearchEntryType constant. A constant
    // added to the search model will stop compilation until it is mapped here.
    SearchEntryType.POI -> Destination.EntryType.POI
    SearchEntryType.ADDRESS -> Destination.EntryType.ADDRESS
    SearchEntryType.CITY_CENTER -> Destination.EntryType.CITY_CENTER
    SearchEntryType.CITY_PART -> Destination.EntryType.CITY_PART
    SearchEntryType.INTERSECTION -> Destination.EntryType.INTERSECTION
    SearchEntryType.OFFROAD_LOCATION -> Destination.EntryType.OFFROAD_LOCATION
    SearchEntryType.EXTENDED_ZIPCODE -> Destination.EntryType.EXTENDED_ZIPCODE
    // These three search types have no Destination counterpart and all collapse to
    // ENTRY_TYPE_UNSPECIFIED. Once stored, they cannot be told apart.
    SearchEntryType.NAV_TOUR, SearchEntryType.PRESSROUTE, SearchEntryType.UNKNOWN -> Destination.EntryType.ENTRY_TYPE_UNSPECIFIED
}

/**
 * Returns [Destination.MetaTokens] based on the [SearchMetaToken]s of the [SearchResponse.Result].
 */
internal fun SearchResponse.Result.toDestinationMetaTokens(): Destination.MetaTokens {
    // categoryIds keeps every CategoryId in order, and is an empty list when there are none.
    // Each other field takes only the first meta token of its type, or null.
    return Destination.MetaTokens(
        categoryIds = metaTokens
            .filterIsInstance<SearchMetaToken.CategoryId>()
            .map { it.value },
        countryAbbreviation = metaTokens
            .firstOrNull { it is SearchMetaToken.CountryAbbreviation }
            ?.value,
        countryCode = metaTokens
            .firstOrNull { it is SearchMetaToken.CountryCode }
            ?.value,
        icon = metaTokens
            .firstOrNull { it is SearchMetaToken.Icon }
            ?.value,
        stateAbbreviation = metaTokens
            .firstOrNull { it is SearchMetaToken.StateAbbreviation }
            ?.value,
        uri = metaTokens
            .firstOrNull { it is SearchMetaToken.Url }
            ?.value
    )
}

/**
 * Returns [Destination.Tokens] based on the [SearchResultItem] data.
 */
internal fun SearchResultItem.toDestinationTokens(): Destination.Tokens {
    // Each field takes the first token of its type from fullResult, so tokens [CITY "A", CITY "B"]
    // give city "A". category alone has a second source: without a CATEGORY token it uses
    // poiDetails?.category, and it is null only when both are missing. name comes from getName
    // instead of a token lookup.
    return Destination.Tokens(
        category = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.CATEGORY }
            ?.value ?: this.poiDetails?.category,
        city = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.CITY }
            ?.value,
        cityPart = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.PART }
            ?.value,
        country = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.COUNTRY }
            ?.value,
        houseNumber = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.HOUSE_NUMBER }
            ?.value,
        name = this.fullResult.getName(),
        postCode = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.POSTCODE }
            ?.value,
        state = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.STATE }
            ?.value,
        street = this.fullResult.tokens
            .firstOrNull { it.type == SearchToken.Type.STREET }
            ?.value
    )
}

/**
 * Returns a [Poi.Full] based on the [SearchResponse.Result] data.
 */
internal fun SearchResponse.Result.toFullPoi(): Poi.Full {
    // The category is an empty string, not null, when no CATEGORY token exists. isOpen24h is a
    // plain Boolean, so a missing POI_24H flag gives false here, unlike the null in
    // toDestinationEntryFlags.
    return Poi.Full(
        vwGroupId = this.vwGroupId(),
        googlePlaceId = this.googlePlacesId(),
        name = this.getName(),
        location = Location(
            position = Coordinate(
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
                zipCode = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.POSTCODE }
                    ?.value,
                cityPart = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.PART }
                    ?.value,
                city = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.CITY }
                    ?.value,
                street = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.STREET }
                    ?.value,
                number = this.tokens
                    .firstOrNull { it.type == SearchToken.Type.HOUSE_NUMBER }
                    ?.value,
                countryCode = this.getTwoLetterCountryCode()
            )
        ),
        entryType = this.entryType,
        category = this.tokens
            .firstOrNull { it.type == SearchToken.Type.CATEGORY }
            ?.value ?: "",
        categoryIds = this.metaTokens
            .filterIsInstance<SearchMetaToken.CategoryId>()
            .map { it.value },
        isOpen24h = this.entryFlags.contains(SearchEntryFlag.POI_24H)
    )
}

/**
 * Returns a [Destination.LocationTokens.Location] based on the [SearchCoordinate] data.
 */
internal fun SearchCoordinate.toLocationTokenLocation() = Destination.LocationTokens.Location(
    coordinate = toDomainCoordinate(),
    name = name
)

/**
 * Returns [Destination.LocationTokens] based on the [SearchResponse.Result] data.
 */
internal fun SearchResponse.Result.toLocationTokens(): Destination.LocationTokens {
    // geoLocations is never empty. With no DEFAULT coordinates it falls back to the result's
    // own coordinate. Access points and imprecise locations become null when there are none, so an
    // empty list is never stored for them.
    return Destination.LocationTokens(
        accessPoints = coordinates
            .filter { it.type == SearchCoordinate.Type.ACCESS_POINT }
            .map { it.toLocationTokenLocation() }
            .ifEmpty { null },
        geoLocations = coordinates
            .filter { it.type == SearchCoordinate.Type.DEFAULT }
            .map { it.toLocationTokenLocation() }
            .ifEmpty { listOf(coordinate.toLocationTokenLocation()) },
        imprecise = coordinates
            .filter { it.type == SearchCoordinate.Type.IMPRECISE }
            .map { it.toLocationTokenLocation() }
            .ifEmpty { null }
    )
}
