/*
 * Holds one shared ResolvedAddress.Key for each address part that the Google Places geocoder can
 * report. Callers read and write resolved address fields through these constants rather than
 * through raw strings. Each key wraps a fixed raw string, and the object has no state or methods
 * beyond these values.
 */
package technology.veltenor.cat.googleplacesgeocoder

import technology.veltenor.cat.geokit.ResolvedAddress

/*
 GoogleResolvedAddressesKeys is abstracting the different address components of GooglePlacesGeocoder.
 */
object GoogleResolvedAddressesKeys {
    /**
     * Unlike the keys from STREET_ADDRESS down, the raw values of NAME and PLACE_ID are not
     * snake_case component type names, and PLACE_ID uses camelCase.
     */
    val NAME = ResolvedAddress.Key(rawValue = "name")
    val PLACE_ID = ResolvedAddress.Key(rawValue = "placeId")
    val VICINITY = ResolvedAddress.Key(rawValue = "VICINITY")
    /**
     * From here on the raw values are the lowercase snake_case type names used by Google Places
     * address components, such as street_address or postal_town.
     */
    val STREET_ADDRESS = ResolvedAddress.Key(rawValue = "street_address")
    val INTERSECTION = ResolvedAddress.Key(rawValue = "intersection")
    val COLLOQUIAL_AREA = ResolvedAddress.Key(rawValue = "colloquial_area")
    val WARD = ResolvedAddress.Key(rawValue = "ward")
    val SUBLOCALITY = ResolvedAddress.Key(rawValue = "sublocality")
    val NEIGHBORHOOD = ResolvedAddress.Key(rawValue = "neighborhood")
    val SUBPREMISE = ResolvedAddress.Key(rawValue = "subpremise")
    val NATURAL_FEATURE = ResolvedAddress.Key(rawValue = "natural_feature")
    val AIRPORT = ResolvedAddress.Key(rawValue = "airport")
    val PARK = ResolvedAddress.Key(rawValue = "park")
    val POINT_OF_INTEREST = ResolvedAddress.Key(rawValue = "point_of_interest")
    val FLOOR = ResolvedAddress.Key(rawValue = "floor")
    val ESTABLISHMENT = ResolvedAddress.Key(rawValue = "establishment")
    val PARKING = ResolvedAddress.Key(rawValue = "parking")
    val POST_BOX = ResolvedAddress.Key(rawValue = "post_box")
    val POSTAL_TOWN = ResolvedAddress.Key(rawValue = "postal_town")
    val ROOM = ResolvedAddress.Key(rawValue = "room")
    val BUS_STATION = ResolvedAddress.Key(rawValue = "bus_station")
    val TRAIN_STATION = ResolvedAddress.Key(rawValue = "train_station")
    val TRANSIT_STATION = ResolvedAddress.Key(rawValue = "transit_station")
    /**
     * Each of the five numbered sublocality levels has its own raw value, separate from the plain
     * SUBLOCALITY key above.
     */
    val SUBLOCALITY_LEVEL_1 = ResolvedAddress.Key(rawValue = "sublocality_level_1")
    val SUBLOCALITY_LEVEL_2 = ResolvedAddress.Key(rawValue = "sublocality_level_2")
    val SUBLOCALITY_LEVEL_3 = ResolvedAddress.Key(rawValue = "sublocality_level_3")
    val SUBLOCALITY_LEVEL_4 = ResolvedAddress.Key(rawValue = "sublocality_level_4")
    val SUBLOCALITY_LEVEL_5 = ResolvedAddress.Key(rawValue = "sublocality_level_5")
}
