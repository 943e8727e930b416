/*
 * Composes the content row of a primary warning button. While loading it shows only a small
 * spinner; otherwise it builds a centred Row node by hand, holding an optional tinted icon with an
 * 8dp gap and then the text. Every step uses the same composer, so each start call (replace group,
 * reusable node) must be matched by its end call in the same branch, or the slot table goes out of
 * step. The whole body is skipped when shouldExecute reports nothing to redo.
 */
package app.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonSize
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import compose.runtime.CodeHelpers
import compose.runtime.CodeHelpers as ComposeNodeHelper

/**
 * Holds the button's inputs as immutable fields, so new values need a new instance; invoke reads
 * them on every composition.
 */
class ButtonPrimaryWarningContent(
    private val loading: Boolean,
    private val size: VWButtonSize,
    private val icon: VWButtonIcon?,
    private val text: String,
    private val textColor: Long
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changedFlags: Int) {
        // When shouldExecute declines, the else branch jumps to the group end and nothing below
        // runs, including the trace calls.
        if (composer.shouldExecute((changedFlags and 17) != 16, changedFlags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    902678264,
                    changedFlags,
                    -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.ButtonPrimaryWarning.<anonymous> (VWButton.kt:279)"
                )
            }

            // Each branch sits in its own replace group with its own key, so toggling loading
            // swaps the whole subtree instead of reusing the other branch's slots.
            if (loading) {
                composer.startReplaceGroup(897949292)
                ProgressSpinner(
                    null,
                    null,
                    ProgressSize.S,
                    false,
                    false,
                    composer,
                    384,
                    27
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(898042974)
                
                val alignment = Alignment.Companion.CenterVertically
                val arrangement = Arrangement.Center
                
                // The padding is taken from the button size, so the text and icon inset changes
                // with VWButtonSize.
                val horizontalPadding = VWButtonSize.horizontalPadding(size, composer, 48)
                val modifier = Modifier.padding(horizontal = horizontalPadding)

                // The measure policy, key hash, locals and materialized modifier are gathered
                // before the node exists, because the node updates below need all of them.
                val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer, 54)
                val hash = currentCompositeKeyHashCode(composer, 0).hashCode()
                val locals = composer.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composer, modifier)
                val applier = composer.applier

                val constructor = ComposeUiNode.Companion.Constructor
                // A UI node cannot be attached without an applier, so a missing one goes to
                // invalidApplier before any node is created.
                if (applier == null) {
                    invalidApplier()
                }

                // The first composition creates the Row node and later ones reuse it; this must be
                // closed by the endNode call after the text.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }

                // Row node: measure policy and locals, then the composite key hash when it changed
                val setCompositeKeyHash = ComposeNodeHelper.nodeUpdateBlock(
                    ComposeUiNode.Companion,
                    composer,
                    measurePolicy,
                    composer,
                    locals
                )
                if (composer.inserting || composer.rememberedValue() != hash) {
                    CodeHelpers.applyCompositeKeyHash(hash, setCompositeKeyHash, composer, hash)
                }
                // The modifier is set on every run, so padding changes reach the node even when it
                // is reused.
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

                // Both cases open a replace group with different keys, closed after the branch, so
                // adding or removing an icon replaces only that slot.
                if (icon == null) {
                    composer.startReplaceGroup(-225901378)
                } else {
                    composer.startReplaceGroup(-225901377)
                    
                    val painter = painterResource(id = icon.id, composer, 0)
                    val size = icon.size
                    val iconColor = icon.color
                    
                    // When the icon has no colour, the tint falls back to the colour of the
                    // theme's VwdTitle16Regular style. The empty group in the other case keeps the
                    // group structure the same in both cases.
                    val color = if (iconColor == null) {
                        composer.startReplaceGroup(-910296360)
                        val titleColor = VwdTheme.getTypography(composer, VwdTheme.`$stable`).getVwdTitle16Regular().color
                        composer.endReplaceGroup()
                        titleColor
                    } else {
                        composer.startReplaceGroup(-910297972)
                        composer.endReplaceGroup()
                        iconColor
                    }

                    val iconSize = Modifier.Companion.size(size)
                    // The icon is drawn without a content description, at icon.size, and tinted
                    // with the chosen colour.
                    Image(
                        painter,
                        null,
                        iconSize,
                        null,
                        null,
                        0.0f,
                        ColorFilter.Companion.tint(color),
                        composer,
                        48,
                        56
                    )
                    
                    // This 8dp gap sits between icon and text and appears only when there is an
                    // icon.
                    Spacer(Modifier.Companion.width(8.dp), composer, 6)
                }
                
                composer.endReplaceGroup()
                
                // The text uses the same theme title style that the icon colour falls back to,
                // with textColor passed in separately.
                val titleStyle = VwdTheme.getTypography(composer, VwdTheme.`$stable`).getVwdTitle16Regular()
                VWText(
                    null,
                    text,
                    null,
                    textColor,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    0,
                    null,
                    null,
                    titleStyle,
                    null,
                    composer,
                    0,
                    0,
                    24565
                )
                
                // Closes the Row node first and then the replace group of the non-loading case, in
                // reverse order of opening.
                composer.endNode()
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
