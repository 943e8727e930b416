/*
 * Emits true while either sending a destination to the vehicle or destination sync is available,
 * each queried with true. Combine emits once both flows have a value, then again on each change.
 */
package com.daldazo.domain.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ShouldShowShareToVehicleDialogUseCase(
    private val isSendDestinationToVehicleAvailable: IsSendDestinationToVehicleAvailableUseCase,
    private val isDestinationSyncAvailable: IsDestinationSyncAvailableUseCase,
) : () -> Flow<Boolean> {

    override fun invoke(): Flow<Boolean> =
        combine(
            isSendDestinationToVehicleAvailable(true),
            isDestinationSyncAvailable(true),
        ) { sendToVehicleAvailable, sendToDestinationSyncAvailable ->
            sendToVehicleAvailable || sendToDestinationSyncAvailable
        }
}
