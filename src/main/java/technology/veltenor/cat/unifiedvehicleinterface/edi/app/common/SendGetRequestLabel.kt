/*
 * Supplies the constant sendGetRequest() label as a function that returns a string.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

internal object SendGetRequestLabel : () -> String {
    const val tag = "sendGetRequest()"
    override fun invoke() = tag
}
