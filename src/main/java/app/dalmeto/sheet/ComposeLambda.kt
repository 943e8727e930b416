/*
 * Runs one of four composable or layout bodies, chosen by kind. Each uses distance, first and
 * second from the constructor as captured inputs, and the two invoke arguments as call-time
 * inputs. Kinds 0, 2 and the fallback treat p1 as a Composer and p2 as an Int of changed flags.
 * They ask shouldExecute whether to emit, then build layout nodes by hand: resolve a measure
 * policy, start a reusable node, apply the policy, locals and composite key hash, set the
 * modifier, and compose the caller's content inside. Kind 1 takes an IntSize and Constraints and
 * returns backdrop drag anchors paired with a target value. Every branch casts its inputs
 * unchecked, so pairing a kind with the wrong value types throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE")

package app.dalmeto.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.DraggableAnchors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import backdrop.BackdropAnchors
import app.async.NoArgCallback
import compose.ComposeErrors
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.main.composable.LocalVehicleTabTileColors
import app.compose2.invokeComposableBoxed
import app.compose2.setModifierNode
import compose.runtime.CodeHelpers
import kotlin.jvm.internal.Ref
import compose.runtime.CodeHelpers as ComposeNodeHelper
import technology.veltenor.cat.customerfeedbackuivw.blocks.gradientHeight

// Several merged lambda bodies; [kind] selects which one runs.
class ComposeLambda(
    val distance: Float,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Holds the same fields as the primary constructor, with first placed before distance. Here
     * second must be a function, which matches how branches 0, 2 and the fallback cast it.
     */
    constructor(first: Any?, distance: Float, second: Function<*>, kind: Int) :
        this(distance, first, second, kind)

    /**
     * Dispatches on kind. Values 0, 1 and 2 have their own branches, and any other value,
     * including negatives, falls through to the padded column branch. The composable branches
     * return Unit, while branch 1 returns a Pair.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        // Fixed to true, so in kind 2 and the fallback the shouldExecute condition reduces to
        // (changed and 3) != 2, the same test kind 0 writes directly.
        val allowed = true
        val second = this.second
        val distance = this.distance
        val first = this.first
        when (kind) {
            0 -> {
                // Kind 0 draws a gradient strip distance dp high above a full-width box painted
                // with the theme's primary background, and hosts content inside that box.
                val brush = first as Brush
                val content = second as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                val gradient = gradientHeight
                // When the two low bits of changed equal 2, no parameter changed and shouldExecute
                // may let the composer skip. With changed = 0 or 1 the first argument is true and
                // the body runs. The lowest bit is passed along as well.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2081491241,
                            changed,
                            -1,
                            "technology.veltenor.cat.customerfeedbackuivw.blocks.ContentWithGradient.<anonymous>.<anonymous>.<anonymous> (ContentWithGradient.kt:52)",
                        )
                    }
                    val companion = Modifier
                    val top = Arrangement.Top
                    val alignment = Alignment.Companion
                    // Builds a column with top arrangement and start alignment; this outer node
                    // wraps both the gradient Box and the inner box.
                    val policy = columnMeasurePolicy(top, alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // Materializes the modifier before starting the node, so modifier elements
                    // that read composition locals resolve against the current locals.
                    val modifier = composer.materializeModifier(companion)
                    val nodes = ComposeUiNode.Companion
                    val constructor = nodes.Constructor
                    // Nodes can only be emitted when an applier is present; without one,
                    // invalidApplier throws rather than continuing.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // While inserting, a fresh node is built from the constructor; on
                    // recomposition the node already at this slot is reused and only updated
                    // below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1: Composer = composer
                    // Pushes the measure policy and the composition locals onto the node, and
                    // returns the setter used for the key hash.
                    val setKeyHash = ComposeNodeHelper.applyPolicyAndLocals(
                        nodes, composer1, policy, composer1, currentCompositionLocalMap)
                    // Writes the key hash on first insertion or when the remembered value differs,
                    // so recompositions with an unchanged hash skip the update.
                    if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                        CodeHelpers.updateCompositeKeyHash(hashCode, setKeyHash, composer1, hashCode)
                    }
                    Updater<ComposeUiNode>(composer1).set(modifier, nodes.SetModifier)
                    // Converts distance straight to Dp, so distance 24f gives a 24 dp gradient
                    // band across the full width.
                    Box(companion.fillMaxWidth().height(Dp(distance)).background(brush), composer, 0)
                    // wrapContentHeight lets the content decide the height, so the background
                    // covers only the height the content measures.
                    val modifier1 = companion.wrapContentHeight()
                        .background(VwdTheme.getSemColors(composer, VwdTheme.`$stable`).backgroundPrimary)
                        .fillMaxWidth()
                    // Creates the second node as a Box aligned top-start, with minimum constraints
                    // not propagated to its children (false).
                    val policy1 = maybeCachedBoxMeasurePolicy(alignment.TopStart, false)
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier2 = composer.materializeModifier(modifier1)
                    val constructor1 = nodes.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2: Composer = composer
                    val setKeyHash1 = ComposeNodeHelper.applyPolicyAndLocals(
                        nodes, composer2, policy1, composer2, currentCompositionLocalMap1)
                    if (composer2.inserting || composer2.rememberedValue() != hashCode1) {
                        CodeHelpers.updateCompositeKeyHash(hashCode1, setKeyHash1, composer2, hashCode1)
                    }
                    // setModifierNode applies modifier2 to the inner node, and its result is
                    // passed to content as content's second argument.
                    content.invoke(composer, setModifierNode(nodes, composer2, modifier2, 0))
                    // Closes the inner box and then the outer column, matching the two
                    // startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the previously composed nodes are kept and the composer moves
                    // past this group.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Kind 1 derives drag anchors from the measured layout size; the constraints are
                // cast but never read.
                val state = first as BackdropScaffoldState
                val ref = second as Ref.FloatRef
                val size = p1 as IntSize
                val constraints = p2 as Constraints
                val layoutHeight = size.height.toFloat()
                // With a height of 800 and a distance of 200, layoutHeight is 800f and fullOffset
                // is 600f. Both values, distance and ref go into BackdropAnchors unchanged.
                val fullOffset = size.height - distance
                val anchors: DraggableAnchors<BackdropValue> =
                    DraggableAnchors(BackdropAnchors(layoutHeight, distance, fullOffset, ref))
                // Keeps Concealed as is, and keeps a Revealed target only when the new anchor set
                // has a Revealed position; otherwise it falls back to Concealed.
                val value = when (state.targetValue) {
                    BackdropValue.Concealed -> BackdropValue.Concealed
                    BackdropValue.Revealed ->
                        if (anchors.hasAnchorFor(BackdropValue.Revealed)) {
                            BackdropValue.Revealed
                        } else {
                            BackdropValue.Concealed
                        }
                }
                return anchors to value
            }
            2 -> {
                // Kind 2 wraps content in a clickable box padded by distance dp on every side.
                val onClick = first as Function0<*>
                val content = second as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                val tileColors = LocalVehicleTabTileColors
                if (composer.shouldExecute(if ((changed and 3) == 2) false else allowed, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1769575442,
                            changed,
                            -1,
                            "com.daldazo.ui.vehicle.main.composable.DefaultTile.<anonymous> (VehicleTabTile.kt:145)",
                        )
                    }
                    val companion = Modifier
                    // Remembers the click wrapper and rebuilds it only when onClick changes or the
                    // slot is still empty. Recompositions with the same onClick therefore hand the
                    // same instance to clickable.
                    val clickChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered === Composer.Empty) {
                        remembered = NoArgCallback(16, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    // Casts the remembered value to a no-argument function. Because padding comes
                    // after clickable, the padded margin also responds to clicks.
                    val modifier = companion.clickable(onClick = remembered as () -> Unit)
                        .padding(Dp(distance))
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(modifier)
                    val nodes = ComposeUiNode.Companion
                    val constructor = nodes.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1: Composer = composer
                    val setKeyHash = ComposeNodeHelper.applyPolicyAndLocals(
                        nodes, composer1, policy, composer1, currentCompositionLocalMap)
                    if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                        CodeHelpers.updateCompositeKeyHash(hashCode, setKeyHash, composer1, hashCode)
                    }
                    // Runs content inside the box, with the result of setModifierNode as its
                    // second argument; the trace section ends only when invokeComposableBoxed
                    // returns true.
                    if (invokeComposableBoxed(
                            content, composer, setModifierNode(nodes, composer1, modifier1, 0))
                    ) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The fallback kind lays out content in a column, inset by values and spaced
                // vertically by distance dp between children.
                val values = first as PaddingValues
                val content = second as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(if ((changed and 3) == 2) false else allowed, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            450918137,
                            changed,
                            -1,
                            "com.daldazo.ui.design.preview.system.common.PreviewSection.<anonymous>.<anonymous> (PreviewComponents.kt:28)",
                        )
                    }
                    val modifier = Modifier.padding(values)
                    // spacedBy puts the gap only between children, so three children with distance
                    // 8f gain 16 dp in total.
                    val policy = columnMeasurePolicy(
                        Arrangement.spacedBy(Dp(distance)), Alignment.Start, composer, 0)
                    // Reads compoundKeyHash directly instead of hashing compositeKeyHashCode; this
                    // same value is compared and stored below.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(modifier)
                    val nodes = ComposeUiNode.Companion
                    val constructor = nodes.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1: Composer = composer
                    val setKeyHash = ComposeNodeHelper.applyPolicyAndLocals(
                        nodes, composer1, policy, composer1, currentCompositionLocalMap)
                    if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                        CodeHelpers.updateCompositeKeyHash(
                            currentCompositeKeyHash, setKeyHash, composer1, currentCompositeKeyHash)
                    }
                    // Sets the materialized modifier through Updater, whereas kind 2 applies it
                    // with setModifierNode.
                    Updater<ComposeUiNode>(composer1).set(modifier1, nodes.SetModifier)
                    // content receives ColumnScopeInstance as its scope, so it can use
                    // column-scoped modifiers. The 6 is passed to invokeInColumn as is, and the
                    // trace section ends when that call returns true.
                    if (ComposeErrors.invokeInColumn(6, content, ColumnScopeInstance, composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
