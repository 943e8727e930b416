/*
 * Starts a coroutine that logs each value the given flow emits, labelled with flowName, until the
 * flow completes or the scope is cancelled.
 */
package technology.veltenor.cat.rcc.common.ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchUpdateLogger(
    flow: Flow<Any?>,
    tag: String?,
    flowName: String
) {
    launch {
        flow.collect { newValue ->
            debug(tag = tag) {
                "New value in $flowName: $newValue"
            }
        }
    }
}
