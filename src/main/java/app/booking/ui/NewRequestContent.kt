/*
 * Draws the new-request screen body as a composable lambda whose branch is fixed by kind. Kind 0
 * shows only a full-screen loader while warnings, predictions or services are loading. Otherwise
 * it shows the request content, a bottom-sheet effect keyed on the sheet's open and visible state,
 * and, while open, the all-services sheet. Any other kind emits a full-width column holding the
 * continue button and a bottom spacer. Both branches read viewState and strings and route clicks
 * to onContinue, while the Composer and the changed flags come from the caller on each
 * recomposition.
 */
package app.booking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

import com.daldazo.ui.VwdDimensionsKt
import com.daldazo.ui.button.PrimaryButtonsKt

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.veltenor.appointmentbooking.vw.ui.components.FullScreenLoadingKt
import technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.VolkswagenSBONewRequestScreenKt

import app.coroutine.dispatch.MultiCaseSuspendLambda
import compose.runtime.CodeHelpers as ComposeNodeHelper
import compose.runtime.CodeHelpers

/**
 * Holds everything both branches read; kind is fixed at construction, so one instance always draws
 * the same branch.
 */
class NewRequestContent(
    val viewState: SBONewRequestViewState,
    val strings: AppointmentBookingNewRequestStringsSBO,
    val onContinue: Function1<Any?, Any?>,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val composer = p1
                val flags = p2
                // True unless the two low bits of flags equal 2: flags = 2 gives false, while
                // flags = 0 or 3 give true. When it is false and the lowest bit is clear,
                // shouldExecute may return false, and the else path calls skipToGroupEnd so the
                // slots from the last pass are kept unchanged.
                val pageIsBlocked = (flags and 3) != 2
                if (composer.shouldExecute(pageIsBlocked, flags and 1)) {
                    // A trace is only started while one is in progress, and traceEventEnd at the
                    // end of the body is guarded the same way, so start and end stay paired.
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                        -1556179665,
                        flags,
                        -1,
                        "technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.SBONewRequestContent.<anonymous> (VolkswagenSBONewRequestScreen.kt:118)"
                    )
                    // Any one of the three loading flags is enough to show only the loader;
                    // nothing else, not even the sheet state, is composed in that case.
                    if (viewState.isLoadingWarnings || viewState.isLoadingPredictions || viewState.isLoadingServices) {
                        composer.startReplaceGroup(-271302736)
                        FullScreenLoadingKt.FullScreenLoading(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // The loader and the content sit in replace groups with different keys.
                        // Switching to loading therefore drops the remembered sheet state and
                        // effect block of this group, and both are created anew when loading ends.
                        composer.startReplaceGroup(-271226631)
                        // The first argument true makes the sheet skip its partially expanded
                        // state; the second is left at its default.
                        val sheetState: SheetState = ModalBottomSheetKt.rememberModalBottomSheetState(
                            true,
                            null,
                            composer,
                            6,
                            2
                        )
                        val isBottomSheetOpen = viewState.isBottomSheetOpen
                        val isSheetVisible = sheetState.isVisible
                        // Uses or rather than || so both changed calls always run and record their
                        // values in their slots on every pass. A new viewState instance or sheet
                        // state rebuilds the effect block, so it never captures stale ones.
                        val dependenciesChanged = composer.changedInstance(viewState) or composer.changed(sheetState)
                        var effectBlock = composer.rememberedValue()
                        // Composer.Empty means nothing was remembered at this slot yet, which is
                        // the case on the first composition.
                        if (dependenciesChanged || effectBlock === Composer.Empty) {
                            effectBlock = MultiCaseSuspendLambda(
                                viewState,
                                sheetState,
                                null,
                                11
                            )
                            composer.updateRememberedValue(effectBlock)
                        }
                        // Keyed on the open flag and the sheet's visibility, so the effect is
                        // cancelled and relaunched each time either value flips, for example when
                        // the view state opens the sheet while it is still hidden. A rebuilt block
                        // alone does not relaunch the effect; it is only picked up on the next key
                        // change.
                        EffectsKt.LaunchedEffect(
                            isBottomSheetOpen,
                            isSheetVisible,
                            effectBlock as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                            composer,
                            0
                        )
                        // The view-state class's stability is shifted into the flag slot of the
                        // argument it describes, with three bits per argument. Here shl 3 targets
                        // the second argument, and below shl 6 targets the third, where viewState
                        // sits in that call.
                        val stability = SBONewRequestViewState.`$stable`
                        VolkswagenSBONewRequestScreenKt.SBONewRequestContentData(
                            strings,
                            viewState,
                            onContinue,
                            composer,
                            stability shl 3
                        )
                        // The sheet handler exists in the composition only while isBottomSheetOpen
                        // is true. The empty group in the else branch keeps the group structure
                        // matched between both cases.
                        if (viewState.isBottomSheetOpen) {
                            composer.startReplaceGroup(-270363839)
                            VolkswagenSBONewRequestScreenKt.AllServicesBottomSheetHandler(
                                sheetState,
                                strings,
                                viewState,
                                onContinue,
                                composer,
                                stability shl 6
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-277698253)
                            composer.endReplaceGroup()
                        }
                        // Closes the content group opened before the sheet state was remembered;
                        // every start must meet its end on each path or the slot table goes out of
                        // step.
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
            }
            else -> {
                val composer = p1
                val flags = p2
                // Same skip rule as the first branch: low bits equal to 2 with no forced
                // recomposition may skip the body.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                        -39297830,
                        flags,
                        -1,
                        "technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.SBONewRequestContentData.<anonymous> (VolkswagenSBONewRequestScreen.kt:229)"
                    )
                    // Full-width column with the continue button and a bottom spacer
                    val companion = Modifier
                    // Children are laid out top to bottom and start-aligned, and the column spans
                    // the full width.
                    val columnModifier = companion.fillMaxWidth()
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    // The composite key hash identifies this position so saved state can find the
                    // node again. It is only written below when the node is new or the remembered
                    // hash differs.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // invalidApplier is called when the composer has no applier, before any node
                    // is created or reused.
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    // On the first composition a new layout node is made from the constructor; on
                    // later passes the node already at this position is reused.
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val updater = Updater.constructor_impl(composer)
                    val setHash = ComposeNodeHelper.setPolicyAndLocalMap(nodeCompanion, updater, policy, updater, localMap)
                    // Skipping the hash write when nothing changed avoids touching the node on
                    // every recomposition.
                    if (updater.inserting || updater.rememberedValue() != hashCode) {
                        CodeHelpers.applyCompositeKeyHash(hashCode, setHash, updater, hashCode)
                    }
                    // The materialized fill-width modifier is set after the policy, locals and
                    // hash have been applied.
                    Updater.set_impl(updater, materialized, nodeCompanion.SetModifier)
                    // The button keeps horizontal padding of getS40 on both sides inside the
                    // full-width column.
                    val buttonModifier = companion.fillMaxWidth().padding(horizontal = VwdDimensionsKt.getS40())
                    val continueButtonEnabled = viewState.isContinueButtonEnabled
                    val submitTextButton = strings.submitTextButton
                    // The click lambda is rebuilt only when onContinue changes, so recomposing for
                    // a new enabled state or label does not hand ButtonPrimary a new callback.
                    val changed = composer.changed(onContinue)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = NewRequestContinueLambda(onContinue, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    PrimaryButtonsKt.ButtonPrimary(
                        submitTextButton,
                        buttonModifier,
                        continueButtonEnabled,
                        false,
                        false,
                        false,
                        null,
                        null,
                        onClick as Function0<Unit>,
                        composer,
                        0,
                        248
                    )
                    // The spacer has no size of its own; its bottom padding of getS32 is what
                    // leaves space below the button.
                    SpacerKt.Spacer(
                        companion.padding(bottom = VwdDimensionsKt.getS32()),
                        composer,
                        0
                    )
                    // Closes the column node started with startReusableNode; the button and spacer
                    // emitted in between become its children.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
            }
        }
    }
}
