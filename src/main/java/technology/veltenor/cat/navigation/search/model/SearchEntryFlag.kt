/*
 * Converts the entry flag enum from the generated message classes into the module's public search
 * flag enum, so callers of the search model never depend on the generated types. The single
 * internal extension function maps each constant to the public constant of the same name. The
 * unspecified and unrecognized cases stay distinct rather than being folded together.
 */
package technology.veltenor.cat.navigation.search.model

import de.garnerix.truffles.EntryFlagOuterClass
import de.garnerix.truffles.EntryFlagOuterClass.EntryFlag.*

/**
 * Maps an [EntryFlagOuterClass.EntryFlag] to a public [SearchEntryFlag].
 */
internal fun EntryFlagOuterClass.EntryFlag.toSearchEntryFlag(): SearchEntryFlag {
    // The when is an expression over an enum with no else branch, so the compiler demands a branch
    // for every constant. A constant added to the generated enum makes this file fail to compile
    // until a matching public constant and branch are added.
    return when (this) {
        // The unspecified value keeps its own public constant here, whereas the entry type mapping
        // collapses its unspecified value into UNKNOWN.
        ENTRY_FLAG_UNSPECIFIED -> SearchEntryFlag.ENTRY_FLAG_UNSPECIFIED
        ELECTRIC_CHARGE_SELECTED_PARTNER -> SearchEntryFlag.ELECTRIC_CHARGE_SELECTED_PARTNER
        POI_FUELTYPE_PETROL -> SearchEntryFlag.POI_FUELTYPE_PETROL
        POI_FUELTYPE_DIESEL -> SearchEntryFlag.POI_FUELTYPE_DIESEL
        ELECTRIC_AC -> SearchEntryFlag.ELECTRIC_AC
        POI_FUELTYPE_LPG -> SearchEntryFlag.POI_FUELTYPE_LPG
        PARKING_ONSTREET -> SearchEntryFlag.PARKING_ONSTREET
        ELECTRIC_OEM_CHARGE_AUDI -> SearchEntryFlag.ELECTRIC_OEM_CHARGE_AUDI
        ELECTRIC_OEM_CHARGE_PAG -> SearchEntryFlag.ELECTRIC_OEM_CHARGE_PAG
        POI_FUELTYPE_CNG -> SearchEntryFlag.POI_FUELTYPE_CNG
        ELECTRIC_OEM_CHARGE_VW -> SearchEntryFlag.ELECTRIC_OEM_CHARGE_VW
        POI_FUELTYPE_E85 -> SearchEntryFlag.POI_FUELTYPE_E85
        POI_FUELTYPE_HYDROGEN -> SearchEntryFlag.POI_FUELTYPE_HYDROGEN
        POI_FUELTYPE_ADBLUE -> SearchEntryFlag.POI_FUELTYPE_ADBLUE
        POI_FUELTYPE_ELECTRIC -> SearchEntryFlag.POI_FUELTYPE_ELECTRIC
        POI_24H -> SearchEntryFlag.POI_24H
        POI_CREDIT_CARD_PAYMENT -> SearchEntryFlag.POI_CREDIT_CARD_PAYMENT
        POI_CHARGE_FAST -> SearchEntryFlag.POI_CHARGE_FAST
        POI_OPEN -> SearchEntryFlag.POI_OPEN
        POI_PAG_RETAIL -> SearchEntryFlag.POI_PAG_RETAIL
        POI_FUELTYPE_ELECTRIC_HIGHPOWER_CHARGE -> SearchEntryFlag.POI_FUELTYPE_ELECTRIC_HIGHPOWER_CHARGE
        ELECTRIC_PLUGTYPE_CCS1 -> SearchEntryFlag.ELECTRIC_PLUGTYPE_CCS1
        ELECTRIC_PLUGTYPE_NACS -> SearchEntryFlag.ELECTRIC_PLUGTYPE_NACS
        POI_FUELTYPE_PREMIUM_GASOLINE -> SearchEntryFlag.POI_FUELTYPE_PREMIUM_GASOLINE
        PARKING_DISABLED -> SearchEntryFlag.PARKING_DISABLED
        PARKING_PARALLEL -> SearchEntryFlag.PARKING_PARALLEL
        PARKING_ANGLED -> SearchEntryFlag.PARKING_ANGLED
        PARKING_PERPENDICULAR -> SearchEntryFlag.PARKING_PERPENDICULAR
        PLUG_AND_CHARGE -> SearchEntryFlag.PLUG_AND_CHARGE
        POI_ELECTRIC_GRATIS -> SearchEntryFlag.POI_ELECTRIC_GRATIS
        NAV_EXTERNAL_MEMORY -> SearchEntryFlag.NAV_EXTERNAL_MEMORY
        CONTACT -> SearchEntryFlag.CONTACT
        HAS_LIVE_DATA -> SearchEntryFlag.HAS_LIVE_DATA
        ELECTRIC_HIGHPOWER_CHARGE_LVL2 -> SearchEntryFlag.ELECTRIC_HIGHPOWER_CHARGE_LVL2
        ELECTRIC_HIGHPOWER_CHARGE_LVL3 -> SearchEntryFlag.ELECTRIC_HIGHPOWER_CHARGE_LVL3
        NAVSTORAGE_PRESET -> SearchEntryFlag.NAVSTORAGE_PRESET
        NAVSTORAGE_HOME -> SearchEntryFlag.NAVSTORAGE_HOME
        NAVSTORAGE_BUSINESS -> SearchEntryFlag.NAVSTORAGE_BUSINESS
        NAVSTORAGE_RECEIVED_DESTINATION -> SearchEntryFlag.NAVSTORAGE_RECEIVED_DESTINATION
        NAVSTORAGE_LAST_DESTINATION -> SearchEntryFlag.NAVSTORAGE_LAST_DESTINATION
        NAVSTORAGE_FAVOURITE -> SearchEntryFlag.NAVSTORAGE_FAVOURITE
        // UNRECOGNIZED is the constant that protobuf's generated Java enums return for a wire
        // number this build does not know. Passing it through lets callers see that a flag was
        // present but could not be interpreted.
        UNRECOGNIZED -> SearchEntryFlag.UNRECOGNIZED
    }
}
