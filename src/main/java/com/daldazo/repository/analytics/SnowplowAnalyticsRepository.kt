/*
 * Sends analytics events to a Snowplow collector and keeps a session context registered on the
 * tracker's global contexts. A background collector on the garage store rebuilds that context
 * whenever the vehicle count changes. It uses the selected vehicle, its capabilities, the count,
 * legal settings and the user, and replaces the context under the session tag. The tracker and a
 * persisted per-install id are both created lazily on first use. Events are converted to
 * self-describing JSON before tracking.
 */
package com.daldazo.repository.analytics

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.network.RequestCallback
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.daldazo.domain.models.analytics.UserContextEvent
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.lib.storage.Store
import com.daldazo.service.storage.stores.UserLegalSettingsEntity
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import okhttp3.OkHttpClient
import timber.log.Timber

internal class SnowplowAnalyticsRepository(
    url: String,
    private val context: Context,
    private val userLegalSettingsStore: Store<UserLegalSettingsEntity?>,
    internal val garageStore: Store<List<Vehicle>?>,
    internal val selectedVehicle: Flow<Vehicle?>,
    internal val selectedVehicleCapabilities: Flow<CapabilityStatus?>,
    private val sessionMapper: SessionMapper,
    private val coroutineScope: CoroutineScope,
    private val okHttpClient: OkHttpClient,
    private val userStore: Store<User?>,
    private val isDebug: Boolean,
) : AnalyticsRepository {

    /**
     * Read from default shared preferences, or generated as a fresh UUID on first use, then
     * written back so later launches reuse the same id.
     */
    private val appInstanceId: String by lazy {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val tempId = preferences.getString(ANALYTICS_INSTANCE_ID, null) ?: UUID.randomUUID().toString()
        preferences.edit { putString(ANALYTICS_INSTANCE_ID, tempId) }
        tempId
    }

    /**
     * Built on first access, which may come from the garage collector or from trackEvent. Events
     * are POSTed to url through the given OkHttp client, and the subject's user id is the
     * persisted instance id.
     */
    internal val tracker: TrackerController by lazy {
        val networkConfiguration = NetworkConfiguration(url, HttpMethod.POST)
            .okHttpClient(okHttpClient)
            .requestCallback(getRequestCallback())
        val controller = Snowplow.createTracker(context, "sp", networkConfiguration)

        controller.subject.userId = appInstanceId
        controller
    }

    init {
        coroutineScope.launch {
            // The size is compared to the count last attached to the session context, starting
            // from none, so the first loaded garage attaches it. The context is rebuilt whenever
            // the count differs from it.
            var garage: List<Vehicle>? = null
            garageStore.asFlow()
                    .onEach { changedGarage ->
                        if (changedGarage?.size != garage?.size) {
                            // Takes the first value each flow emits, suspending until one arrives.
                            val selectedVehicle = selectedVehicle.firstOrNull()
                            val capabilities = selectedVehicleCapabilities.firstOrNull()
                            // Without a selected vehicle nothing changes and garage is not
                            // updated, so a later emission of the same size still retries.
                            if (selectedVehicle != null) {
                                // Car position is true only when the capability exists and is not
                                // disabled, and false when it is absent. Destination tours is true
                                // whenever that capability exists. Both are null when no
                                // capability status is available.
                                val contexts = buildContexts(selectedVehicle,
                                        changedGarage?.size,
                                        capabilities?.let { it.getCapabilityById(Capability.ParkingPosition)?.isDisabled() == false },
                                        capabilities?.let { it.getCapabilityById(Capability.DestinationsTours) != null }
                                )
                                // Removing first replaces any earlier context under the same tag
                                // instead of adding a second one.
                                tracker.globalContexts.remove("session")
                                tracker.globalContexts.add("session", GlobalContext(contexts))
                                garage = changedGarage
                            }
                        }
                    }
                    .collect()
        }
    }

    /**
     * Legal settings and the user are read from their stores at call time, so the context reflects
     * their values when the garage changes. The user context is added only when isDebug is set.
     */
    internal fun buildContexts(
        vehicle: Vehicle?,
        numberOfVehicles: Int?,
        isCarPositionSubscribed: Boolean?,
        isDestinationToursCapabilitySupported: Boolean?
    ): List<SelfDescribingJson> {
        val session = sessionMapper.map(
            appInstanceId = appInstanceId,
            context = context,
            vehicle = vehicle,
            userLegalSettingsEntity = userLegalSettingsStore.current,
            enrolledVehiclesNumber = numberOfVehicles,
            hasCapabilityCarPosition = isCarPositionSubscribed,
            hasCapabilityDestinationTours = isDestinationToursCapabilitySupported,
        )
        val userContext = UserContextEvent(
            userId = userStore.current?.id
        )
        return if (isDebug) {
            listOf(
                getSelfDescribingJson(session),
                getSelfDescribingJson(userContext)
            )
        } else listOf(getSelfDescribingJson(session))
    }

    private fun getSelfDescribingJson(event: AnalyticsEvent): SelfDescribingJson {
        return SelfDescribingJson(
            SnowplowHelper.getSchema(event),
            SnowplowHelper.objectToMap(event)
        )
    }

    /**
     * Only logs: success counts at debug level, and failures as an error carrying the failure
     * count.
     */
    private fun getRequestCallback(): RequestCallback = object : RequestCallback {

        override fun onSuccess(successCount: Int) {
            Timber.d("Snowplow request finished with success count: $successCount")
        }

        override fun onFailure(successCount: Int, failureCount: Int) {
            Timber.e(Error("Snowplow request finished with failure count: $failureCount"))
        }
    }

    /**
     * Returns immediately. Conversion and tracking run on the Default dispatcher in the given
     * scope, so calls made in sequence are not guaranteed to reach the tracker in that order.
     */
    override fun <T : AnalyticsEvent> trackEvent(event: T) {
        coroutineScope.launch(Dispatchers.Default) {
            tracker.track(SelfDescribing(getSelfDescribingJson(event)))
        }
    }
}
