/*
 * Invoking this object suspends on the repository's getAlveTraDiagnose call with both arguments
 * null.
 */
package app.alvetra.continuations

import technology.veltenor.cat.pellebex.alvetra.AlveTraRepositoryImplKtor

class AlveTraDiagnoseContinuation(private val repository: AlveTraRepositoryImplKtor) {
    suspend operator fun invoke() = repository.getAlveTraDiagnose(null, null)
}
