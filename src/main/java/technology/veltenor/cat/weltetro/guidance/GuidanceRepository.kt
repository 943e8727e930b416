package technology.veltenor.cat.weltetro.guidance

import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.model.RouteGuidance

/**
 * Entry point for guidance sessions. Failures are reported through the returned Result. Starting a
 * session also records its destinations as last used, and stopping one resolves the session UID
 * when none is given.
 */
public interface GuidanceRepository {

    /**
     * Returns the [Guidance] object for the currently active guidance.
     */
    public suspend fun getGuidance(): Result<Guidance?>

    /**
     * Starts a guidance session to the given [Guidance.destinations].
     *
     * @param guidance The requested [Guidance], containing the desired navigation points to go
     * to, i.e. its [Guidance.destinations] and its associated [Guidance.uid].
     *
     * @return The started [Guidance] as received from the remote service.
     */
    public suspend fun startGuidance(guidance: Guidance): Result<Guidance>

    /**
     * Starts a guidance session along the given route.
     * @return The started [Guidance] for the route as received from the remote service.
     */
    public suspend fun startRouteGuidance(routeGuidance: RouteGuidance): Result<Guidance?>

    /**
     * Stops (aborts) a guidance session.
     *
     * @param uid UID of the guidance session to stop.
     * When no UID is given, the locally stored guidance is used, falling back to the remote one.
     */
    public suspend fun stopGuidance(uid: String? = null): Result<Unit>
}
