/*
 * Wraps the remote guidance source and mirrors each result into the local store, so a later
 * stopGuidance without a UID can find the session. Successful starts also record every destination
 * through the last-used use cases. The local store is always updated before the result is
 * returned.
 */
package technology.veltenor.cat.weltetro.guidance

import technology.veltenor.cat.weltetro.WelteTroError
import technology.veltenor.cat.weltetro.destination.usecases.AddLastUsedDestination
import technology.veltenor.cat.weltetro.destination.usecases.MarkDestinationAsLastUsed
import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.model.RouteGuidance
import technology.veltenor.cat.weltetro.model.toDestination

internal class GuidanceRepositoryImpl(
    private val remoteGuidanceDataSource: RemoteGuidanceDataSource,
    private val addLastUsedDestination: AddLastUsedDestination,
    private val markDestinationAsLastUsed: MarkDestinationAsLastUsed,
    private val localGuidanceDataStore: LocalGuidanceDataStore
) : GuidanceRepository {

    /**
     * A failed start returns early, so the previously stored guidance stays in place. A successful
     * start whose result is null still stores null and so clears it.
     */
    private suspend fun storeAndMarkDestinations(guidanceResult: Result<Guidance?>) {
        if (!guidanceResult.isSuccess) {
            return
        }

        val guidance = guidanceResult.getOrNull()
        localGuidanceDataStore.storeGuidance(guidance)

        // Destinations that already carry a welteTroUid are only marked as last used; all
        // others are added as new last-used entries.
        guidance?.destinations?.forEach {
            // A destination that carries a welteTroUid is one the app already knows, so it is only
            // marked as last used. Otherwise it is added as a new last-used entry.
            if (it.welteTroUid != null) {
                markDestinationAsLastUsed(it.toDestination())
            } else {
                addLastUsedDestination(it.toDestination())
            }
        }
    }

    override suspend fun getGuidance(): Result<Guidance?> {
        val result = remoteGuidanceDataSource.getGuidance()
        // On failure getOrNull yields null, so a failed fetch also clears the locally stored
        // guidance.
        localGuidanceDataStore.storeGuidance(result.getOrNull())
        return result
    }

    override suspend fun startGuidance(guidance: Guidance): Result<Guidance> {
        val result = remoteGuidanceDataSource.startGuidance(guidance)
        storeAndMarkDestinations(result)
        return result
    }

    override suspend fun startRouteGuidance(routeGuidance: RouteGuidance): Result<Guidance?> {
        val result = remoteGuidanceDataSource.startRouteGuidance(routeGuidance)
        storeAndMarkDestinations(result)
        return result
    }

    /**
     * The UID is resolved in order: the explicit argument, then the stored guidance, then a remote
     * fetch. A remote failure is returned unchanged. A successful remote fetch with no guidance
     * yields MissingActiveGuidance.
     */
    override suspend fun stopGuidance(uid: String?): Result<Unit> {
        // Check local cached guidance
        val activeUid = uid
            ?: localGuidanceDataStore.getGuidance()?.uid
            // Use remote guidance
            ?: remoteGuidanceDataSource.getGuidance().getOrElse { return Result.failure(it) }?.uid
            // Missing guidance
            ?: return Result.failure(WelteTroError.MissingActiveGuidance)

        // If the stop fails, the stored guidance is kept, so a retry without a UID targets the
        // same session.
        val result = remoteGuidanceDataSource.stopGuidance(activeUid)

        // Clear the locally stored guidance once it has been stopped
        if (result.isSuccess) {
            localGuidanceDataStore.storeGuidance(null)
        }

        return result
    }
}
