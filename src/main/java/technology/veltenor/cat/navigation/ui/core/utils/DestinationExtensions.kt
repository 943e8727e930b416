/*
 * Extension functions that turn a Destination into display strings, a coordinate, and the POI,
 * routing and search models the UI uses. Most conversions start from location(), which picks one
 * located entry; coordinate() is read from it. The POI and route point conversions return null
 * when there is no coordinate. The address getter reuses toRoutePointAddress for entry types other
 * than address and city types, so for those types it is empty without a coordinate. Country codes
 * come from getTwoLetterCountryCode(), which tries the three-letter meta token before the country
 * name.
 */
package technology.veltenor.cat.navigation.ui.core.utils

import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.domain.utils.getTwoLetterCountryCodeFromCountryName
import technology.veltenor.cat.navigation.domain.utils.getTwoLetterCountryCodeFromThreeLetterCountryCode
import technology.veltenor.cat.navigation.search.model.SearchCoordinate
import technology.veltenor.cat.navigation.search.model.SearchEntryType
import technology.veltenor.cat.navigation.search.model.SearchMetaToken
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.search.model.SearchToken
import technology.veltenor.cat.navigation.search.model.details.Address
import technology.veltenor.cat.navigation.search.model.details.Location
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.search.SearchResultCategory
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.utils.formatters.formatAddress
import technology.veltenor.cat.navigation.ui.core.utils.formatters.formatOrNull

/**
 * Null whenever location() finds no entry with a coordinate, which in turn makes isValid false and
 * makes the POI and route point conversions return null.
 */
fun Destination.coordinate(): Coordinate? {
    return location()?.coordinate
}

/**
 * Returns its address as formatted string.
 */
val Destination.address: String
    get() = when (type) {
        // Only addresses pass cityPart to formatAddress. Whichever branch runs, a null result
        // becomes an empty string through the trailing elvis.
        Destination.EntryType.ADDRESS -> {
            formatAddress(
                name = tokens?.name,
                zipCode = tokens?.postCode,
                city = tokens?.city,
                cityPart = tokens?.cityPart,
                state = tokens?.state,
                countryCode = getTwoLetterCountryCode()
            )
        }

        // City centers and city parts share this call, so cityPart is never passed here, not even
        // for CITY_PART. POI, intersection and the other remaining types go through the route
        // point instead and yield "" if it is null.
        Destination.EntryType.CITY_CENTER, Destination.EntryType.CITY_PART ->
            formatAddress(
                name = tokens?.name,
                zipCode = tokens?.postCode,
                city = tokens?.city,
                state = tokens?.state,
                countryCode = getTwoLetterCountryCode()
            )

        else -> toRoutePointAddress()?.formatOrNull()
    } ?: ""

/**
 * Returns its name.
 */
val Destination.name: String
    get() = when (type) {
        // Each branch may give null, and then the trailing chain applies. For example, a
        // CITY_CENTER with no city token uses tokens.name, then the chosen location's name, then
        // "".
        Destination.EntryType.POI -> tokens?.name
        Destination.EntryType.CITY_CENTER -> tokens?.city
        Destination.EntryType.CITY_PART -> tokens?.cityPart
        // Street "Main St" with house number "5" gives "Main St 5". Without a house number it
        // gives just "Main St". Without a street the result is null and falls back to tokens.name.
        Destination.EntryType.ADDRESS -> {
            tokens?.street?.let { street ->
                tokens?.houseNumber?.let { "$street $it" } ?: street
            }
        }

        else -> null
    } ?: tokens?.name ?: location()?.name ?: ""

/**
 * Returns two letter country code which is used for the address formatting.
 */
fun Destination.getTwoLetterCountryCode(): String? {
    // The country name is consulted only when the three-letter meta code is missing or cannot be
    // converted.
    return getTwoLetterCountryCodeFromThreeLetterCountryCode(metaTokens?.countryCode)
        ?: getTwoLetterCountryCodeFromCountryName(tokens?.country)
}

/**
 * Return whether Destination is valid or not.
 */
fun Destination?.isValid() = this != null && this.uid != null && coordinate() != null

/**
 * Returns the first location with a coordinate, preferring geo locations, then imprecise ones, then access points.
 */
fun Destination.location(): Destination.LocationTokens.Location? {
    // The order of the elvis chain sets the preference. A geo location without a coordinate is
    // skipped, and an access point is used only if no geo or imprecise entry has one.
    return locationTokens?.geoLocations?.firstOrNull { it.coordinate != null }
        ?: locationTokens?.imprecise?.firstOrNull { it.coordinate != null }
        ?: locationTokens?.accessPoints?.firstOrNull { it.coordinate != null }
}

/**
 * The `?: return null` inside the position argument leaves the whole function before Poi.Brief is
 * built, so a result always carries a position. A missing category becomes "".
 */
fun Destination.toBriefPoi(): Poi.Brief? {
    return Poi.Brief(
        name = name,
        location = Location(
            position = coordinate()?.let {
                // Fully qualified because the imported Coordinate is the domain type returned by
                // coordinate(). This copies its latitude and longitude into the search model's
                // type.
                technology.veltenor.cat.navigation.search.model.details.Coordinate(
                    longitude = it.longitude,
                    latitude = it.latitude
                )
            } ?: return null,
            address = Address(
                country = tokens?.country,
                countryCode = getTwoLetterCountryCode(),
                state = tokens?.state,
                zipCode = tokens?.postCode,
                city = tokens?.city,
                cityPart = tokens?.cityPart,
                street = tokens?.street,
                number = tokens?.houseNumber
            )
        ),
        destinationUid = uid,
        vwGroupId = vwPoiReference?.vwGroupId,
        googlePlaceId = googleReference?.placesId,
        entryType = type.toSearchEntryType(),
        category = tokens?.category ?: "",
    )
}

/**
 * Builds the same location and address as toBriefPoi, with the same null return when there is no
 * coordinate. It also carries categoryIds, which default to an empty list.
 */
fun Destination.toFullPoi(): Poi.Full? {
    return Poi.Full(
        entryType = type.toSearchEntryType(),
        name = name,
        location = Location(
            position = coordinate()?.let {
                technology.veltenor.cat.navigation.search.model.details.Coordinate(
                    longitude = it.longitude,
                    latitude = it.latitude
                )
            } ?: return null,
            address = Address(
                country = tokens?.country,
                countryCode = getTwoLetterCountryCode(),
                state = tokens?.state,
                zipCode = tokens?.postCode,
                city = tokens?.city,
                cityPart = tokens?.cityPart,
                street = tokens?.street,
                number = tokens?.houseNumber
            )
        ),
        destinationUid = uid,
        vwGroupId = vwPoiReference?.vwGroupId,
        googlePlaceId = googleReference?.placesId,
        category = tokens?.category ?: "",
        categoryIds = metaTokens?.categoryIds ?: emptyList()
    )
}

/**
 * Returns null without a coordinate. The address getter depends on this: for non-address types an
 * empty string then results.
 */
fun Destination.toRoutePointAddress(): RoutePoint.Address? {
    return RoutePoint.Address(
        coordinate = coordinate() ?: return null,
        welteTroUid = uid,
        googleReference = googleReference,
        vwGroupId = vwPoiReference?.vwGroupId,
        name = tokens?.name,
        city = tokens?.city,
        street = tokens?.street,
        houseNumber = tokens?.houseNumber,
        postalCode = tokens?.postCode,
        countryCode = getTwoLetterCountryCode(),
        cityPart = tokens?.cityPart,
        state = tokens?.state
    )
}

/**
 * Both null and ENTRY_TYPE_UNSPECIFIED map to UNKNOWN. Because the when is an expression over the
 * enum, adding an EntryType value stops this from compiling until a branch is added.
 */
fun Destination.EntryType?.toSearchEntryType(): SearchEntryType {
    return when (this) {
        null -> SearchEntryType.UNKNOWN
        Destination.EntryType.POI -> SearchEntryType.POI
        Destination.EntryType.ADDRESS -> SearchEntryType.ADDRESS
        Destination.EntryType.CITY_CENTER -> SearchEntryType.CITY_CENTER
        Destination.EntryType.OFFROAD_LOCATION -> SearchEntryType.OFFROAD_LOCATION
        Destination.EntryType.INTERSECTION -> SearchEntryType.INTERSECTION
        Destination.EntryType.CITY_PART -> SearchEntryType.CITY_PART
        Destination.EntryType.EXTENDED_ZIPCODE -> SearchEntryType.EXTENDED_ZIPCODE
        Destination.EntryType.ENTRY_TYPE_UNSPECIFIED -> SearchEntryType.UNKNOWN
    }
}

/**
 * Rebuilds a search result from the destination alone. Subtitle and distance are empty, index is
 * fixed at 1 and no entry flags are set. poiDetails is null when no coordinate exists, while the
 * coordinate list is then simply empty.
 */
fun Destination.toSearchResultItem(): SearchResultItem {
    return SearchResultItem(
        category = SearchResultCategory.ANY_LOCATION,
        title = name,
        subtitle = "",
        distance = "",
        annotations = emptySet(),
        canSendToCar = true,
        poiDetails = toBriefPoi(),
        fullResult = SearchResponse.Result(
            coordinates = locationTokens?.let { tokens ->
                buildList {
                    // Unlike location(), which takes one entry, this keeps every entry that has a
                    // coordinate. Geo entries come first, then imprecise, then access points, each
                    // tagged with its type; entries without a coordinate are dropped.
                    tokens.geoLocations?.forEach { location ->
                        location.coordinate?.let { coordinate ->
                            add(
                                SearchCoordinate(
                                    latitude = coordinate.latitude,
                                    longitude = coordinate.longitude,
                                    type = SearchCoordinate.Type.DEFAULT,
                                    name = location.name
                                )
                            )
                        }
                    }
                    // Imprecise entries keep their own type, so a consumer can tell them apart
                    // from default geo points.
                    tokens.imprecise?.forEach { location ->
                        location.coordinate?.let { coordinate ->
                            add(
                                SearchCoordinate(
                                    latitude = coordinate.latitude,
                                    longitude = coordinate.longitude,
                                    type = SearchCoordinate.Type.IMPRECISE,
                                    name = location.name
                                )
                            )
                        }
                    }
                    // Access points are appended last.
                    tokens.accessPoints?.forEach { location ->
                        location.coordinate?.let { coordinate ->
                            add(
                                SearchCoordinate(
                                    latitude = coordinate.latitude,
                                    longitude = coordinate.longitude,
                                    type = SearchCoordinate.Type.ACCESS_POINT,
                                    name = location.name
                                )
                            )
                        }
                    }
                }
            } ?: emptyList(),
            tokens = tokens?.let { tokens ->
                buildList {
                    // Each non-null token field adds one token, in this fixed order; a null field
                    // adds nothing. With only a city and a country set, the list is [CITY,
                    // COUNTRY].
                    tokens.name?.let { add(SearchToken(SearchToken.Type.NAME, it)) }
                    tokens.city?.let { add(SearchToken(SearchToken.Type.CITY, it)) }
                    tokens.street?.let { add(SearchToken(SearchToken.Type.STREET, it)) }
                    tokens.houseNumber?.let { add(SearchToken(SearchToken.Type.HOUSE_NUMBER, it)) }
                    tokens.postCode?.let { add(SearchToken(SearchToken.Type.POSTCODE, it)) }
                    // The city part token uses the PART type.
                    tokens.cityPart?.let { add(SearchToken(SearchToken.Type.PART, it)) }
                    tokens.state?.let { add(SearchToken(SearchToken.Type.STATE, it)) }
                    tokens.country?.let { add(SearchToken(SearchToken.Type.COUNTRY, it)) }
                    tokens.category?.let { add(SearchToken(SearchToken.Type.CATEGORY, it)) }
                }
            } ?: emptyList(),
            metaTokens = metaTokens?.let { metaTokens ->
                buildList {
                    // Each scalar meta field adds at most one meta token.
                    metaTokens.countryAbbreviation?.let { add(SearchMetaToken.CountryAbbreviation(it)) }
                    metaTokens.stateAbbreviation?.let { add(SearchMetaToken.StateAbbreviation(it)) }
                    metaTokens.countryCode?.let { add(SearchMetaToken.CountryCode(it)) }
                    // Every category id adds its own meta token, so two ids give two CategoryId
                    // entries between the country code and the icon.
                    metaTokens.categoryIds?.forEach { add(SearchMetaToken.CategoryId(it)) }
                    metaTokens.icon?.let { add(SearchMetaToken.Icon(it)) }
                    metaTokens.uri?.let { add(SearchMetaToken.Url(it)) }
                }
            } ?: emptyList(),
            entryFlags = emptySet(),
            entryType = type.toSearchEntryType(),
            index = 1,
        )
    )
}
