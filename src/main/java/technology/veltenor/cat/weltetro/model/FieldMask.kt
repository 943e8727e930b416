/*
 * Builds a list of field selections and renders it as dotted path strings for two request formats.
 * addField grows the list without duplicates by returning a new copy, so callers must keep the
 * returned mask. toFieldMaskDto writes snake_case paths under destination or
 * destination_attributes, while toVoyaFieldMaskDto writes camelCase paths under attributes, tokens
 * or locationTokens; in both, the two timestamps stay top level. Both conversions keep list order
 * and use a when with no else branch, so a new entry has to be mapped in each function before the
 * code compiles.
 */
package technology.veltenor.cat.weltetro.model

import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.network.model.FieldMaskDto
import technology.veltenor.cat.weltetro.network.model.voya.requests.FieldMaskDto as VoyaFieldMaskDto

/**
 * Entries keep insertion order; the constructor does not reject duplicates, so only addField keeps
 * the list free of them.
 */
@Serializable
data class FieldMask(val paths: List<FieldMaskEntry>)

/**
 * Returns this same instance when the entry is already present, e.g. adding TOKENS_CITY to
 * [TOKENS_CITY] gives back the unchanged mask; otherwise it returns a new mask with the entry
 * appended at the end.
 */
fun FieldMask.addField(field: FieldMaskEntry): FieldMask {
    if (paths.contains(field)) return this

    return copy(paths = paths.plus(field))
}

/**
 * Maps each entry in place, so the output has one path per entry in the same order, duplicates
 * included.
 */
fun FieldMask.toFieldMaskDto() = FieldMaskDto(paths = paths.map {
    when (it) {
        FieldMaskEntry.LAST_MODIFIED_TIME -> "last_modified_time"
        FieldMaskEntry.LAST_USED_TIME -> "last_used_time"
        FieldMaskEntry.ATTRIBUTES_HOME_DESTINATION -> "destination_attributes.home_destination_attributes"
        FieldMaskEntry.ATTRIBUTES_BUSINESS_DESTINATION -> "destination_attributes.business_destination_attributes"
        FieldMaskEntry.ATTRIBUTES_FAVORITE_DESTINATION -> "destination_attributes.favorite_attributes"
        // A parent path and its child path are independent entries, e.g. FAVORITE_DESTINATION plus
        // FAVORITE_ORDER yields both "destination_attributes.favorite_attributes" and its ".order"
        // child.
        FieldMaskEntry.ATTRIBUTES_FAVORITE_ORDER -> "destination_attributes.favorite_attributes.order"
        FieldMaskEntry.ATTRIBUTES_HISTORY_DESTINATION -> "destination_attributes.history_attributes"
        FieldMaskEntry.ATTRIBUTES_RECEIVED_DESTINATION -> "destination_attributes.received_destination_attributes"
        FieldMaskEntry.ATTRIBUTES_RECEIVED_DESTINATION_NOTIFICATION_REQUIRED ->
            "destination_attributes.received_destination_attributes.notification_required"

        FieldMaskEntry.ATTRIBUTES_CONTACT -> "destination_attributes.contact_attributes"
        FieldMaskEntry.TOKENS_NAME -> "destination.tokens.name"
        FieldMaskEntry.TOKENS_CITY -> "destination.tokens.city"
        FieldMaskEntry.TOKENS_BRAND -> "destination.tokens.brand"
        FieldMaskEntry.TOKENS_CATEGORY -> "destination.tokens.category"
        FieldMaskEntry.TOKENS_COUNTRY -> "destination.tokens.country"
        FieldMaskEntry.TOKENS_CITY_PART -> "destination.tokens.city_part"
        FieldMaskEntry.TOKENS_HOUSE_NUMBER -> "destination.tokens.house_number"
        FieldMaskEntry.TOKENS_POST_CODE -> "destination.tokens.post_code"
        FieldMaskEntry.TOKENS_STREET -> "destination.tokens.street"
        FieldMaskEntry.TOKENS_STATE -> "destination.tokens.state"
        FieldMaskEntry.LOCATION_TOKENS_GEO_LOCATIONS -> "destination.location_tokens.geo_locations"
        FieldMaskEntry.LOCATION_TOKENS_ACCESS_POINTS -> "destination.location_tokens.access_points"
        FieldMaskEntry.LOCATION_TOKENS_IMPRECISE -> "destination.location_tokens.inprecise"
    }
})

/**
 * Same entries and order as above with different naming, e.g. TOKENS_CITY_PART becomes
 * "tokens.cityPart" here versus "destination.tokens.city_part" in the other format.
 */
fun FieldMask.toVoyaFieldMaskDto() = VoyaFieldMaskDto(paths = paths.map {
    when (it) {
        FieldMaskEntry.LAST_MODIFIED_TIME -> "lastModifiedTime"
        FieldMaskEntry.LAST_USED_TIME -> "lastUsedTime"
        FieldMaskEntry.ATTRIBUTES_HOME_DESTINATION -> "attributes.homeDestinationAttributes"
        FieldMaskEntry.ATTRIBUTES_BUSINESS_DESTINATION -> "attributes.businessDestinationAttributes"
        FieldMaskEntry.ATTRIBUTES_FAVORITE_DESTINATION -> "attributes.favoriteAttributes"
        FieldMaskEntry.ATTRIBUTES_FAVORITE_ORDER -> "attributes.favoriteAttributes.order"
        FieldMaskEntry.ATTRIBUTES_HISTORY_DESTINATION -> "attributes.historyAttributes"
        // In this format the received-destination segment is "receivedDestination", not an
        // ...Attributes name as in the snake_case mapping.
        FieldMaskEntry.ATTRIBUTES_RECEIVED_DESTINATION -> "attributes.receivedDestination"
        FieldMaskEntry.ATTRIBUTES_RECEIVED_DESTINATION_NOTIFICATION_REQUIRED ->
            "attributes.receivedDestination.notificationRequired"

        FieldMaskEntry.ATTRIBUTES_CONTACT -> "attributes.contactAttributes"
        FieldMaskEntry.TOKENS_NAME -> "tokens.name"
        FieldMaskEntry.TOKENS_CITY -> "tokens.city"
        FieldMaskEntry.TOKENS_BRAND -> "tokens.brand"
        FieldMaskEntry.TOKENS_CATEGORY -> "tokens.category"
        FieldMaskEntry.TOKENS_COUNTRY -> "tokens.country"
        FieldMaskEntry.TOKENS_CITY_PART -> "tokens.cityPart"
        FieldMaskEntry.TOKENS_HOUSE_NUMBER -> "tokens.houseNumber"
        FieldMaskEntry.TOKENS_POST_CODE -> "tokens.postCode"
        FieldMaskEntry.TOKENS_STREET -> "tokens.street"
        FieldMaskEntry.TOKENS_STATE -> "tokens.state"
        FieldMaskEntry.LOCATION_TOKENS_GEO_LOCATIONS -> "locationTokens.geoLocations"
        FieldMaskEntry.LOCATION_TOKENS_ACCESS_POINTS -> "locationTokens.accessPoints"
        FieldMaskEntry.LOCATION_TOKENS_IMPRECISE -> "locationTokens.inprecise"
    }
})
