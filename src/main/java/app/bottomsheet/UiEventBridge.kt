// PullRefreshState.onPull and the debug toggles are module-internal members
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics

import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivorioDetailUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.EnterCapacityScreenUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.SolarSystemEnterCapacityScreenViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success.PrivorioSuccessUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success.PrivorioSuccessViewModel
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.sdk.headless.subscription.internal.HeadlessSubscriptionCache
import veltenor.charging.evrovex.sdk.headless.subscription.internal.network.HeadlessSubscriptionService

import com.daldazo.cat.app2case.ui.CatApp2CaseViewModel
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUIModel
import com.daldazo.common.navgraph.arguments.MapDestination
import com.daldazo.common.navgraph.arguments.MapTabArguments
import com.daldazo.common.navgraph.arguments.VehicleTabArguments
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.MarketConfigRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.mobiledevicekey.MobileDeviceKeyViewModel
import com.daldazo.ui.bottomnav.BottomNavViewModel
import com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugViewModel
import com.daldazo.ui.vehicle.garage.GarageViewModel
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel

import app.focus2.FocusEventHandler

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaAction

/**
 * Routes a single untyped argument to one method picked by selector: selectors 0 to 28 each expect
 * a particular receiver type and argument type, and any other value runs the enrollment-finished
 * call. Neither value is checked at construction, so a receiver that does not match its selector
 * throws ClassCastException only when invoke runs. The return value is whatever the chosen method
 * returns, Unit for selector 1, or the coroutine marker described at selector 2.
 */
class UiEventBridge(
    private val receiver: Any,
    private val selector: Int
) : (Any?) -> Any? {

    /**
     * The no-argument form builds the selector 1 bridge, which invalidates semantics for a focus
     * target node.
     */
    constructor() : this(FocusEventHandler, 1)

    /**
     * ExperimentalMaterialApi is needed for the PullRefreshState call at selector 14.
     */
    @OptIn(ExperimentalMaterialApi::class, EvroVexSdkInternalApi::class)
    override fun invoke(p: Any?): Any? {
        // Selector is fixed per instance, so every call on one bridge takes the same branch; for
        // example, a bridge built with selector 7 always casts p to String and passes it to
        // GarageViewModel.revealItem.
        when (selector) {
            0 -> {
                return (receiver as MobileDeviceKeyViewModel).updateHeader(p as String)
            }

            1 -> {
                // Here the argument is the node itself, not an event; a value of any other type
                // throws ClassCastException.
                val focusTarget = p as FocusTargetNode
                val semanticsNode = focusTarget.node
                // Semantics are invalidated only when the node also implements
                // SemanticsModifierNode; otherwise the branch does nothing.
                if (semanticsNode is SemanticsModifierNode) {
                    semanticsNode.invalidateSemantics()
                }
                // Unit is returned explicitly because invoke must yield a value from every branch.
                return Unit
            }

            // startCoroutineUninterceptedOrReturn runs refreshUser on the current thread. If it
            // finishes without suspending, its result is returned here directly. If it suspends,
            // the COROUTINE_SUSPENDED marker is returned instead, and the result arrives later
            // when that continuation is resumed.
            2 -> {
                return callSuspending(p) { (receiver as ProfileRepository).refreshUser() }
            }

            3 -> {
                return callSuspending(p) { (receiver as MarketConfigRepository).getLocales() }
            }

            4 -> {
                return callSuspending(p) { (receiver as PluginRepository).getLegalDocumentItems() }
            }

            // Unlike selectors 2 to 4, this invoke is called directly, so its result is returned
            // without using a continuation.
            5 -> {
                // Generic types are erased, so this cast checks only that p is a Set.
                // Non-LegalTextKey elements fail later, when they are read.
                return (receiver as GetUserLegalTextListUseCase).invoke(p as Set<LegalTextKey>)
            }

            // Makes the same getLocales call as selector 3, so selectors 3 and 6 behave
            // identically.
            6 -> {
                return callSuspending(p) { (receiver as MarketConfigRepository).getLocales() }
            }

            7 -> {
                return (receiver as GarageViewModel).revealItem(p as String)
            }

            8 -> {
                return (receiver as GarageViewModel).onDeleteVehicle(p as Vehicle)
            }

            9 -> {
                return (receiver as VehicleSettingsViewModel).onItemChanged(p as VehicleSettingItem)
            }

            // Same call as selector 9.
            10 -> {
                return (receiver as VehicleSettingsViewModel).onItemChanged(p as VehicleSettingItem)
            }

            11 -> {
                return (receiver as EnterSlotsViewModel).onUiEvent(p as EnterSlotsUiEvent)
            }

            12 -> {
                return (receiver as PrivorioChangeAuthModeViewModel).onUiEvent(p as PrivorioChangeAuthModeUiEvent)
            }

            13 -> {
                return (receiver as SolarSystemEnterCapacityScreenViewModel).onUiEvent(p as EnterCapacityScreenUiEvent)
            }

            // Any Number is accepted and narrowed to Float, so an Int 3 becomes 3.0f and a Double
            // 0.25 becomes 0.25f; a null or non-numeric argument fails the cast.
            14 -> {
                return (receiver as PullRefreshState).onPull((p as Number).toFloat())
            }

            15 -> {
                return (receiver as TelvaTiaDebugViewModel).onToggleMockingEnabled(p as Boolean)
            }

            16 -> {
                return (receiver as TelvaTiaDebugViewModel).onToggleHg3Capabilities(p as Boolean)
            }

            17 -> {
                return (receiver as AddZendaVoViewModel).onUiEvent(p as AddZendaVoUiEvent)
            }

            18 -> {
                return (receiver as IntermediateDaySuccessViewModel).onUiEvent(p as IntermediateDaySuccessUiEvent)
            }

            19 -> {
                return (receiver as PrivoRioDetailViewModel).onUiEvent(p as PrivorioDetailUiEvent)
            }

            20 -> {
                return (receiver as PrivorioSuccessViewModel).onUiEvent(p as PrivorioSuccessUiEvent)
            }

            // Same call as selector 20.
            21 -> {
                return (receiver as PrivorioSuccessViewModel).onUiEvent(p as PrivorioSuccessUiEvent)
            }

            22 -> {
                // This is a suspending call, so p must be a continuation, handled as at selector
                // 2.
                return callSuspending(p) { (receiver as HeadlessSubscriptionService).getSubscriptions() }
            }

            23 -> {
                return callSuspending(p) { (receiver as HeadlessSubscriptionCache).clear() }
            }

            24 -> {
                return (receiver as CatApp2CaseViewModel).handleError(p as CustomerFeedbackError)
            }

            25 -> {
                return (receiver as CatNorsaLiaUIModel).onTeaserAction(p as NorsaLiaAction)
            }

            26 -> {
                return (receiver as BottomNavViewModel).onGarsaRenResult(p as Boolean)
            }

            27 -> {
                // This is the only cast to a nullable type, so a null argument is passed through
                // to setPendingQrCode instead of failing.
                return (receiver as VehicleTabArguments).setPendingQrCode(p as String?)
            }

            28 -> {
                return (receiver as MapTabArguments).setDestination(p as MapDestination)
            }

            else -> {
                // Every selector outside 0 to 28, such as 29 or -1, lands here and runs
                // notifyEnrollmentFinished as a suspending call, so p must then be a continuation.
                return callSuspending(p) { (receiver as VehicleActivationRepository).notifyEnrollmentFinished() }
            }
        }
    }

    // For suspending calls the single argument is the caller's continuation.
    @Suppress("UNCHECKED_CAST")
    private fun callSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
