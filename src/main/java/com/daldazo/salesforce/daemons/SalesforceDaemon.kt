/*
 * Keeps the Salesforce SDK's push state and profile id in step with sign-in, the user's push
 * preference, the device notification settings and the POST_NOTIFICATIONS permission. The daemon's
 * job runs four independent collectors, each combining injected flows and calling injected
 * setters, with no shared mutable state. Two collectors call the same push-enable setter, so
 * whichever emits last decides the SDK's push state.
 */
package com.daldazo.salesforce.daemons

import android.Manifest
import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.notification.DeviceNotificationSettingsStatus
import com.daldazo.service.permission.Permission
import com.daldazo.service.permission.PermissionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class SalesforceDaemon(
    private val isAuthenticated: () -> Flow<Boolean>,
    private val isSalesforcePushNotificationEnabledUseCase: () -> Flow<Boolean>,
    private val salesforceSetTokenUseCase: (String) -> Unit,
    private val salesforceEnablePushUseCase: (Boolean) -> Unit,
    private val getDeviceNotificationSettingsStatusUseCase: () -> Flow<DeviceNotificationSettingsStatus?>,
    private val permissionsFlowSupplierUseCase: () -> Flow<List<Permission>>,
    private val getMarketingContactIdUseCase: suspend () -> String?,
    private val setSalesforceSdkProfileIdUseCase: (String) -> Unit,
    private val clearMarketingStore: suspend () -> Unit,
) : Daemon() {
    companion object {
        const val TAG: String = "SalesforceDaemon"
    }

    /**
     * The outer launch is the returned Job; its four children run concurrently, so cancelling it
     * stops every collector.
     */
    override suspend fun initJob(): Job = coroutineScope {
        launch {
            launch { startObservingNotificationsPermission() }
            launch { startObservingNotificationSettingsStatus() }
            launch { setSalesforceSdkProfileId() }
            launch { clearSalesforceSdkProfileId() }
        }
    }

    /**
     * combine only starts once both flows have emitted. With no distinctUntilChanged, the store is
     * cleared again on every emission where either value is false.
     */
    private suspend fun clearSalesforceSdkProfileId() {
        combine(
            isSalesforcePushNotificationEnabledUseCase(),
            isAuthenticated()
        ) { pushNotificationEnabled, authenticated ->
            if (!pushNotificationEnabled || !authenticated) {
                clearMarketingStore()
            }
        }.collect()
    }

    private suspend fun setSalesforceSdkProfileId() {
        combine(
            isSalesforcePushNotificationEnabledUseCase(),
            isAuthenticated()
        ) { pushNotificationEnabled, authenticated ->
            if (pushNotificationEnabled && authenticated) {
                // The contact id is fetched again on every emission where both are true; none (the
                // marketing contact could not be had) leaves the SDK's profile id as it is.
                getMarketingContactIdUseCase()?.let(setSalesforceSdkProfileIdUseCase)
            }
        }.collect()
    }

    /**
     * The inner combine folds preference and sign-in into one flag. When that flag is false, or
     * the status is null, nothing passes, so the SDK keeps its last push setting. For example,
     * active with Exist calls enable(true); a later sign-out sends nothing.
     */
    private suspend fun startObservingNotificationSettingsStatus() {
        combine(
            combine(
                isSalesforcePushNotificationEnabledUseCase(),
                isAuthenticated()
            ) { pushNotificationEnabled, authenticated ->
                pushNotificationEnabled && authenticated
            },
            getDeviceNotificationSettingsStatusUseCase()
        ) { active, status ->
            Pair(active, status)
        }.mapNotNull { (active, status) ->
            // The status is only forwarded while push is enabled for a signed-in user
            if (active) status else null
        }.distinctUntilChanged()
            .collect { status ->
                salesforceEnablePushUseCase(status is DeviceNotificationSettingsStatus.Exist)
            }
    }

    /**
     * If POST_NOTIFICATIONS is missing from the list or has another state, nothing is called.
     */
    private suspend fun startObservingNotificationsPermission() {
        combine(
            permissionsFlowSupplierUseCase(),
            isSalesforcePushNotificationEnabledUseCase()
        ) { permissions, pushNotificationEnabled ->
            Pair(permissions, pushNotificationEnabled)
        }.distinctUntilChanged()
            .collect { (permissions, pushNotificationEnabled) ->
                when (permissions.firstOrNull { it.name == Manifest.permission.POST_NOTIFICATIONS }?.state) {
                    // A granted permission still defers to the preference: granted with preference
                    // false calls enable(false).
                    PermissionState.GRANTED -> salesforceEnablePushUseCase(pushNotificationEnabled)
                    PermissionState.DENIED -> salesforceEnablePushUseCase(false)
                    else -> Unit
                }
            }
    }
}
