/*
 * Turns the repository's stream of vehicle status errors into a connectivity warning. Each new
 * error cancels the previous inner flow. A non-network error yields NoWarning. A network error
 * follows the device connectivity: connected before any loss means the server is unreachable,
 * disconnected means no internet, and reconnecting after a loss clears the warning.
 */
package com.daldazo.domain.app

import com.daldazo.domain.exceptions.NetworkError
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class GetConnectivityWarningUseCase(
    private val repository: SelectedVehicleRepository,
    private val connectivityService: ConnectivityService,
) : () -> Flow<GetConnectivityWarningUseCase.ConnectivityWarning> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(): Flow<ConnectivityWarning> = repository.vehicleStatusErrors
        .transformLatest { error ->
            emitAll(
                if (error !is NetworkError) {
                    flowOf(ConnectivityWarning.NoWarning)
                } else {
                    // Created per network error, so the flag resets with each new error. Example:
                    // connected, lost, connected emits ServerUnreachable, NoInternet, NoWarning.
                    var hasLostConnection = false
                    connectivityService.isConnected().map { hasConnection ->
                        if (hasConnection) {
                            if (hasLostConnection) {
                                ConnectivityWarning.NoWarning
                            } else {
                                ConnectivityWarning.ServerUnreachableWarning
                            }
                        } else {
                            hasLostConnection = true
                            ConnectivityWarning.NoInternetWarning
                        }
                    }
                },
            )
        }

    sealed interface ConnectivityWarning {
        object NoWarning : ConnectivityWarning
        object NoInternetWarning : ConnectivityWarning
        object ServerUnreachableWarning : ConnectivityWarning
    }
}
