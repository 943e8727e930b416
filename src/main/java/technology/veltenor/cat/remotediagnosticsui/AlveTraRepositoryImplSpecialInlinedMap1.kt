/*
 * Maps a flow of nullable AlveTra data into a flow of nullable diagnoses by emitting each
 * element's diagnosticResult.
 */
package technology.veltenor.cat.remotediagnosticsui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.pellebex.alvetra.AlveTra

class AlveTraRepositoryImplSpecialInlinedMap1(
    private val `$receiver`: Flow<AlveTra.Data?>
) : Flow<Diagnose?> {
    override suspend fun collect(collector: FlowCollector<Diagnose?>) {
        `$receiver`.collect {
            // A null upstream element is emitted as null, not skipped, so every upstream element
            // yields one emission.
            collector.emit(it?.diagnosticResult)
        }
    }
}
