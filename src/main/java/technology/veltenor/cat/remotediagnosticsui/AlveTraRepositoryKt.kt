package technology.veltenor.cat.remotediagnosticsui

import kotlinx.coroutines.flow.Flow
import repository.RemoteDiagnosticsRepositoryImpl
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState

/**
 *
 * A factory method that creates a [AlveTraRepository] object of type [RemoteDiagnosticsRepositoryImpl]
 * @param vehicle is a [Vehicle] object
 * @param alveTraStateFlow is a [AlveTraState] Flow
 *
 * @return A [AlveTraRepository] object of type [RemoteDiagnosticsRepositoryImpl]
 */
fun AlveTraRepository(
    vehicle: Vehicle,
    alveTraStateFlow: Flow<AlveTraState>
): AlveTraRepository =
    RemoteDiagnosticsRepositoryImpl(vehicle, alveTraStateFlow)
