/*
 * A log message supplier that names the service path a subscription targets.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

internal class SubscribeServicePathLog(
    val servicePath: String,
) : () -> String {

    override fun invoke(): String =
        "subscribe(): to service path: $servicePath"
}
