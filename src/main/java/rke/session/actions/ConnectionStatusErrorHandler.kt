/*
 * Handles an error that ends the connection status flow by publishing a failed Result to the
 * session's active state.
 */
package rke.session.actions

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.rke.RkeSession

class ConnectionStatusErrorHandler(
private val session: RkeSession
) : suspend (FlowCollector<*>, Throwable?) -> Unit {

@Override
override suspend fun invoke(collector: FlowCollector<*>, value: Throwable?) {
// A null cause still yields a failure, using an RkeError with a fixed message.
session.activeState.value = Result.failure(
value ?: CarKeyKitError.RkeError("RKE session has closed without cause.")
)
}
}
