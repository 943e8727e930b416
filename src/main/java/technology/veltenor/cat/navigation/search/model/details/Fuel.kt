/*
 * Maps one fuel grade's live price entry from JSON, with every field optional and null when its
 * key is absent.
 */
package technology.veltenor.cat.navigation.search.model.details

import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.utils.LocalDateTimeSerializer

/**
 * Both timestamps go through LocalDateTimeSerializer, so their JSON text format is set by that
 * serializer rather than by kotlinx defaults.
 */
@Serializable
data class Fuel (
    @SerialName("fuel_grade")
    val fuelGrade : String? = null,
    @SerialName("live_price")
    val price: Double? = null,
    @SerialName("unit")
    val unit: String? = null,
    @SerialName("live_price_last_update")
    @Serializable(with = LocalDateTimeSerializer::class)
    val priceLastUpdate: LocalDateTime? = null,
    @SerialName("live_price_last_modification")
    @Serializable(with = LocalDateTimeSerializer::class)
    val priceLastModification: LocalDateTime? = null
)
