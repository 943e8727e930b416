/*
 * Declares app-wide stored settings: the environment as both a flow and a snapshot, deeplinks,
 * flags for modals and dialogs already shown, per-VIN modal state, request ids and the
 * subscription. Reads are properties or plain functions, except the per-VIN location check. Every
 * update and removal is a suspend function.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.ui.login.Subscription
import kotlinx.coroutines.flow.Flow

interface AppRepository {
    val environmentFlow: Flow<EnvironmentIdentifier>
    val lastDisplayedGuestInfoForVin: Flow<String?>

    val dataPrivacyDeeplink: String
    val termsAndConditionsDeeplink: String
    val sessionEnvironment: EnvironmentIdentifier
    val wasIntelligentPowerSavingModalShown: Boolean
    val deferredDeeplink: String?
    val outdatedSDKDialogShownTimestamp: String?
    val requestIds: Set<String>

    suspend fun updateEnvironment(
        identifier: EnvironmentIdentifier
    ): Boolean

    suspend fun updateDeferredDeeplink(
        deeplink: String?,
    )

    suspend fun getLocationDeactivationModalShownForVin(vin: String): Boolean

    suspend fun updateLocationDeactivationModalForVinShown(vin: String)
    /**
     * Accepts a null VIN, unlike the location-modal calls, and lastDisplayedGuestInfoForVin is
     * nullable in the same way.
     */
    suspend fun updateGuestInfoForVinShown(vin: String?)
    suspend fun updateDataSavingModalShown(shown: Boolean)
    suspend fun updateIntelligentPowerSavingModalShown(shown: Boolean)
    suspend fun updatePushNotificationPopupShown(shown: Boolean)
    suspend fun updateGdcMissingDialogShown(shown: Boolean)

    fun wasGdcMissingDialogShown(): Boolean
    fun wasDataSavingModalShown(): Boolean

    suspend fun saveOutdatedSDKDialogShownTimestamp(timeStamp: String?)

    suspend fun getSubscription(): Subscription

    suspend fun cleanUpStoredData()
    suspend fun removeRequestId(requestId: String)
}
