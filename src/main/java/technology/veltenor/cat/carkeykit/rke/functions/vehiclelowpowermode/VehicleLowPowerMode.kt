/*
 * Gives vehicle low power mode only a function status decoder, wrapping every
 * VehicleLowPowerModeFunctionStatusCode entry so an id is looked up after the common codes.
 */
package technology.veltenor.cat.carkeykit.rke.functions.vehiclelowpowermode

import technology.veltenor.cat.carkeykit.rke.statuses.BaseFunctionStatus
import technology.veltenor.cat.carkeykit.rke.statuses.FunctionStatus

class VehicleLowPowerMode {
    object CurrentFunctionStatus: BaseFunctionStatus<VehicleLowPowerModeFunctionStatusCode>() {
        override val specificFunctionStatuses: Collection<FunctionStatus.FunctionSpecific<VehicleLowPowerModeFunctionStatusCode>> =
            VehicleLowPowerModeFunctionStatusCode.entries.map {
                FunctionStatus.FunctionSpecific(it)
            }
    }
}
