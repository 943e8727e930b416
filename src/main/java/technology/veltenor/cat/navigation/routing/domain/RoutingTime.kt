/*
 * Models a query time as either an arrival or a departure, each wrapping a LocalDateTime;
 * kotlinx.serialization tags each subtype by its SerialName, and java.io.Serializable also allows
 * Java serialization.
 */
package technology.veltenor.cat.navigation.routing.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDateTime
import technology.veltenor.cat.navigation.domain.utils.LocalDateTimeSerializer

/**
 * Departure and arrival time for queries.
 */
@Serializable
sealed class RoutingTime(
    @Serializable(with = LocalDateTimeSerializer::class) open val value: LocalDateTime
) : java.io.Serializable {
    /**
     * Uses arriveAt as both the subtype name and the field name.
     */
    @Serializable
    @SerialName("arriveAt")
    data class ArrivalAt(
        @SerialName("arriveAt")
        @Serializable(with = LocalDateTimeSerializer::class)
        override val value: LocalDateTime
    ) : RoutingTime(
        value
    )

    /**
     * Same as ArrivalAt, but uses departAt for both the subtype name and the field name.
     */
    @Serializable
    @SerialName("departAt")
    data class DepartAt(
        @SerialName("departAt")
        @Serializable(with = LocalDateTimeSerializer::class)
        override val value: LocalDateTime
    ) : RoutingTime(
        value
    )
}
