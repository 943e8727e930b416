/*
 * Produces one load of the AlveTra diagnosis for a LoadingContext. The repository call runs inside
 * performEnsured under getAlveTraOperation, and the outcome is mapped into either a context value
 * update or a context failure.
 */
package technology.veltenor.cat.pellebex.alvetra

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.result.map

/**
 * The one AlveTra instance supplies both the receiver for performEnsured and the repository, vin
 * and connector used by the call.
 */
internal class DiagnoseLoader(private val diagnostics: AlveTra) {
    /**
     * A success is wrapped in AlveTra.Data before newValueOrUnchanged. A failure's error
     * is passed unchanged to loadingContext.failure.
     */
    suspend operator fun invoke(loadingContext: LoadingContext<AlveTra.Data, PelleBex.Error>): LoadingResult<AlveTra.Data, PelleBex.Error> =
        when (
            val result = diagnostics
                .performEnsured(AlveTra.getAlveTraOperation) {
                    // vin and connector are read from diagnostics each time the block runs, not
                    // fixed when the loader is built.
                    diagnostics.repository.getAlveTraDiagnose(diagnostics.vin, diagnostics.connector)
                }
                .map { AlveTra.Data(it) }
        ) {
            is Success -> loadingContext.newValueOrUnchanged(result.result)
            is Failure -> loadingContext.failure(result.error)
        }
}
