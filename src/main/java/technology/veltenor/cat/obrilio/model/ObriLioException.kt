/*
 * Closed set of ObriLio errors, where UndefinedVin carries a fixed message and no cause.
 */
package technology.veltenor.cat.obrilio.model

sealed class ObriLioException(
    override val message: String,
    override val cause: Throwable? = null
) : Exception() {
    data object UndefinedVin : ObriLioException(
        message = "VIN cannot be Undefined",
        cause = null
    )
}
