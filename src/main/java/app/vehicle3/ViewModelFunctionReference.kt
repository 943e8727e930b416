/*
 * Wraps a call to one no-argument member of a bound receiver as a Kotlin function reference
 * object, so the call can be passed around as a () -> Any? value while still carrying reflection
 * metadata. The receiver is held by the base class; the integer index chosen at construction picks
 * the member that invoke calls and, in the compact constructor, the owner class, name and JVM
 * signature handed to the base class. The file-level suppression lets the compiler accept
 * references it would otherwise reject as not visible. Besides the base-class data only the index
 * is stored, and it never changes after construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle3

import androidx.compose.ui.tooling.ComposeViewAdapter

import veltenor.charging.evrovex.sdk.headless.subscription.internal.HeadlessSubscriptionCache
import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionRepositoryImpl

import com.daldazo.cat.app2case.ui.CatApp2CaseViewModel
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.profile.IsUserMissingFieldsUseCase
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.RemoteConfigRepository
import com.daldazo.domain.update.InstallStateUpdatedFlowUseCase
import com.daldazo.ui.legals.updates.LegalTextUpdatesViewModel
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaViewModel
import com.daldazo.ui.vehicle.delete.DeleteVehicleViewModel
import com.daldazo.ui.vehicle.garage.GarageViewModel
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel

/**
 * Bound zero-argument function reference; [index] selects which member of the receiver is invoked.
 */
class ViewModelFunctionReference : FunctionReferenceImpl, Function0<Any?> {

    /**
     * Fixed per instance; set by either constructor and read on every invoke. Values 0 to 28 map
     * to specific members, and any other value, including 29, falls to the PluginRepository
     * branch.
     */
    val index: Int

    /** Compact form: `(boundReceiver, index)`; owner, name and signature are derived from [index]. */
    constructor(receiver: Any?, index: Int) : super(
        0,
        receiver,
        ownerOf(index),
        nameOf(index),
        signatureOf(index),
        0,
    ) {
        // The base-class metadata was already computed from the parameter before this assignment,
        // so the companion helpers must depend only on their argument, not on this field.
        this.index = index
    }

    /** Full form with explicit reflection metadata. */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        index: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        // The metadata passed here and the member chosen by index are independent: invoke looks
        // only at index.
        this.index = index
    }

    /**
     * Returns whatever the member returns; members with no result yield Unit. The receiver is cast
     * to the type the index names, so a receiver of another type, or a null one, makes the cast
     * throw instead of calling anything.
     */
    override fun invoke(): Any? {
        // Some members are reachable under several indices: 16, 17 and 18 all call
        // PoiDetailsViewModel.onBackPressed, and 15 and 28 both call
        // GetCurrentDeviceLocale.invoke. The last branch reads the developmentItems property,
        // whose JVM getter is getDevelopmentItems.
        return when (index) {
            // GarageViewModel – resetItemsSwipeState
            0 -> (receiver as GarageViewModel).resetItemsSwipeState()
            // GarageViewModel – onConnectVehiclePressed
            1 -> (receiver as GarageViewModel).onConnectVehiclePressed()
            // LorriZaViewModel – onUpPressed
            2 -> (receiver as LorriZaViewModel).onUpPressed()
            // SubscriptionRepositoryImpl – refresh
            3 -> (receiver as SubscriptionRepositoryImpl).refresh()
            // HeadlessSubscriptionCache – getData
            4 -> (receiver as HeadlessSubscriptionCache).getData()
            // CatApp2CaseViewModel – onBackPressed
            5 -> (receiver as CatApp2CaseViewModel).onBackPressed()
            // IsUserMissingFieldsUseCase – invoke
            6 -> (receiver as IsUserMissingFieldsUseCase).invoke()
            // InstallStateUpdatedFlowUseCase – execute
            7 -> (receiver as InstallStateUpdatedFlowUseCase).execute()
            // RemoteConfigRepository – refreshRemoteConfig
            8 -> (receiver as RemoteConfigRepository).refreshRemoteConfig()
            // AppRepository – wasGdcMissingDialogShown
            9 -> (receiver as AppRepository).wasGdcMissingDialogShown()
            // LegalTextUpdatesViewModel – onDialogCancelled
            10 -> (receiver as LegalTextUpdatesViewModel).onDialogCancelled()
            // LockUnlockViewModel – onUpPressed
            11 -> (receiver as LockUnlockViewModel).onUpPressed()
            // VehicleMaxChargingCurrentViewModel – onUpPressed
            12 -> (receiver as VehicleMaxChargingCurrentViewModel).onUpPressed()
            // VehicleMaxChargingCurrentViewModel – onCancelPressed
            13 -> (receiver as VehicleMaxChargingCurrentViewModel).onCancelPressed()
            // VehicleMaxChargingCurrentViewModel – onSavePressed
            14 -> (receiver as VehicleMaxChargingCurrentViewModel).onSavePressed()
            // GetCurrentDeviceLocale – invoke
            15 -> (receiver as GetCurrentDeviceLocale).invoke()
            // PoiDetailsViewModel – onBackPressed
            16, 17, 18 -> (receiver as PoiDetailsViewModel).onBackPressed()
            // CyreTroDetailsViewModel – onFavouriteButtonPressed
            19 -> (receiver as CyreTroDetailsViewModel).onFavouriteButtonPressed()
            // CyreTroDetailsViewModel – navigateToAppointmentBooking
            20 -> (receiver as CyreTroDetailsViewModel).navigateToAppointmentBooking()
            // CyreTroDetailsViewModel – onDealerAppointmentClick
            21 -> (receiver as CyreTroDetailsViewModel).onDealerAppointmentClick()
            // DeleteVehicleViewModel – onGoToMyVwLicensePressed
            22 -> (receiver as DeleteVehicleViewModel).onGoToMyVwLicensePressed()
            // DeleteVehicleViewModel – onDisclaimerCancelPressed
            23 -> (receiver as DeleteVehicleViewModel).onDisclaimerCancelPressed()
            // DeleteVehicleViewModel – onDisclaimerDeletePressed
            24 -> (receiver as DeleteVehicleViewModel).onDisclaimerDeletePressed()
            // VehicleViewModel – onFleetVehicleClicked
            25 -> (receiver as VehicleViewModel).onFleetVehicleClicked()
            // VehicleViewModel – onRefreshDataPressed
            26 -> (receiver as VehicleViewModel).onRefreshDataPressed()
            // ComposeViewAdapter – requestLayout
            27 -> (receiver as ComposeViewAdapter).requestLayout()
            // GetCurrentDeviceLocale – invoke
            28 -> (receiver as GetCurrentDeviceLocale).invoke()
            // PluginRepository – getDevelopmentItems
            else -> (receiver as PluginRepository).developmentItems
        }
    }

    /**
     * Private helpers used only by the compact constructor to fill the base-class reflection
     * fields from an index.
     */
    private companion object {
        /**
         * Owner class reported for reflection. Only the listed indices get their own class; every
         * other index, for example 3 or 16, reports GarageViewModel, the same as index 0.
         */
        fun ownerOf(index: Int): Class<*> = when (index) {
            1 -> GarageViewModel::class.java
            2 -> LorriZaViewModel::class.java
            6 -> IsUserMissingFieldsUseCase::class.java
            8 -> RemoteConfigRepository::class.java
            9 -> AppRepository::class.java
            11 -> LockUnlockViewModel::class.java
            15 -> GetCurrentDeviceLocale::class.java
            19, 20, 21 -> CyreTroDetailsViewModel::class.java
            22, 23, 24 -> DeleteVehicleViewModel::class.java
            25, 26 -> VehicleViewModel::class.java
            28 -> GetCurrentDeviceLocale::class.java
            29 -> PluginRepository::class.java
            // Index 0 is listed explicitly but yields the same value as the fallback branch below.
            0 -> GarageViewModel::class.java
            else -> GarageViewModel::class.java
        }

        /**
         * Member name matching ownerOf for the same index; for a property the getter name is used,
         * as index 29 shows with getDevelopmentItems. Unlisted indices report
         * resetItemsSwipeState.
         */
        fun nameOf(index: Int): String = when (index) {
            1 -> "onConnectVehiclePressed"
            2 -> "onUpPressed"
            6 -> "invoke"
            8 -> "refreshRemoteConfig"
            9 -> "wasGdcMissingDialogShown"
            11 -> "onUpPressed"
            15 -> "invoke"
            19 -> "onFavouriteButtonPressed"
            20 -> "navigateToAppointmentBooking"
            21 -> "onDealerAppointmentClick"
            22 -> "onGoToMyVwLicensePressed"
            23 -> "onDisclaimerCancelPressed"
            24 -> "onDisclaimerDeletePressed"
            25 -> "onFleetVehicleClicked"
            26 -> "onRefreshDataPressed"
            28 -> "invoke"
            29 -> "getDevelopmentItems"
            0 -> "resetItemsSwipeState"
            else -> "resetItemsSwipeState"
        }

        /**
         * JVM method descriptor: empty parentheses for no parameters, then the return type, where
         * V is void, Z is boolean and an L...; entry names a class. For example index 9 gives ()Z,
         * a call returning a boolean, and index 6 gives a method returning a Flow.
         */
        fun signatureOf(index: Int): String = when (index) {
            1 -> "onConnectVehiclePressed()V"
            2 -> "onUpPressed()V"
            6 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            8 -> "refreshRemoteConfig()V"
            9 -> "wasGdcMissingDialogShown()Z"
            11 -> "onUpPressed()V"
            15 -> "invoke()Ljava/util/Locale;"
            19 -> "onFavouriteButtonPressed()V"
            20 -> "navigateToAppointmentBooking()V"
            21 -> "onDealerAppointmentClick()V"
            22 -> "onGoToMyVwLicensePressed()V"
            23 -> "onDisclaimerCancelPressed()V"
            24 -> "onDisclaimerDeletePressed()V"
            25 -> "onFleetVehicleClicked()V"
            26 -> "onRefreshDataPressed()V"
            28 -> "invoke()Ljava/util/Locale;"
            29 -> "getDevelopmentItems()Ljava/util/List;"
            0 -> "resetItemsSwipeState()V"
            else -> "resetItemsSwipeState()V"
        }
    }
}
