/*
 * A decoded execution status: a common code, a generic execution code, or a code specific to
 * function T.
 */
package technology.veltenor.cat.carkeykit.rke.statuses

sealed class ExecutionStatus<out T> {
    /**
     * Through out variance, the Nothing argument lets this case stand in for any
     * ExecutionStatus<T>.
     */
    data class Common(val statusCode: CommonRkeStatusCode) : ExecutionStatus<Nothing>()
    data class Execution(val statusCode: ExecutionStatusCode) : ExecutionStatus<Nothing>()
    data class FunctionSpecific<F: RkeStatus>(val statusCode: F) : ExecutionStatus<F>()
}
