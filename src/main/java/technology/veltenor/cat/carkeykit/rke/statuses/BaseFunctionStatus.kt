/*
 * Decodes a function status id for one function, with subclasses supplying that function's own
 * codes.
 */
package technology.veltenor.cat.carkeykit.rke.statuses

abstract class BaseFunctionStatus<T: RkeStatus> {
    abstract val specificFunctionStatuses: Collection<FunctionStatus.FunctionSpecific<T>>

    /**
     * Common codes are checked first, so they win on an id clash; no match returns null.
     */
    internal fun fromId(id: Int): FunctionStatus<T>? {
        CommonRkeStatusCode.entries.firstOrNull { it.id == id }?.let {
            return FunctionStatus.Common(it)
        }
        specificFunctionStatuses.firstOrNull { it.statusCode.id == id }?.let {
            return it
        }
        return null
    }
}
