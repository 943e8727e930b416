/*
 * Gives central locking two singleton decoders that turn a numeric id into a function status or an
 * execution status. Each wraps every entry of its enum so that the shared base lookup can match
 * them after the common codes.
 */
package technology.veltenor.cat.carkeykit.rke.functions.centrallocking

import technology.veltenor.cat.carkeykit.rke.statuses.BaseExecutionStatus
import technology.veltenor.cat.carkeykit.rke.statuses.BaseFunctionStatus
import technology.veltenor.cat.carkeykit.rke.statuses.ExecutionStatus
import technology.veltenor.cat.carkeykit.rke.statuses.FunctionStatus

class CentralLocking {
    object CurrentFunctionStatus: BaseFunctionStatus<CentralLockingFunctionStatusCode>() {
        /**
         * Built once, on first use of the object, with one wrapper per enum entry.
         */
        override val specificFunctionStatuses: Collection<FunctionStatus.FunctionSpecific<CentralLockingFunctionStatusCode>> =
            CentralLockingFunctionStatusCode.entries.map {
                FunctionStatus.FunctionSpecific(it)
            }
    }

    object CurrentExecutionStatus: BaseExecutionStatus<CentralLockingExecutionStatusCode>() {
        override val specificExecutionStatuses: Collection<ExecutionStatus.FunctionSpecific<CentralLockingExecutionStatusCode>> =
            CentralLockingExecutionStatusCode.entries.map {
                ExecutionStatus.FunctionSpecific(it)
            }
    }
}
