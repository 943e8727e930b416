/*
 * Turns one call to the connector's capabilities provider, made with the stored vin, into a
 * loading result for the given loading context. A success is wrapped as UserCapabilities.Data, and
 * a failure becomes a DataCouldNotBeLoaded error that carries the capability definition id and the
 * vin.
 */
package technology.veltenor.cat.pellebex.usercapabilities

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class LoadCapabilitiesLambda(private val userCapabilities: UserCapabilities) {
    suspend operator fun invoke(
        loadingContext: LoadingContext<UserCapabilities.Data, PelleBex.Error>
    ): LoadingResult<UserCapabilities.Data, PelleBex.Error> {
        return when (val response = userCapabilities.connector.capabilitiesProvider(
                userCapabilities.vin
            )
        ) {
            is Success -> {
                val data = UserCapabilities.Data(response.result)
                // The context gets the fresh data through newValueOrUnchanged rather than as a
                // plain new value.
                loadingContext.newValueOrUnchanged(data)
            }

            is Failure -> {
                val connectionError: PelleBex.Error = PelleBex.Error.CapabilityError.DataCouldNotBeLoaded(
                    technology.veltenor.cat.capabilities.definitions.UserCapabilities.Id,
                    userCapabilities.vin
                )
                // The provider's error is attached to the new error's context before failing, so
                // the cause travels with the reported error.
                connectionError.context.settingUnderlyingError(response.error)
                loadingContext.failure(connectionError)
            }
        }
    }
}
