/*
 * Wraps a list as a cold Flow that emits its elements in order.
 */
package app.charging4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

internal class ListToFlowLambda() {
    operator fun <T> invoke(value: List<T>): Flow<T> = value.asFlow()
}
