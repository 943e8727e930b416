/*
 * Draws one of two selectable lists for the vehicle-service screen, with kind fixing which one.
 * Kind 0 renders a column with one BaseServiceItem per selectable warning, each optionally showing
 * its icon as trailing content; any other kind renders one per selectable prediction. In both
 * lists an item's selected state comes from its wrapper, and a divider follows every item except
 * the last. Each item also gets a remembered click action built from focusManager, onSelect, the
 * item and its index. The column node is built by hand through the Composer before the loop emits
 * the children into it.
 */
package app.booking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.veltenor.appointmentbooking.vw.ui.components.BaseServiceItemKt
import compose.runtime.CodeHelpers as ComposeNodeHelper
import compose.runtime.CodeHelpers
import app.newrequest.ui.PredictionClickAction
import app.newrequest.ui.WarningClickAction
import app.newrequest.ui.WarningIconLambda

/**
 * kind is fixed at construction and picks the warnings or predictions list; focusManager and
 * onSelect are shared by every click action built in either list.
 */
class ServiceSelectionContent(
    val viewState: SBONewRequestViewState,
    val focusManager: FocusManager,
    val onSelect: Function1<Any?, Any?>,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val flags = p2
        when (kind) {
            0 -> {
                // When the two low bits of flags equal 2 and no forced recomposition is flagged,
                // shouldExecute may return false. The body is then skipped and skipToGroupEnd
                // keeps the existing slots.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                        690305993,
                        flags,
                        -1,
                        "technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.VehicleServiceScreenData.<anonymous>.<anonymous> (VolkswagenSBONewRequestScreen.kt:303)"
                    )
                    val selectableWarnings = viewState.selectableWarnings
                    // Column node holding one item per warning
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.CenterHorizontally,
                        composer,
                        48
                    )
                    // The position's key hash is remembered with the node so saved state can be
                    // matched. It is only written again when the node is new or the hash differs.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, Modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // invalidApplier is called when the composer has no applier, before any node
                    // is created.
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    // The first composition makes a new layout node, and later passes reuse the
                    // one already at this position.
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val updater = Updater.constructor_impl(composer)
                    val setHash = ComposeNodeHelper.setPolicyAndLocalMap(nodeCompanion, updater, policy, updater, localMap)
                    if (updater.inserting || updater.rememberedValue() != hashCode) {
                        CodeHelpers.applyCompositeKeyHash(hashCode, setHash, updater, hashCode)
                    }
                    // The helper receives the materialized modifier and a group key; the items
                    // emitted by the loop below follow it.
                    ComposeNodeHelper.setModifierAndStartGroup(nodeCompanion, updater, modifier, composer, -1545695926)
                    // Items are not keyed by identity, so remembered click actions and icon
                    // lambdas are matched by position. Removing the first warning shifts every
                    // later item up, changes its index and rebuilds its action. An empty list
                    // emits no items and leaves an empty column.
                    selectableWarnings.forEachIndexed { warningIndex, selectableWarning ->
                        val warning = selectableWarning.warning
                        val warningIcon = selectableWarning.warningIcon
                        val name = warning.name
                        val isSelected = selectableWarning.isSelected
                        // Uses or, not ||, so all five changed calls run on every pass and each
                        // compared value is recorded in its own slot. Short-circuiting would skip
                        // slots and misalign the comparisons that follow.
                        val dependenciesChanged = composer.changedInstance(focusManager) or
                            composer.changed(onSelect) or
                            composer.changedInstance(warning) or
                            composer.changed(warningIndex) or
                            composer.changedInstance(selectableWarning)
                        var onClick = composer.rememberedValue()
                        // Composer.Empty means this item position has no remembered action yet, as
                        // on its first composition.
                        if (dependenciesChanged || onClick === Composer.Empty) {
                            // The action captures the index as well as the warning and its
                            // wrapper, which is why any of them changing above forces a new one.
                            onClick = WarningClickAction(focusManager, onSelect, warning, warningIndex, selectableWarning, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        // lastIndex is size - 1. With three warnings, indices 0 and 1 get a
                        // divider and index 2 does not, while a single warning gets none.
                        val shouldShowDivider = warningIndex < selectableWarnings.lastIndex
                        val trailingContent: ComposableLambda?
                        if (warningIcon == null) {
                            // The no-icon and icon paths use different group keys. When a warning
                            // gains or loses its icon, the remembered icon lambda is dropped or
                            // created rather than read from the other path's slots.
                            composer.startReplaceGroup(60502242)
                            composer.endReplaceGroup()
                            trailingContent = null
                        } else {
                            composer.startReplaceGroup(60502243)
                            // Keeps one lambda instance at this position and updates its block on
                            // each pass. The trailing content therefore sees the current
                            // warningIcon and warning without the item being handed a new lambda.
                            trailingContent = ComposableLambdaKt.rememberComposableLambda(
                                -1180832882,
                                true,
                                WarningIconLambda(warningIcon, warning, 1),
                                composer,
                                54
                            )
                            composer.endReplaceGroup()
                        }
                        // Only the warning's name is shown as text; the selected styling depends
                        // solely on the wrapper's isSelected.
                        BaseServiceItemKt.BaseServiceItem(
                            null,
                            name,
                            isSelected,
                            onClick as Function0<Unit>,
                            shouldShowDivider,
                            trailingContent,
                            composer,
                            0,
                            1
                        )
                    }
                    // The column node is not ended anywhere else in this branch, so this helper
                    // call must follow the loop; traceEventEnd runs only when it returns true.
                    if (ComposeNodeHelper.endNodeAndCheckTrace(composer)) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
            }
            else -> {
                // Same skip rule as the warnings branch.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                        -1679942734,
                        flags,
                        -1,
                        "technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.VehicleServiceScreenData.<anonymous>.<anonymous> (VolkswagenSBONewRequestScreen.kt:352)"
                    )
                    val selectablePredictions = viewState.selectablePredictions
                    // Column node holding one item per prediction
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.CenterHorizontally,
                        composer,
                        48
                    )
                    // Hash, locals and modifier are gathered exactly as for the warnings column
                    // before the node is created or reused.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, Modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val updater = Updater.constructor_impl(composer)
                    val setHash = ComposeNodeHelper.setPolicyAndLocalMap(nodeCompanion, updater, policy, updater, localMap)
                    if (updater.inserting || updater.rememberedValue() != hashCode) {
                        CodeHelpers.applyCompositeKeyHash(hashCode, setHash, updater, hashCode)
                    }
                    ComposeNodeHelper.setModifierAndStartGroup(nodeCompanion, updater, modifier, composer, -370066639)
                    // Predictions carry no icon, so unlike the warning list every item passes null
                    // trailing content and no replace groups are needed. Items are matched by
                    // position here too.
                    selectablePredictions.forEachIndexed { predictionIndex, selectablePrediction ->
                        val prediction = selectablePrediction.prediction
                        val name = prediction.name
                        val isSelected = selectablePrediction.isSelected
                        // All five changed calls run on every pass because or does not
                        // short-circuit, which keeps each value in its own slot.
                        val dependenciesChanged = composer.changedInstance(focusManager) or
                            composer.changed(onSelect) or
                            composer.changedInstance(prediction) or
                            composer.changed(predictionIndex) or
                            composer.changedInstance(selectablePrediction)
                        var onClick = composer.rememberedValue()
                        if (dependenciesChanged || onClick === Composer.Empty) {
                            val action = PredictionClickAction(
                                focusManager,
                                onSelect,
                                prediction,
                                predictionIndex,
                                selectablePrediction,
                                1
                            )
                            // The new action is stored before use, so the next pass compares
                            // against it and reuses it while nothing changed.
                            composer.updateRememberedValue(action)
                            onClick = action
                        }
                        // The divider rule is inline here: with two predictions, only index 0 gets
                        // one.
                        BaseServiceItemKt.BaseServiceItem(
                            null,
                            name,
                            isSelected,
                            onClick as Function0<Unit>,
                            predictionIndex < selectablePredictions.lastIndex,
                            null,
                            composer,
                            196608,
                            1
                        )
                    }
                    // As in the warnings branch, this helper call closes out the column, and the
                    // trace end depends on its result.
                    if (ComposeNodeHelper.endNodeAndCheckTrace(composer)) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
            }
        }
    }
}
