package veltenor.charging.evrovex.kitten.charginghistory.models.home

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a first-page, unfiltered request needs no arguments. With
 * default Json settings, fields still at their defaults are left out of the body, and Instant
 * values are written as ISO-8601 strings.
 */
@Serializable
data class HomeChargingHistoryRequest(
    /**
     * Timestamp for the charging session record that is used as marker in paginated requests.
     */
    val lastRecordCreatedAt: Instant? = null,

    /**
     * Filter information to narrow down the returned charging session records.
     */
    val filteredBy: HomeChargingHistoryRequestFilters? = null,

    /**
     * Set this parameter to true in the request in order to receive only the filter metadata.
     */
    val retrieveFilters: Boolean? = null
) {
    /**
     * startedByApp is non-null and defaults to false, so under default encoding it is only sent
     * when true.
     */
    @Serializable
    data class HomeChargingHistoryRequestFilters(
        /**
         * List of charging station ids, which are used to filter the charging session records by the respective charging stations.
         */
        val stationId: List<String>? = null,

        /**
         * List of card ids, which are used to filter the charging session records by the respective cards.
         */
        val rfidCardId: List<String>? = null,

        /**
         * Used to filter the charging session records to only those with a starting date-time that is after this date-time value.
         */
        val startDateTimeAfter: Instant? = null,

        /**
         * Used to filter the charging session records to only those with a starting date-time that is before this date-time value.
         */
        val startDateTimeBefore: Instant? = null,

        /**
         * Default value is: false
         */
        val startedByApp: Boolean = false
    )
}
