/*
 * Models place types as a thin value wrapper around a lowercase, underscore-separated name string,
 * and turns incoming strings back into those values. The companion object builds one shared
 * instance per known name when the class is first initialized. The String.placeType extension
 * resolves a string by comparing it against each of those names in turn and returning the matching
 * shared instance. Strings that match nothing are wrapped unchanged, so the conversion never fails
 * or returns null. Because PlaceType is a data class, equality and hashing depend only on
 * rawValue, so values built either way compare equal when their names match.
 */
package technology.veltenor.cat.google.places

/**
 * Defines the possible Google Place types.
 *
 * @property rawValue Google Place type's name.
 */
data class PlaceType(val rawValue: String) {
    // region Companion object

    companion object {

        /**
         * Each constant is a single instance created during the companion's static initialization,
         * so touching any one of them, say ACCOUNTING, creates all of them. Names are exact,
         * case-sensitive strings. The extension below compares with plain String equality, so a
         * name added here is recognised only when a matching check is also added there.
         */
        val ACCOUNTING = PlaceType("accounting")
        val AIRPORT = PlaceType("airport")
        val AMUSEMENT_PARK = PlaceType("amusement_park")
        val AQUARIUM = PlaceType("aquarium")
        val ART_GALLERY = PlaceType("art_gallery")
        val ATM = PlaceType("atm")
        val BAKERY = PlaceType("bakery")
        val BANK = PlaceType("bank")
        val BAR = PlaceType("bar")
        val BEAUTY_SALON = PlaceType("beauty_salon")
        val BICYCLE_STORE = PlaceType("bicycle_store")
        val BOOK_STORE = PlaceType("book_store")
        val BOWLING_ALLEY = PlaceType("bowling_alley")
        val BUS_STATION = PlaceType("bus_station")
        val CAFE = PlaceType("cafe")
        val CAMPGROUND = PlaceType("campground")
        val CAR_DEALER = PlaceType("car_dealer")
        val CAR_RENTAL = PlaceType("car_rental")
        val CAR_REPAIR = PlaceType("car_repair")
        val CAR_WASH = PlaceType("car_wash")
        val CASINO = PlaceType("casino")
        val CEMETERY = PlaceType("cemetery")
        val CHURCH = PlaceType("church")
        val CITY_HALL = PlaceType("city_hall")
        val CLOTHING_STORE = PlaceType("clothing_store")
        val CONVENIENCE_STORE = PlaceType("convenience_store")
        val COURTHOUSE = PlaceType("courthouse")
        val DENTIST = PlaceType("dentist")
        val DEPARTMENT_STORE = PlaceType("department_store")
        val DOCTOR = PlaceType("doctor")
        val ELECTRICIAN = PlaceType("electrician")
        val ELECTRONICS_STORE = PlaceType("electronics_store")
        val EMBASSY = PlaceType("embassy")
        val FIRE_STATION = PlaceType("fire_station")
        val FLORIST = PlaceType("florist")
        val FUNERAL_HOME = PlaceType("funeral_home")
        val FURNITURE_STORE = PlaceType("furniture_store")
        val GAS_STATION = PlaceType("gas_station")
        val GYM = PlaceType("gym")
        val HAIR_CARE = PlaceType("hair_care")
        val HARDWARE_STORE = PlaceType("hardware_store")
        val HINDU_TEMPLE = PlaceType("hindu_temple")
        val HOME_GOODS_STORE = PlaceType("home_goods_store")
        val HOSPITAL = PlaceType("hospital")
        val INSURANCE_AGENCY = PlaceType("insurance_agency")
        val JEWELRY_STORE = PlaceType("jewelry_store")
        val LAUNDRY = PlaceType("laundry")
        val LAWYER = PlaceType("lawyer")
        val LIBRARY = PlaceType("library")
        val LIQUOR_STORE = PlaceType("liquor_store")
        val LOCAL_GOVERNMENT_OFFICE = PlaceType("local_government_office")
        val LOCKSMITH = PlaceType("locksmith")
        val LODGING = PlaceType("lodging")
        val MEAL_DELIVERY = PlaceType("meal_delivery")
        val MEAL_TAKEAWAY = PlaceType("meal_takeaway")
        val MOSQUE = PlaceType("mosque")
        val MOVIE_RENTAL = PlaceType("movie_rental")
        val MOVIE_THEATER = PlaceType("movie_theater")
        val MOVING_COMPANY = PlaceType("moving_company")
        val MUSEUM = PlaceType("museum")
        val NIGHT_CLUB = PlaceType("night_club")
        val PAINTER = PlaceType("painter")
        val PARK = PlaceType("park")
        val PARKING = PlaceType("parking")
        val PET_STORE = PlaceType("pet_store")
        val PHARMACY = PlaceType("pharmacy")
        val PHYSIOTHERAPIST = PlaceType("physiotherapist")
        val PLUMBER = PlaceType("plumber")
        val POLICE = PlaceType("police")
        val POST_OFFICE = PlaceType("post_office")
        val REAL_ESTATE_AGENCY = PlaceType("real_estate_agency")
        val RESTAURANT = PlaceType("restaurant")
        val ROOFING_CONTRACTOR = PlaceType("roofing_contractor")
        val RV_PARK = PlaceType("rv_park")
        val SCHOOL = PlaceType("school")
        val SHOE_STORE = PlaceType("shoe_store")
        val SHOPPING_MALL = PlaceType("shopping_mall")
        val SPA = PlaceType("spa")
        val STADIUM = PlaceType("stadium")
        val STORAGE = PlaceType("storage")
        /**
         * STORE is a name of its own. Names such as shoe_store or book_store are separate
         * constants, and equality never treats them as kinds of store.
         */
        val STORE = PlaceType("store")
        val SUBWAY_STATION = PlaceType("subway_station")
        val SYNAGOGUE = PlaceType("synagogue")
        val TAXI_STAND = PlaceType("taxi_stand")
        val TRAIN_STATION = PlaceType("train_station")
        val TRANSIT_STATION = PlaceType("transit_station")
        val TRAVEL_AGENCY = PlaceType("travel_agency")
        val UNIVERSITY = PlaceType("university")
        val VETERINARY_CARE = PlaceType("veterinary_care")
        val ZOO = PlaceType("zoo")

        /**
         * This second group holds mostly address-part and broader category names, such as country
         * or postal_code. These constants behave exactly like the first group: one shared instance
         * each, checked by the extension after all of the first group. Nothing in the type records
         * which group a value belongs to, so callers can tell the groups apart only by rawValue.
         */
        val ADMINISTRATIVE_AREA_LEVEL_1 = PlaceType("administrative_area_level_1")
        val ADMINISTRATIVE_AREA_LEVEL_2 = PlaceType("administrative_area_level_2")
        val ADMINISTRATIVE_AREA_LEVEL_3 = PlaceType("administrative_area_level_3")
        val ADMINISTRATIVE_AREA_LEVEL_4 = PlaceType("administrative_area_level_4")
        val ADMINISTRATIVE_AREA_LEVEL_5 = PlaceType("administrative_area_level_5")
        val COLLOQUIAL_AREA = PlaceType("colloquial_area")
        val COUNTRY = PlaceType("country")
        val ESTABLISHMENT = PlaceType("establishment")
        val FINANCE = PlaceType("finance")
        val FLOOR = PlaceType("floor")
        val FOOD = PlaceType("food")
        val GENERAL_CONTRACTOR = PlaceType("general_contractor")
        val GEOCODE = PlaceType("geocode")
        val GROCERY_OR_SUPERMARKET = PlaceType("grocery_or_supermarket")
        val HEALTH = PlaceType("health")
        val INTERSECTION = PlaceType("intersection")
        val LOCALITY = PlaceType("locality")
        val NATURAL_FEATURE = PlaceType("natural_feature")
        val NEIGHBORHOOD = PlaceType("neighborhood")
        val PLACE_OF_WORSHIP = PlaceType("place_of_worship")
        val POLITICAL = PlaceType("political")
        val POINT_OF_INTEREST = PlaceType("point_of_interest")
        val POST_BOX = PlaceType("post_box")
        val POSTAL_CODE = PlaceType("postal_code")
        val POSTAL_CODE_PREFIX = PlaceType("postal_code_prefix")
        val POSTAL_CODE_SUFFIX = PlaceType("postal_code_suffix")
        val POSTAL_TOWN = PlaceType("postal_town")
        val PREMISE = PlaceType("premise")
        val ROOM = PlaceType("room")
        val ROUTE = PlaceType("route")
        val STREET_ADDRESS = PlaceType("street_address")
        val STREET_NUMBER = PlaceType("street_number")
        val SUBLOCALITY = PlaceType("sublocality")
        val SUBLOCALITY_LEVEL_1 = PlaceType("sublocality_level_1")
        val SUBLOCALITY_LEVEL_2 = PlaceType("sublocality_level_2")
        val SUBLOCALITY_LEVEL_3 = PlaceType("sublocality_level_3")
        val SUBLOCALITY_LEVEL_4 = PlaceType("sublocality_level_4")
        val SUBLOCALITY_LEVEL_5 = PlaceType("sublocality_level_5")
        val SUBPREMISE = PlaceType("subpremise")
        /**
         * SUPERMARKET and GROCERY_OR_SUPERMARKET are distinct values. Since equality compares the
         * full rawValue, one never equals the other.
         */
        val SUPERMARKET = PlaceType("supermarket")
    }

    // endregion
}

/**
 * Resolves the receiver to a PlaceType by testing it against every companion constant's rawValue
 * in a fixed sequence and returning the first constant whose name is equal. The test is
 * case-sensitive String equality with no trimming, so "Cafe" or " cafe" match nothing and fall
 * through to the final wrap. A string that matches nothing costs 130 comparisons, one per
 * constant, before the fallback is reached. Extension properties have no backing field, so the
 * whole lookup runs again on every access.
 */
public val String.placeType: PlaceType
    get() {

    // The names are all distinct, so at most one check can succeed. The order of these blocks
    // therefore affects only how many comparisons run, not which value comes back. For example,
    // "accounting" returns after one comparison, while "supermarket" needs all 130.
    if (this == PlaceType.ACCOUNTING.rawValue) {
        // Returning the shared constant, rather than a new wrapper, means identity checks with ===
        // against companion constants also hold for known names. With ==, a new wrapper holding
        // the same name would compare equal anyway.
        return PlaceType.ACCOUNTING
    }

    if (this == PlaceType.AIRPORT.rawValue) {
        return PlaceType.AIRPORT
    }

    if (this == PlaceType.AMUSEMENT_PARK.rawValue) {
        return PlaceType.AMUSEMENT_PARK
    }

    if (this == PlaceType.AQUARIUM.rawValue) {
        return PlaceType.AQUARIUM
    }

    if (this == PlaceType.ART_GALLERY.rawValue) {
        return PlaceType.ART_GALLERY
    }

    if (this == PlaceType.ATM.rawValue) {
        return PlaceType.ATM
    }

    if (this == PlaceType.BAKERY.rawValue) {
        return PlaceType.BAKERY
    }

    if (this == PlaceType.BANK.rawValue) {
        return PlaceType.BANK
    }

    if (this == PlaceType.BAR.rawValue) {
        return PlaceType.BAR
    }

    if (this == PlaceType.BEAUTY_SALON.rawValue) {
        return PlaceType.BEAUTY_SALON
    }

    if (this == PlaceType.BICYCLE_STORE.rawValue) {
        return PlaceType.BICYCLE_STORE
    }

    if (this == PlaceType.BOOK_STORE.rawValue) {
        return PlaceType.BOOK_STORE
    }

    if (this == PlaceType.BOWLING_ALLEY.rawValue) {
        return PlaceType.BOWLING_ALLEY
    }

    if (this == PlaceType.BUS_STATION.rawValue) {
        return PlaceType.BUS_STATION
    }

    if (this == PlaceType.CAFE.rawValue) {
        return PlaceType.CAFE
    }

    if (this == PlaceType.CAMPGROUND.rawValue) {
        return PlaceType.CAMPGROUND
    }

    if (this == PlaceType.CAR_DEALER.rawValue) {
        return PlaceType.CAR_DEALER
    }

    if (this == PlaceType.CAR_RENTAL.rawValue) {
        return PlaceType.CAR_RENTAL
    }

    if (this == PlaceType.CAR_REPAIR.rawValue) {
        return PlaceType.CAR_REPAIR
    }

    if (this == PlaceType.CAR_WASH.rawValue) {
        return PlaceType.CAR_WASH
    }

    if (this == PlaceType.CASINO.rawValue) {
        return PlaceType.CASINO
    }

    if (this == PlaceType.CEMETERY.rawValue) {
        return PlaceType.CEMETERY
    }

    if (this == PlaceType.CHURCH.rawValue) {
        return PlaceType.CHURCH
    }

    if (this == PlaceType.CITY_HALL.rawValue) {
        return PlaceType.CITY_HALL
    }

    if (this == PlaceType.CLOTHING_STORE.rawValue) {
        return PlaceType.CLOTHING_STORE
    }

    if (this == PlaceType.CONVENIENCE_STORE.rawValue) {
        return PlaceType.CONVENIENCE_STORE
    }

    if (this == PlaceType.COURTHOUSE.rawValue) {
        return PlaceType.COURTHOUSE
    }

    if (this == PlaceType.DENTIST.rawValue) {
        return PlaceType.DENTIST
    }

    if (this == PlaceType.DEPARTMENT_STORE.rawValue) {
        return PlaceType.DEPARTMENT_STORE
    }

    if (this == PlaceType.DOCTOR.rawValue) {
        return PlaceType.DOCTOR
    }

    if (this == PlaceType.ELECTRICIAN.rawValue) {
        return PlaceType.ELECTRICIAN
    }

    if (this == PlaceType.ELECTRONICS_STORE.rawValue) {
        return PlaceType.ELECTRONICS_STORE
    }

    if (this == PlaceType.EMBASSY.rawValue) {
        return PlaceType.EMBASSY
    }

    if (this == PlaceType.FIRE_STATION.rawValue) {
        return PlaceType.FIRE_STATION
    }

    if (this == PlaceType.FLORIST.rawValue) {
        return PlaceType.FLORIST
    }

    if (this == PlaceType.FUNERAL_HOME.rawValue) {
        return PlaceType.FUNERAL_HOME
    }

    if (this == PlaceType.FURNITURE_STORE.rawValue) {
        return PlaceType.FURNITURE_STORE
    }

    if (this == PlaceType.GAS_STATION.rawValue) {
        return PlaceType.GAS_STATION
    }

    if (this == PlaceType.GYM.rawValue) {
        return PlaceType.GYM
    }

    if (this == PlaceType.HAIR_CARE.rawValue) {
        return PlaceType.HAIR_CARE
    }

    if (this == PlaceType.HARDWARE_STORE.rawValue) {
        return PlaceType.HARDWARE_STORE
    }

    if (this == PlaceType.HINDU_TEMPLE.rawValue) {
        return PlaceType.HINDU_TEMPLE
    }

    if (this == PlaceType.HOME_GOODS_STORE.rawValue) {
        return PlaceType.HOME_GOODS_STORE
    }

    if (this == PlaceType.HOSPITAL.rawValue) {
        return PlaceType.HOSPITAL
    }

    if (this == PlaceType.INSURANCE_AGENCY.rawValue) {
        return PlaceType.INSURANCE_AGENCY
    }

    if (this == PlaceType.JEWELRY_STORE.rawValue) {
        return PlaceType.JEWELRY_STORE
    }

    if (this == PlaceType.LAUNDRY.rawValue) {
        return PlaceType.LAUNDRY
    }

    if (this == PlaceType.LAWYER.rawValue) {
        return PlaceType.LAWYER
    }

    if (this == PlaceType.LIBRARY.rawValue) {
        return PlaceType.LIBRARY
    }

    if (this == PlaceType.LIQUOR_STORE.rawValue) {
        return PlaceType.LIQUOR_STORE
    }

    if (this == PlaceType.LOCAL_GOVERNMENT_OFFICE.rawValue) {
        return PlaceType.LOCAL_GOVERNMENT_OFFICE
    }

    if (this == PlaceType.LOCKSMITH.rawValue) {
        return PlaceType.LOCKSMITH
    }

    if (this == PlaceType.LODGING.rawValue) {
        return PlaceType.LODGING
    }

    // meal_delivery and meal_takeaway are tested as two whole names. A string such as "meal"
    // matches neither check and ends up as a custom value.
    if (this == PlaceType.MEAL_DELIVERY.rawValue) {
        return PlaceType.MEAL_DELIVERY
    }

    if (this == PlaceType.MEAL_TAKEAWAY.rawValue) {
        return PlaceType.MEAL_TAKEAWAY
    }

    if (this == PlaceType.MOSQUE.rawValue) {
        return PlaceType.MOSQUE
    }

    if (this == PlaceType.MOVIE_RENTAL.rawValue) {
        return PlaceType.MOVIE_RENTAL
    }

    if (this == PlaceType.MOVIE_THEATER.rawValue) {
        return PlaceType.MOVIE_THEATER
    }

    if (this == PlaceType.MOVING_COMPANY.rawValue) {
        return PlaceType.MOVING_COMPANY
    }

    if (this == PlaceType.MUSEUM.rawValue) {
        return PlaceType.MUSEUM
    }

    if (this == PlaceType.NIGHT_CLUB.rawValue) {
        return PlaceType.NIGHT_CLUB
    }

    if (this == PlaceType.PAINTER.rawValue) {
        return PlaceType.PAINTER
    }

    // parking is tested separately, after park. Equality compares whole strings, so "parking" does
    // not stop at the park check even though both start with the same letters.
    if (this == PlaceType.PARK.rawValue) {
        return PlaceType.PARK
    }

    if (this == PlaceType.PARKING.rawValue) {
        return PlaceType.PARKING
    }

    if (this == PlaceType.PET_STORE.rawValue) {
        return PlaceType.PET_STORE
    }

    if (this == PlaceType.PHARMACY.rawValue) {
        return PlaceType.PHARMACY
    }

    if (this == PlaceType.PHYSIOTHERAPIST.rawValue) {
        return PlaceType.PHYSIOTHERAPIST
    }

    if (this == PlaceType.PLUMBER.rawValue) {
        return PlaceType.PLUMBER
    }

    if (this == PlaceType.POLICE.rawValue) {
        return PlaceType.POLICE
    }

    if (this == PlaceType.POST_OFFICE.rawValue) {
        return PlaceType.POST_OFFICE
    }

    if (this == PlaceType.REAL_ESTATE_AGENCY.rawValue) {
        return PlaceType.REAL_ESTATE_AGENCY
    }

    if (this == PlaceType.RESTAURANT.rawValue) {
        return PlaceType.RESTAURANT
    }

    if (this == PlaceType.ROOFING_CONTRACTOR.rawValue) {
        return PlaceType.ROOFING_CONTRACTOR
    }

    if (this == PlaceType.RV_PARK.rawValue) {
        return PlaceType.RV_PARK
    }

    if (this == PlaceType.SCHOOL.rawValue) {
        return PlaceType.SCHOOL
    }

    if (this == PlaceType.SHOE_STORE.rawValue) {
        return PlaceType.SHOE_STORE
    }

    if (this == PlaceType.SHOPPING_MALL.rawValue) {
        return PlaceType.SHOPPING_MALL
    }

    if (this == PlaceType.SPA.rawValue) {
        return PlaceType.SPA
    }

    if (this == PlaceType.STADIUM.rawValue) {
        return PlaceType.STADIUM
    }

    if (this == PlaceType.STORAGE.rawValue) {
        return PlaceType.STORAGE
    }

    // This check matches only the exact name store. The pet_store, shoe_store and book_store names
    // were matched by their own earlier checks. Any other string ending in _store, such as
    // "toy_store", falls through to the custom wrap rather than matching here.
    if (this == PlaceType.STORE.rawValue) {
        return PlaceType.STORE
    }

    if (this == PlaceType.SUBWAY_STATION.rawValue) {
        return PlaceType.SUBWAY_STATION
    }

    if (this == PlaceType.SYNAGOGUE.rawValue) {
        return PlaceType.SYNAGOGUE
    }

    if (this == PlaceType.TAXI_STAND.rawValue) {
        return PlaceType.TAXI_STAND
    }

    // train_station and transit_station are separate values. A string resolved to one is never
    // equal to the other.
    if (this == PlaceType.TRAIN_STATION.rawValue) {
        return PlaceType.TRAIN_STATION
    }

    if (this == PlaceType.TRANSIT_STATION.rawValue) {
        return PlaceType.TRANSIT_STATION
    }

    if (this == PlaceType.TRAVEL_AGENCY.rawValue) {
        return PlaceType.TRAVEL_AGENCY
    }

    if (this == PlaceType.UNIVERSITY.rawValue) {
        return PlaceType.UNIVERSITY
    }

    if (this == PlaceType.VETERINARY_CARE.rawValue) {
        return PlaceType.VETERINARY_CARE
    }

    if (this == PlaceType.ZOO.rawValue) {
        return PlaceType.ZOO
    }

    // From here the checks cover the second group of constants. The numbered administrative area
    // levels are separate names, so "administrative_area_level_6" matches none of them and becomes
    // a custom value.
    if (this == PlaceType.ADMINISTRATIVE_AREA_LEVEL_1.rawValue) {
        return PlaceType.ADMINISTRATIVE_AREA_LEVEL_1
    }

    if (this == PlaceType.ADMINISTRATIVE_AREA_LEVEL_2.rawValue) {
        return PlaceType.ADMINISTRATIVE_AREA_LEVEL_2
    }

    if (this == PlaceType.ADMINISTRATIVE_AREA_LEVEL_3.rawValue) {
        return PlaceType.ADMINISTRATIVE_AREA_LEVEL_3
    }

    if (this == PlaceType.ADMINISTRATIVE_AREA_LEVEL_4.rawValue) {
        return PlaceType.ADMINISTRATIVE_AREA_LEVEL_4
    }

    if (this == PlaceType.ADMINISTRATIVE_AREA_LEVEL_5.rawValue) {
        return PlaceType.ADMINISTRATIVE_AREA_LEVEL_5
    }

    if (this == PlaceType.COLLOQUIAL_AREA.rawValue) {
        return PlaceType.COLLOQUIAL_AREA
    }

    if (this == PlaceType.COUNTRY.rawValue) {
        return PlaceType.COUNTRY
    }

    if (this == PlaceType.ESTABLISHMENT.rawValue) {
        return PlaceType.ESTABLISHMENT
    }

    if (this == PlaceType.FINANCE.rawValue) {
        return PlaceType.FINANCE
    }

    if (this == PlaceType.FLOOR.rawValue) {
        return PlaceType.FLOOR
    }

    if (this == PlaceType.FOOD.rawValue) {
        return PlaceType.FOOD
    }

    if (this == PlaceType.GENERAL_CONTRACTOR.rawValue) {
        return PlaceType.GENERAL_CONTRACTOR
    }

    // These two checks run in the reverse of their declaration order. Each compares a whole,
    // distinct name, so the swapped order does not change the result.
    if (this == PlaceType.GROCERY_OR_SUPERMARKET.rawValue) {
        return PlaceType.GROCERY_OR_SUPERMARKET
    }

    if (this == PlaceType.GEOCODE.rawValue) {
        return PlaceType.GEOCODE
    }

    if (this == PlaceType.HEALTH.rawValue) {
        return PlaceType.HEALTH
    }

    if (this == PlaceType.INTERSECTION.rawValue) {
        return PlaceType.INTERSECTION
    }

    if (this == PlaceType.LOCALITY.rawValue) {
        return PlaceType.LOCALITY
    }

    if (this == PlaceType.NATURAL_FEATURE.rawValue) {
        return PlaceType.NATURAL_FEATURE
    }

    if (this == PlaceType.NEIGHBORHOOD.rawValue) {
        return PlaceType.NEIGHBORHOOD
    }

    if (this == PlaceType.PLACE_OF_WORSHIP.rawValue) {
        return PlaceType.PLACE_OF_WORSHIP
    }

    if (this == PlaceType.POLITICAL.rawValue) {
        return PlaceType.POLITICAL
    }

    if (this == PlaceType.POINT_OF_INTEREST.rawValue) {
        return PlaceType.POINT_OF_INTEREST
    }

    if (this == PlaceType.POST_BOX.rawValue) {
        return PlaceType.POST_BOX
    }

    // postal_code_prefix and postal_code_suffix do not match here. Whole-string equality fails, so
    // they go on to their own checks just below.
    if (this == PlaceType.POSTAL_CODE.rawValue) {
        return PlaceType.POSTAL_CODE
    }

    if (this == PlaceType.POSTAL_CODE_PREFIX.rawValue) {
        return PlaceType.POSTAL_CODE_PREFIX
    }

    if (this == PlaceType.POSTAL_CODE_SUFFIX.rawValue) {
        return PlaceType.POSTAL_CODE_SUFFIX
    }

    if (this == PlaceType.POSTAL_TOWN.rawValue) {
        return PlaceType.POSTAL_TOWN
    }

    if (this == PlaceType.PREMISE.rawValue) {
        return PlaceType.PREMISE
    }

    if (this == PlaceType.ROOM.rawValue) {
        return PlaceType.ROOM
    }

    if (this == PlaceType.ROUTE.rawValue) {
        return PlaceType.ROUTE
    }

    if (this == PlaceType.STREET_ADDRESS.rawValue) {
        return PlaceType.STREET_ADDRESS
    }

    if (this == PlaceType.STREET_NUMBER.rawValue) {
        return PlaceType.STREET_NUMBER
    }

    // The bare sublocality name and its five numbered levels are six distinct values. A result of
    // SUBLOCALITY_LEVEL_1 is not equal to SUBLOCALITY, because equality compares the full
    // rawValue.
    if (this == PlaceType.SUBLOCALITY.rawValue) {
        return PlaceType.SUBLOCALITY
    }

    if (this == PlaceType.SUBLOCALITY_LEVEL_1.rawValue) {
        return PlaceType.SUBLOCALITY_LEVEL_1
    }

    if (this == PlaceType.SUBLOCALITY_LEVEL_2.rawValue) {
        return PlaceType.SUBLOCALITY_LEVEL_2
    }

    if (this == PlaceType.SUBLOCALITY_LEVEL_3.rawValue) {
        return PlaceType.SUBLOCALITY_LEVEL_3
    }

    if (this == PlaceType.SUBLOCALITY_LEVEL_4.rawValue) {
        return PlaceType.SUBLOCALITY_LEVEL_4
    }

    if (this == PlaceType.SUBLOCALITY_LEVEL_5.rawValue) {
        return PlaceType.SUBLOCALITY_LEVEL_5
    }

    if (this == PlaceType.SUBPREMISE.rawValue) {
        return PlaceType.SUBPREMISE
    }

    // This is the last known name. Getting past this check means the receiver equals no constant's
    // rawValue. The value returned below holds the receiver unchanged, so reading its rawValue
    // gives back the original string. It equals any other PlaceType built from the same string,
    // but it is a new object rather than a shared instance. Empty or blank input also takes this
    // path.
    if (this == PlaceType.SUPERMARKET.rawValue) {
        return PlaceType.SUPERMARKET
    }

    // Unknown raw values are kept as a custom place type
    return PlaceType(this)
}
