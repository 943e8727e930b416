/*
 * Turns a raw key string into a ResolvedAddress.Key, handing back the shared companion constant
 * when the string exactly matches one of their rawValue strings.
 */
@file:JvmName("ResolvedAddressKt")

package technology.veltenor.cat.geokit

/**
 * Matching is exact and case-sensitive: "POSTAL_CODE" returns Key.POSTAL_CODE, while "postal_code"
 * falls to the else branch and creates Key("postal_code"), which does not equal Key.POSTAL_CODE.
 */
val String.key: ResolvedAddress.Key
    get() = when (this) {
        ResolvedAddress.Key.POSTAL_CODE.rawValue -> ResolvedAddress.Key.POSTAL_CODE
        ResolvedAddress.Key.COUNTRY.rawValue -> ResolvedAddress.Key.COUNTRY
        ResolvedAddress.Key.COUNTRY_CODE.rawValue -> ResolvedAddress.Key.COUNTRY_CODE
        ResolvedAddress.Key.ADMINISTRATIVE_AREA_1.rawValue -> ResolvedAddress.Key.ADMINISTRATIVE_AREA_1
        ResolvedAddress.Key.ADMINISTRATIVE_AREA_1_CODE.rawValue -> ResolvedAddress.Key.ADMINISTRATIVE_AREA_1_CODE
        ResolvedAddress.Key.ADMINISTRATIVE_AREA_2.rawValue -> ResolvedAddress.Key.ADMINISTRATIVE_AREA_2
        ResolvedAddress.Key.ADMINISTRATIVE_AREA_3.rawValue -> ResolvedAddress.Key.ADMINISTRATIVE_AREA_3
        ResolvedAddress.Key.ADMINISTRATIVE_AREA_4.rawValue -> ResolvedAddress.Key.ADMINISTRATIVE_AREA_4
        ResolvedAddress.Key.ADMINISTRATIVE_AREA_5.rawValue -> ResolvedAddress.Key.ADMINISTRATIVE_AREA_5
        ResolvedAddress.Key.CITY.rawValue -> ResolvedAddress.Key.CITY
        ResolvedAddress.Key.CITY_CODE.rawValue -> ResolvedAddress.Key.CITY_CODE
        ResolvedAddress.Key.STREET.rawValue -> ResolvedAddress.Key.STREET
        ResolvedAddress.Key.STREET_NUMBER.rawValue -> ResolvedAddress.Key.STREET_NUMBER
        ResolvedAddress.Key.PREMISE.rawValue -> ResolvedAddress.Key.PREMISE
        ResolvedAddress.Key.FLOOR.rawValue -> ResolvedAddress.Key.FLOOR
        ResolvedAddress.Key.SUITE_NUMBER.rawValue -> ResolvedAddress.Key.SUITE_NUMBER
        ResolvedAddress.Key.FORMATTED_ADDRESS.rawValue -> ResolvedAddress.Key.FORMATTED_ADDRESS
        else -> ResolvedAddress.Key(this)
    }
