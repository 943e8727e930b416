package technology.veltenor.cat.pellebex.ixvazo.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of trip statistics; the serial name is also the path segment of the trips endpoint,
 * which is why toString gives it.
 */
@Serializable
enum class TripType(private val rawValue: String) {
    @SerialName("longTerm")
    LongTerm("longTerm"),

    @SerialName("shortTerm")
    ShortTerm("shortTerm"),

    @SerialName("cyclic")
    Cyclic("cyclic");

    override fun toString(): String = rawValue
}
