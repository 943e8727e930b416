/*
 * Fetches detail data for a vehicle. It first makes sure the user capabilities are loaded, then
 * requests the details and converts a success through the injected mapper. A failure is logged and
 * returned as Result.failure.
 */
package technology.veltenor.cat.electricdrivingshareui.repository

import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.evletec.EvleTecDetails
import technology.veltenor.cat.electricdrivingshareui.detail.DetailData
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.observing.suspendLoadIfNotYetLoaded
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.utility.error.underlyingThrowable
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success

internal class EvleTecRepositoryImpl(
    private val vehicle: Vehicle,
    private val evleTecDataToDetailDataMapper: (EvleTecDetails) -> DetailData,
) : EvleTecRepository {
    override suspend fun fetchData(): Result<DetailData> {
        Logger.d(TAG) { "fetchData()" }
        Logger.d(TAG) { "Updating Eds capabilities..." }
        // This runs before the details request so the capabilities step happens first. Its outcome
        // is not inspected here.
        vehicle.userCapabilities.data.suspendLoadIfNotYetLoaded()
        Logger.d(TAG) { "Fetching Eds data..." }

        return when (val eds = vehicle.evleTec.getEvleTecDetails()) {
            is Success -> {
                Logger.d(TAG) { "Successfully fetched Eds data ${eds.result}" }
                // If the mapper throws, for example on an unparsable displayDate, that exception
                // leaves fetchData directly instead of becoming Result.failure.
                Result.success(evleTecDataToDetailDataMapper(eds.result))
            }

            is Failure -> {
                Logger.e(TAG, eds.error.underlyingThrowable) { "Failed to fetch Eds data ${eds.error}" }
                val exception = eds.error.underlyingThrowable
                // When the error has no underlying throwable, a generic RuntimeException is used,
                // so the failure always carries an exception.
                Result.failure(exception ?: RuntimeException("Some exception"))
            }
        }
    }
}
