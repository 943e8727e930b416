package technology.veltenor.cat.googleplacesgeocoder

import technology.veltenor.cat.geokit.ResolvedAddress

/*
 GoogleResolvedAddressesKeys is abstracting the different address components of GooglePlacesGeocoder.
 */
object GoogleResolvedAddressesKeys {
    /**
     * "placeId" is camelCase, while the address type keys below use snake_case; keep each raw
     * value exactly as written.
     */
    val NAME = ResolvedAddress.Key(key = "name")
    val PLACE_ID = ResolvedAddress.Key(key = "placeId")
    /**
     * This raw value is upper case, unlike every other key here, so "vicinity" in lower case is
     * different key text.
     */
    val VICINITY = ResolvedAddress.Key(key = "VICINITY")
    /**
     * These raw values match Google address component type names, so renaming one breaks that
     * match.
     */
    val STREET_ADDRESS = ResolvedAddress.Key(key = "street_address")
    val INTERSECTION = ResolvedAddress.Key(key = "intersection")
    val COLLOQUIAL_AREA = ResolvedAddress.Key(key = "colloquial_area")
    val WARD = ResolvedAddress.Key(key = "ward")
    val SUBLOCALITY = ResolvedAddress.Key(key = "sublocality")
    val NEIGHBORHOOD = ResolvedAddress.Key(key = "neighborhood")
    val SUBPREMISE = ResolvedAddress.Key(key = "subpremise")
    val NATURAL_FEATURE = ResolvedAddress.Key(key = "natural_feature")
    val AIRPORT = ResolvedAddress.Key(key = "airport")
    val PARK = ResolvedAddress.Key(key = "park")
    val POINT_OF_INTEREST = ResolvedAddress.Key(key = "point_of_interest")
    val FLOOR = ResolvedAddress.Key(key = "floor")
    val ESTABLISHMENT = ResolvedAddress.Key(key = "establishment")
    val PARKING = ResolvedAddress.Key(key = "parking")
    val POST_BOX = ResolvedAddress.Key(key = "post_box")
    val POSTAL_TOWN = ResolvedAddress.Key(key = "postal_town")
    val ROOM = ResolvedAddress.Key(key = "room")
    val BUS_STATION = ResolvedAddress.Key(key = "bus_station")
    val TRAIN_STATION = ResolvedAddress.Key(key = "train_station")
    val TRANSIT_STATION = ResolvedAddress.Key(key = "transit_station")
    /**
     * The numbered sublocality levels are separate keys from the plain SUBLOCALITY key.
     */
    val SUBLOCALITY_LEVEL_1 = ResolvedAddress.Key(key = "sublocality_level_1")
    val SUBLOCALITY_LEVEL_2 = ResolvedAddress.Key(key = "sublocality_level_2")
    val SUBLOCALITY_LEVEL_3 = ResolvedAddress.Key(key = "sublocality_level_3")
    val SUBLOCALITY_LEVEL_4 = ResolvedAddress.Key(key = "sublocality_level_4")
    val SUBLOCALITY_LEVEL_5 = ResolvedAddress.Key(key = "sublocality_level_5")
}
