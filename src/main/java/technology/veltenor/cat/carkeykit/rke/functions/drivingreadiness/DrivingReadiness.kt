/*
 * Gives driving readiness only a function status decoder, wrapping every
 * DrivingReadinessFunctionStatusCode entry so an id resolves through the common codes first, then
 * these.
 */
package technology.veltenor.cat.carkeykit.rke.functions.drivingreadiness

import technology.veltenor.cat.carkeykit.rke.statuses.BaseFunctionStatus
import technology.veltenor.cat.carkeykit.rke.statuses.FunctionStatus

class DrivingReadiness {
    object CurrentFunctionStatus: BaseFunctionStatus<DrivingReadinessFunctionStatusCode>() {
        override val specificFunctionStatuses: Collection<FunctionStatus.FunctionSpecific<DrivingReadinessFunctionStatusCode>> =
            DrivingReadinessFunctionStatusCode.entries.map {
                FunctionStatus.FunctionSpecific(it)
            }
    }
}
