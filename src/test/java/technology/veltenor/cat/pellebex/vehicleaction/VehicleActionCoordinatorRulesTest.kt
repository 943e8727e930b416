package technology.veltenor.cat.pellebex.vehicleaction

import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import technology.veltenor.cat.httpclient.httpResponseStatusCode
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey
import technology.veltenor.cat.utility.error.withUnderlyingError

/**
 * Which failures of the action status reload the connected-vehicle SDK retries (the retry options of
 * its connector) and which end the progress polling after a vehicle action.
 */
class VehicleActionCoordinatorRulesTest {

    private fun status(code: String) =
        PelleBex.Error.Http(ContextualizedErrorContext(ContextualizedErrorContextKey.httpResponseStatusCode to code))

    /** Reloads the status once; the answers are handed out in turn, then null (no error). */
    private fun reloads(options: Set<VehicleActionCoordinatorRetryOption>, vararg answers: PelleBex.Error): Int {
        var calls = 0
        // A factor of 0 makes every back-off wait 0 s; no action is in progress, so a good reload ends the job.
        val coordinator = VehicleActionCoordinator(emptyList(), options, rescheduleFactor = 0.0) {
            answers.getOrNull(calls++)
        }
        runBlocking { withTimeout(5_000) { coordinator.reloadAndReschedule(0L) } }
        return calls
    }

    @Test
    fun serverAndNetworkErrorsAreRetriedOnlyWithTheirOption() {
        val both = setOf(VehicleActionCoordinatorRetryOption.networkError, VehicleActionCoordinatorRetryOption.serverError)
        val network = PelleBex.Error.Http(ContextualizedErrorContext.withUnderlyingError(IOException("offline")))
        assertEquals(4, reloads(both, status("500"), status("599"), network))
        assertEquals(1, reloads(setOf(VehicleActionCoordinatorRetryOption.networkError), status("503")))
        assertEquals(1, reloads(setOf(VehicleActionCoordinatorRetryOption.serverError), network))
    }

    @Test
    fun otherFailuresEndThePolling() {
        val both = setOf(VehicleActionCoordinatorRetryOption.networkError, VehicleActionCoordinatorRetryOption.serverError)
        assertEquals(1, reloads(both, status("600")))
        assertEquals(1, reloads(both, status("404")))
        assertEquals(1, reloads(both, PelleBex.Error.Http(ContextualizedErrorContext())))
        assertEquals(1, reloads(both, PelleBex.Error.LoadingCancelled("stopped")))
    }
}
