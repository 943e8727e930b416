package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.utils.StringEnum

/** The entry types of a voya destination; value is the name the backend uses. */
@Serializable(with = EntryTypeDtoSerializer::class)
enum class EntryTypeDto(override val value: String) : StringEnum {
    ENTRY_TYPE_UNSPECIFIED("ENTRY_TYPE_UNSPECIFIED"),
    POI("POI"),
    ADDRESS("ADDRESS"),
    CITY_CENTER("CITY_CENTER"),
    OFFROAD_LOCATION("OFFROAD_LOCATION"),
    INTERSECTION("INTERSECTION"),
    CITY_PART("CITY_PART"),
    EXTENDED_ZIPCODE("EXTENDED_ZIPCODE"),
}
