/*
 * Adapts a Google Places text search client to the AddressResolver interface, turning either free
 * text or a coordinate into a list of ResolvedAddress values. Both public resolve methods funnel
 * into performPlaceSearch, which maps the language, builds an optional circular search area and
 * starts an asynchronous search on WorkerHandler. On success, resolvedAddresses converts each
 * returned Place through resolvedAddress, which copies geometry, identifiers and address
 * components keyed by each component's first type tag; the list is then cut to the requested
 * count. Either outcome reaches the caller's resultHandler through postWithCompletionHandler on
 * the caller-supplied completionHandler, and no per-request state is kept between calls.
 */
package technology.veltenor.cat.googleplacesgeocoder

import kotlin.math.roundToInt
import technology.veltenor.cat.geokit.AddressResolver
import technology.veltenor.cat.geokit.GeoRegion
import technology.veltenor.cat.geokit.LanguageSpec
import technology.veltenor.cat.geokit.ResolvedAddress
import technology.veltenor.cat.google.places.Coordinate
import technology.veltenor.cat.google.places.GooglePlaceClient
import technology.veltenor.cat.google.places.GooglePlacesError
import technology.veltenor.cat.google.places.Place
import technology.veltenor.cat.google.places.ResultLanguage
import technology.veltenor.cat.google.places.SearchLocation
import technology.veltenor.cat.google.places.SearchPlacesQuery
import technology.veltenor.cat.google.places.SearchResult
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.measurement.DistanceUnit
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.completion.postWithCompletionHandler
import technology.veltenor.cat.utility.worker.WorkerHandler

/**
 * Copies latitude and longitude from the Places coordinate type into the geokit coordinate type;
 * resolvedAddress uses it for the place location and both viewport corners.
 */
internal fun getGeoCoordinate(googleCoordinate: Coordinate) =
    technology.veltenor.cat.geokit.Coordinate(googleCoordinate.latitude, googleCoordinate.longitude)

/**
 * Holds only the injected client, so concurrent requests share nothing but that client; every
 * request path ends in exactly one postSuccess or postFailure call from inside the search
 * callback.
 */
internal class GooglePlacesAddressResolver(private val googlePlaceClient: GooglePlaceClient) :
    AddressResolver {

    // Returns immediately; the result arrives later through resultHandler once the search callback
    // fires, never synchronously from this call.
    private fun performPlaceSearch(
        inputText: String,
        languageSpec: LanguageSpec,
        geoRegion: GeoRegion?,
        maxResultCount: Int,
        completionHandler: CompletionHandler?,
        resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit
    ) {
        // Chooses between the bare language code and the full language tag, see
        // googlePlacesLanguage.
        val language: ResultLanguage = googlePlacesLanguage(languageSpec)

        // Stays null when no region is given, so the query is built without a search location.
        var searchLocation: SearchLocation? = null
        if (geoRegion!=null) {
            val coordinate = geoRegion.center
            // The region radius is converted to meters and rounded to the nearest whole meter,
            // e.g. a 1.5 km radius becomes 1500.
            val coordinateRadiusInMeters =
                geoRegion.radius.getValue(DistanceUnit.METER).roundToInt()
            // The center is copied field by field into the Places coordinate type, and the radius
            // is capped at 50,000 m, so a 80 km region is sent as a 50,000 m circle around the
            // same center.
            searchLocation = SearchLocation(
                coordinate = Coordinate(
                    latitude =  coordinate.latitude,
                    longitude = coordinate.longitude
                ),
                radius = coordinateRadiusInMeters.coerceAtMost(50_000)
            )
        }

        val searchPlacesQuery = SearchPlacesQuery(
            query = inputText,
            language = language,
            searchLocation = searchLocation
        )

        // Reassigned inside the success branch of the callback below with the trimmed list before
        // it is posted.
        var resolvedAddresses: MutableList<ResolvedAddress> = mutableListOf()

        // The client callback runs on WorkerHandler; the caller's completionHandler is only used
        // later, when the outcome is posted onward.
        googlePlaceClient.searchPlaces(
            query = searchPlacesQuery,
            completionHandler = WorkerHandler
        ) { result ->
            when (result){
                is Success ->{
                    // Converts every place first, then keeps the leading maxResultCount entries in
                    // the order the client returned them; e.g. 5 places with maxResults 3 keep the
                    // first 3, while a negative maxResults is clamped to 0 and yields an empty
                    // success list rather than an error.
                    resolvedAddresses = resolvedAddresses(result.result).take(maxResultCount.coerceAtLeast(0)).toMutableList()
                    postSuccess(completionHandler, resolvedAddresses, resultHandler)
                }
                is Failure -> {
                    // Wraps the client's GooglePlacesError in Error.Client so the caller always
                    // receives an SDKError and can unwrap the original error from it.
                    val error = Error.Client(error = result.error)
                    postFailure(completionHandler, error, resultHandler)
                }
            }
        }
    }

    // Compares only the language part of the spec against the raw values of the listed
    // ResultLanguage entries; on a match the bare code is sent, so a tag carrying a region is
    // reduced to its code, e.g. a code equal to ENGLISH.rawValue is sent without its region. Codes
    // not in the list fall through to the else branch, which sends the full languageTag unchanged.
    internal fun googlePlacesLanguage(languageSpec: LanguageSpec): ResultLanguage {
        return when (languageSpec.languageCode) {
            ResultLanguage.AFRIKAANS.rawValue,
            ResultLanguage.ALBANIAN.rawValue,
            ResultLanguage.AMHARIC.rawValue,
            ResultLanguage.ARABIC.rawValue,
            ResultLanguage.ARMENIAN.rawValue,
            ResultLanguage.AZERBAIJANI.rawValue,
            ResultLanguage.BASQUE.rawValue,
            ResultLanguage.BELARUSIAN.rawValue,
            ResultLanguage.BENGALI.rawValue,
            ResultLanguage.BOSNIAN.rawValue,
            ResultLanguage.BULGARIAN.rawValue,
            ResultLanguage.BURMESE.rawValue,
            ResultLanguage.CATALAN.rawValue,
            ResultLanguage.CROATIAN.rawValue,
            ResultLanguage.CZECH.rawValue,
            ResultLanguage.DANISH.rawValue,
            ResultLanguage.DUTCH.rawValue,
            ResultLanguage.ENGLISH.rawValue,
            ResultLanguage.ESTONIAN.rawValue,
            ResultLanguage.FARSI.rawValue,
            ResultLanguage.FINNISH.rawValue,
            ResultLanguage.FILIPINO.rawValue,
            ResultLanguage.FRENCH.rawValue,
            ResultLanguage.GALICIAN.rawValue,
            ResultLanguage.GEORGIAN.rawValue,
            ResultLanguage.GERMAN.rawValue,
            ResultLanguage.GREEK.rawValue,
            ResultLanguage.GUJARATI.rawValue,
            ResultLanguage.HEBREW.rawValue,
            ResultLanguage.HINDI.rawValue,
            ResultLanguage.HUNGARIAN.rawValue,
            ResultLanguage.ICELANDIC.rawValue,
            ResultLanguage.INDONESIAN.rawValue,
            ResultLanguage.ITALIAN.rawValue,
            ResultLanguage.JAPANESE.rawValue,
            ResultLanguage.KANNADA.rawValue,
            ResultLanguage.KAZAKH.rawValue,
            ResultLanguage.KHMER.rawValue,
            ResultLanguage.KOREAN.rawValue,
            ResultLanguage.KYRGYZ.rawValue,
            ResultLanguage.LATVIAN.rawValue,
            ResultLanguage.LITHUANIAN.rawValue,
            ResultLanguage.MACEDONIAN.rawValue,
            ResultLanguage.MALAY.rawValue,
            ResultLanguage.MALAYALAM.rawValue,
            ResultLanguage.MARATHI.rawValue,
            ResultLanguage.MONGOLIAN.rawValue,
            ResultLanguage.NEPALI.rawValue,
            ResultLanguage.NORWEGIAN.rawValue,
            ResultLanguage.POLISH.rawValue,
            ResultLanguage.PORTUGUESE.rawValue,
            ResultLanguage.PUNJABI.rawValue,
            ResultLanguage.ROMANIAN.rawValue,
            ResultLanguage.RUSSIAN.rawValue,
            ResultLanguage.SERBIAN.rawValue,
            ResultLanguage.SINHALESE.rawValue,
            ResultLanguage.SLOVAK.rawValue,
            ResultLanguage.SLOVENIAN.rawValue,
            ResultLanguage.SPANISH.rawValue,
            ResultLanguage.SWEDISH.rawValue,
            ResultLanguage.TAMIL.rawValue,
            ResultLanguage.TELUGU.rawValue,
            ResultLanguage.THAI.rawValue,
            ResultLanguage.TURKISH.rawValue,
            ResultLanguage.UKRAINIAN.rawValue,
            ResultLanguage.URDU.rawValue,
            ResultLanguage.UZBEK.rawValue,
            ResultLanguage.VIETNAMESE.rawValue -> ResultLanguage(languageSpec.languageCode)
            else -> ResultLanguage(languageSpec.languageTag)
        }
    }

    // Forwards the free-text address and the optional region to performPlaceSearch unchanged,
    // including maxResults and both handlers.
    override fun resolveAddress(
        address: String,
        language: LanguageSpec,
        geoRegion: GeoRegion?,
        maxResults: Int,
        completionHandler: CompletionHandler?,
        resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit
    ) {
        performPlaceSearch(
            inputText = address,
            languageSpec = language,
            geoRegion = geoRegion,
            maxResultCount = maxResults,
            completionHandler = completionHandler,
            resultHandler = resultHandler
        )
    }

    // Reverse lookup is done as a text search on the coordinate itself rather than as a separate
    // request type, with no region, so the search area is never restricted.
    override fun resolveCoordinate(
        coordinate: technology.veltenor.cat.geokit.Coordinate,
        language: LanguageSpec,
        maxResults: Int,
        completionHandler: CompletionHandler?,
        resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit
    ) {
        // Formats the pair as latitude, comma, longitude using Kotlin's default Double text, e.g.
        // 52.5 and 13.4 give "52.5,13.4".
        val coordinateString = "${coordinate.latitude},${coordinate.longitude}"
        performPlaceSearch(
            inputText = coordinateString,
            languageSpec = language,
            geoRegion = null,
            maxResultCount = maxResults,
            completionHandler = completionHandler,
            resultHandler = resultHandler
        )
    }

    // Builds one ResolvedAddress from a Place; a missing geometry or viewport leaves the matching
    // coordinate null instead of failing.
    internal fun resolvedAddress(place: Place): ResolvedAddress {
        val coordinate  = place.geometry?.coordinate?.let { getGeoCoordinate(it) }
        val northEast  = place.geometry?.viewport?.northEast?.let { getGeoCoordinate(it) }
        val southWest  = place.geometry?.viewport?.southWest?.let { getGeoCoordinate(it) }

        val resolvedAddress = ResolvedAddress(
            coordinate,
            northEast,
            southWest
        )

        // These four values are added for every place, read directly from the Place whatever
        // values it holds.
        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.PLACE_ID, value = place.placeId)
        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.NAME, value = place.name)
        resolvedAddress.addValue(key = ResolvedAddress.Key.FORMATTED_ADDRESS, value = place.formattedAddress)
        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.VICINITY, value = place.vicinity)

        // A null component list skips the mapping, leaving only the geometry and the four values
        // above.
        place.addressComponents?.let {
            addressComponents ->
            for (component in addressComponents){
                // Only the first entry of each component's types decides its key; components whose
                // first type is not listed here add nothing, and components are handled in the
                // order the Place lists them.
                when (component.types[0]){
                    "street_number" -> {
                        resolvedAddress.addValue(key = ResolvedAddress.Key.STREET_NUMBER, value = component.longName)
                    }
                    "route" -> {
                        resolvedAddress.addValue(key = ResolvedAddress.Key.STREET, value = component.longName)
                    }
                    "locality" -> {
                        resolvedAddress.addValue(key = ResolvedAddress.Key.CITY, value = component.longName)
                        // The locality's short name is stored as the city code alongside its long
                        // name.
                        resolvedAddress.addValue(key = ResolvedAddress.Key.CITY_CODE, value = component.shortName)
                    }

                    "postal_code" -> {
                        resolvedAddress.addValue(key = ResolvedAddress.Key.POSTAL_CODE, value = component.longName)
                    }

                    "administrative_area_level_1" -> {
                        resolvedAddress.addValue(key = ResolvedAddress.Key.ADMINISTRATIVE_AREA_1, value = component.longName)
                        // The first-level area also stores its short name as a code; the lower
                        // levels below store only the long name.
                        resolvedAddress.addValue(key = ResolvedAddress.Key.ADMINISTRATIVE_AREA_1_CODE, value = component.shortName)
                    }

                    "administrative_area_level_2" -> {
                        resolvedAddress.addValue(key = ResolvedAddress.Key.ADMINISTRATIVE_AREA_2, value = component.longName)
                    }

                    "administrative_area_level_3" -> {
                        resolvedAddress.addValue(key = ResolvedAddress.Key.ADMINISTRATIVE_AREA_3, value = component.longName)
                    }

                    "administrative_area_level_4" -> {
                        resolvedAddress.addValue(key = ResolvedAddress.Key.ADMINISTRATIVE_AREA_4, value = component.longName)
                    }

                    "administrative_area_level_5" -> {
                        resolvedAddress.addValue(key = ResolvedAddress.Key.ADMINISTRATIVE_AREA_5, value = component.longName)
                    }

                    "sublocality" -> {
                        // Sublocality and the other Google-specific kinds below use
                        // GoogleResolvedAddressesKeys rather than the shared ResolvedAddress keys.
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.SUBLOCALITY, value = component.longName)
                    }

                    "sublocality_level_1" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.SUBLOCALITY_LEVEL_1, value = component.longName)
                    }

                    "sublocality_level_2" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.SUBLOCALITY_LEVEL_2, value = component.longName)
                    }

                    "sublocality_level_3" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.SUBLOCALITY_LEVEL_3, value = component.longName)
                    }

                    "sublocality_level_4" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.SUBLOCALITY_LEVEL_4, value = component.longName)
                    }

                    "sublocality_level_5" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.SUBLOCALITY_LEVEL_5, value = component.longName)
                    }

                    "neighborhood" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.NEIGHBORHOOD, value = component.longName)
                    }

                    "premise" -> {
                        resolvedAddress.addValue(key = ResolvedAddress.Key.PREMISE, value = component.longName)
                    }

                    "subpremise" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.SUBPREMISE, value = component.longName)
                    }

                    "natural_feature" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.NATURAL_FEATURE, value = component.longName)
                    }

                    "park" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.PARK, value = component.longName)
                    }

                    "point_of_interest" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.POINT_OF_INTEREST, value = component.longName)
                    }

                    "floor" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.FLOOR, value = component.longName)
                    }

                    "establishment" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.ESTABLISHMENT, value = component.longName)
                    }

                    "parking" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.PARKING, value = component.longName)
                    }

                    "post_box" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.POST_BOX, value = component.longName)
                    }

                    "postal_town" -> {
                        // Writes to the same CITY key as locality, so when a place has both, two
                        // values go to CITY in component order, and which one is kept depends on
                        // addValue.
                        resolvedAddress.addValue(key = ResolvedAddress.Key.CITY, value = component.longName)
                    }

                    "room" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.ROOM, value = component.longName)
                    }

                    "street_address" ->{
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.STREET_ADDRESS, value = component.longName)
                    }

                    "bus_station" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.BUS_STATION, value = component.longName)
                    }

                    "train_station" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.TRAIN_STATION, value = component.longName)
                    }

                    "transit_station" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.TRANSIT_STATION, value = component.longName)
                    }

                    "airport" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.AIRPORT, value = component.longName)
                    }

                    "ward" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.WARD, value = component.longName)
                    }

                    "colloquial_area" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.COLLOQUIAL_AREA, value = component.longName)
                    }

                    "intersection" -> {
                        resolvedAddress.addValue(key = GoogleResolvedAddressesKeys.INTERSECTION, value = component.longName)
                    }

                    "country" -> {
                        resolvedAddress.addValue(key = ResolvedAddress.Key.COUNTRY, value = component.longName)
                        // The country's short name is stored as COUNTRY_CODE next to the long
                        // name.
                        resolvedAddress.addValue(key = ResolvedAddress.Key.COUNTRY_CODE, value = component.shortName)
                    }
                }
            }
        }

        return resolvedAddress
    }

    // A null result or a null places list yields an empty list; otherwise there is one entry per
    // place, in the same order.
    internal fun resolvedAddresses(result: SearchResult?): List<ResolvedAddress> {
        val resolvedAddresses: MutableList<ResolvedAddress> = mutableListOf()
        result?.places?.let { places ->
            for (place in places){
                val currentAddress = resolvedAddress(place)
                resolvedAddresses.add(currentAddress)
            }
        }
        return resolvedAddresses
    }

    // The body is empty, so the immediately flag has no effect and the client is left as it is.
    override fun shutdown(immediately: Boolean) {
    }

    // Hands a found list to resultHandler through completionHandler.
    private fun postSuccess(
        completionHandler: CompletionHandler?,
        resolvedAddresses: List<ResolvedAddress>,
        resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit
    ) = postWithCompletionHandler(completionHandler) { resultHandler(Success(resolvedAddresses)) }

    // Hands an error to resultHandler through completionHandler.
    private fun postFailure(
        completionHandler: CompletionHandler?,
        error: SDKError,
        resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit
    ) = postWithCompletionHandler(completionHandler) { resultHandler(Failure(error)) }

    // Sealed so that every failure this resolver reports is a known case; Client carries the
    // original Places error for callers that need its details.
    internal sealed class Error: SDKError{
        class Client(val error: GooglePlacesError): Error()
    }
}
