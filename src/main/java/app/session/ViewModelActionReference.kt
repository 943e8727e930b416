// Compose's FocusableNode and the video player's ToggleAudioButtonState are internal;
// getSelectedPeriodStatistics and closeDialog are internal to this module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.session

import androidx.compose.foundation.FocusableNode
import com.daldazo.debugtools.environment.EnvironmentsChangeFragment
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.app.RestartKoinUseCase
import com.daldazo.domain.legals.GetLegalTextKeysToConsentToUseCase
import com.daldazo.domain.evrovex.IsEvrovexConsentRequiredUseCase
import com.daldazo.domain.evrovex.IsEvrovexPrivorioPairedUseCase
import com.daldazo.domain.repository.RemoteConfigRepository
import com.daldazo.domain.shortcuts.ClearShortcutsUseCase
import com.daldazo.domain.vehicle.ixdator.PendingHeaterSourceStateProvider
import com.daldazo.identitykit.IdKitToken
import com.daldazo.repository.locale.GetUserLocaleUseCase
import com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModalViewModel
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentViewModel
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel
import com.daldazo.lorvenia.charging.ChargingMenuViewModel
import java.util.Locale
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel
import technology.veltenor.cat.videoplayer.system.PlayerErrorState
import technology.veltenor.cat.videoplayer.system.ToggleAudioButtonState

/**
 * 多个无参函数引用共用的包装类, 按 [kind] 分派到对应 receiver 的方法。
 */
class ViewModelActionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, ref: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, ref, flags), Function0<Any?> {
    /**
     * In this constructor, arity and flags are fixed at 0, and the owner class, method name and
     * JVM signature are all looked up from kind. For example, kind 10 gives MLKitConsentViewModel,
     * "onAgreePressed" and "onAgreePressed()V", while kind 29 gives GetCurrentDeviceLocale,
     * "invoke" and "invoke()Ljava/util/Locale;".
     */
    constructor(receiver: Any?, kind: Int) : this(0, receiver, ownerOf(kind), nameOf(kind), sigOf(kind), 0, kind)

    /**
     * Dispatches on kind alone: the receiver is cast to the type that kind expects and the
     * matching member is called, so a receiver of the wrong type throws ClassCastException. Kinds
     * outside 0 to 28, such as 29, reach the else branch and query GetCurrentDeviceLocale.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> (receiver as RestartKoinUseCase).restartKoin()
        // Kind 1, like kinds 2, 18, 20, 26 and 28, calls the receiver's invoke operator directly.
        1 -> (receiver as ClearShortcutsUseCase)()
        2 -> (receiver as GetLegalTextKeysToConsentToUseCase)()
        3 -> (receiver as RemoteConfigRepository).refreshRemoteConfig()
        4 -> (receiver as PlayerErrorState).onRetry()
        5 -> (receiver as ToggleAudioButtonState).onClick()
        6 -> (receiver as ChargingViewModel).onChargeModePressed()
        7 -> (receiver as MaxChargingCurrentViewModel).onUpPressed()
        8 -> (receiver as RtsAllStatisticsScreenViewModel).getSelectedPeriodStatistics()
        9 -> (receiver as FleetVehicleModalViewModel).onGotItPressed()
        10 -> (receiver as MLKitConsentViewModel).onAgreePressed()
        // Kinds 10 and 11 share one receiver type and differ only in the member called, agree
        // versus close.
        11 -> (receiver as MLKitConsentViewModel).onClosePressed()
        12 -> (receiver as PreferredChargingTimesRdpViewModel).onTimeDialogDismiss()
        13 -> (receiver as ChargingMenuViewModel).navigateUp()
        14 -> (receiver as ServiceCardViewModel).onRequestDeactivateServiceCardClick()
        15 -> (receiver as ServiceCardViewModel).onDismissDeactivationModal()
        // Kinds 16 and 22 take any no-argument function as receiver, and its result is cast to
        // Locale, so a function returning anything else throws ClassCastException here.
        16 -> (receiver as Function0<*>)() as Locale
        17 -> (receiver as RtsRalreTraViewModel).performInitialRequests()
        18 -> (receiver as IsEvrovexPrivorioPairedUseCase)()
        // Kinds 18 to 21 pair each Evrovex use case's main call with its initializing check; their
        // descriptors in sigOf all name a Flow return type.
        19 -> (receiver as IsEvrovexPrivorioPairedUseCase).isPrivorioInitializing()
        20 -> (receiver as IsEvrovexConsentRequiredUseCase)()
        21 -> (receiver as IsEvrovexConsentRequiredUseCase).isConsentInitializing()
        22 -> (receiver as Function0<*>)() as Locale
        23 -> (receiver as EnvironmentsChangeFragment).closeDialog()
        24 -> (receiver as FocusableNode).requestFocus()
        25 -> (receiver as IdKitToken).deleteToken()
        26 -> (receiver as GetCurrentDeviceLocale)()
        27 -> (receiver as PendingHeaterSourceStateProvider).resetHeaterSourceValue()
        28 -> (receiver as GetUserLocaleUseCase)()
        else -> (receiver as GetCurrentDeviceLocale)()
    }

    /**
     * These three lookups build the metadata passed to FunctionReferenceImpl, whose equals and
     * toString use owner, name and signature. They run in the constructor delegation before the
     * instance exists, so they can depend only on kind.
     */
    companion object {
        /**
         * Maps kind to the declaring class. Kinds that share a receiver type share an entry, and
         * every unlisted kind falls back to ClearShortcutsUseCase::class.java.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            6 -> ChargingViewModel::class.java
            9 -> FleetVehicleModalViewModel::class.java
            10, 11 -> MLKitConsentViewModel::class.java
            12 -> PreferredChargingTimesRdpViewModel::class.java
            14, 15 -> ServiceCardViewModel::class.java
            18, 19 -> IsEvrovexPrivorioPairedUseCase::class.java
            20, 21 -> IsEvrovexConsentRequiredUseCase::class.java
            22 -> Function0::class.java
            26, 29 -> GetCurrentDeviceLocale::class.java
            27 -> PendingHeaterSourceStateProvider::class.java
            28 -> GetUserLocaleUseCase::class.java
            else -> ClearShortcutsUseCase::class.java
        }

        /**
         * Only calls to named members are listed; every other kind reports "invoke".
         */
        private fun nameOf(kind: Int): String = when (kind) {
            6 -> "onChargeModePressed"
            9 -> "onGotItPressed"
            10 -> "onAgreePressed"
            11 -> "onClosePressed"
            12 -> "onTimeDialogDismiss"
            14 -> "onRequestDeactivateServiceCardClick"
            15 -> "onDismissDeactivationModal"
            19 -> "isPrivorioInitializing"
            21 -> "isConsentInitializing"
            27 -> "resetHeaterSourceValue"
            else -> "invoke"
        }

        /**
         * Signatures use JVM descriptor form: name, parameter list, then return type, with V for
         * void and L...; for object types, so kind 28 declares a java.lang.String return.
         */
        private fun sigOf(kind: Int): String = when (kind) {
            6 -> "onChargeModePressed()V"
            9 -> "onGotItPressed()V"
            10 -> "onAgreePressed()V"
            11 -> "onClosePressed()V"
            12 -> "onTimeDialogDismiss()V"
            14 -> "onRequestDeactivateServiceCardClick()V"
            15 -> "onDismissDeactivationModal()V"
            18, 20 -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            19 -> "isPrivorioInitializing()Lkotlinx/coroutines/flow/Flow;"
            21 -> "isConsentInitializing()Lkotlinx/coroutines/flow/Flow;"
            22 -> "invoke()Ljava/lang/Object;"
            26, 29 -> "invoke()Ljava/util/Locale;"
            27 -> "resetHeaterSourceValue()V"
            28 -> "invoke()Ljava/lang/String;"
            else -> "invoke()V"
        }
    }
}
