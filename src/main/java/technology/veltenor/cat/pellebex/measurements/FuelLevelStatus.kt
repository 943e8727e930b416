/*
 * Holds one serializable snapshot of a car's fuel, gas and battery levels as percentages under
 * their JSON key names, plus engine and car kinds as string wrappers; the capture time passes
 * through a UTC serializer and defaults to null.
 */
package technology.veltenor.cat.pellebex.measurements

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

@Serializable
data class FuelLevelStatus(
    @Serializable(OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,

    @SerialName("currentFuelLevel_pct")
    val currentFuelLevel: Int?,

    @SerialName("currentCngLevel_pct")
    val currentCngLevel: Int?,

    @SerialName("currentSOC_pct")
    val currentStateOfCharge: Int?,

    @SerialName("primaryEngineType")
    val primaryEngine: EngineType?,

    @SerialName("secondaryEngineType")
    val secondaryEngine: EngineType?,

    @SerialName("carType")
    val carType: CarType?,
) : Captured {

    /**
     * Serializes as the bare string, and any string is accepted, so unlisted kinds still decode;
     * equality compares the text, so EngineType("diesel") equals DIESEL.
     */
    @JvmInline
    @Serializable
    value class EngineType(val engine: String) {
        companion object {
            val CNG = EngineType(CNG_STRING)
            val ELECTRIC = EngineType(ELECTRIC_STRING)
            val LPG = EngineType(LPG_STRING)
            val GASOLINE = EngineType(GASOLINE_STRING)
            val DIESEL = EngineType(DIESEL_STRING)
        }
    }

    /**
     * Works like EngineType but adds HYBRID, which has no engine counterpart.
     */
    @JvmInline
    @Serializable
    value class CarType(val type: String) {
        companion object {
            val HYBRID = CarType(HYBRID_STRING)
            val CNG = CarType(CNG_STRING)
            val ELECTRIC = CarType(ELECTRIC_STRING)
            val LPG = CarType(LPG_STRING)
            val GASOLINE = CarType(GASOLINE_STRING)
            val DIESEL = CarType(DIESEL_STRING)
        }
    }

    /**
     * Both wrappers share these strings, so "cng" names an engine and a car type alike.
     */
    companion object {
        const val CNG_STRING = "cng"

        const val DIESEL_STRING = "diesel"

        const val ELECTRIC_STRING = "electric"

        const val GASOLINE_STRING = "gasoline"

        const val HYBRID_STRING = "hybrid"

        const val LPG_STRING = "lpg"
    }
}
