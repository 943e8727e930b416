/*
 * Collects a flow by logging each value at debug level under tag, prefixed with message.
 */
package logging4

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.loggerinterface.Logger

class EmitLogger(
    val tag: String,
    val message: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        Logger.d(tag) { "$message $value" }
    }
}
