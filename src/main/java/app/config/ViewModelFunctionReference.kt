/*
 * Wraps a bound receiver as a zero-argument function, and switchId decides which member of that
 * receiver is called. This lets many repository, use-case, view-model and fragment calls share one
 * function class. invoke casts the receiver held by FunctionReferenceImpl to the type each id
 * expects and returns that member's result as Any?; the fallback branch returns Unit. Callers must
 * pair each id with a receiver of the matching type, because the cast is unchecked and a mismatch
 * throws ClassCastException. The short constructor derives owner, name and signature from the id
 * through the companion helpers, while the long one takes them as given.
 */
package app.config

import com.daldazo.cat.electricdriveshare.ElectricDriveShareViewModel
import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentViewModel
import com.daldazo.cat.norsalia.ui.presentation.CatVideoTeaserViewModel
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.map.GetGoogleMapsConsentUseCase
import com.daldazo.domain.evrovex.IsEvrovexConsentRequiredUseCase
import com.daldazo.domain.evrovex.IsEvrovexPrivorioPairedUseCase
import com.daldazo.domain.repository.BiometricRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.cyretro.ShouldShowPSPConfirmationDialogUseCase
import com.daldazo.domain.vehicle.GetAutomaticServiceSchedulingStateUseCase
import com.daldazo.ui.login.LoginViewModel
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceViewModel
import com.daldazo.ui.vehicle.main.vehicle.enrollment.VehicleEnrollmentUIModel
import com.daldazo.ui.web.WebViewFragment
import app.bottomsheet2.ExpiringValue
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound zero-argument function reference; [switchId] selects which member of the
 * bound receiver is called.
 */
class ViewModelFunctionReference : FunctionReferenceImpl, Function0<Any?> {

    /**
     * Fixed at construction; it picks the invoke branch and, in the short constructor, also the
     * metadata.
     */
    val switchId: Int

    /**
     * Passes every metadata field through unchanged, so owner, name and signature need not agree
     * with switchId.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        switchId: Int,
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.switchId = switchId
    }

    /**
     * Arity and flags are fixed at 0. For example, id 9 yields owner GetCurrentDeviceLocale, name
     * invoke and a Locale-returning signature, and id 28 yields WebViewFragment, close and
     * close()V.
     */
    constructor(
        boundReceiver: Any?,
        switchId: Int,
    ) : super(
        0,
        boundReceiver,
        ownerOf(switchId),
        nameOf(switchId),
        signatureOf(switchId),
        0,
    ) {
        this.switchId = switchId
    }

    override fun invoke(): Any? {
        // Some ids reach the same member: 0 and 4 call getSettings, 6 and 12 call
        // requestLocationUpdates, and 7 and 13 call measurementSystemFlow. Each id matches one
        // constant, so branch order does not matter.
        return when (switchId) {
            0 -> (receiver as SettingsRepository).getSettings()
            1 -> (receiver as PluginRepository).getAccountItems()
            2 -> (receiver as IsEvrovexPrivorioPairedUseCase).invoke()
            3 -> (receiver as IsEvrovexConsentRequiredUseCase).invoke()
            4 -> (receiver as SettingsRepository).getSettings()
            5 -> (receiver as BiometricRepository).isBiometricSupportedAndReady()
            6 -> (receiver as LocationRepository).requestLocationUpdates()
            7 -> (receiver as MeasurementSystemRepository).measurementSystemFlow()
            9 -> (receiver as GetCurrentDeviceLocale).invoke()
            13 -> (receiver as MeasurementSystemRepository).measurementSystemFlow()
            8 -> (receiver as GetGoogleMapsConsentUseCase).invoke()
            10 -> (receiver as GetAutomaticServiceSchedulingStateUseCase).invoke()
            11 -> (receiver as ShouldShowPSPConfirmationDialogUseCase).invoke()
            12 -> (receiver as LocationRepository).requestLocationUpdates()
            14 -> (receiver as VehicleEnrollmentUIModel).onGetHelpPressed()
            15 -> (receiver as VehicleEnrollmentUIModel).onFinishEnrollment()
            16 -> (receiver as VehicleEnrollmentUIModel).onDeletePressed()
            17 -> (receiver as ElectricDriveShareViewModel).onBackPressed()
            18 -> (receiver as CatNorsaLiaCouponConsentViewModel).launchCoupons()
            19 -> (receiver as CatNorsaLiaCouponConsentViewModel).observeEvents()
            20 -> (receiver as CatVideoTeaserViewModel).launchVideoTeaser()
            21 -> (receiver as LoginViewModel).onLoginPressed()
            22 -> (receiver as LoginViewModel).onRegisterPressed()
            23 -> (receiver as LoginViewModel).onEnvironmentButtonPressed()
            24 -> (receiver as ServiceAndMaintenanceViewModel).onBackPressed()
            25 -> (receiver as ServiceAndMaintenanceViewModel).onSelectAuthorisedWorkshopClick()
            26 -> (receiver as ServiceAndMaintenanceViewModel).onSubmitRequestClick()
            27 -> (receiver as ServiceAndMaintenanceViewModel).onDigitalManualClicked()
            28 -> (receiver as WebViewFragment).close()
            else -> {
                // Runs the block only when at least 250 ms lie between the current and the last timestamp.
                val timeStamp = (receiver as ExpiringValue).currentTime
                // Elapsed time since the stored stamp; for example, createdAt 1000 and currentTime
                // 1200 give 200, so block is skipped.
                val timeOut = timeStamp - (receiver as ExpiringValue).createdAt
                // createdAt is overwritten even when block was skipped, so calls at 1000, 1200 and
                // 1400 never fire, because each gap is measured from the previous call and not the
                // previous run.
                if (timeOut >= 250L) (receiver as ExpiringValue).block()
                (receiver as ExpiringValue).createdAt = timeStamp
                Unit
            }
        }
    }

    /**
     * These helpers run inside the super-constructor arguments before the instance exists, which
     * is why they live in the companion.
     */
    companion object {
        /**
         * Ids not listed fall back to IsEvrovexPrivorioPairedUseCase as owner.
         */
        private fun ownerOf(id: Int): Class<*> = when (id) {
            3 -> IsEvrovexConsentRequiredUseCase::class.java
            8 -> GetGoogleMapsConsentUseCase::class.java
            9 -> GetCurrentDeviceLocale::class.java
            10 -> GetAutomaticServiceSchedulingStateUseCase::class.java
            11 -> ShouldShowPSPConfirmationDialogUseCase::class.java
            28 -> WebViewFragment::class.java
            else -> IsEvrovexPrivorioPairedUseCase::class.java
        }

        /**
         * Only id 28 is recorded as close; every other id is recorded as invoke.
         */
        private fun nameOf(id: Int): String = if (id == 28) "close" else "invoke"

        /**
         * Ids other than 9 and 28 get the Flow-returning signature.
         */
        private fun signatureOf(id: Int): String = when (id) {
            9 -> "invoke()Ljava/util/Locale;"
            28 -> "close()V"
            else -> "invoke()Lkotlinx/coroutines/flow/Flow;"
        }
    }
}
