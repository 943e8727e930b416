/*
 * Declares the service-facing counterpart of each repository method; results come straight from
 * the service, with no local state or destination bookkeeping.
 */
package technology.veltenor.cat.weltetro.guidance

import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.model.RouteGuidance

/**
 * stopGuidance needs a non-null UID because the repository resolves it before calling.
 */
internal interface RemoteGuidanceDataSource {

    /** See [GuidanceRepository.getGuidance] */
    suspend fun getGuidance(): Result<Guidance?>

    /** See [GuidanceRepository.startGuidance] */
    suspend fun startGuidance(guidance: Guidance): Result<Guidance>

    /** See [GuidanceRepository.startRouteGuidance] */
    suspend fun startRouteGuidance(routeGuidance: RouteGuidance): Result<Guidance?>

    /** See [GuidanceRepository.stopGuidance] */
    suspend fun stopGuidance(uid: String): Result<Unit>
}
