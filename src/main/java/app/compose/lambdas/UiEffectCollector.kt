/*
 * Runs one of fifteen numbered screen-effect bodies, or a fallback, and casts the four held values
 * to the types that body needs. invoke is the entry point: it asks create for a fresh instance
 * bound to the given scope and completion, then calls invokeSuspend on that instance at once. No
 * body suspends on its own. Work that must wait is launched into a captured or supplied scope, so
 * invokeSuspend returns straight away. The bodies launch collectors, choose a callback from a UI
 * state's flags, or pass values on to a view model, binding or contract.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Vibrator

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.LifecycleOwner

import app.coroutines.SwitchSuspendLambda
import app.navigation2.PagerScrollAction
import app.navigation5.MainLifecycleCollector
import app.coroutines5.AntennaStatusCheck as SuspendDispatchLambda
import ui.effects.ScreenEffectLambda
import veltenor.charging.evrovex.common.presentation.utils.success
import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiState

import com.airbnb.lottie.LottieComposition
import com.daldazo.cat.garteno.databinding.FragmentCatNavMapBinding
import com.daldazo.cat.garteno.ui.maptab.CatNavMapFragment
import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.main.VehicleViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.navigation.ui.core.MainViewModel
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationState
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationHandler
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.setToolbarTrailingIcons
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsToolbarIcon
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenContract

import java.time.LocalDate

// Suspend lambda shared by several screen effects; caseIndex picks the body,
// the four values carry the state it captured.
internal class UiEffectCollector(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    completion: Continuation<Any?>?,
    caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Its type depends on the case: a UI state in cases 1, 4, 6, 8, 14 and the fallback, a
     * charging type in 2, a captured scope in 5, a Lottie composition in 7, a date in 9, a view
     * model in 10, a binding in 11 and a callback in 12.
     */
    var first: Any? = first
    val second: Any? = second
    val third: Any? = third
    val fourth: Any? = fourth
    /**
     * Any value outside 0 to 14 falls through to the else branch, which treats first as the
     * onboarding automatic-update state.
     */
    val caseIndex: Int = caseIndex

    /**
     * This constructor starts first as null. When the lambda is started through invoke, create
     * replaces it in cases 0, 3 and 13 before any body reads it.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(null, second, third, fourth, completion, caseIndex)

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        // Cases 0, 3 and 13 receive their coroutine scope as the first value
        val newFirst: Any? = if (caseIndex !in setOf(0, 3, 13)) this.first else value
        // Each call builds a new instance and leaves this one unchanged, so the same receiver can
        // be started again with another scope.
        return UiEffectCollector(newFirst, this.second, this.third, this.fourth, completion as Continuation<Any?>, caseIndex)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is cast to a non-null CoroutineScope even in the cases where create ignores it, so
        // every call must pass a scope. The body then runs synchronously on the caller's thread.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as UiEffectCollector).invokeSuspend(
            Result.success(
                Unit
            )
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here before any case runs; invoke always passes
        // success(Unit).
        result.getOrThrow()
        when (caseIndex) {
            0 -> {
                val coroutineScope = this.first as CoroutineScope
                // UNDISPATCHED runs each block on the current thread up to its first suspension
                // before the next launch, so both collectors start on the same PointerInputScope
                // in this order.
                // The text field cursor handle's pointer input (Compose's CoreTextField): drags go
                // to the observer, a tap shows the selection toolbar.
                val pointerInputScope = this.second as PointerInputScope
                // The manager is captured by the tap callback, so showSelectionToolbar runs on
                // each tap rather than when the block starts.
                val manager = this.fourth as TextFieldSelectionManager
                coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    pointerInputScope.detectDownAndDragGesturesWithObserver(this@UiEffectCollector.third as TextDragObserver)
                }
                coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    pointerInputScope.detectTapGestures(onTap = { manager.showSelectionToolbar() })
                }
            }

            1 -> {
                val privorioPairingUiState = this.first as PrivorioPairingUiState
                // Cancelling takes precedence. When cancelingPairingPrivorio is true, a set
                // pairedPrivorioId is ignored and only third's callback runs. With neither flag
                // set, nothing happens.
                if (privorioPairingUiState.cancelingPairingPrivorio) {
                    ((this.third as State<*>).value as () -> Unit).invoke()
                } else if (privorioPairingUiState.pairedPrivorioId != null) {
                    ((this.fourth as State<*>).value as (Any?) -> Unit).invoke(privorioPairingUiState.pairedPrivorioId)
                    (this.second as Vibrator).success()
                }
            }

            2 -> {
                // The scroll happens only for HomeCharging with at least two entries. A list of
                // size 1 or 0, or any other type, does nothing.
                if (this.first as ChargingHistoryType == ChargingHistoryType.HomeCharging && (this.second as List<*>).size > 1) {
                    // The scroll is launched in the scope held by third, so this body returns
                    // without waiting for it.
                    val pagerScrollAction = PagerScrollAction(0, this.fourth as PagerState)
                    (this.third as CoroutineScope).launch { pagerScrollAction.scroll() }
                }
            }

            3 -> {
                val coroutineScope2 = this.first as CoroutineScope
                val catNavMapViewModel = this.second as CatNavMapViewModel
                val catNavMapFragmentBinding = this.fourth as FragmentCatNavMapBinding
                // Both coroutines are children of the scope passed to invoke and are cancelled
                // with it. The values 26 and 20 select the bodies of those lambdas.
                coroutineScope2.launch(
                    block = SwitchSuspendLambda(
                        catNavMapViewModel,
                        this.third as CatNavMapFragment,
                        catNavMapFragmentBinding,
                        null,
                        26
                    )
                )
                // The cast gives launch the receiver-typed block it expects.
                coroutineScope2.launch(
                    block = SuspendDispatchLambda(
                        catNavMapViewModel,
                        this.third as CatNavMapFragment,
                        20
                    ) as suspend CoroutineScope.() -> Unit
                )
            }

            4 -> {
                val kotlinFunction0 = this.third as () -> Unit
                val prideTiaAutomaticUpdateUiState =
                    this.first as PrideTiaAutomaticUpdateUiState
                // url takes precedence: if it is set, second gets the url and automaticUpdateSaved
                // is not checked. In both branches third runs last, and with neither condition met
                // no callback runs.
                if (prideTiaAutomaticUpdateUiState.url != null) {
                    (this.second as (Any?) -> Unit).invoke(prideTiaAutomaticUpdateUiState.url)
                    kotlinFunction0.invoke()
                } else if (prideTiaAutomaticUpdateUiState.automaticUpdateSaved) {
                    ((this.fourth as State<*>).value as () -> Unit).invoke()
                    kotlinFunction0.invoke()
                }
            }

            5 -> {
                // Here first is a scope captured when the lambda was built, not one supplied
                // through create, since case 5 is not among the cases that replace first.
                val mainLifecycleCollector = MainLifecycleCollector(
                    this.second as LifecycleOwner,
                    this.third as MainViewModel,
                    this.fourth as NavigationHandler,
                )
                (this.first as CoroutineScope).launch { mainLifecycleCollector.collect() }
            }

            6 -> {
                val privorioPairingUiState2 =
                    this.first as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiState
                // This mirrors case 1 for the pairing state in the onboarding2 package. The State
                // values are read at the moment the effect runs, so the latest callbacks are used.
                if (privorioPairingUiState2.cancelingPairingPrivorio) {
                    ((this.third as State<*>).value as () -> Unit).invoke()
                } else if (privorioPairingUiState2.pairedPrivorioId != null) {
                    ((this.fourth as State<*>).value as (Any?) -> Unit).invoke(privorioPairingUiState2.pairedPrivorioId)
                    (this.second as Vibrator).success()
                }
            }

            7 -> {
                val it = (this.first as LottieComposition).fonts.values.iterator()
                // The lookup runs before the loop, so a missing method throws even when the
                // composition has no fonts.
                val maybeLoadTypefaceFromAssets = Class.forName("com.airbnb.lottie.compose.RememberLottieCompositionKt")
                    .getDeclaredMethod(
                        "maybeLoadTypefaceFromAssets",
                        Context::class.java,
                        com.airbnb.lottie.model.Font::class.java,
                        String::class.java,
                        String::class.java,
                    )
                    .apply { isAccessible = true }
                // The call is static, so the receiver is null. Every font gets the same context
                // and the two strings from third and fourth.
                while (it.hasNext()) {
                    // maybeLoadTypefaceFromAssets is private to lottie-compose; it is called by
                    // reflection under its declared name.
                    maybeLoadTypefaceFromAssets.invoke(
                        null,
                        this.second as Context,
                        it.next(),
                        this.third as String,
                        this.fourth as String
                    )
                }
            }

            8 -> {
                val kotlinFunction02 = this.second as () -> Unit
                val kolaWizardDaysSelectionUiState = this.first as KolaWizardDaysSelectionUiState
                // The days-selected check wins over the no-days check. After either branch, second
                // runs. If neither flag is set, nothing is called.
                if (kolaWizardDaysSelectionUiState.isHaveDaysSelected) {
                    ((this.third as State<*>).value as () -> Unit).invoke()
                    kotlinFunction02.invoke()
                } else if (kolaWizardDaysSelectionUiState.isNoDaysSelected) {
                    ((this.fourth as State<*>).value as () -> Unit).invoke()
                    kotlinFunction02.invoke()
                }
            }

            9 -> {
                val rtsAllStatisticsScreenContract = this.third as RtsAllStatisticsScreenContract
                val localDate = this.second as LocalDate?
                val localDate2 = this.first as LocalDate?
                if (localDate2 != null && localDate != null) {
                    // The period is updated only when both dates are present, passing first and
                    // then second. For example, null and a date skips the update.
                    rtsAllStatisticsScreenContract.updateSelectedPeriod(localDate2, localDate)
                }
                // This runs whether or not the period was updated.
                rtsAllStatisticsScreenContract.doInitialRequests(this.fourth as TripType)
            }

            10 -> {
                val poiDetailsViewModel = this.first as PoiDetailsViewModel
                // If onReserveCharger is null, the safe call skips it and the effect does nothing.
                poiDetailsViewModel.onReserveCharger?.invoke(
                    this.second as String,
                    this.third as String,
                    this.fourth as ChargerReservationState
                )
            }

            11 -> {
                val vehicleImg = (this.first as FragmentVehicleBinding).vehicleImg
                val drawable = this.second as Drawable?
                vehicleImg.update(drawable, this.third as Drawable?)
                // Loading is reported as finished only when the second drawable is present.
                if (drawable != null) {
                    (this.fourth as VehicleViewModel).onVehicleImageLoadingFinished()
                }
            }

            // first receives the dashboard title and the trailing icons built from the images and
            // the contract.
            12 -> {
                (this.first as (String, Any?) -> Unit).invoke(
                    (this.second as RtsStrings).dashboardScreen.dashboardNavigationTitle,
                    setToolbarTrailingIcons(
                        RtsToolbarIcon.INFO,
                        this.third as RtsImages,
                        this.fourth as RtsDashboardScreenContract
                    )
                )
            }

            13 -> {
                // The Job returned here goes back to invoke's caller, who can cancel it to stop
                // watching the subscriber count.
                val coroutineScope3 = this.first as CoroutineScope
                // This case returns the Job from launchIn instead of Unit. The collection runs in
                // the scope after this call returns, and distinctUntilChanged fires the callbacks
                // only when the mapped count changes.
                // The count is mapped to whether the flow has any subscriber: third runs when the
                // first one arrives, fourth when the last one leaves.
                return (this.second as MutableSharedFlow<*>).subscriptionCount
                    .map { count -> count > 0 }
                    .distinctUntilChanged()
                    .onEach(
                        ScreenEffectLambda(
                            this.third as () -> Unit,
                            this.fourth as () -> Unit,
                        )
                    )
                    .launchIn(coroutineScope3)
            }

            14 -> {
                val kotlinFunction03 = this.second as () -> Unit
                val kolaWizardSeasonSelectionUiState = this.first as KolaWizardSeasonSelectionUiState
                // Same pattern as case 8: the seasons-selected branch wins, second runs after
                // either callback, and with neither flag set nothing is called.
                if (kolaWizardSeasonSelectionUiState.isHaveSeasonsSelected) {
                    ((this.third as State<*>).value as () -> Unit).invoke()
                    kotlinFunction03.invoke()
                } else if (kolaWizardSeasonSelectionUiState.isNoSeasonSelected) {
                    ((this.fourth as State<*>).value as () -> Unit).invoke()
                    kotlinFunction03.invoke()
                }
            }

            else -> {
                // This is reached for case 15 and any other index outside 0 to 14. It repeats case
                // 4's logic for the automatic-update state in the onboarding package.
                val kotlinFunction04 = this.third as () -> Unit
                val prideTiaAutomaticUpdateUiState2 =
                    this.first as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiState
                if (prideTiaAutomaticUpdateUiState2.url != null) {
                    (this.second as (Any?) -> Unit).invoke(prideTiaAutomaticUpdateUiState2.url)
                    kotlinFunction04.invoke()
                } else if (prideTiaAutomaticUpdateUiState2.automaticUpdateSaved) {
                    ((this.fourth as State<*>).value as () -> Unit).invoke()
                    kotlinFunction04.invoke()
                }
            }
        }
        // Every case but 13 ends here, so the caller always receives Unit at once, never a
        // suspension marker.
        return Unit
    }
}
