/*
 * Decodes an execution status id for one function, with subclasses supplying that function's own
 * codes.
 */
package technology.veltenor.cat.carkeykit.rke.statuses

abstract class BaseExecutionStatus<T: RkeStatus> {
    abstract val specificExecutionStatuses: Collection<ExecutionStatus.FunctionSpecific<T>>

    /**
     * Tries common codes, then execution codes, then specific codes; the first match wins, so a
     * shared id resolves to the earlier group, and an unknown id gives null.
     */
    internal fun fromId(id: Int): ExecutionStatus<T>? {
        CommonRkeStatusCode.entries.firstOrNull { it.id == id }?.let {
            return ExecutionStatus.Common(it)
        }
        ExecutionStatusCode.entries.firstOrNull { it.id == id }?.let {
            return ExecutionStatus.Execution(it)
        }
        specificExecutionStatuses.firstOrNull { it.statusCode.id == id }?.let {
            return it
        }
        return null
    }
}
