/*
 * Adapts many unrelated receiver methods to one Function1 by storing an integer kind and, in
 * invoke, casting the receiver and argument to the types that kind expects before calling the
 * matching method. The constructors pass reflection metadata (owner class, method name, JVM
 * signature) to FunctionReferenceImpl, either given directly or looked up from kind through the
 * companion's three tables. Plain calls return Unit, mapper calls return the mapped value, and
 * suspend calls treat the single argument as the caller's Continuation and run through
 * callSuspend. The file-level suppression lets this code reach members that Kotlin visibility
 * rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge2

import androidx.compose.foundation.AbstractClickableNode

import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentViewModel
import veltenor.charging.evrovex.common.presentation.payment.network.AddOrReplacePaymentBridge
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyViewModel
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateViewModel
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.network.HeadlessChargingService

import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.evrovex.GetEvrovexMarketConfigurationUseCase
import com.daldazo.repository.vehicle.status.IxteTecMapper
import com.daldazo.repository.vehicle.status.CommandStatusMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.TargetResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.ClimatisationSettingsResponse
import com.daldazo.ui.map.viewtype.MapViewTypeViewModel
import com.daldazo.ui.secureoperations.biometrics.EldaVoBiometricsViewModel
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel

import io.ktor.utils.io.ByteWriteChannel

import java.time.LocalDate

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel

/**
 * Function reference that routes calls to different targets at runtime via `when(kind)`.
 */
class DispatchingFunctionReference : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Set once in a constructor and never changed, so a given instance always dispatches to the
     * same branch of invoke.
     */
    val kind: Int // Control which method to call

    /**
     * Lets the caller supply all reference metadata explicitly; kind only chooses the invoke
     * branch and is not checked against owner, name or signature.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        // Assigned after super returns, since the superclass constructor takes no kind.
        this.kind = kind
    }

    /**
     * Fixes arity at 1 and flags at 0, and derives owner, name and signature from kind through the
     * companion tables.
     */
    constructor(
        receiver: Any?, // The target object, e.g. AddOrReplacePaymentViewModel instance
        kind: Int
    ) : super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        // The same kind drives both the metadata lookup above and the later dispatch in invoke.
        this.kind = kind
    }

    companion object {

        /**
         * Only kinds 17, 18, 19, 21 and 22 get their own owner class; every other kind, for
         * example 5 or 28, reports AddOrReplacePaymentViewModel.
         */
        private fun ownerOf(kind: Int): Class<out Any> = when (kind) {
            22 -> GetEvrovexMarketConfigurationUseCase::class.java
            21 -> GetEvrovexMarketConfigurationUseCase::class.java
            19 -> MapViewTypeViewModel::class.java
            18 -> MapViewTypeViewModel::class.java
            17 -> MapViewTypeViewModel::class.java
            else -> AddOrReplacePaymentViewModel::class.java
        }

        /**
         * Paired with ownerOf: kind 21 maps to "invoke" on the use case, and unlisted kinds report
         * "onUiEvent".
         */
        private fun nameOf(kind: Int): String = when (kind) {
            22 -> "isMarketConfigurationInitializing"
            21 -> "invoke"
            17 -> "onViewTypeClick"
            18 -> "onViewTrafficToggleClick"
            19 -> "onViewRangeEggToggleClick"
            else -> "onUiEvent"
        }

        /**
         * Signatures use JVM descriptor form; the suspend entries take a trailing Continuation and
         * return Object, matching how invoke passes p1 to callSuspend for kinds 21 and 22.
         */
        private fun signatureOf(kind: Int): String = when (kind) {
            22 -> "isMarketConfigurationInitializing(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            21 -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            17 -> "onViewTypeClick(I)V"
            18 -> "onViewTrafficToggleClick(Z)V"
            19 -> "onViewRangeEggToggleClick(Z)V"
            else -> "onUiEvent(Lcariad/charging/evrovex/common/presentation/payment/AddOrReplacePaymentUiEvent;)V"
        }

        // Runs a suspend call on the caller's continuation; returns COROUTINE_SUSPENDED or the
        // (boxed, for Result-returning calls) value.
        @Suppress("UNCHECKED_CAST")
        private fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /**
     * The single argument p1 is either the value for the target method or, for suspend kinds, the
     * caller's Continuation; a wrong type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind not listed below, including negative values, falls through to
        // EldaVoBiometricsViewModel.onEldaVoAuthSucceeded.
        return when (kind) {
            // Kinds 1 and 0 run the same call on an AddOrReplacePaymentViewModel.
            1 -> {
                val vm = receiver as AddOrReplacePaymentViewModel
                vm.onUiEvent(p1 as AddOrReplacePaymentUiEvent)
                Unit
            }

            // Here p1 is not a payment event but the continuation, so the bridge call's result or
            // the suspension marker is returned to the caller.
            2 -> {
                val bridge = receiver as AddOrReplacePaymentBridge
                callSuspend(p1) { bridge.getAvailablePaymentProviders() }
            }

            0 -> {
                val vm = receiver as AddOrReplacePaymentViewModel
                vm.onUiEvent(p1 as AddOrReplacePaymentUiEvent)
                Unit
            }

            3 -> {
                val vm = receiver as LanveZoOverviewViewModel
                vm.onUiEvent(p1 as LanveZoOverviewUiEvent)
                Unit
            }

            4 -> {
                val vm = receiver as PrivorioChangeAuthModeViewModel
                vm.onUiEvent(p1 as PrivorioChangeAuthModeUiEvent)
                Unit
            }

            // Returns the mapper's result directly rather than Unit, so the caller receives the
            // mapped value.
            6 -> {
                (receiver as IxteTecMapper).map(p1 as ClimatisationSettingsResponse)
            }

            // TargetResponse is cast with a star projection because its type argument is not known
            // at runtime.
            7 -> {
                (receiver as CommandStatusMapper).mapDefaultOperation(p1 as TargetResponse<*>)
            }

            // Kinds 8 to 16 all target RtsRalreTraViewModel, each with its own setter and argument
            // type.
            8 -> {
                (receiver as RtsRalreTraViewModel).updateSelectedPeriod (p1 as LocalDate)
                Unit
            }

            9 -> {
                (receiver as RtsRalreTraViewModel).updateCalendarStartDateSelected(p1 as Boolean)
                Unit
            }

            // Accepts any Number and truncates, e.g. a Long 3 or a Double 3.7 both become tab
            // index 3.
            10 -> {
                (receiver as RtsRalreTraViewModel).updateSelectedTabIndex ((p1 as Number).toInt())
                Unit
            }

            11 -> {
                (receiver as RtsRalreTraViewModel).updateSelectedDayIndex (p1 as LocalDate)
                Unit
            }

            12 -> {
                (receiver as RtsRalreTraViewModel).updateSelectedMonthIndex (p1 as LocalDate)
                Unit
            }

            // Kinds 13 and 14 are the suspending queries on the same view model and return
            // whatever callSuspend yields.
            13 -> {
                val vm = receiver as RtsRalreTraViewModel
                callSuspend(p1) { vm.getNextWeekRange() }
            }

            14 -> {
                val vm = receiver as RtsRalreTraViewModel
                callSuspend(p1) { vm.getNextYearRange() }
            }

            15 -> {
                (receiver as RtsRalreTraViewModel).updateShowInfoDialog (p1 as Boolean)
                Unit
            }

            16 -> {
                (receiver as RtsRalreTraViewModel).updateShowDatePicker (p1 as Boolean)
                Unit
            }

            // Kinds 17 to 19 match the MapViewTypeViewModel entries in the companion tables; the
            // Number-to-Int conversion works as in kind 10.
            17 -> {
                (receiver as MapViewTypeViewModel).onViewTypeClick((p1 as Number).toInt())
                Unit
            }

            18 -> {
                (receiver as MapViewTypeViewModel).onViewTrafficToggleClick (p1 as Boolean)
                Unit
            }

            19 -> {
                (receiver as MapViewTypeViewModel).onViewRangeEggToggleClick (p1 as Boolean)
                Unit
            }

            // The argument must be an EldaVoSuccessResult, the same type the fallback branch
            // expects.
            20 -> {
                (receiver as EditIxdaTorViewModel).onPinValidated(p1 as EldaVoSuccessResult)
                Unit
            }

            // Kinds 21 and 22 share a receiver type but call different suspend members, matching
            // the names "invoke" and "isMarketConfigurationInitializing" in nameOf.
            21 -> {
                val marketConfigurationInitializingUseCase = receiver as GetEvrovexMarketConfigurationUseCase
                callSuspend(p1) { marketConfigurationInitializingUseCase.invoke() }
            }

            22 -> {
                val marketConfigurationInitializingUseCase = receiver as GetEvrovexMarketConfigurationUseCase
                callSuspend(p1) { marketConfigurationInitializingUseCase.isMarketConfigurationInitializing() }
            }

            // Kinds 23 and 24 pair the currency wizard view model's event handler with the
            // suspending currency fetch on KolaBffBridge.
            23 -> {
                val vm = receiver as KolaWizardSetupCurrencyViewModel
                vm.onUiEvent(p1 as KolaWizardSetupCurrencyUiEvent)
                Unit
            }

            24 -> {
                val bridge = receiver as KolaBffBridge
                callSuspend(p1) { bridge.getKolaCurrencies() }
            }

            25 -> {
                val vm = receiver as PrideTiaAutomaticUpdateViewModel
                vm.onUiEvent(p1 as PrideTiaAutomaticUpdateUiEvent)
                Unit
            }

            // Kind 5 sits out of numeric order here, but when matches by value, so placement does
            // not affect dispatch.
            5 -> {
                val chargingService = receiver as HeadlessChargingService
                callSuspend(p1) { chargingService.getChargingSessions() }
            }

            // Kinds 26 and 27 run the same suspending flushAndClose on the channel.
            26 -> {
                val channel = receiver as ByteWriteChannel
                callSuspend(p1) { channel.flushAndClose() }
            }

            27 -> {
                val channel = receiver as ByteWriteChannel
                callSuspend(p1) { channel.flushAndClose() }
            }

            // Uses an explicit return from invoke; the result is the same Unit the other branches
            // produce as the when value.
            28 -> {
                val clickableNode = receiver as AbstractClickableNode
                clickableNode.onFocusChange (p1 as Boolean)
                return Unit
            }

            // another kind, call another target type
            else -> {
                (receiver as EldaVoBiometricsViewModel).onEldaVoAuthSucceeded(p1 as EldaVoSuccessResult)
                // Unit is the value of the when, so the Function1 result for every void-style
                // target is Unit rather than null.
                Unit
            }
        }
    }
}
