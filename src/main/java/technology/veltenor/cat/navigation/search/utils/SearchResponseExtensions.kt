package technology.veltenor.cat.navigation.search.utils

import app.ui.firmware.InteropUtils
import java.util.Locale
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.routing.ChargingParkId
import technology.veltenor.cat.navigation.domain.routing.GoogleReference
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.domain.utils.getTwoLetterCountryCodeFromCountryName
import technology.veltenor.cat.navigation.domain.utils.getTwoLetterCountryCodeFromThreeLetterCountryCode
import technology.veltenor.cat.navigation.search.model.Category
import technology.veltenor.cat.navigation.search.model.SearchEntryType
import technology.veltenor.cat.navigation.search.model.SearchMetaToken
import technology.veltenor.cat.navigation.search.model.SearchOem
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.search.model.SearchToken

/**
 * Extracts a name from the given search result.
 *
 * @return The display name.
 */
fun SearchResponse.Result.getName(): String {
	val name = when (entryType) {
		SearchEntryType.POI -> tokens.firstOrNull { it.type == SearchToken.Type.NAME }?.value
		SearchEntryType.ADDRESS -> {
			val streetName = tokens.firstOrNull { it.type == SearchToken.Type.STREET }?.value
			// An address without a STREET token yields null here, so a lone house number is never
			// shown and the NAME fallback below applies.
			streetName?.let {
				val houseNumber = tokens.firstOrNull { it.type == SearchToken.Type.HOUSE_NUMBER }?.value
				houseNumber?.let {
					// A null result from the concatenation still leaves the street name, so an
					// address with a street always has a non-null name.
					InteropUtils.concatStrings(streetName, " ", houseNumber) ?: streetName
				} ?: streetName
			}
		}
		SearchEntryType.CITY_CENTER -> tokens.firstOrNull { it.type == SearchToken.Type.CITY }?.value
		SearchEntryType.CITY_PART -> tokens.firstOrNull { it.type == SearchToken.Type.PART }?.value
		SearchEntryType.INTERSECTION -> tokens.firstOrNull { it.type == SearchToken.Type.NAME_INTERSECTION }?.value
		else -> null
	}
	// When the type-specific token is missing, or the entry type has no rule, any NAME token is
	// used. The result is never null: with no NAME token it is an empty string.
	return name ?: tokens.firstOrNull { it.type == SearchToken.Type.NAME }?.value.orEmpty()
}

/**
 * A three-letter country meta token wins over the COUNTRY name token. The result is null only if
 * neither converts.
 */
fun SearchResponse.Result.getTwoLetterCountryCode(): String? =
	getTwoLetterCountryCodeFromThreeLetterCountryCode(metaTokens.firstOrNull { it is SearchMetaToken.CountryCode }?.value)
		?: getTwoLetterCountryCodeFromCountryName(tokens.firstOrNull { it.type == SearchToken.Type.COUNTRY }?.value)


fun SearchResponse.Result.googlePlacesId(): String? =
	metaTokens.firstOrNull { it is SearchMetaToken.GoogleId }?.value

/**
 * Priority is VWGroupId, then Google id, then the coordinate's string form. The result is never
 * null, but two id-less results at the same coordinate get the same id.
 */
fun SearchResponse.Result.idForPoiOnMap(): String =
	vwGroupId() ?: googlePlacesId() ?: coordinate.toDomainCoordinate().toString()

/**
 * @return 'true' if the search result corresponds to a car wash, and 'false' otherwise.
 */
fun SearchResponse.Result.isCarWash(): Boolean {
	val categoryIds = metaTokens.filterIsInstance<SearchMetaToken.CategoryId>()
	if (categoryIds.isEmpty()) {
		return false
	}
	// Category ids are compared as strings against the token value.
	return categoryIds.any { it.value == Category.CarWash.id.toString() }
}

/**
 * @return 'true' if the search result corresponds to a charging station, and 'false' otherwise.
 */
fun SearchResponse.Result.isChargingStation(): Boolean {
	val categoryIds = metaTokens.filterIsInstance<SearchMetaToken.CategoryId>()
	if (categoryIds.isEmpty()) {
		return false
	}
	// Charging-station category ids differ per brand, so every SearchOem entry is tried. The first
	// match returns true.
	SearchOem.entries.forEach { brand ->
		if (categoryIds.any { it.value == Category.ChargingStation(brand).id.toString() }) {
			return true
		}
	}
	return false
}

/**
 * @return 'true' if the search result corresponds to a dealer, and 'false' otherwise.
 */
fun SearchResponse.Result.isDealer(): Boolean {
	val categoryIds = metaTokens.filterIsInstance<SearchMetaToken.CategoryId>()
	if (categoryIds.isEmpty()) {
		return false
	}
	SearchOem.entries.forEach { brand ->
		if (categoryIds.any {
				// Car-service categories of any brand also count as a dealer.
				it.value == Category.Dealer(brand).id.toString()
					|| it.value == Category.CarService(brand).id.toString()
			}
		) {
			return true
		}
	}
	return false
}

/**
 * @return 'true' if the search result corresponds to a gas station, and 'false' otherwise.
 */
fun SearchResponse.Result.isGasStation(): Boolean {
	val categoryIds = metaTokens.filterIsInstance<SearchMetaToken.CategoryId>()
	if (categoryIds.isEmpty()) {
		return false
	}
	return categoryIds.any { it.value == Category.GasStation.id.toString() }
}

/**
 * @return 'true' if the search result corresponds to a parking, and 'false' otherwise.
 */
fun SearchResponse.Result.isParking(): Boolean {
	val categoryIds = metaTokens.filterIsInstance<SearchMetaToken.CategoryId>()
	if (categoryIds.isEmpty()) {
		return false
	}
	return categoryIds.any { it.value == Category.Parking.id.toString() }
}

/**
 * @return 'true' if the search result corresponds to a parkingGarage, and 'false' otherwise.
 */
fun SearchResponse.Result.isParkingGarage(): Boolean {
	val categoryIds = metaTokens.filterIsInstance<SearchMetaToken.CategoryId>()
	if (categoryIds.isEmpty()) {
		return false
	}
	return categoryIds.any { it.value == Category.ParkingGarage.id.toString() }
}

/**
 * @return 'true' if the search result corresponds to a service area, and 'false' otherwise.
 */
fun SearchResponse.Result.isServiceArea(): Boolean {
	val categoryIds = metaTokens.filterIsInstance<SearchMetaToken.CategoryId>()
	if (categoryIds.isEmpty()) {
		return false
	}
	return categoryIds.any { it.value == Category.ServiceArea.id.toString() }
}

/**
 * Constructs a route point based on given search result.
 *
 * @param locale Used for Google reference language.
 *
 * @return The route point.
 */
fun SearchResponse.Result.toRoutePoint(locale: Locale): RoutePoint {
	// A charging station becomes a ChargingPark only when it also carries a VWGroupId, which it
	// keeps as its vwGroupId. Every other result, including charging stations without the id,
	// becomes an Address.
	return if (isChargingStation() && vwGroupId() != null) {
		RoutePoint.ChargingPark(
			id = ChargingParkId(vwGroupId()!!),
			coordinate = coordinate.toDomainCoordinate(),
			vwGroupId = vwGroupId()!!
		)
	} else {
		toRoutePointAddress(locale = locale)
	}
}

/**
 * Constructs a route point address based on given search result.
 *
 * @param locale Used for Google reference language.
 *
 * @return The route point.
 */
fun SearchResponse.Result.toRoutePointAddress(locale: Locale): RoutePoint.Address =
	RoutePoint.Address(
		coordinate = coordinate.toDomainCoordinate(),
		name = getName(),
		street = tokens.firstOrNull { it.type == SearchToken.Type.STREET }?.value,
		houseNumber = tokens.firstOrNull { it.type == SearchToken.Type.HOUSE_NUMBER }?.value,
		cityPart = tokens.firstOrNull { it.type == SearchToken.Type.PART }?.value,
		city = tokens.firstOrNull { it.type == SearchToken.Type.CITY }?.value,
		postalCode = tokens.firstOrNull { it.type == SearchToken.Type.POSTCODE }?.value,
		state = tokens.firstOrNull { it.type == SearchToken.Type.STATE }?.value,
		countryCode = getTwoLetterCountryCode(),
		vwGroupId = metaTokens.firstOrNull { it is SearchMetaToken.VWGroupId }?.value,
		googleReference = metaTokens.firstOrNull { it is SearchMetaToken.GoogleId }?.value?.let { GoogleReference("$it", locale.language) }
	)

/**
 * Only the first VWGroupId token is used; toRoutePointAddress reads the same token as companyId.
 */
fun SearchResponse.Result.vwGroupId(): String? =
	metaTokens.firstOrNull { it is SearchMetaToken.VWGroupId }?.value
