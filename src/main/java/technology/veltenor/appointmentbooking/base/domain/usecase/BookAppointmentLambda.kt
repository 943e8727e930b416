/*
 * Books the params' appointment through the use case's repository and returns that Either
 * unchanged, also clearing the appointment repository when it is Right.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.isRight

internal class BookAppointmentLambda(
    private val useCase: BookAppointmentUseCase,
    private val params: BookAppointmentUseCase.Params
) {
    suspend operator fun invoke(): Either<*, *> {
        // Because also runs only as a side effect, a Left reaches the caller and the stored
        // appointment stays.
        return useCase.repository.book(appointment = params.appointment).also { response ->
            // The stored appointment is dropped only after a successful booking
            if (response.isRight) useCase.appointmentRepository.remove()
        }
    }
}
