@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.text.input.ImeAction
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.`access$creator$refresh`
import veltenor.charging.evrovex.domain.repositories.RefreshLegalRepositoryCallback
import com.patrykandpatrick.vico.core.common.LegendItem
import com.daldazo.appwidget.domain.di.`access$provideAppWidgetUpdateUseCase$updateWidgetStatus`
import com.daldazo.daemons.di.`_access$provideAccountStatusUpdateDaemon$cleanUpUserAccounts`
import com.daldazo.daemons.di.`_access$provideGarageUpdateDaemon$refreshGarage`
import com.daldazo.di.`_access$provideNotificationHandler$invoke`
import com.daldazo.di.`access$provideAppRepository$cleanUnCache`
import com.daldazo.domain.app.GetSingleRequestStatusFlowUseCase
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.MdmRepository
import com.daldazo.domain.repository.OpenIdConfigRepository
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.vehicle.IsFinishedTimersPendingRequestActualUseCase
import com.daldazo.domain.vehicle.MLKitConsentUseCase
import com.daldazo.domain.vehicle.capabilities.RefreshCapabilitiesUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.service.image.VehicleImageLoader
import com.daldazo.ui.di.ClearCookiesUseCase
import com.daldazo.ui.di.`_access$provideLogoutViewModel$deletePushToken`
import com.daldazo.ui.di.`_access$provideSplashViewModel$cleanUpUserAccounts`
import com.daldazo.ui.di.`access$provideLoginIdKitViewModel$clearCookies`
import com.daldazo.ui.di.`access$provideLogoutViewModel$clearCookies`
import com.daldazo.ui.map.di.`_access$provideMapViewModel$refreshVehicleLocation`
import com.daldazo.ui.secureoperations.di.`access$providePelsaRiaViewModel$getEldaVo`
import com.daldazo.ui.secureoperations.di.`access$provideEldaVoBiometricsViewModel$getEldaVo`
import com.daldazo.ui.secureoperations.di.`access$provideEldaVoViewModel$getEldaVo`
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.di.`access$provideAddVehicleViewModel$getCurrentState`
import com.daldazo.ui.vehicle.di.`access$provideChargingLocationDetailViewModel$clearTempLocationPreferredTimes`
import com.daldazo.ui.vehicle.di.`access$provideChargingLocationDetailViewModel$clearTempMaxChargingCurrent`
import com.daldazo.ui.vehicle.di.`access$provideHybridGalsaTroTimersViewModel$invoke`
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewModel
import com.daldazo.lorvenia.di.`_access$provideBouncerViewModel$refreshIfNeeded`
import com.daldazo.lorvenia.di.`access$provideGetChargingFallbackMarketUseCase$getUserLegalSettings`
import com.daldazo.lorvenia.di.`access$provideHandleErrorViewModel$invoke`
import app.lanrevan.LanreVanCandidate
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Function reference shared by several call sites; [kind] selects the delegated target.
 */
class DelegatedSuspendFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : AdaptedFunctionReference(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags,
    ),
    Function1<Any?, Any?>,
    SuspendFunction {

    /**
     * Every call goes through call(). The kind must match the receiver and argument types bound at
     * construction, or the casts below throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = call(p1)

    @Suppress("UNCHECKED_CAST")
    private fun call(p1: Any?): Any? = when (kind) {
        // For suspend targets, p1 is the caller's continuation. The target's return value is
        // passed back unchanged, so COROUTINE_SUSPENDED reaches the caller when the target
        // suspends.
        0 -> `_access$provideMapViewModel$refreshVehicleLocation`(receiver as VehicleLocationRepository, p1 as Continuation<Unit>)
        1 -> `_access$provideAccountStatusUpdateDaemon$cleanUpUserAccounts`(receiver as AccountRepository, p1 as Continuation<Unit>)
        2 -> `_access$provideGarageUpdateDaemon$refreshGarage`(receiver as GarageRepository, p1 as Continuation<Unit>)
        3 -> `access$creator$refresh`(receiver as RefreshLegalRepositoryCallback, p1 as Continuation<Unit>)
        // tryEmit never suspends and its Boolean is ignored. A value the flow cannot take without
        // suspending is dropped, and Unit is returned either way.
        4 -> {
            (receiver as MutableSharedFlow<Any?>).tryEmit(p1)
            Unit
        }
        5 -> `access$provideAppWidgetUpdateUseCase$updateWidgetStatus`(receiver as SelectedVehicleRepository, p1 as Continuation<Unit>)
        6 -> `access$provideLoginIdKitViewModel$clearCookies`(receiver as ClearCookiesUseCase, p1 as Continuation<Unit>)
        7 -> `access$provideLogoutViewModel$clearCookies`(receiver as ClearCookiesUseCase, p1 as Continuation<Unit>)
        8 -> `_access$provideLogoutViewModel$deletePushToken`(receiver as MdmRepository, p1 as Continuation<Unit>)
        9 -> `_access$provideSplashViewModel$cleanUpUserAccounts`(receiver as AccountRepository, p1 as Continuation<Unit>)
        // Non-suspend targets take p1 as their plain argument and return Unit, so the result still
        // fits Function1<Any?, Any?>.
        10 -> {
            (receiver as ChargingViewModel).updateCharging(p1 as Boolean)
            Unit
        }
        // Appends even if the item is already in the list. The Boolean from add is not passed on.
        11 -> {
            (receiver as MutableList<LegendItem>).add(p1 as LegendItem)
            Unit
        }
        12 -> {
            (receiver as SeldeLiaViewModel).onItemChanged(p1 as Capability)
            Unit
        }
        13 -> {
            TextFieldDecoratorModifierNode.`_access$onImeActionPerformed_KlQnJC8`(receiver as TextFieldDecoratorModifierNode, p1 as ImeAction)
            Unit
        }
        // Same as kind 11 but for a MutableVector: the item is appended at the end and duplicates
        // are kept.
        14 -> {
            (receiver as MutableVector<LanreVanCandidate>).add(p1 as LanreVanCandidate)
            Unit
        }
        15 -> `_access$provideNotificationHandler$invoke`(receiver as RefreshCapabilitiesUseCase, p1 as Continuation<Unit>)
        16 -> `access$provideAppRepository$cleanUnCache`(receiver as VehicleImageLoader, p1 as Continuation<Unit>)
        // These three targets complete with String?, so the continuation is typed to match. The
        // other suspend targets here complete with Unit or Any?.
        17 -> `access$providePelsaRiaViewModel$getEldaVo`(receiver as EldaVoRepository, p1 as Continuation<String?>)
        18 -> `access$provideEldaVoBiometricsViewModel$getEldaVo`(receiver as EldaVoRepository, p1 as Continuation<String?>)
        19 -> `access$provideEldaVoViewModel$getEldaVo`(receiver as EldaVoRepository, p1 as Continuation<String?>)
        20 -> `_access$provideBouncerViewModel$refreshIfNeeded`(receiver as OpenIdConfigRepository, p1 as Continuation<Unit>)
        21 -> {
            `access$provideHandleErrorViewModel$invoke`(receiver as GetSingleRequestStatusFlowUseCase, p1 as Continuation<Unit>)
        }
        22 -> {
            `access$provideGetChargingFallbackMarketUseCase$getUserLegalSettings`(receiver as UserLegalSettingsRepository, p1 as Continuation<Any?>)
        }
        23 -> {
            // proceed runs the rest of the pipeline, but its value is not returned.
            // COROUTINE_SUSPENDED is passed through so the caller suspends, and any finished
            // result becomes Unit.
            val result = (receiver as PipelineContext<*, *>).proceed(p1 as Continuation<Any>)
            if (result == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
        }
        // Kinds 24 and 25 call onModeChanged on different view model types. Swapping the two kinds
        // makes the receiver cast fail.
        24 -> {
            (receiver as AuxiliaryHeatingViewModel).onModeChanged(p1 as StartMode)
            Unit
        }
        25 -> {
            (receiver as HybridAuxiliaryHeatingViewModel).onModeChanged(p1 as StartMode)
            Unit
        }
        26 -> {
            `access$provideHybridGalsaTroTimersViewModel$invoke`(receiver as IsFinishedTimersPendingRequestActualUseCase, p1 as Continuation<Unit>)
        }
        27 -> {
            `access$provideAddVehicleViewModel$getCurrentState`(receiver as MLKitConsentUseCase, p1 as Continuation<Any?>)
        }
        // Kind 28 and every unmatched kind both cast the receiver to TorneToRepository but
        // call different targets.
        28 -> `access$provideChargingLocationDetailViewModel$clearTempLocationPreferredTimes`(receiver as TorneToRepository, p1 as Continuation<Unit>)
        else -> `access$provideChargingLocationDetailViewModel$clearTempMaxChargingCurrent`(receiver as TorneToRepository, p1 as Continuation<Unit>)
    }
}
