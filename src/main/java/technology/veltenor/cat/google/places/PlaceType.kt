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
         * Equality and hashCode come from rawValue alone, so a PlaceType built from any string
         * equals the constant with the same text, and works as the same map key or set member. The
         * constructor accepts every string, including empty or unlisted ones, so these constants
         * are ready-made values rather than a closed set.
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
         * Matching compares the whole string, so STORE does not equal BOOK_STORE or SHOE_STORE
         * even though "store" appears inside them. Case also matters: PlaceType("Store") is not
         * STORE.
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
         * Every rawValue in both groups is distinct, so no two constants compare equal. A new
         * entry reusing an existing string would make both names the same value and collide in
         * sets and maps.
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
        /**
         * POSTAL_CODE_PREFIX and POSTAL_CODE_SUFFIX do not equal POSTAL_CODE.
         */
        val POSTAL_CODE_PREFIX = PlaceType("postal_code_prefix")
        val POSTAL_CODE_SUFFIX = PlaceType("postal_code_suffix")
        val POSTAL_TOWN = PlaceType("postal_town")
        val PREMISE = PlaceType("premise")
        val ROOM = PlaceType("room")
        val ROUTE = PlaceType("route")
        val STREET_ADDRESS = PlaceType("street_address")
        val STREET_NUMBER = PlaceType("street_number")
        val SUBLOCALITY = PlaceType("sublocality")
        /**
         * The numbered levels are separate values from SUBLOCALITY, so a check against SUBLOCALITY
         * misses a type that is only "sublocality_level_1". Only levels 1 to 5 exist here; any
         * other level has to be built from its string.
         */
        val SUBLOCALITY_LEVEL_1 = PlaceType("sublocality_level_1")
        val SUBLOCALITY_LEVEL_2 = PlaceType("sublocality_level_2")
        val SUBLOCALITY_LEVEL_3 = PlaceType("sublocality_level_3")
        val SUBLOCALITY_LEVEL_4 = PlaceType("sublocality_level_4")
        val SUBLOCALITY_LEVEL_5 = PlaceType("sublocality_level_5")
        val SUBPREMISE = PlaceType("subpremise")
        /**
         * SUPERMARKET and GROCERY_OR_SUPERMARKET are distinct values, so testing for one does not
         * cover the other.
         */
        val SUPERMARKET = PlaceType("supermarket")
    }

    // endregion
}
