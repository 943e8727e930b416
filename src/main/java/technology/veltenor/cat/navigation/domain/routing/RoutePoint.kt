package technology.veltenor.cat.navigation.domain.routing

import java.io.Serializable

import technology.veltenor.cat.navigation.domain.Coordinate

/**
 * A RoutePoint can describe multiple kinds of points on a route like standard addresses or point of charge.
 * The [coordinate] is mandatory.
 */
sealed interface RoutePoint : Serializable {
    val coordinate: Coordinate
    val welteTroUid: String?
    val googleReference: GoogleReference?
    val vwGroupId: String?

    data class ChargingPark(
        val id: ChargingParkId,
        override val coordinate: Coordinate,
        override val welteTroUid: String? = null,
        override val googleReference: GoogleReference? = null,
        override val vwGroupId: String? = null,
        val pauseTimeInSeconds: Int? = null,
    ): RoutePoint {
        init {
            // Null means no pause; any set value must be at least 480 seconds (8 minutes), so 479
            // throws. copy() runs this check too.
            if (pauseTimeInSeconds != null && pauseTimeInSeconds < 480) {
                throw IllegalArgumentException("pauseTimeInSeconds should be at least 480 seconds or null")
            }
        }
    }

    /**
     * @param coordinate The coordinate of this routepoint
     * @param name Name of the point along the route, surely not always available
     * @param city City along the route.
     * @param postalCode Postal code along the route.
     */
    data class Address(
        override val coordinate: Coordinate,
        override val welteTroUid: String? = null,
        override val googleReference: GoogleReference? = null,
        override val vwGroupId: String? = null,
        val name: String? = null,
        val city: String? = null,
        val street: String? = null,
        val houseNumber: String? = null,
        val postalCode: String? = null,
        val countryCode: String? = null,
        val cityPart: String? = null,
        val state: String? = null,
    ) : RoutePoint {
        /**
         * Builds the coordinate from latitude and longitude. cityPart and state are not accepted
         * here, so they stay null.
         */
        constructor(
            latitude: Double,
            longitude: Double,
            welteTroUid: String? = null,
            googleReference: GoogleReference? = null,
            vwGroupId: String? = null,
            name: String? = null,
            city: String? = null,
            street: String? = null,
            houseNumber: String? = null,
            postalCode: String? = null,
            countryCode: String? = null,
        ) : this(
            coordinate = Coordinate(latitude, longitude),
            welteTroUid = welteTroUid,
            googleReference = googleReference,
            vwGroupId = vwGroupId,
            name = name,
            city = city,
            street = street,
            houseNumber = houseNumber,
            postalCode = postalCode,
            countryCode = countryCode,
        )
    }

    /**
     * Empty, so that extensions can be declared on RoutePoint.Companion.
     */
    companion object
}
