/*
 * Loads capacity for an optional appointment from fromDate on dispatcherIO and then reorders the
 * capacity days by calendar date. A Left from the repository passes through unchanged. A Right
 * with any day that cannot be parsed becomes a Left carrying that exception.
 */
package technology.veltenor.appointmentbooking.base.domain.usecase

import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import technology.veltenor.appointmentbooking.base.domain.model.Appointment
import technology.veltenor.appointmentbooking.base.domain.model.Capacity
import technology.veltenor.appointmentbooking.base.domain.repository.CapacityRepository
import technology.veltenor.cat.acf.library.either.extensions.Either
import technology.veltenor.cat.acf.library.either.extensions.map
import technology.veltenor.cat.acf.library.usecase.domain.usecase.SuspendUseCase

public class GetCapacityUseCase(
    private val repository: CapacityRepository,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) : SuspendUseCase<GetCapacityUseCase.Params, Either<Throwable, Capacity>> {

    override suspend operator fun invoke(input: Params): Either<Throwable, Capacity> = withContext(
        dispatcherIO,
        {
            with(input) {
                sortCapacitiesByDay(
                    repository.get(
                        appointment = appointment,
                        fromDate = fromDate
                    )
                )
            }
        }
    )

    // Orders the capacity days chronologically; a day that cannot be parsed turns the result into a failure.
    private fun sortCapacitiesByDay(either: Either<Throwable, Capacity>): Either<Throwable, Capacity> =
        try {
            // Each day is parsed with LocalDate.parse, which expects the ISO year-month-day form.
            // Parsing runs inside map, so a bad day throws here and the catches below handle it,
            // rather than the exception leaving the coroutine.
            either.map { capacity ->
                capacity.copy(capacities = capacity.capacities.sortedBy { LocalDate.parse(it.day) })
            }
        } catch (e: DateTimeParseException) {
            // Both catch branches give the same Left carrying the exception. The RuntimeException
            // branch takes any other unchecked failure raised while parsing or sorting.
            Either.Left(e)
        } catch (e: RuntimeException) {
            Either.Left(e)
        }

    public data class Params(
        val shouldMockData: Boolean = false,
        val appointment: Appointment?,
        val fromDate: Long
    )
}
