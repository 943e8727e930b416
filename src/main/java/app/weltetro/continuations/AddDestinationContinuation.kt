/*
 * Invoking it calls the add-destination use case with 0.0 as the second and third arguments and
 * null for the other nine, returning its result.
 */
package app.weltetro.continuations

import com.daldazo.cat.weltetro.AddDestinationToWelteTroUseCase

class AddDestinationContinuation(
    private val useCase: AddDestinationToWelteTroUseCase
) {
    suspend operator fun invoke() = useCase(
        null,
        0.0,
        0.0,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )
}
