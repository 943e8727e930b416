/*
 * Wraps a receiver and an integer kind as a zero-argument function reference. Kinds 0 to 15 query
 * a use case, repository, service or navigation argument, and kinds 16 and above call a view model
 * handler. The secondary constructor turns kind into an owner class, member name and JVM signature
 * for FunctionReferenceImpl, which uses them with the receiver for reflection, equals and
 * hashCode. invoke() dispatches only on kind, so the receiver must be an instance of the type its
 * branch casts to, or the call throws.
 */
package app.bindings

import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoViewModel
import com.daldazo.common.navgraph.arguments.VehicleTabArguments
import com.daldazo.domain.evrovex.IsEvrovexConsentRequiredUseCase
import com.daldazo.domain.evrovex.IsLanveZoVisibleUseCase
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.vehicle.GetFinishedRequestStateUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.charging.GetChargingSettingsUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleRangeStatusUseCase
import com.daldazo.domain.vehicle.clima.IsClimatisationSettingsItemInClimaTileEnabledUseCase
import com.daldazo.domain.vehicle.clima.IsOffGridClimateSettingAvailableUseCase
import com.daldazo.service.permission.PermissionService
import com.daldazo.ui.legals.consents.locales.ChangeLocaleViewModel
import com.daldazo.ui.profile.details.ProfileDetailViewModel
import com.daldazo.ui.vehicle.main.dt.GetVelraRelFeatureUseCase
import com.daldazo.ui.vehicle.main.vhr.GetVehicleHealthFeatureUseCase
import com.daldazo.ui.vehicle.rating.AppRatingDialogViewModel
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel
import technology.veltenor.cat.tabteaserui.presentation.VideoPlayerViewModel
import technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel

/**
 * Arity 0 matches the () -> Any? interface, and kind is stored so that invoke() can pick its
 * branch on each call.
 */
class ViewModelInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    // Resolves the referenced owner, member name and signature from the kind.
    constructor(receiver: Any?, kind: Int) :
        this(0, receiver, ownerFor(kind), nameFor(kind), signatureFor(kind), 0, kind)

    /**
     * Each branch casts the receiver and makes a single call. Whatever that call returns is passed
     * back as Any?, so a Flow comes back uncollected and a handler's Unit is returned as is.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0 and 11 make the same call and get the same owner, name and signature from
            // the companion, so two instances on one receiver that differ only in these kinds
            // compare equal.
            0 -> (receiver as GetAllDisabledReasonsForVehicleUseCase).invoke()
            1 -> (receiver as IsEvrovexConsentRequiredUseCase).invoke()
            2 -> (receiver as IsLanveZoVisibleUseCase).invoke()
            3 -> (receiver as IsClimatisationSettingsItemInClimaTileEnabledUseCase).invoke()
            4 -> (receiver as GetChargingSettingsUseCase).invoke()
            5 -> (receiver as MeasurementSystemRepository).measurementSystemFlow()
            6 -> (receiver as VehicleTabArguments).getPendingQrCode()
            7 -> (receiver as GetFinishedRequestStateUseCase).invoke()
            8 -> (receiver as GetVehicleRangeStatusUseCase).invoke()
            9 -> (receiver as GetVelraRelFeatureUseCase).invoke()
            10 -> (receiver as GetVehicleHealthFeatureUseCase).invoke()
            11 -> (receiver as GetAllDisabledReasonsForVehicleUseCase).invoke()
            12 -> (receiver as AppRepository).wasDataSavingModalShown()
            13 -> (receiver as IsClimatisationSettingsItemInClimaTileEnabledUseCase).invoke()
            14 -> (receiver as PermissionService).permissions()
            15 -> (receiver as IsOffGridClimateSettingAvailableUseCase).invoke()
            // From here on each kind calls a handler on a view model instance rather than a query
            // on a use case.
            16 -> (receiver as AppRatingDialogViewModel).onRatingCompleted()
            17 -> (receiver as CatRemoteIxvaZoViewModel).onBackPressed()
            18 -> (receiver as RenewLicenseViewModel).onBack()
            19 -> (receiver as NorsaLiaViewModel).onTeaserClose()
            20 -> (receiver as VideoPlayerViewModel).onBack()
            21 -> (receiver as VideoPreviewViewModel).onVideo()
            22 -> (receiver as ChangeLocaleViewModel).onCurrentLocalePressed()
            23 -> (receiver as ChangeLocaleViewModel).onChangePressed()
            24 -> (receiver as ChangeLocaleViewModel).onCancelPressed()
            25 -> (receiver as ProfileDetailViewModel).onSwitchAccountPressed()
            26 -> (receiver as SecondaryUserInvitationResponseViewModel).onAcceptPressed()
            27 -> (receiver as SecondaryUserInvitationResponseViewModel).onDeclinePressed()
            // Every kind not listed, such as 29 or any negative value, ends up here.
            28 -> (receiver as CouponConsentViewModel).onRetry()
            else -> (receiver as CouponConsentViewModel).onSetPreferences()
        }

    /**
     * The companion holds these helpers because the secondary constructor needs them while
     * delegating, before any instance members are available.
     */
    private companion object {
        /**
         * Kinds 22, 23 and 24 share one owner but get different names and signatures from nameFor
         * and signatureFor, so references built from them never compare equal.
         */
        fun ownerFor(kind: Int): Class<*> =
            when (kind) {
                1 -> IsEvrovexConsentRequiredUseCase::class.java
                2 -> IsLanveZoVisibleUseCase::class.java
                3 -> IsClimatisationSettingsItemInClimaTileEnabledUseCase::class.java
                4 -> GetChargingSettingsUseCase::class.java
                5 -> MeasurementSystemRepository::class.java
                7 -> GetFinishedRequestStateUseCase::class.java
                8 -> GetVehicleRangeStatusUseCase::class.java
                9 -> GetVelraRelFeatureUseCase::class.java
                10 -> GetVehicleHealthFeatureUseCase::class.java
                11 -> GetAllDisabledReasonsForVehicleUseCase::class.java
                13 -> IsClimatisationSettingsItemInClimaTileEnabledUseCase::class.java
                15 -> IsOffGridClimateSettingAvailableUseCase::class.java
                16 -> AppRatingDialogViewModel::class.java
                22, 23, 24 -> ChangeLocaleViewModel::class.java
                25 -> ProfileDetailViewModel::class.java
                26, 27 -> SecondaryUserInvitationResponseViewModel::class.java
                else -> GetAllDisabledReasonsForVehicleUseCase::class.java
            }

        /**
         * Only kind 5 and the handler kinds 16 and 22 to 27 get their own member name, and every
         * other kind reports "invoke".
         */
        fun nameFor(kind: Int): String =
            when (kind) {
                5 -> "measurementSystemFlow"
                16 -> "onRatingCompleted"
                22 -> "onCurrentLocalePressed"
                23 -> "onChangePressed"
                24 -> "onCancelPressed"
                25 -> "onSwitchAccountPressed"
                26 -> "onAcceptPressed"
                27 -> "onDeclinePressed"
                else -> "invoke"
            }

        /**
         * A trailing V is the JVM descriptor for a void return, so kinds 16 and 22 to 27 are
         * described as handlers taking no arguments and returning nothing.
         */
        fun signatureFor(kind: Int): String =
            when (kind) {
                5 -> "measurementSystemFlow()Lkotlinx/coroutines/flow/Flow;"
                16 -> "onRatingCompleted()V"
                22 -> "onCurrentLocalePressed()V"
                23 -> "onChangePressed()V"
                24 -> "onCancelPressed()V"
                25 -> "onSwitchAccountPressed()V"
                26 -> "onAcceptPressed()V"
                27 -> "onDeclinePressed()V"
                else -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            }
    }
}
