/*
 * Starts an asynchronous reload of the delegate's capability data and ignores the given coroutine
 * scope.
 */
package technology.veltenor.cat.pellebex

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.observing.reloadAsync

internal class DataReloadLambda(private val delegate: VehicleCapabilityWithDataAndActions.ActionsDelegate) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delegate.capability.data.reloadAsync()
    }
}
