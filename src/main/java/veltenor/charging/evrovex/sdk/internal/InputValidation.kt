/*
 * Checks caller input before it reaches feature screens. Charging history types must be non-empty
 * and unique, and are mapped to the feature's enum. A VIN must be null or longer than 10
 * characters: otherwise it throws with debug features on, and logs and returns null with them off.
 */
package veltenor.charging.evrovex.sdk.internal

import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType as KittenChargingHistoryType
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.sdk.ChargingHistoryType

internal object InputValidation {
    fun validateChargingHistoryTypes(
        vararg chargingHistoryType: ChargingHistoryType,
    ): List<KittenChargingHistoryType> {
        require(chargingHistoryType.isNotEmpty()) {
            "Requires at least one charging history type"
        }
        require(chargingHistoryType.distinct().size == chargingHistoryType.size) {
            "All charging history types need to be unique"
        }
        return chargingHistoryType.map {
            when (it) {
                ChargingHistoryType.PublicCharging -> KittenChargingHistoryType.PublicCharging
                ChargingHistoryType.HomeCharging -> KittenChargingHistoryType.HomeCharging
            }
        }
    }

    fun validateVin(enableDebugFeatures: Boolean, vin: String?): String? {
        // A null VIN is passed through; a non-null VIN must be longer than 10 characters
        if ((vin != null && vin.length > 10) || vin == null)
            return vin

        // For example, a 10-character VIN reaches here: with the flag set it throws, otherwise it
        // is logged and replaced by null.
        if (enableDebugFeatures)
            throw IllegalArgumentException("VIN must be null or longer than 10 characters")
        else {
            val className = InputValidation::class.java.name
            // For this object's name both cuts leave InputValidation, which becomes the log tag.
            val simpleName = className.substringBefore('$').substringAfterLast('.')
            log(
                if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else className,
                ChargeSdkLogType.Kitten,
                Level.Error,
                null,
                false,
            ) { "VIN must be null or longer than 10 characters" }
            return null
        }
    }
}
