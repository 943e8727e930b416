/*
 * A decoded function status: either a common code or a code specific to function T.
 */
package technology.veltenor.cat.carkeykit.rke.statuses

sealed class FunctionStatus<out T> {
    data class Common(val statusCode: CommonRkeStatusCode) : FunctionStatus<Nothing>()
    data class FunctionSpecific<F: RkeStatus>(val statusCode: F) : FunctionStatus<F>()
}
