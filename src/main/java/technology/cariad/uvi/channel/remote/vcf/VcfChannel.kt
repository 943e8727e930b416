/*
 * Gives access to one vehicle, identified by its VIN, and reports whether the device's network is
 * connected as this channel's availability. All background work runs in one coroutine scope on the
 * IO dispatcher by default, and that scope's Job is a child of the optional supervisorJob.
 * getVehicle refreshes the vehicle's user capabilities when they are older than
 * capabilityRefreshInterval, then returns the same Vehicle instance. close stops the vehicle and
 * then cancels the scope, which also ends the connectivity collection.
 */
package technology.cariad.uvi.channel.remote.vcf

import android.content.Context
import android.net.Uri
import io.ktor.client.HttpClient
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.network.Connectivity
import technology.veltenor.cat.network.ConnectivityState
import technology.veltenor.cat.observing.suspendLoadIfStale
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Success
import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.Channel
import technology.cariad.uvi.util.createUviCoroutineScope

@InternalUviApi
public class VcfChannel internal constructor(
    applicationContext: Context,
    internal val vin: String,
    httpClient: HttpClient,
    baseUrl: Uri,
    languageTag: String,
    deviceId: String? = null,
    private val capabilityRefreshInterval: Duration = 5.minutes,
    supervisorJob: Job? = null,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : Channel {

    public object Key : Channel.Key<VcfChannel>

    /**
     * Because this Job is a child of supervisorJob, cancelling the parent also cancels this
     * channel, while close cancels only this Job and leaves the parent running.
     */
    private val job = Job(supervisorJob)
    private val scope = createUviCoroutineScope("VCFChannel", job, ioDispatcher)

    override val key: Channel.Key<*> = Key

    /**
     * Eagerly starts collecting when the channel is built and keeps collecting until the scope is
     * cancelled; any state other than Connected maps to false, and the value stays false until the
     * first state arrives.
     */
    override val availability: StateFlow<Boolean> =
        Connectivity
            .create(applicationContext, scope)
            .current()
            .map { connectivityState ->
                connectivityState == ConnectivityState.Connected
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = false,
            )

    private val vehicle = Vehicle(
        vin,
        ConnectorHolder(
            applicationContext = applicationContext,
            httpClient = httpClient,
            baseUrl = baseUrl,
            languageTag = languageTag,
            deviceId = deviceId,
        ).pelleBexConnector,
    )

    @InternalUviApi
    override fun close() {
        logVerbose { "close()" }
        // The vehicle is stopped before the scope is cancelled.
        vehicle.stop()
        scope.cancel("close()")
    }

    public suspend fun getVehicle(): Vehicle {
        // The interval is passed in whole seconds, so the default of 5 minutes becomes 300
        // seconds, and an interval under one second becomes 0; a failure is only logged, so the
        // vehicle is returned either way.
        when (
            val result = vehicle.userCapabilities.data.suspendLoadIfStale(
                capabilityRefreshInterval.inWholeSeconds, TimeUnit.SECONDS
            )
        ) {
            is Success -> {
                logDebug { "Refreshed user capabilities on $this: $result" }
            }

            is Failure -> {
                logWarn(result.error) { "Refreshing user capabilities on $this failed." }
            }
        }

        return vehicle
    }
}
