/*
 * Brings the cluster media feature up: it marks every feature unavailable with a Refreshing
 * reason, calls unsubscribeAll, publishes a resource provider and then asks the service for its
 * connection state. Only when the first reported entry is READY does it take the feature's mutex,
 * open four subscriptions and start one collector coroutine per subscription in the connector's
 * scope, storing each subscription and job on the feature. A failed request or a non-ready state
 * goes through one local helper that marks all features unavailable with an Error reason and
 * throws UnavailabilityException, while coroutine cancellation is rethrown untouched.
 */
package edi.clustermedia

import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.Subscription
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.sendGetRequest
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.subscribe
import technology.cariad.cat.unifiedvehicleinterface.edi.app.services.clustermedia.ClusterMediaEndpoints
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMAllAppsResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMConnectionStatesResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMNowPlayingsResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackStatesResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMServiceStateEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMTracksResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.clustermedia.EDIClusterMedia
import technology.cariad.cat.unifiedvehicleinterface.edi.features.clustermedia.EDIResourceProvider
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.UnavailabilityException

/**
 * Both constructor values are EDIClusterMedia; owner is used only as the source for log and
 * warning calls, while every state change goes to clusterMediaFeature.
 */
class ClusterMediaInitializer(
    private val owner: EDIClusterMedia,
    private val clusterMediaFeature: EDIClusterMedia,
) {
    companion object {
        /**
         * Tag passed to every log and warning call in this class.
         */
        private const val LOG_TAG = "UnifiedVehicleInterface-EDI"
    }

    /**
     * Suspends on the connection-state request and on the mutex; it returns normally only after
     * all four collectors are launched, otherwise it throws UnavailabilityException or rethrows
     * the CancellationException it caught.
     */
    suspend fun initialize() {

        // Returns Nothing, so a call can stand as the value of a catch branch in the typed val
        // assignments below; features are marked unavailable before the throw, so the Error reason
        // is already set when the exception leaves initialize.
        fun setUnavailable(unavailableReason: Availability.Unavailable.UnavailabilityReason): Nothing {
            clusterMediaFeature.setAllFeaturesUnavailable(unavailableReason)
            throw UnavailabilityException(unavailableReason)
        }

        LCCLog.log(
            LogMessage(
                LOG_TAG,
                LogLevel.Verbose,
                { "Initializing ClusterMedia" },
                null,
                owner.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            ),
        )

        // Unavailable all Features and Subscriptions while ClusterMedia Service is refreshing
        clusterMediaFeature.setAllFeaturesUnavailable(Availability.Unavailable.UnavailabilityReason.Refreshing())
        // Runs after the Refreshing mark and before any request, so the new subscriptions below
        // are opened only after this call has returned.
        clusterMediaFeature.unsubscribeAll()

        // Set before any request is made, so the provider is already Available while the
        // connection state is being checked.
        clusterMediaFeature._resourceProvider.value =
            Availability.Available(EDIResourceProvider(connector = clusterMediaFeature.connector))

        val app = clusterMediaFeature.connector.app
        val coroutineScope = clusterMediaFeature.connector.coroutineScope

        // Check connection States
        val clusterMediaConnectionStates: CMConnectionStatesResponse = try {
            app.sendGetRequest(
                coroutineScope,
                ClusterMediaEndpoints.ConnectionStates.path,
            )
        } catch (e: CancellationException) {
            // Cancellation is caught first because the Throwable branch below would otherwise also
            // catch it and turn a cancelled coroutine into an Error unavailability.
            throw e
        } catch (e: Throwable) {
            // The exception is logged as a warning; a null message is logged as an empty string.
            owner.logWarn(LOG_TAG, e) { e.message.orEmpty() }
            setUnavailable(
                Availability.Unavailable.UnavailabilityReason.Error(
                    errorMessage = "Error Requesting ClusterMedia Connection State",
                    e = e,
                ),
            )
        }

        // Only the first entry of dataList is checked. With an empty list, firstOrNull gives null,
        // so serviceState is null, which is not READY; the feature becomes unavailable and the
        // message ends in null for the missing errorState.
        if (clusterMediaConnectionStates.full.dataList.firstOrNull()?.serviceState != CMServiceStateEnum.READY) {
            setUnavailable(
                Availability.Unavailable.UnavailabilityReason.Error(
                    errorMessage = "Error: ClusterMedia Connection State is not Ready : ${
                        clusterMediaConnectionStates.full.dataList.firstOrNull()?.errorState
                    }",
                ),
            )
        }

        // Subscriptions and jobs are installed under the feature's mutex, so other code taking the
        // same mutex cannot interleave with this block; if setUnavailable throws in here, withLock
        // still releases the lock as the exception leaves.
        clusterMediaFeature.mutex.withLock {

            LCCLog.log(
                LogMessage(
                    LOG_TAG,
                    LogLevel.Verbose,
                    { "Installing ClusterMedia subscriptions" },
                    null,
                    owner.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name,
                ),
            )

            // Install Subscriptions
            val clusterMediaAppsSubscription: Subscription = try {
                // Each subscribe call has the same cancellation and error handling as the
                // connection-state request; the first failure ends the block, so the subscriptions
                // after it are not attempted.
                clusterMediaFeature.connector.app.subscribe<CMAllAppsResponse>(
                    clusterMediaFeature.connector.coroutineScope,
                    ClusterMediaEndpoints.Apps.path,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                owner.logWarn(LOG_TAG, e) { e.message.orEmpty() }
                setUnavailable(
                    Availability.Unavailable.UnavailabilityReason.Error(
                        errorMessage = "Error Requesting ClusterMedia Apps",
                        e = e,
                    ),
                )
            }

            val clusterMediaPlaybackSubscription: Subscription = try {
                clusterMediaFeature.connector.app.subscribe<CMNowPlayingsResponse>(
                    clusterMediaFeature.connector.coroutineScope,
                    ClusterMediaEndpoints.NowPlayings.path,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                owner.logWarn(LOG_TAG, e) { e.message.orEmpty() }
                setUnavailable(
                    Availability.Unavailable.UnavailabilityReason.Error(
                        errorMessage = "Error Requesting ClusterMedia Now Playing",
                        e = e,
                    ),
                )
            }

            val clusterMediaNowPlayingSubscription: Subscription = try {
                clusterMediaFeature.connector.app.subscribe<CMPlaybackStatesResponse>(
                    clusterMediaFeature.connector.coroutineScope,
                    ClusterMediaEndpoints.PlaybackStates.path,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                owner.logWarn(LOG_TAG, e) { e.message.orEmpty() }
                setUnavailable(
                    Availability.Unavailable.UnavailabilityReason.Error(
                        errorMessage = "Error Requesting ClusterMedia Playback State",
                        e = e,
                    ),
                )
            }

            val clusterMediaTrackQueueSubscription: Subscription = try {
                clusterMediaFeature.connector.app.subscribe<CMTracksResponse>(
                    clusterMediaFeature.connector.coroutineScope,
                    ClusterMediaEndpoints.Tracks.path,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                owner.logWarn(LOG_TAG, e) { e.message.orEmpty() }
                setUnavailable(
                    Availability.Unavailable.UnavailabilityReason.Error(
                        errorMessage = "Error Requesting ClusterMedia Tracks",
                        e = e,
                    ),
                )
            }

            // All four subscriptions are stored on the feature before any collector is launched.
            clusterMediaFeature._nowPlayingSubscription = clusterMediaAppsSubscription
            clusterMediaFeature._playbackSubscription = clusterMediaPlaybackSubscription
            clusterMediaFeature._trackQueueSubscription = clusterMediaNowPlayingSubscription
            clusterMediaFeature._resourceSubscription = clusterMediaTrackQueueSubscription

            // Each collector runs in its own coroutine in the connector's scope and receives
            // exactly the subscription variable passed here; the returned Job is kept on the
            // feature.
            clusterMediaFeature._nowPlayingJob = clusterMediaFeature.connector.coroutineScope.launch {
                clusterMediaFeature.collectApps(clusterMediaAppsSubscription)
            }
            clusterMediaFeature._playbackJob = clusterMediaFeature.connector.coroutineScope.launch {
                clusterMediaFeature.collectNowPlaying(clusterMediaPlaybackSubscription)
            }
            clusterMediaFeature._trackQueueJob = clusterMediaFeature.connector.coroutineScope.launch {
                clusterMediaFeature.collectPlaybackState(clusterMediaNowPlayingSubscription)
            }
            clusterMediaFeature._resourceJob = clusterMediaFeature.connector.coroutineScope.launch {
                clusterMediaFeature.collectTracks(clusterMediaTrackQueueSubscription)
            }
        }
    }
}
