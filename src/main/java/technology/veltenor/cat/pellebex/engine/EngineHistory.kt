/*
 * Holds a serializable engine history: a list of items, each giving the car's capture timestamp, a
 * context string, the requested operation and its resulting vehicle action status, with every
 * field nullable.
 */
package technology.veltenor.cat.pellebex.engine

import java.time.OffsetDateTime
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction

@Serializable
data class EngineHistory(val data: List<Item>) {

    @Serializable
    data class Item(
        @Serializable(with = OffsetDateTimeUTCSerializer::class)
        override val carCapturedTimestamp: OffsetDateTime?,
        val context: String?,
        val operation: Operation?,
        val result: VehicleAction.Status?
    ) : Captured {

        /**
         * Operation wraps any raw string rather than a fixed enum, so operation names outside the
         * companion constants still deserialize; the constants cover the known names.
         */
        @Serializable
        @JvmInline
        value class Operation(val rawValue: String) {
            companion object {
                val pairMobileDevice: Operation = Operation("pair_mobile_device")
                val pairSecondMobileDevice: Operation = Operation("pair_second_mobile_device")
                val removePairing: Operation = Operation("remove_pairing")
                val startEngine: Operation = Operation("start_engine")
                val stopEngine: Operation = Operation("stop_engine")
            }
        }
    }
}
