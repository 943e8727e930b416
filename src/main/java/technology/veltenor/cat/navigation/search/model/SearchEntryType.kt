/*
 * Converts the generated entry type enum into the public SearchEntryType, mapping each known kind
 * to its same-named public constant.
 */
package technology.veltenor.cat.navigation.search.model

import de.garnerix.truffles.EntryTypeOuterClass
import de.garnerix.truffles.EntryTypeOuterClass.EntryType.*

/**
 * Maps an [EntryTypeOuterClass.EntryType] to a public [SearchEntryType].
 */
internal fun EntryTypeOuterClass.EntryType.toSearchEntryType(): SearchEntryType {
    return when (this) {
        // Unspecified and unrecognized inputs both become UNKNOWN, so the mapping is not
        // reversible: a caller receiving UNKNOWN cannot tell an unset type from one this build
        // does not know.
        ENTRY_TYPE_UNSPECIFIED -> SearchEntryType.UNKNOWN
        ENTRY_TYPE_POI -> SearchEntryType.POI
        ENTRY_TYPE_ADDRESS -> SearchEntryType.ADDRESS
        ENTRY_TYPE_CITY_CENTER -> SearchEntryType.CITY_CENTER
        ENTRY_TYPE_OFFROAD_LOCATION -> SearchEntryType.OFFROAD_LOCATION
        ENTRY_TYPE_NAV_TOUR -> SearchEntryType.NAV_TOUR
        ENTRY_TYPE_INTERSECTION -> SearchEntryType.INTERSECTION
        ENTRY_TYPE_CITY_PART -> SearchEntryType.CITY_PART
        ENTRY_TYPE_PRESSROUTE -> SearchEntryType.PRESSROUTE
        ENTRY_TYPE_EXTENDED_ZIPCODE -> SearchEntryType.EXTENDED_ZIPCODE
        UNRECOGNIZED -> SearchEntryType.UNKNOWN
    }
}
