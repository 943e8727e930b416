/*
 * Failure holding an HTTP status code and optional error code.
 */
package veltenor.charging.evrovex.sdk.headless

class EvrovexException(
    override val message: String,
    val httpStatusCode: Int,
    val errorCode: String?
) :
    Exception(message)
