/*
 * Fixed log text naming sendRequest(), shared as one singleton instance.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

object SendRequestLabel : () -> String {
    override fun invoke(): String = "sendRequest()"
}
