package com.daldazo.daemons.notification

import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.notification.DeviceNotificationSettingsStatus
import com.daldazo.domain.models.remoteconfig.FeatureConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.service.permission.Permission
import com.daldazo.service.permission.PermissionState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Daemon to manage Salesforce push token and enablePush operation.
 *
 * @param isAuthenticated - Function returning flow that emits <b>true</b> if current user is authenticated and <b>false</b> otherwise
 * @param getFeatureFlagFlow - Function to obtain feature flag value
 * @param salesforceSetTokenUseCase - Function to set the token
 * @param salesforceEnablePushUseCase - Function to invoke enablePush
 * @param getDeviceNotificationSettingsStatusUseCase - Function returning flow that emits current device notification settings status.
 * @param permissionsFlowSupplierUseCase Function returning flow that emits current permissions state
 */
class SalesforceDaemon(
    private val isAuthenticated: () -> Flow<Boolean>,
    private val getFeatureFlagFlow: (flag: FeatureConfig<Boolean>) -> Flow<Boolean>,
    private val salesforceSetTokenUseCase: (token: String) -> Unit,
    private val salesforceEnablePushUseCase: (enable: Boolean) -> Unit,
    private val getDeviceNotificationSettingsStatusUseCase: () -> Flow<DeviceNotificationSettingsStatus>,
    private val permissionsFlowSupplierUseCase: () -> Flow<List<Permission>>
) : Daemon {

    companion object {
        const val TAG = "SalesforceDaemon"
    }

    /**
     * Both observers run concurrently and both call salesforceEnablePushUseCase, so whichever
     * emits last decides; a failure in one cancels the other.
     */
    override suspend fun start() {
        coroutineScope {
            launch { startObservingNotificationSettingsStatus() }
            launch { startObservingNotificationsPermission() }
        }
    }

    /**
     * Inactive periods are dropped before distinctUntilChanged, so reactivating with an unchanged
     * status does not call enablePush again.
     */
    private suspend fun startObservingNotificationSettingsStatus() {
        // Nothing is forwarded until the flag, authentication and status flows have each emitted
        // once.
        combine(
            combine(
                getFeatureFlagFlow(RemoteFeatureConfig.SalesforcePushNotificationEnabled),
                isAuthenticated()
            ) { isFeatureEnabled: Boolean, authenticated: Boolean ->
                isFeatureEnabled && authenticated
            },
            getDeviceNotificationSettingsStatusUseCase()
        ) { isActive: Boolean, status: DeviceNotificationSettingsStatus ->
            isActive to status
        }
            // Statuses are only forwarded while the feature is enabled and the user is authenticated
            .mapNotNull { (isActive, status) -> if (isActive) status else null }
            .distinctUntilChanged()
            .collect { status ->
                salesforceEnablePushUseCase(status.areOSPromptsAllowed)
            }
    }

    private suspend fun startObservingNotificationsPermission() {
        // Emits nothing until both the permissions list and the flag have emitted once.
        combine(
            permissionsFlowSupplierUseCase(),
            getFeatureFlagFlow(RemoteFeatureConfig.SalesforcePushNotificationEnabled)
        ) { permissions: List<Permission>, isFeatureEnabled: Boolean ->
            if (isFeatureEnabled) {
                // Null if the list has no NOTIFICATIONS entry; with duplicates the first one wins.
                permissions.firstOrNull { it.type == Permission.Type.NOTIFICATIONS }?.state
            } else {
                // Null counts as a change, so re-enabling the flag with an unchanged state sends
                // it again.
                null
            }
        }
            .distinctUntilChanged()
            .collect { state: PermissionState? ->
                when (state) {
                    // Any other state, including null, leaves push enablement as it is.
                    PermissionState.GRANTED -> salesforceEnablePushUseCase(true)
                    PermissionState.DENIED -> salesforceEnablePushUseCase(false)
                    else -> Unit
                }
            }
    }

}
