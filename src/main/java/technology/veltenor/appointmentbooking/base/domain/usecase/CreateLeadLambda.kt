/*
 * Posts the params' appointment as a lead through the use case's lead repository and returns that
 * Either unchanged; a Right result also clears the appointment repository.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.isRight

internal class CreateLeadLambda(
    private val useCase: CreateLeadUseCase,
    private val params: CreateLeadUseCase.Params
) {
    suspend operator fun invoke(): Either<*, *> {
        // Removal runs only after postLead has returned, so a Left response leaves the stored
        // appointment in place.
        return (
            useCase.leadRepository.postLead(appointment = params.appointment)
        ).also { response ->
            // The stored appointment is dropped only after the lead was posted successfully
            if (response.isRight()) useCase.appointmentRepository.remove()
        }
    }
}
