/*
 * Contract for a diagnose source: a suspending download trigger, plus flows of availability state,
 * the current nullable diagnose, and its loading state with errors.
 */
package technology.veltenor.cat.remotediagnosticsui

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.observing.LoadingState
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState

interface AlveTraRepository {
    suspend fun downloadDiagnose()
    val availabilityState: Flow<AlveTraState>
    val diagnoseFlow: Flow<Diagnose?>
    val diagnoseLoadingState: Flow<LoadingState<PelleBex.Error>>
}
