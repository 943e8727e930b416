/*
 * Notification repository. It manages the Firebase push token and registers or deregisters the
 * device and its per-vehicle topic restrictions with the device settings service, mirroring
 * successful changes into the local settings handler. An incoming push is mapped to a
 * LoudNotification, filtered by feature flags and lifecycle, tracked, and shown directly or, for
 * MDK types, inside a coroutine; it may also refresh the widget. The same data is parsed
 * separately into a domain Notification emitted on notificationFlow. getUnitOrFailure turns
 * non-2xx responses into a GenericException.
 */
package com.daldazo.repository.notification

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.notification.internal.HandlePushNotificationLambda
import com.google.firebase.messaging.RemoteMessage
import com.daldazo.appwidget.domain.workers.AppWidgetWorker
import com.daldazo.domain.exceptions.GenericException
import com.daldazo.domain.models.analytics.PushNotificationEvent
import com.daldazo.domain.models.notification.Notification
import com.daldazo.domain.models.notification.NotificationSettings
import com.daldazo.domain.models.notification.SubscribeToTopicsArgs
import com.daldazo.domain.models.notification.UpdateNotificationSettingsArgs
import com.daldazo.domain.models.notification.UpdateNotificationSettingsForVehicleArgs
import com.daldazo.domain.notification.NotificationGroupMapper
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.lib.storage.Store
import com.daldazo.service.http.devicesettings.CreateOrUpdateDeviceSettingsRequest
import com.daldazo.service.http.devicesettings.DeviceSettingsService
import com.daldazo.service.http.extensions.getUnitOrThrow
import com.daldazo.service.http.notification.NotificationService
import com.daldazo.service.http.vehicle.notification.TopicsRequest
import com.daldazo.service.notification.CloudToDeviceMessageListener
import com.daldazo.service.notification.FirebaseTokenService
import com.daldazo.service.notification.NotificationChannel
import com.daldazo.service.notification.NotificationDisplayService
import com.daldazo.lorvenia.plugin.internal.PluginPushNotificationHandlerRegistry
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * The feature flags and lifecycle state are lambdas evaluated on each call, so a flag change
 * applies to the next push without rebuilding the repository.
 */
@Suppress("TooManyFunctions")
class NotificationRepositoryImpl(
    private val firebaseTokenService: FirebaseTokenService,
    private val notificationService: NotificationService,
    private val notificationFactory: NotificationFactory,
    private val coroutineScope: CoroutineScope,
    private val loudNotificationMapper: LoudNotificationMapper,
    private val notificationDisplayService: NotificationDisplayService,
    private val analyticsRepository: AnalyticsRepository,
    private val pushNotificationHandlerRegistry: PluginPushNotificationHandlerRegistry,
    private val lifecycleCurrentState: () -> Lifecycle.State,
    private val isMobileDeviceKeyNotificationsEnabledUseCase: () -> Boolean,
    private val isHg3TelvaTiaCountriesRolloutUseCase: () -> Boolean,
    private val isSecondaryAndGuestUserRoleChangeNotificationsEnabledUseCase: () -> Boolean,
    private val isLfpBatteryCalibrationStatusEnabledUseCase: () -> Boolean,
    private val deviceSettingsService: DeviceSettingsService,
    private val localNotificationSettingsHandler: LocalNotificationSettingsHandler,
    private val notificationGroupMapper: NotificationGroupMapper,
    private val notificationSettingsMapper: NotificationSettingsMapper,
    private val selectedVehicleVinStore: Store<String?>,
    private val context: Context,
    private val isAutoIdentStatusReasonGroupEnabledUseCase: () -> Boolean
) : NotificationRepository, CloudToDeviceMessageListener {
    /**
     * There is no replay, so pushes emitted while nothing collects are lost. Up to five emissions
     * wait for slow collectors, and a sixth drops the oldest, so tryEmit never fails.
     */
    private val notificationEvents = MutableSharedFlow<Notification>(
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Starts at null and changes only through onNewTokenReceived. As a StateFlow it skips a token
     * equal to the current one.
     */
    override val pushTokenFlow = MutableStateFlow<String?>(null)

    /**
     * Launched on construction without waiting. The refreshed token is discarded here and does not
     * reach pushTokenFlow directly.
     */
    init {
        coroutineScope.launch {
            refreshToken()
        }
    }

    /**
     * A missing token becomes an IllegalArgumentException inside the Result. The overload's own
     * failure is rethrown, so it also comes back as a single failed Result.
     */
    override suspend fun getRestrictedTopics(vin: String): Result<List<String>> = runCatching {
        val token = getToken() ?: throw IllegalArgumentException("Can't get Firebase token")
        getRestrictedTopics(vin, token).getOrThrow()
    }

    override suspend fun refreshToken(): String? = firebaseTokenService.refreshFirebaseToken()

    override suspend fun getToken(): String? = firebaseTokenService.getFirebaseToken()

    override suspend fun deleteToken() {
        firebaseTokenService.deleteFirebaseToken()
    }

    override fun onNewTokenReceived(token: String) {
        // tryEmit on a StateFlow always succeeds, so this non-suspending listener never blocks.
        pushTokenFlow.tryEmit(token)
    }

    override fun areSystemNotificationsEnabled(): Boolean =
        notificationDisplayService.areNotificationsEnabled()

    /**
     * Copies only the token and the restricted topics from the stored entity, and returns null
     * when nothing is stored.
     */
    override fun getLocalNotificationSettings(): NotificationSettings? {
        val notificationSettings = localNotificationSettingsHandler.getNotificationSettings() ?: return null
        return NotificationSettings(
            deviceToken = notificationSettings.deviceToken,
            vehicleRestrictedTopics = notificationSettings.vehicleRestrictedTopics
        )
    }

    override val notificationFlow: Flow<Notification> get() = notificationEvents

    /**
     * Sends enabled=true with both topic lists null, so per-vehicle restrictions are left out of
     * the request.
     */
    override suspend fun registerDevice(token: String?): Result<Unit> =
        if (token == null) {
            Result.failure(GenericException("Can't get Firebase token"))
        } else {
            deviceSettingsService.updateDeviceSettings(
                notificationSettingsMapper.mapToUpdateDeviceSettingsRequest(
                    deviceId = token,
                    enabled = true,
                    platform = "Android"
                )
            ).getUnitOrFailure()
        }

    /**
     * Mirror of registerDevice with enabled=false, but it fetches the token itself. Local settings
     * are not touched.
     */
    override suspend fun deregisterDevice(): Result<Unit> {
        val token = getToken() ?: return Result.failure(GenericException("Can't get Firebase token"))
        val request = notificationSettingsMapper.mapToUpdateDeviceSettingsRequest(
            deviceId = token,
            enabled = false,
            platform = "Android"
        )
        // Logs the full token at debug level.
        Timber.d("Deregister Token: $token")
        return deviceSettingsService.updateDeviceSettings(request)
            .getUnitOrFailure()
    }

    override fun onPushNotificationReceived(notificationData: Map<String, String>) {
        // Mapping and the flag or lifecycle filter happen first. Every step up to the display uses
        // this possibly null result.
        val notification = loudNotificationMapper.map(notificationData)?.takeIf { isNotificationEnabled(it.type) }

        // Analytics fire only for a push that survived the filter, and before it is displayed.
        notification?.type?.let { type ->
            analyticsRepository.trackEvent(
                PushNotificationEvent(name = "push_received", pushType = type)
            )
        }

        // A null notification has a null type, which is not in the set. Example:
        // VEHICLE_CHARGING_STARTED for the selected VIN asks the widget to refresh; the same push
        // for another VIN does not.
        if (notification?.type in chargingEventTypes) {
            val currentVin = selectedVehicleVinStore.current
            if (currentVin != null && notification?.vin == currentVin) {
                AppWidgetWorker.updateWidgetStatus(context, needsRefresh = true)
            }
        }

        // Needs both the flag and an MDK prefix, compared ignoring case. Otherwise any surviving
        // notification is shown at once on the VehicleStatus channel, in the group
        // notificationGroupMapper picks for its type.
        if (notification != null && isMobileDeviceKeyNotificationsEnabledUseCase() &&
            notification.type?.startsWith("MDK", ignoreCase = true) == true
        ) {
            // MDK types are mapped from the raw data a second time inside the scope, so this runs
            // after onPushNotificationReceived returns; the car key kit then gets the push.
            coroutineScope.launch {
                handlePushNotification(notificationData)
                HandlePushNotificationLambda(notificationData)(this)
            }
        } else notification?.let { notificationNonNull ->
            notificationDisplayService.displayUserNotification(
                notification = notificationNonNull,
                channel = NotificationChannel.VehicleStatus,
                group = notificationGroupMapper.map(notificationNonNull.type)
            )
        }

        // Runs for every push, whatever the loud mapping and filter above decided. A disabled or
        // unmapped push still reaches notificationFlow if forType knows its type.
        notificationFactory.create(notificationData)?.let {
            notificationEvents.tryEmit(it)
        }
    }

    override fun onRawMessageReceived(message: RemoteMessage): Boolean {
        // Handlers are tried in the order getHandlers returns them, and the first one that returns
        // true ends the loop with true. A handler that throws is logged and the next one is tried.
        // false means no handler claimed the message.
        for (handler in pushNotificationHandlerRegistry.getHandlers()) {
            Timber.i("Passing push notification to ${handler::class.qualifiedName}")
            val result = runCatching { handler.handlePushNotification(message) }
            result.onSuccess { pluginDidHandleNotification ->
                Timber.i("Did plugin handle push? $pluginDidHandleNotification")
                if (pluginDidHandleNotification) {
                    return true
                }
            }
            result.onFailure { throwable ->
                Timber.e(throwable, "Plugin push handler crashed")
            }
        }
        return false
    }

    /**
     * The topics are sent as given, and the local cache is not updated.
     */
    override suspend fun subscribeToTopics(args: SubscribeToTopicsArgs): Result<Unit> =
        notificationService.subscribeToNotificationTopics(
            vin = args.vin,
            body = TopicsRequest(args.topics)
        ).getUnitOrFailure()

    /**
     * The token lookup and the server call share one runCatching, so a missing token and a non-2xx
     * response both come back as a failure.
     */
    override suspend fun updateNotificationSettingsForVehicle(args: UpdateNotificationSettingsForVehicleArgs): Result<Unit> {
        return runCatching {
            val token = getToken() ?: throw IllegalArgumentException("Push token shouldn't be null")
            deviceSettingsService.updateDeviceSettings(
                notificationSettingsMapper.mapToCreateOrUpdateDeviceSettingsRequest(
                    deviceId = token,
                    vin = args.vin,
                    platform = "Android",
                    restrictAllTopics = args.restrictAllTopics,
                    topics = args.restrictedTopics
                )
            ).getUnitOrThrow()
        }.also {
            // Only a success updates the local cache. It stores args.restrictedTopics as given,
            // even when restrictAllTopics made the request carry the "*" marker instead.
            if (it.isSuccess) {
                localNotificationSettingsHandler.onRestrictedTopicsUpdated(args.vin, args.restrictedTopics)
            }
        }
    }

    override suspend fun updateNotificationSettings(args: UpdateNotificationSettingsArgs): Result<Unit> {
        // Positional request: token, enabled flag, no global topics, platform, no vehicle topics.
        return deviceSettingsService.updateDeviceSettings(
            CreateOrUpdateDeviceSettingsRequest(args.token, args.enabled, null, "Android", null)
        )
            .also { Timber.v("updateNotificationSettings response: ${it.body()}") }
            .getUnitOrFailure()
            .also {
                // On success, the token is written into an existing local entity; with no local
                // entity, nothing is created.
                if (it.isSuccess) {
                    localNotificationSettingsHandler.onDeviceSettingsUpdated(args.token)
                }
            }
            .onFailure {
                // Only a failed attempt to disable deletes the Firebase token; a failed enable
                // keeps it.
                if (!args.enabled) {
                    firebaseTokenService.deleteFirebaseToken()
                }
            }
    }

    /**
     * Maps the raw data again without isNotificationEnabled. It is called only from the MDK
     * branch, after the filter has already passed.
     */
    private suspend fun handlePushNotification(notificationData: Map<String, String>) =
        loudNotificationMapper.map(notificationData)?.let {
            notificationDisplayService.displayUserNotification(
                notification = it,
                channel = NotificationChannel.VehicleStatus,
                group = notificationGroupMapper.map(it.type),
            )
        }

    /**
     * The type strings repeat LoudNotificationMapper's private constants, so a renamed type must
     * be changed in both places. Any type not listed, including null, is enabled.
     */
    private fun isNotificationEnabled(type: String?) = when (type) {
        "VEHICLE_CLIMATISATION_START_TIMEOUT",
        "VEHICLE_CLIMATISATION_START_ERROR",
        "VEHICLE_CLIMATISATION_START_FAIL_IGNITION" -> {
            // Climatisation start failures are shown only while the lifecycle state is below
            // STARTED; otherwise they are dropped.
            !lifecycleCurrentState().isAtLeast(Lifecycle.State.STARTED)
        }

        "MDK_SERVICE_CARD_STATE_CHANGED",
        "MDK_ACTIVATION_STATE_CHANGED",
        "MDK_KEY_EXPIRES_SOON",
        "MDK_OWNER_UNPAIRED",
        "MDK_OWNER_UNPAIRING_SOON" -> {
            // The same flag also picks the coroutine path for MDK pushes in
            // onPushNotificationReceived.
            isMobileDeviceKeyNotificationsEnabledUseCase()
        }

        "SECONDARY_USER_SET",
        "SECONDARY_USER_REVOKED",
        "GUEST_USER_SET",
        "GUEST_USER_REVOKED" -> {
            // GUEST_USER_SET_PU_NOTIFY is not listed and so takes the else branch.
            isSecondaryAndGuestUserRoleChangeNotificationsEnabledUseCase()
        }

        "CHARGING_CALIBRATION_SUCCESSFUL" -> {
            // Only CHARGING_CALIBRATION_SUCCESSFUL depends on this flag.
            isLfpBatteryCalibrationStatusEnabledUseCase()
        }

        "DKY_PM_AND_MK_REMOVED_PU_ACCOUNT_DELETED",
        "DKY_PM_REMOVED_PU_ACCOUNT_DELETED",
        "DKY_PM_REMOVED_USER_ACCOUNT_DELETED",
        "DKY_PM_REMOVED_USER_REMOVED_VEHICLE",
        "DKY_PERMISSION_EXPIRES_SOON",
        "DKY_PERMISSION_EXPIRES_SOON_NUTZER",
        "DKY_PERMISSION_REMOVED_ID_CHANGED",
        "DKY_PERMISSION_REMOVED_PU_CHANGED",
        "DKY_PERMISSION_REVOKED",
        "DKY_PERMISSION_RECEIVED",
        "DKY_PERMISSION_RETURNED",
        "DKY_PERMISSION_AND_MK_EXPIRED",
        "DKY_PERMISSION_AND_MK_EXPIRES_SOON",
        "DKY_PERMISSION_AND_MK_REVOKED",
        "DKY_PERMISSION_AND_MK_REMOVED_ID_CHANGED",
        "DKY_PERMISSION_AND_MK_REMOVED_PU_CHANGED",
        "DKY_MK_EXPIRED",
        "DKY_MK_EXPIRES_SOON",
        "DKY_MK_EXTENDED",
        "DKY_MK_REMOVAL_FAILED_VERWALTER",
        "DKY_MOBILE_KEY_ACTIVATION_STATE_CHANGED",
        "DKY_SMARTCARD_ACTIVATION_STATE_CHANGED",
        "DKY_BUNDLED_EXPIRES_SOON_NUTZER",
        "DKY_BUNDLED_EXPIRES_SOON",
        "DKY_BUNDLED_KEY_VOUCHER_EXPIRES_SOON",
        "USER_IDENT_PROCESS_COMPLETED",
        "USER_IDENT_PROCESS_FAILED" -> {
            // The DKY types and the two general identity outcomes share the rollout flag.
            isHg3TelvaTiaCountriesRolloutUseCase()
        }

        "USER_IDENT_PROCESS_FAILED_ID_EXPIRED",
        "USER_IDENT_PROCESS_FAILED_ID_WRONG_PHOTO",
        "USER_IDENT_PROCESS_FAILED_ID_PHOTO",
        "USER_IDENT_PROCESS_FAILED_ID_DATA_NOT_READABLE",
        "USER_IDENT_PROCESS_FAILED_ID_NOT_SUPPORTED",
        "USER_IDENT_PROCESS_FAILED_ID_DAMAGED",
        "USER_IDENT_PROCESS_FAILED_USER_PHOTO" -> {
            // Covers the seven specific identity failure reasons.
            isAutoIdentStatusReasonGroupEnabledUseCase()
        }

        else -> true
    }

    override suspend fun resetLocalNotificationSettings() {
        localNotificationSettingsHandler.reset()
    }

    // Creates the vehicle settings, falling back to creating the device settings first; throws if that fails.
    internal suspend fun ensureVehicleAndDeviceSettings(
        vin: String,
        token: String
    ): List<String> {
        Timber.i("No settings found. Creating")
        // recover does not catch what its lambda throws. So when a vehicle create fails, device
        // creation is tried, then the vehicle create is retried, and a failure in either step
        // propagates. A success returns an empty list, because new settings have no restrictions.
        return createNotificationSettingsForVehicle(vin, token).recover {
            Timber.i("Creating vehicle settings failed. Trying to create device settings")
            createNotificationSettings().onSuccess {
                Timber.i("Device settings created")
                createNotificationSettingsForVehicle(vin, token).onFailure {
                    Timber.e(it, "Creating VIN settings failed.")
                }.getOrThrow()
            }.onFailure {
                Timber.e(it, "Creating device settings failed.")
            }.getOrThrow()
        }.map { emptyList<String>() }.getOrThrow()
    }

    override suspend fun getRestrictedTopics(vin: String, deviceToken: String): Result<List<String>> {
        return runCatching {
            val response = deviceSettingsService.getDeviceSettings()
            // singleOrNull gives null when the token appears zero times or more than once, or when
            // there is no body. Both cases take the creation route below.
            val currentDeviceSettings = response.body()?.devices?.singleOrNull { it.deviceId == deviceToken }

            when {
                // Checked first, so an error status throws before the body lookup above is used.
                !response.isSuccessful -> throw HttpException(response)
                // A 204 means no settings exist at all, so the vehicle entry is tried first and
                // the device entry only as a fallback.
                response.code() == HttpURLConnection.HTTP_NO_CONTENT -> ensureVehicleAndDeviceSettings(vin, deviceToken)
                // The device is missing from an existing list, so the device entry is created
                // first and then the vehicle entry.
                currentDeviceSettings == null -> {
                    Timber.i("Current device isn't in settings. Creating new ones.")
                    createDeviceThenVehicleSettings(vin, deviceToken)
                }
                else -> currentDeviceSettings.vehicleRestrictedTopics?.singleOrNull { it.vin == vin }?.topics
                    ?: emptyList()
            }
        }
    }

    /**
     * The token passes from also through runCatching into onSuccess, which creates or re-tokens
     * the local settings; map then turns it into Unit. Empty lists, not null, are sent for both
     * topic fields.
     */
    override suspend fun createNotificationSettings(): Result<Unit> {
        return runCatching {
            getToken()?.also { token ->
                deviceSettingsService.updateDeviceSettings(
                    CreateOrUpdateDeviceSettingsRequest(token, true, emptyList(), "Android", emptyList())
                ).getUnitOrThrow()
            } ?: throw IllegalArgumentException("Can't get Firebase token")
        }.also {
            // Runs only after the server accepted the request, so local state never runs ahead of
            // the server here.
            it.onSuccess { token ->
                localNotificationSettingsHandler.onCreateNotificationSettings(token)
                Timber.i("Settings created successfully")
            }
        }.onFailure {
            Timber.e(it, "Couldn't create settings for device")
        }.map { }
    }

    /**
     * Writes local state only; no server call is made.
     */
    override suspend fun createLocalNotificationSettings(notificationSettings: NotificationSettings) {
        localNotificationSettingsHandler.createDeviceNotificationSettings(
            deviceToken = notificationSettings.deviceToken,
            restrictedTopics = notificationSettings.vehicleRestrictedTopics
        )
    }

    /**
     * The mapper defaults send enabled=true with an empty topic list for this VIN.
     */
    override suspend fun createNotificationSettingsForVehicle(vin: String, token: String): Result<Unit> =
        deviceSettingsService.updateDeviceSettings(
            notificationSettingsMapper.mapToCreateOrUpdateDeviceSettingsRequest(
                deviceId = token,
                platform = "Android",
                vin = vin
            )
        ).also {
            Timber.v("createNotificationSettingsForVehicle response: ${it.body()}")
        }.getUnitOrFailure().also {
            // On success, the local topics for this VIN are set to empty, but only if a local
            // entity already exists.
            if (it.isSuccess) {
                localNotificationSettingsHandler.onRestrictedTopicsUpdated(vin, emptyList())
            }
        }

    // A failure of the vehicle settings is ignored; only a failure of the device settings is thrown.
    internal suspend fun createDeviceThenVehicleSettings(vin: String, currDeviceToken: String): List<String> =
        createNotificationSettings()
            .mapCatching { createNotificationSettingsForVehicle(vin, currDeviceToken) }
            .map { emptyList<String>() }
            .getOrThrow()

    companion object {
        // Compared with the mapped notification's type in onPushNotificationReceived to decide
        // whether the widget needs a refresh.
        private val chargingEventTypes: Set<String> = setOf(
            "TARGET_SOC_REACHED",
            "VEHICLE_CHARGING_ABORTED_PLUG_DISCONNECTED",
            "VEHICLE_CHARGING_ABORTED_FAIL_INFRASTRUCTURE",
            "NAV_TARGET_SOC_REACHED",
            "VEHICLE_CHARGING_CABLE_NOT_PLUGGED",
            "VEHICLE_CHARGING_STARTED",
            "VEHICLE_CHARGING_STOPPED",
            "VEHICLE_CHARGING_ERROR_SLOW_CHARGING",
            "VEHICLE_CHARGING_COMPLETE",
            "VEHICLE_CHARGING_ABORTED",
            "VEHICLE_CHARGING_COMPLETED",
        )
        // Retrofit's isSuccessful covers 2xx. Any other status turns the HTTP status message into
        // the GenericException message, and the body is ignored.
        private fun Response<*>.getUnitOrFailure() =
            when {
                isSuccessful -> Result.success(Unit)
                else -> Result.failure(GenericException(message()))
            }
    }
}
