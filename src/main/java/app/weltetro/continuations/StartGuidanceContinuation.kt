/*
 * Invoking it runs the start-guidance use case with a null argument and returns its result.
 */
package app.weltetro.continuations

import com.daldazo.cat.weltetro.StartGuidanceWithWelteTroUseCase

class StartGuidanceContinuation(private val useCase: StartGuidanceWithWelteTroUseCase) {
    suspend operator fun invoke() = useCase(null)
}
