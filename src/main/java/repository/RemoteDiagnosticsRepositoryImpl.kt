package repository

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.observing.LoadingState
import technology.veltenor.cat.observing.suspendReload
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepositoryImplSpecialInlinedMap1
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState

/**
 * The remote diagnosis repository backed by a real vehicle: the diagnose comes from the vehicle's
 * remote diagnosis data (reloaded on download), availability from the given state flow.
 */
class RemoteDiagnosticsRepositoryImpl(
    private val vehicle: Vehicle,
    override val availabilityState: Flow<AlveTraState>
) : AlveTraRepository {

    override suspend fun downloadDiagnose() {
        vehicle.alveTra.data.suspendReload()
    }

    override val diagnoseFlow: Flow<Diagnose?> =
        AlveTraRepositoryImplSpecialInlinedMap1(vehicle.alveTra.data.valueFlow)

    override val diagnoseLoadingState: Flow<LoadingState<PelleBex.Error>> =
        vehicle.alveTra.data.stateFlow
}
