/*
 * Wraps one Compose content call as a two-argument function that takes a Composer and an Int, so a
 * screen body can be stored with four captured arguments and run later. invoke switches on kind,
 * casts the four untyped slots to the types the chosen composable expects, and calls it with the
 * composer and flags built from baseValue. Kinds 0 to 18 each select their own branch, and any
 * other value falls through to the overview card branch. Every branch except kind 2 forwards
 * straight to one composable. Kind 2 builds a column node itself, emits one BaseServiceItem per
 * category and treats baseValue as an index offset.
 */
package app.screens.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavController
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.Events
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionUiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle.EnterAngleScreenUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewScreen
import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverviewCard
import com.daldazo.ui.profile.development.pushnotification.PushNotificationsScreen
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategoryContent
import technology.veltenor.appointmentbooking.base.ui.model.SelectableService
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewState
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.veltenor.appointmentbooking.vw.ui.components.BaseServiceItem
import technology.veltenor.appointmentbooking.vw.ui.components.TelmeRen
import technology.veltenor.appointmentbooking.vw.ui.components.VerticalEdge
import technology.veltenor.appointmentbooking.vw.ui.screens.appointmentschedule.VolkswagenAppointmentScheduleContent
import technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.VolkswagenSBONewRequestContent
import technology.veltenor.cat.navigation.presentation.screen.MapSettingsScreen
import technology.veltenor.cat.navigation.presentation.uistate.MapSettingsUiState
import technology.veltenor.cat.remotediagnosticsui.GlobalDiagnosisEventRelevance
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.DiagnosisResultStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.details.AlveTraDetailsScreenVolkswagen
import technology.veltenor.cat.remotediagnosticsui.volkswagen.result.AlveTraResultScreenVolkswagen
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInfoDialogStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInitialTeaserStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePickerDialog
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsInfoDialog
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.initialteaser.RtsInitialTeaserScreen
import volkswagen.ui.VolkswagenCommonRenbeLio
import volkswagen.ui.VolkswagenLanveZoUi
import volkswagen.ui.VolkswagenFenlerexUi
import app.booking.servicesheet.ServiceCategoryContentLambda
import app.booking.servicesheet.ServiceSelectionCallback
import compose.runtime.CodeHelpers
import compose.runtime.CodeHelpers as ComposeNodeHelper

// Recomposition lambda shared by several screens; [kind] selects which composable is called.
class ScreenContentLambda(val baseValue: Int, val kind: Int, val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Takes the slots in the order arg2, arg3, arg4, arg1, then baseValue and kind, and requires
     * arg1 to be a Function1. That fits kinds 0, 2, 4, 6 to 13, 15 and 17, whose branches cast
     * arg1 to Function1. Kinds 1, 3, 5, 14, 16, 18 and the default cast arg1 to other types.
     */
    constructor(
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg1: Function1<*, *>,
        baseValue: Int,
        kind: Int
    ): this(baseValue, kind, arg1, arg2, arg3, arg4)
    /**
     * p1 must be a Composer and p2 an Int, otherwise the casts throw ClassCastException. The
     * result is always Unit, returned from inside the branch that ran.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // If a slot holds the wrong type, the cast in that branch throws before any composable is
        // called. This happens because each branch reads the slots in its own order.
        when(this.kind) {
            0 -> {
                val v1 = this.arg1 as Function1<*, *>
                val v2 = this.arg2 as Function1<*, *>
                val v3 = this.arg3 as Function1<*, *>
                val v4 = this.arg4 as Function1<*, *>
                // p2 is only cast, and its value never reaches the composable. In every direct
                // branch the flags come from baseValue alone.
                val v5 = p1 as Composer
                (p2 as Int)
                // The four callbacks are cast to Function1<Any?, Unit>. Generic arguments are
                // erased, so only the Function1 interface is checked here. The last argument is
                // baseValue with bit 0 set, passed through updateChangedFlags; for example, 0
                // becomes 1 and 6 becomes 7 before that call.
                FenlerexOverviewScreen(
                    v1 as Function1<Any?, Unit>,
                    v2 as Function1<Any?, Unit>,
                    v3 as Function1<Any?, Unit>,
                    v4 as Function1<Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            1 -> {
                val v1 = this.arg1 as Modifier
                val v2 = this.arg2 as VerticalEdge
                val v3 = this.arg3 as Function2<Composer, Int, Unit>
                // The cast checks only that the value implements Function3. The typed cast at the
                // call site adds no runtime check.
                val v4 = this.arg4 as Function3<*, *, *, *>
                val v5 = p1 as Composer
                (p2 as Int)
                TelmeRen(
                    v1,
                    v2,
                    v3,
                    v4 as Function3<Any?, Composer, Int, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            2 -> {
                // Kind 2 uses the slots as follows: arg2 is the category list, arg3 the view
                // state, arg1 the selection callback and arg4 the string handed to each category's
                // content lambda.
                val v1 = this.arg2 as List<AvailableServicesCategoryContent>
                val v2 = this.arg3 as SBONewRequestViewState
                val v3 = this.arg1 as Function1<*, *>
                val v4 = this.arg4 as String
                val v5 = p1 as Composer
                // Kind 2 is the only branch that reads p2's value, using it as the incoming
                // changed flags.
                val v6 = p2 as Int
                // Because `and` binds tighter than `!=`, the first argument is (v6 and 3) != 2.
                // For v6 = 2 it is false and bit 0 is 0. For v6 = 1 it is true and bit 0 is 1.
                // When the composer declines, the else branch skips the whole group.
                if (v5.shouldExecute(v6 and 3 != 2, v6 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            965820393,
                            v6,
                            -1,
                            "technology.veltenor.appointmentbooking.vw.ui.components.BottomSheetCategorySection.<anonymous> (VwBottomSheetServicesContent.kt:103)"
                        )
                    }
                    val v7 = Modifier
                    // Lays children out top to bottom, starting from the top and aligned to the
                    // start edge, so the service items stack vertically.
                    val v8: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, v5, 0)
                    // This key hash is compared with the remembered value after the node is set
                    // up, to decide whether the hash must be written again.
                    val v9 = currentCompositeKeyHashCode(v5, 0).hashCode()
                    val v10: CompositionLocalMap = v5.currentCompositionLocalMap
                    val v11 = materializeModifier(v5, v7)
                    val v12 = ComposeUiNode
                    val v13 = v12.Constructor
                    // invalidApplier is called when the composer has no applier, so node creation
                    // never runs without one.
                    if (v5.applier == null) {
                        invalidApplier()
                    }
                    // A fresh node is created only while the composer is inserting. On later
                    // passes the existing node is reused through useNode.
                    v5.startReusableNode()
                    if (v5.inserting) {
                        v5.createNode(v13)
                    } else {
                        v5.useNode()
                    }
                    // the node updater works directly on the same composer
                    val v14 = v5
                    // The helper receives the measure policy and the composition local map. Its
                    // result is needed only when the key hash is updated just below.
                    val v15 = ComposeNodeHelper.setMeasurePolicyAndLocalMap(v12, v14, v8, v14, v10)
                    // The hash is written on first insertion, or when the remembered value no
                    // longer equals v9. Otherwise the step is skipped.
                    if (v14.inserting || v14.rememberedValue() != v9) {
                        CodeHelpers.updateCompositeKeyHash(v9, v15, v14, v9)
                    }
                    // Applies the materialized modifier and opens the group that holds the
                    // per-category items. That group is closed with the node when the loop ends.
                    ComposeNodeHelper.setModifierAndStartGroup(v12, v14, v11, v5, 601428033)
                    // v6h is the zero-based position of the current category. It advances only
                    // after its item has been emitted.
                    var v6h = 0
                    val v16 = v1.iterator()
                    while(true) {
                        if (v16.hasNext()) {
                            val v17 = v16.next()
                            val v6h2 = v6h + 1
                            val v18 = v17 as AvailableServicesCategoryContent
                            // The service index is offset by baseValue. For example, with
                            // baseValue 4 the third category (v6h = 2) reads
                            // allSelectableServices[6].
                            val v6h3 = this.baseValue + v6h
                            // getOrNull returns null for an index outside the list, so that
                            // category is shown as not selected instead of throwing.
                            val v19: SelectableService? = v2.allSelectableServices.getOrNull(v6h3)
                            val v20 = v19?.isSelected ?: false
                            // The category's content is a remembered composable lambda that
                            // captures the category and the arg4 string.
                            val v21 = rememberComposableLambda(903266405, true, ServiceCategoryContentLambda(v18, v4, 0), v5, 54) as Function2<Composer, Int, Unit>
                            // `or` does not short-circuit, so every changed call runs on every
                            // pass. Each comparison is therefore made in the same order no matter
                            // which one is true.
                            val v22 = v5.changed(v3) or v5.changedInstance(v18)
                            val v23 = v5.changed(v6h3) or v22
                            val v24 = v5.changed(v20) or v23
                            var v25 = v5.rememberedValue()
                            // A new ServiceSelectionCallback is built and remembered when the
                            // callback, category, index or selection state changed, or when
                            // nothing has been stored yet. Otherwise the stored one is reused.
                            if (v24 || v25 == Composer.Companion.Empty) {
                                val v26 = ServiceSelectionCallback(v3, v18, v6h3, v20)
                                v5.updateRememberedValue(v26)
                                v25 = v26
                            }
                            // The fifth argument is true for every item but the last. With three
                            // categories, positions 0 and 1 pass true and position 2 passes false.
                            // An empty list emits no items, but the node is still created and
                            // ended.
                            BaseServiceItem(
                                null,
                                v21,
                                v20,
                                v25 as Function0<Unit>,
                                v6h < v1.lastIndex,
                                null,
                                v5,
                                196608 or 48,
                                1
                            )
                            v6h = v6h2
                        } else {
                            // Reached once the iterator is exhausted. It ends the node and closes
                            // the trace only if tracing was active.
                            if (ComposeNodeHelper.endNodeAndIsTraceInProgress(v5)) {
                                traceEventEnd()
                            }
                            break
                        }
                    }
                } else {
                    // Keeps the previously composed column and items as they are without running
                    // the loop.
                    v5.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val v1 = this.arg1 as RtsCalendarStrings
                // Only the Pair type is checked at runtime; the Nothing arguments are erased.
                val v2 = this.arg2 as Pair<Nothing, Nothing>
                val v3 = this.arg3 as Function2<*, *, *>
                val v4 = this.arg4 as Function0<Unit>
                val v5 = p1 as Composer
                (p2 as Int)
                RtsDateRangePickerDialog(
                    v1,
                    v2,
                    v3 as Function2<Any?, Any?, Unit>,
                    v4,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            4 -> {
                // Kind 4 reads arg2, arg3 and arg4 first and passes arg1 last as the callback.
                val v1 = this.arg2 as RtsInfoDialogStrings
                val v2 = this.arg3 as RtsImages
                val v3 = this.arg4 as List<Nothing>
                val v4 = this.arg1 as Function1<*, *>
                val v5 = p1 as Composer
                (p2 as Int)
                RtsInfoDialog(
                    v1,
                    v2,
                    v3,
                    v4 as Function1<Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            5 -> {
                val v1 = this.arg1 as NavController
                val v2 = this.arg2 as List<Nothing>
                // The cast checks only that the value is a State; its element type is not
                // verified.
                val v3 = this.arg3 as State<Nothing>
                val v4 = this.arg4 as Function3<*, *, *, *>
                val v5 = p1 as Composer
                (p2 as Int)
                PushNotificationsScreen(
                    v1,
                    v2,
                    v3,
                    v4 as Function3<Any?, Any?, Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            6 -> {
                // Kind 6 passes arg2, arg3 and arg4 in order, then arg1 as the callback.
                val v1 = this.arg2 as PaddingValues
                val v2 = this.arg3 as AppointmentBookingDatePickerStringsMSL
                val v3 = this.arg4 as AppointmentScheduleViewState
                val v4 = this.arg1 as Function1<*, *>
                val v5 = p1 as Composer
                (p2 as Int)
                VolkswagenAppointmentScheduleContent(
                    v1,
                    v2,
                    v3,
                    v4 as Function1<Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            7 -> {
                // arg2 must be a VolkswagenCommonRenbeLio, or the cast throws. Kind 9 calls the
                // same payment composable but requires VolkswagenUi in that slot.
                val v1 = this.arg2 as VolkswagenCommonRenbeLio
                val v2 = this.arg3 as AddOrReplaceUsage
                // Only UiState itself is checked; the Nothing type argument is erased.
                val v3 = this.arg4 as UiState<Nothing>
                val v4 = this.arg1 as Function1<*, *>
                val v5 = p1 as Composer
                (p2 as Int)
                app.callbacks8.AddOrReplacePaymentUi(
                    v2,
                    v3,
                    v4 as Function1<Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            8 -> {
                val v1 = this.arg2 as VolkswagenLanveZoUi
                val v2 = this.arg3 as ScreenToShow
                val v3 = this.arg4 as UiState<Nothing>
                val v4 = this.arg1 as Function1<*, *>
                val v5 = p1 as Composer
                (p2 as Int)
                // Kinds 8 and 10 call the same composable; arg2 must be VolkswagenLanveZoUi
                // here and VolkswagenUi in kind 10.
                app.callbacks8.LanveZoContractInstallationUninstallation(
                    v2,
                    v3,
                    v4 as Function1<Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            9 -> {
                // arg2 must be a VolkswagenUi, or the cast throws. It is not passed to the
                // composable.
                val v1 = this.arg2 as VolkswagenUi
                val v2 = this.arg3 as AddOrReplaceUsage
                val v3 = this.arg4 as UiState<Nothing>
                val v4 = this.arg1 as Function1<*, *>
                val v5 = p1 as Composer
                (p2 as Int)
                app.callbacks8.AddOrReplacePaymentUi(
                    v2,
                    v3,
                    v4 as Function1<Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            10 -> {
                val v1 = this.arg2 as VolkswagenUi
                val v2 = this.arg3 as ScreenToShow
                val v3 = this.arg4 as UiState<Nothing>
                val v4 = this.arg1 as Function1<*, *>
                val v5 = p1 as Composer
                (p2 as Int)
                app.callbacks8.LanveZoContractInstallationUninstallation(
                    v2,
                    v3,
                    v4 as Function1<Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            11 -> {
                val v1 = this.arg2 as VolkswagenUi
                val v2 = this.arg3 as EnterAngleScreenUiState
                val v3 = this.arg4 as SolarSystemOnboardingUiState.PvInstallationSubmissionState
                val v4 = this.arg1 as Function1<*, *>
                val v5 = p1 as Composer
                (p2 as Int)
                // Kinds 11 and 12 share this composable; arg2 is checked as VolkswagenUi here and
                // VolkswagenFenlerexUi in kind 12.
                app.callbacks8.SolarSystemEnterAngle(
                    v2,
                    v3,
                    v4 as Function1<Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            12 -> {
                val v1 = this.arg2 as VolkswagenFenlerexUi
                val v2 = this.arg3 as EnterAngleScreenUiState
                val v3 = this.arg4 as SolarSystemOnboardingUiState.PvInstallationSubmissionState
                val v4 = this.arg1 as Function1<*, *>
                val v5 = p1 as Composer
                (p2 as Int)
                app.callbacks8.SolarSystemEnterAngle(
                    v2,
                    v3,
                    v4 as Function1<Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            13 -> {
                val v1 = this.arg1 as Function1<*, *>
                // Kind 13 keeps the slots in order, with arg1 as the callback and arg4 as a
                // two-argument callback.
                val v2 = this.arg2 as RtsInitialTeaserStrings
                val v3 = this.arg3 as RtsImages
                val v4 = this.arg4 as Function2<*, *, *>
                val v5 = p1 as Composer
                (p2 as Int)
                RtsInitialTeaserScreen(
                    v1 as Function1<Any?, Unit>,
                    v2,
                    v3,
                    v4 as Function2<Any?, Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            14 -> {
                // Kind 14 passes the season selection state followed by three no-argument
                // callbacks, in slot order.
                val v1 = this.arg1 as KolaWizardSeasonSelectionUiState
                val v2 = this.arg2 as Function0<Unit>
                val v3 = this.arg3 as Function0<Unit>
                val v4 = this.arg4 as Function0<Unit>
                val v5 = p1 as Composer
                (p2 as Int)
                Events(
                    v1,
                    v2,
                    v3,
                    v4,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            15 -> {
                // Kind 15 passes a SheetState, strings and view state from arg2 to arg4, then arg1
                // as the callback.
                val v1 = this.arg2 as SheetState
                val v2 = this.arg3 as AppointmentBookingNewRequestStringsSBO
                val v3 = this.arg4 as SBONewRequestViewState
                val v4 = this.arg1 as Function1<*, *>
                val v5 = p1 as Composer
                (p2 as Int)
                VolkswagenSBONewRequestContent(
                    v1,
                    v2,
                    v3,
                    v4 as Function1<Any?, Unit>,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            16 -> {
                // Kind 16 passes the slots in order: an identifier string, the relevance value,
                // the callbacks and the strings.
                val v1 = this.arg1 as String
                val v2 = this.arg2 as GlobalDiagnosisEventRelevance
                val v3 = this.arg3 as DiagnoseCallbacks
                val v4 = this.arg4 as AlveTraEventDetailsStringsV2
                val v5 = p1 as Composer
                (p2 as Int)
                AlveTraDetailsScreenVolkswagen(
                    v1,
                    v2,
                    v3,
                    v4,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            17 -> {
                // Kind 17 reorders the slots: arg3 is the no-argument callback, arg1 and arg2 are
                // callbacks and arg4 is the map settings state. This matches the constructor
                // below.
                val v1 = this.arg3 as Function0<Unit>
                val v2 = this.arg1 as Function1<*, *>
                val v3 = this.arg2 as Function1<*, *>
                val v4 = this.arg4 as MapSettingsUiState
                val v5 = p1 as Composer
                (p2 as Int)
                MapSettingsScreen(
                    v1,
                    v2 as Function1<Any?, Unit>,
                    v3 as Function1<Any?, Unit>,
                    v4,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            18 -> {
                // Kind 18 passes the slots in order, with arg4 as the no-argument callback.
                val v1 = this.arg1 as AlveTraResultViewState
                val v2 = this.arg2 as DiagnosisResultStringsV2
                val v3 = this.arg3 as DiagnoseCallbacks
                val v4 = this.arg4 as Function0<Unit>
                val v5 = p1 as Composer
                (p2 as Int)
                AlveTraResultScreenVolkswagen(
                    v1,
                    v2,
                    v3,
                    v4,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
            else -> {
                // The default branch handles every kind outside 0 to 18, including negative
                // values.
                val v1 = this.arg1 as String
                val v2 = this.arg2 as Painter
                val v3 = this.arg3 as String
                val v4 = this.arg4 as Function0<Unit>
                val v5 = p1 as Composer
                (p2 as Int)
                // The composable's parameter order differs from the slots: it receives arg4, arg1,
                // arg3, then arg2.
                VolkswagenFenlerexOverviewCard(
                    v4,
                    v1,
                    v3,
                    v2,
                    v5,
                    updateChangedFlags(this.baseValue or 1)
                )
                return Unit
            }
        }
    }

    /**
     * Fixes kind to 2. Here baseValue is the offset added to each category position when
     * selectable services are looked up, not a flag value.
     */
    constructor(
        arg2: List<AvailableServicesCategoryContent>,
        baseValue: Int,
        arg3: SBONewRequestViewState,
        arg1: Function1<*, *>,
        arg4: String
    ): this(baseValue, 2, arg1, arg2, arg3, arg4)

    /**
     * Fixes kind to 17. The parameter order mirrors the kind 17 branch, with the no-argument
     * callback first.
     */
    constructor(
        arg3: Function0<Unit>,
        arg1: Function1<*, *>,
        arg2: Function1<*, *>,
        arg4: MapSettingsUiState,
        baseValue: Int
    ): this(baseValue, 17, arg1, arg2, arg3, arg4)
}
