package technology.veltenor.cat.carkeykit.rke.functions.vehiclelowpowermode

import technology.veltenor.cat.carkeykit.rke.statuses.RkeStatus

/** Function status of the vehicle low power mode function (VehicleProperties.FunctionStatus). */
enum class VehicleLowPowerModeFunctionStatusCode(override val id: Int) : RkeStatus {
    NORMAL_POWER_MODE(0x00),
    LOW_POWER_MODE(0x01),
}
