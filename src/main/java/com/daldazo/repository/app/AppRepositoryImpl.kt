/*
 * Each property or method reads or writes one injected store: current gives the value now and
 * asFlow its changes. Per-vehicle flags are maps keyed by the VIN in selectedVehicleVinStore.
 * Without a selected VIN they read false and writes do nothing. The location deactivation flag is
 * keyed by what generateKeyFor returns, and a null key behaves the same way. Environments go
 * through environmentMapper in both directions. cleanUpStoredData runs the injected clean-up
 * functions one after another.
 */
package com.daldazo.repository.app

import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.repository.AppRepository
import com.daldazo.lib.storage.Store
import com.daldazo.lib.ui.utils.BuildConfig
import com.daldazo.service.storage.stores.Environment
import com.daldazo.ui.login.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * App-wide settings and shown-once flags kept in the app's stores, and the clean-up of everything
 * the app has stored. Flags of one vehicle are kept per selected VIN; the location deactivation
 * flag is kept under the key [generateKeyFor] builds for a VIN.
 */
class AppRepositoryImpl(
    private val appStore: Store<Environment>,
    private val guestInfoForVinStore: Store<String?>,
    private val deferredDeeplinkStore: Store<String?>,
    private val locationDeactivatedModalStore: Store<Map<String, Boolean>>,
    private val pushNotificationsPermissionStore: Store<Boolean>,
    private val outdatedSDKDialogShownTimestampStore: Store<String?>,
    private val intelligentPowerSavingModalShownStore: Store<Boolean>,
    private val dataSavingModalShownStore: Store<Map<String, Boolean>>,
    private val gdcMissingDialogShownStore: Store<Map<String, Boolean>>,
    private val requestsStore: Store<Set<String>>,
    private val subscriptionStore: Store<Subscription>,
    private val environmentMapper: EnvironmentMapper,
    private val selectedVehicleVinStore: Store<String?>,
    private val generateKeyFor: suspend (String) -> String?,
    private val deleteIdkToken: () -> Unit,
    private val cleanStores: suspend () -> Unit,
    private val cleanCache: suspend () -> Unit,
    private val cleanDatabases: suspend () -> Unit,
    private val cleanUpImages: () -> Unit,
) : AppRepository {

    /**
     * Every access builds a new mapped flow, which emits on each change of the app store.
     */
    override val environmentFlow: Flow<EnvironmentIdentifier>
        get() = appStore.asFlow().map { environmentMapper.map(it) }

    override val lastDisplayedGuestInfoForVin: Flow<String?>
        get() = guestInfoForVinStore.asFlow()

    override val dataPrivacyDeeplink: String
        get() = BuildConfig.dataPrivacyRedirectUrl

    override val termsAndConditionsDeeplink: String
        get() = BuildConfig.termsAndConditionsRedirectUrl

    /**
     * Read from the store's current value, with no suspension.
     */
    override val sessionEnvironment: EnvironmentIdentifier
        get() = environmentMapper.map(appStore.current)

    override val wasIntelligentPowerSavingModalShown: Boolean
        get() = intelligentPowerSavingModalShownStore.current

    override val deferredDeeplink: String?
        get() = deferredDeeplinkStore.current

    override val outdatedSDKDialogShownTimestamp: String?
        get() = outdatedSDKDialogShownTimestampStore.current

    override val requestIds: Set<String>
        get() = requestsStore.current

    /**
     * Any exception from the mapping or the store update is turned into false instead of being
     * thrown.
     */
    override suspend fun updateEnvironment(identifier: EnvironmentIdentifier): Boolean =
        runCatching { appStore.update(environmentMapper.map(identifier)) }.isSuccess

    override suspend fun updateDeferredDeeplink(deeplink: String?) {
        deferredDeeplinkStore.update(deeplink)
    }

    override suspend fun getLocationDeactivationModalShownForVin(vin: String): Boolean {
        // No key for the VIN counts as not shown.
        val key = generateKeyFor(vin) ?: return false
        // Comparing with true makes a missing key read as false.
        return locationDeactivatedModalStore.current[key] == true
    }

    override suspend fun updateLocationDeactivationModalForVinShown(vin: String) {
        val key = generateKeyFor(vin) ?: return
        // Adds the key or overwrites it; this method only ever sets true.
        locationDeactivatedModalStore.update(locationDeactivatedModalStore.current + (key to true))
    }

    override suspend fun updateGuestInfoForVinShown(vin: String?) {
        guestInfoForVinStore.update(vin)
    }

    override suspend fun updateDataSavingModalShown(shown: Boolean) {
        // With no selected vehicle the value is not recorded.
        val vin = selectedVehicleVinStore.current ?: return
        // Example: {V1: true} with V2 selected and shown false becomes {V1: true, V2: false}.
        dataSavingModalShownStore.update(dataSavingModalShownStore.current + (vin to shown))
    }

    override suspend fun updateIntelligentPowerSavingModalShown(shown: Boolean) {
        intelligentPowerSavingModalShownStore.update(shown)
    }

    override suspend fun updatePushNotificationPopupShown(shown: Boolean) {
        pushNotificationsPermissionStore.update(shown)
    }

    override suspend fun updateGdcMissingDialogShown(shown: Boolean) {
        val vin = selectedVehicleVinStore.current ?: return
        gdcMissingDialogShownStore.update(gdcMissingDialogShownStore.current + (vin to shown))
    }

    override fun wasGdcMissingDialogShown(): Boolean {
        // No selected vehicle reads as not shown.
        val vin = selectedVehicleVinStore.current ?: return false
        return gdcMissingDialogShownStore.current[vin] == true
    }

    override fun wasDataSavingModalShown(): Boolean {
        val vin = selectedVehicleVinStore.current ?: return false
        return dataSavingModalShownStore.current[vin] == true
    }

    override suspend fun saveOutdatedSDKDialogShownTimestamp(timeStamp: String?) {
        outdatedSDKDialogShownTimestampStore.update(timeStamp)
    }

    override suspend fun getSubscription(): Subscription = subscriptionStore.current

    /**
     * The identity token is deleted first, then stores, cache, databases and images. Nothing here
     * catches exceptions, so a throw in one step skips the steps after it.
     */
    override suspend fun cleanUpStoredData() {
        deleteIdkToken()
        cleanStores()
        cleanCache()
        cleanDatabases()
        cleanUpImages()
    }

    override suspend fun removeRequestId(requestId: String) {
        // Removing an id that isn't in the set leaves the set unchanged.
        requestsStore.update(requestsStore.current - requestId)
    }
}
