/*
 * Translates the network entry type into the domain Destination.EntryType constant of the same
 * name.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.Destination

/**
 * The when has no else branch, so adding a value to EntryTypeDto breaks compilation here until it
 * gets its own branch.
 */
internal fun EntryTypeDto.toEntryType(): Destination.EntryType =
    when (this) {
        EntryTypeDto.ENTRY_TYPE_UNSPECIFIED -> Destination.EntryType.ENTRY_TYPE_UNSPECIFIED
        EntryTypeDto.POI -> Destination.EntryType.POI
        EntryTypeDto.ADDRESS -> Destination.EntryType.ADDRESS
        EntryTypeDto.CITY_CENTER -> Destination.EntryType.CITY_CENTER
        EntryTypeDto.OFFROAD_LOCATION -> Destination.EntryType.OFFROAD_LOCATION
        EntryTypeDto.INTERSECTION -> Destination.EntryType.INTERSECTION
        EntryTypeDto.CITY_PART -> Destination.EntryType.CITY_PART
        EntryTypeDto.EXTENDED_ZIPCODE -> Destination.EntryType.EXTENDED_ZIPCODE
    }
