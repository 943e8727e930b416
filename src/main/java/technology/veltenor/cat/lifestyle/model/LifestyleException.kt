/*
 * Errors from lifestyle code; UndefinedVin carries a fixed message and no cause.
 */
package technology.veltenor.cat.lifestyle.model

sealed class LifestyleException(
    override val message: String,
    override val cause: Throwable? = null
) : Exception() {

    data object UndefinedVin : LifestyleException("VIN cannot be Undefined")
}
