/*
 * Loads access data by requesting only the ACCESS capability status. It writes any value found
 * into the delegate's mutable flow and reports the outcome through the loading context.
 */
package technology.veltenor.cat.pellebex.access

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.dataCouldNotBeLoaded
import technology.veltenor.cat.pellebex.loadSelectiveVehicleData
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.observing.LoadingContext
import technology.veltenor.cat.observing.LoadingResult
import technology.veltenor.cat.observing.newValueOrUnchanged
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class AccessDataLoader(
    val access: Access,
    val dataDelegate: Access.DataDelegate
) {
    /**
     * Attempts to load [Access.Data] from a selectively loaded vehicle status and
     * publishes it to the [dataDelegate].
     */
    suspend operator fun invoke(loadingContext: LoadingContext<Access.Data, PelleBex.Error>): LoadingResult<Access.Data, PelleBex.Error> {
        // A failed selective load returns the context's failure with that error at once, so
        // nothing is published.
        val status = when (val result = access.loadSelectiveVehicleData(CapabilityStatusJob.ACCESS)) {
            is Success -> result.result
            is Failure -> return loadingContext.failure(result.error)
        }

        val data = status.accessData
        if (data != null) {
            // The flow is set before newValueOrUnchanged is checked, so observers receive the
            // value even when no result comes back.
            dataDelegate.mutableDataFlow.value = data
            val result = loadingContext.newValueOrUnchanged(data)
            if (result != null) return result
        }

        // Reached when accessData is null or newValueOrUnchanged returns null.
        return loadingContext.failure(access.dataCouldNotBeLoaded())
    }
}
