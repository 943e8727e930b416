package technology.veltenor.cat.google.places

/**
 * Maps a raw string to its PlaceType. A string equal to one constant's rawValue returns that
 * shared constant. Any other string, including an empty one, still yields a PlaceType built from
 * the string itself, so this getter never returns null and never throws. The getter has no backing
 * field: every read re-runs the whole chain, and an unmatched string costs all 130 comparisons
 * before the fallback is reached.
 */
public val String.placeType: PlaceType
    get() {

    // Matching uses String equality, so it is exact and case-sensitive. A value that differs from
    // a rawValue only in letter case, or by surrounding whitespace, does not match and ends up as
    // a custom PlaceType. The first equal rawValue wins, so order only matters if two constants
    // ever share a rawValue.
    if (this == PlaceType.ACCOUNTING.rawValue) {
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

    // Exact equality means a string equal to STORE's rawValue returns STORE. It never matches
    // SHOE_STORE, BOOK_STORE or any other type whose rawValue merely contains it, and a longer
    // value never falls back to STORE.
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

    // From here the branches cover area and address component types rather than kinds of business.
    // They share the same equality check and fallback as the branches above, so their position in
    // the chain changes only how many comparisons run before a match, not the result.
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

    // POSTAL_CODE is checked before POSTAL_CODE_PREFIX and POSTAL_CODE_SUFFIX. Because the test is
    // whole-string equality, this order does not let the shorter value capture the longer ones,
    // and each of the three resolves only to its own constant.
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

    if (this == PlaceType.SUBLOCALITY.rawValue) {
        return PlaceType.SUBLOCALITY
    }

    // Each numbered SUBLOCALITY level has its own branch. A level value that no constant lists,
    // for example one beyond level 5, falls through to the custom PlaceType rather than to
    // SUBLOCALITY.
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

    // SUPERMARKET has its own branch, separate from GROCERY_OR_SUPERMARKET. The two rawValues map
    // to two different constants, and neither is treated as an alias of the other.
    if (this == PlaceType.SUPERMARKET.rawValue) {
        return PlaceType.SUPERMARKET
    }

    // Unknown raw values are kept as a custom place type
    return PlaceType(this)
}
