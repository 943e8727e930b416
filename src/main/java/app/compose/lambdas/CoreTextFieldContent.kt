/*
 * Emits one UI layout node for a text field and then composes the selection and cursor-handle
 * content beside it. All inputs are captured in the constructor and read on every invocation. The
 * node gets a measure policy built from the field state, value, change callback, offset mapping,
 * density and layout flags. After the node is closed, a boolean derived from the handle state,
 * layout attachment and focus goes to `CoreTextFieldKt.b`. A cursor handle is composed last, only
 * under stricter conditions. This order is fixed: node first, then the `b` call, then the handle
 * group.
 */
package app.compose.lambdas

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$5$1$1$2`
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import compose.runtime.CodeHelpers as ComposeNodeHelpers

class CoreTextFieldContent(
    val selectionManager: TextFieldSelectionManager,
    val textFieldState: LegacyTextFieldState,
    val isFocused: Boolean,
    val isReadOnly: Boolean,
    val onValueChange: kotlin.jvm.functions.Function1<TextFieldValue, Unit>,
    val textFieldValue: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val density: Density,
    val layoutFlags: Int,
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1412697320,
                    changed,
                    -1,
                    "androidx.compose.foundation.text.CoreTextField.<anonymous>.<anonymous>.<anonymous> (CoreTextField.kt:592)",
                )
            }
            val measurePolicy =
                `CoreTextFieldKt$CoreTextField$5$1$1$2`(
                    textFieldState,
                    onValueChange,
                    textFieldValue,
                    offsetMapping,
                    density,
                    layoutFlags,
                )

            // Emit the layout node that hosts the text field
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            val constructor = ComposeUiNode.Constructor
            // `invalidApplier` throws when no applier is present, so a node is never created or
            // reused without one.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created from the constructor; on later runs the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only when inserting or when the remembered value
            // differs. For example, an unchanged hash on recomposition skips the write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, setCompositeKeyHash, composer, compositeKeyHash)
            }
            updater.set(modifier, ComposeUiNode.SetModifier)
            composer.endNode()

            // The flag is true only when handles are active, the layout coordinates exist and are
            // attached, and the field is focused. For example, a field with a selection handle
            // that is attached but unfocused gives false.
            val selectionController =
                if (textFieldState.handleState != HandleState.None) {
                    val layoutCoordinates = textFieldState.layoutCoordinates
                    if (
                        layoutCoordinates != null &&
                        layoutCoordinates.isAttached &&
                        isFocused
                    ) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            CoreTextFieldKt.b(selectionManager, selectionController, composer, 0)

            // A cursor handle needs the `Cursor` handle state, an editable field and focus; a
            // read-only or unfocused field gets none.
            if (textFieldState.handleState == HandleState.Cursor &&
                !isReadOnly &&
                isFocused
            ) {
                // Each branch uses its own replace-group key, so moving between cursor and
                // no-cursor replaces that group's content.
                composer.startReplaceGroup(-714666198)
                CoreTextFieldKt.TextFieldCursorHandle(selectionManager, composer, 0)
                composer.endReplaceGroup()
            } else {
                // The empty group keeps the group structure the same shape in both branches.
                composer.startReplaceGroup(-714589318)
                composer.endReplaceGroup()
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
