package app.departure.lambdas

import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.DeleteChargingLocationDelegateImpl

/**
 * Resumes the delete call of [delegate] and returns its boxed result.
 */
class DeleteLocationContinuation(
    private val delegate: DeleteChargingLocationDelegateImpl,
) {
    /**
     * The delegate is called with 0, and its Result is returned unchanged.
     */
    suspend fun run(): Result<Unit> = delegate.invoke(0)
}
