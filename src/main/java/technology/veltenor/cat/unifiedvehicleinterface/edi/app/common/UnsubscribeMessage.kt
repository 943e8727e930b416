package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

/**
 * Builds the unsubscribe log text from the subscription's own string form.
 */
class UnsubscribeMessage(private val subscription: Subscription<*>) : () -> String {
    override fun invoke(): String = "unsubscribe(): from subscription: ${subscription}"
}
