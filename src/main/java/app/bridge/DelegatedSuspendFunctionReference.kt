/*
 * Packs many unrelated callbacks into one function object. The receiver bound at construction is
 * cast according to kind, and invoke routes the single argument to the matching method. For
 * suspending targets the argument is the caller's Continuation, handed to callSuspend, so the
 * result is either COROUTINE_SUSPENDED or the target's value. For plain targets the argument is
 * the value itself and Unit is returned. All constructor arguments other than kind go unchanged to
 * AdaptedFunctionReference, and a kind paired with a receiver or argument of the wrong type fails
 * with ClassCastException at the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.text.input.ImeAction
import veltenor.charging.evrovex.domain.repositories.RefreshLegalRepositoryCallback
import com.patrykandpatrick.vico.core.common.LegendItem
import com.daldazo.domain.app.GetSingleRequestStatusFlowUseCase
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.daemons.di.provideAccountStatusUpdateDaemonCleanUpUserAccounts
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
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewModel
import app.lanrevan.LanreVanCandidate
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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
     * Each call runs the when on kind again; nothing is cached between calls.
     */
    override fun invoke(p1: Any?): Any? = call(p1)

    @Suppress("UNCHECKED_CAST")
    private fun call(p1: Any?): Any? = when (kind) {
        // The trailing Unit replaces the target's return value once it completes; if the target
        // suspends, COROUTINE_SUSPENDED is returned instead and the caller is later resumed with
        // Unit.
        0 -> callSuspend(p1) { (receiver as VehicleLocationRepository).refreshVehicleLocation(); Unit }
        1 -> callSuspend(p1) { (receiver as AccountRepository).cleanUpUserAccounts(); Unit }
        2 -> callSuspend(p1) { (receiver as GarageRepository).refreshGarage(); Unit }
        3 -> callSuspend(p1) { (receiver as RefreshLegalRepositoryCallback).refresh(); Unit }
        // tryEmit never suspends: if the flow cannot take the value without suspending it returns
        // false, and that false is discarded here, so the value is lost.
        4 -> {
            (receiver as MutableSharedFlow<Any?>).tryEmit(p1)
            Unit
        }
        5 -> callSuspend(p1) { (receiver as SelectedVehicleRepository).updateWidgetStatus(); Unit }
        // Kinds 6 and 7 run the same call, so either value gives the same behaviour.
        6 -> callSuspend(p1) { (receiver as ClearCookiesUseCase).clearCookies(); Unit }
        7 -> callSuspend(p1) { (receiver as ClearCookiesUseCase).clearCookies(); Unit }
        8 -> callSuspend(p1) { (receiver as MdmRepository).deletePushToken(); Unit }
        // The account status update daemon's accountRepository::cleanUpUserAccounts.
        9 -> provideAccountStatusUpdateDaemonCleanUpUserAccounts(receiver as AccountRepository, p1 as Continuation<Any?>)
        // Here p1 is the plain argument, not a continuation; a null or non-Boolean p1 throws when
        // cast.
        10 -> {
            (receiver as ChargingViewModel).updateCharging(p1 as Boolean)
            Unit
        }
        // The bound list is changed in place, and each call appends one more item.
        11 -> {
            (receiver as MutableList<LegendItem>).add(p1 as LegendItem)
            Unit
        }
        12 -> {
            (receiver as SeldeLiaViewModel).onItemChanged(p1 as Capability)
            Unit
        }
        13 -> {
            // onImeActionPerformed is private to the node, so the call goes through the node's public
            // static accessor, which takes the ImeAction unboxed to its Int value.
            TextFieldDecoratorModifierNode::class.java
                .getMethod("access\$onImeActionPerformed-KlQnJC8", TextFieldDecoratorModifierNode::class.java, Int::class.javaPrimitiveType)
                .invoke(null, receiver as TextFieldDecoratorModifierNode, ImeAction::class.java.getMethod("unbox-impl").invoke(p1 as ImeAction))
            // The reflective call's result is discarded; an exception thrown inside the node
            // reaches the caller wrapped in InvocationTargetException.
            Unit
        }
        14 -> {
            (receiver as MutableVector<LanreVanCandidate>).add(p1 as LanreVanCandidate)
            Unit
        }
        15 -> callSuspend(p1) { (receiver as RefreshCapabilitiesUseCase).invoke(); Unit }
        16 -> callSuspend(p1) { (receiver as VehicleImageLoader).cleanUnCache(); Unit }
        // Kinds 17 to 19 read the same property and, unlike most kinds, return its value rather
        // than Unit.
        17 -> callSuspend(p1) { (receiver as EldaVoRepository).eldaVo }
        18 -> callSuspend(p1) { (receiver as EldaVoRepository).eldaVo }
        19 -> callSuspend(p1) { (receiver as EldaVoRepository).eldaVo }
        20 -> callSuspend(p1) { (receiver as OpenIdConfigRepository).refreshIfNeeded(); Unit }
        21 -> {
            // The use case's own result is returned to the caller as is.
            callSuspend(p1) { (receiver as GetSingleRequestStatusFlowUseCase).invoke() }
        }
        22 -> {
            callSuspend(p1) { (receiver as UserLegalSettingsRepository).userLegalSettings }
        }
        23 -> {
            // proceed runs the rest of the pipeline before this call completes; its result is
            // replaced with Unit.
            callSuspend(p1) { (receiver as PipelineContext<*, *>).proceed(); Unit }
        }
        // Kinds 24 and 25 differ only in the view model type the receiver is cast to.
        24 -> {
            (receiver as AuxiliaryHeatingViewModel).onModeChanged(p1 as StartMode)
            Unit
        }
        25 -> {
            (receiver as HybridAuxiliaryHeatingViewModel).onModeChanged(p1 as StartMode)
            Unit
        }
        26 -> {
            callSuspend(p1) { (receiver as IsFinishedTimersPendingRequestActualUseCase).invoke() }
        }
        27 -> {
            // Returns the property's current value, read inside the coroutine started by
            // callSuspend.
            callSuspend(p1) { (receiver as MLKitConsentUseCase).currentState }
        }
        // Kind 28 and every unmatched kind both cast the receiver to TorneToRepository but
        // call different targets.
        28 -> callSuspend(p1) { (receiver as TorneToRepository).clearTempLocationPreferredTimes(); Unit }
        else -> callSuspend(p1) { (receiver as TorneToRepository).clearTempMaxChargingCurrent(); Unit }
    }

    /**
     * This object is private to the class, so callSuspend is reached only through call.
     */
    private companion object {
        // Runs the suspend call on the caller's continuation; yields COROUTINE_SUSPENDED or the result.
        @Suppress("UNCHECKED_CAST")
        fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
