package technology.veltenor.cat.carkeykit.rke.functions.drivingreadiness

import technology.veltenor.cat.carkeykit.rke.statuses.RkeStatus

/** Function status of the driving readiness function (VehicleProperties.FunctionStatus). */
enum class DrivingReadinessFunctionStatusCode(override val id: Int) : RkeStatus {
    NO_DRIVING_READINESS(0x00),
    DRIVING_READINESS(0x01),
}
