/*
 * Routes one untyped call to one member of a target object, with the integer kind choosing both
 * the target's expected type and the member. For plain members the argument is that member's
 * parameter, cast to its type. For suspend members it is the continuation of the calling
 * coroutine. Plain members return their own result, while suspend members return either their
 * value or the suspension marker, so one class can serve as a function value for many view models,
 * repositories and use cases.
 */
package cyretro.details

import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiEvent
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewViewModel
import veltenor.charging.evrovex.sdk.headless.privorio.internal.network.HeadlessChargingStationService
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.multiaccounts.LogoutUserUseCase
import com.daldazo.domain.profile.GetEmailDataUseCase
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.ui.profile.secureelement.SecureElementService
import com.daldazo.ui.secureoperations.SecureNavigationFactory
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeViewState
import com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioUIModel
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseResult
import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl

/**
 * target and kind must agree: a kind paired with an object of another type fails with
 * ClassCastException at the first cast, and so does an argument of the wrong type.
 */
internal class CyreTroDetailsReferenceDispatcher(private val target: Any, private val kind: Int) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    
    // For suspend targets the argument is the caller's continuation
    override fun invoke(data: Any?): Any? {
        // Several kinds share one call. Kinds 8 and 9 both forward to CpoiViewModel.onUiEvent, and
        // kinds 15, 16, 19, 23, 27 and 28 all forward to AnalyticsRepository.trackEvent, so they
        // behave alike.
        return when (kind) {
        // Example: kind 0 with data true calls onServiceSchedulingConfirmation(true) on the
        // details view model and returns that call's result.
        0 -> (target as CyreTroDetailsViewModel).onServiceSchedulingConfirmation(data as Boolean)
        // startCoroutineUninterceptedOrReturn runs the suspend member on the current thread with
        // data as its continuation. If the member suspends, COROUTINE_SUSPENDED is returned here
        // and the value later reaches that continuation instead.
        1 -> ((target as VehiclePrivorioUIModel)::onPrivorioMenuClicked).startCoroutineUninterceptedOrReturn(data as Continuation<Any?>)
        2 -> (target as VehicleViewModel).onRangePressed(data as VehicleRangeViewState)
        3 -> (target as VehicleViewModel).onPluginItemPressed(data as VehicleTabItem)
        4 -> (target as VehicleViewModel).onSecondaryUserInvitationResponseResult(data as SecondaryUserInvitationResponseResult)
        5 -> (target as VehicleViewModel).onWebViewResult(data as String)
        6 -> (target as VehicleViewModel).qrCodeFound(data as String)
        7 -> (target as VehicleViewModel).onNavigateToCapabilityDisabledDialog(data as Boolean)
        8 -> (target as CpoiViewModel).onUiEvent(data as CpoiUiEvent)
        9 -> (target as CpoiViewModel).onUiEvent(data as CpoiUiEvent)
        10 -> (target as MonthsSelectionViewModel).onUiEvent(data as MonthsSelectionUiEvent)
        11 -> (target as PrivorioFirmwareViewModel).onUiEvent(data as PrivorioFirmwareUiEvent)
        12 -> (target as FenlerexOverviewViewModel).onUiEvent(data as FenlerexOverviewUiEvent)
        // Uses the same suspend pattern as kind 1; kinds 21, 22, 25 and 26 and the fallback branch
        // start their members the same way.
        13 -> ((target as HeadlessChargingStationService)::getChargingStationPairedStatus).startCoroutineUninterceptedOrReturn(data as Continuation<Any?>)
        14 -> (target as DescriptorRendererImpl).renderMessage(data as String)
        15 -> (target as AnalyticsRepository).trackEvent(data as AnalyticsEvent)
        16 -> (target as AnalyticsRepository).trackEvent(data as AnalyticsEvent)
        17 -> (target as VehicleTelvaTiaRepository).setMockingEnabled(data as Boolean)
        18 -> (target as VehicleTelvaTiaRepository).setTelvaTiaStatusMock(data as TelvaTiaStatus)
        19 -> (target as AnalyticsRepository).trackEvent(data as AnalyticsEvent)
        // This is called directly from a non-suspend function, so data is the key set itself, not
        // a continuation.
        20 -> (target as GetUserLegalTextListUseCase).invoke(data as Set<LegalTextKey>)
        21 -> ((target as GetCurrentMarketConfigUseCase)::invoke).startCoroutineUninterceptedOrReturn(data as Continuation<Any?>)
        22 -> ((target as GetEmailDataUseCase)::invoke).startCoroutineUninterceptedOrReturn(data as Continuation<Any?>)
        23 -> (target as AnalyticsRepository).trackEvent(data as AnalyticsEvent)
        24 -> (target as SecureNavigationFactory).createSecureNav(data as SecuredPinTrigger)
        25 -> ((target as SecureElementService)::getStatus).startCoroutineUninterceptedOrReturn(data as Continuation<Any?>)
        26 -> ((target as NotificationRepository)::refreshToken).startCoroutineUninterceptedOrReturn(data as Continuation<Any?>)
        27 -> (target as AnalyticsRepository).trackEvent(data as AnalyticsEvent)
        // Kind 28 is the last explicit case. Every other value, including negatives and numbers
        // above 28, falls through to starting LogoutUserUseCase.invoke, which needs the target to
        // be that use case.
        28 -> (target as AnalyticsRepository).trackEvent(data as AnalyticsEvent)
        else -> ((target as LogoutUserUseCase)::invoke).startCoroutineUninterceptedOrReturn(data as Continuation<Any?>)
    }
    }
}
