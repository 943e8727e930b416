/*
 * Routes many small two-argument callbacks through one class, picking the behaviour by the index
 * fixed at construction. Each branch of invoke casts its two arguments to the types that branch
 * expects and fails with a cast exception if a caller passes anything else. Branches 0 to 3 are
 * composable content: they take a Composer and a change mask, may skip work on recomposition, and
 * return Unit. The icon branches also take a Composer and a mask, but they always run inside a
 * replace group and return the icon value they look up through NavTheme. The remaining branches
 * only check their argument types and return Unit.
 */
package app.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.compose.content2.MessageSupplier
import app.ui.functions.SwitchFunction
import compose.runtime.CodeHelpers as CompositeKeyHelper
import compose.runtime.CodeHelpers as ComposeNodeHelper
import scopes.NodeScopeHelper
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewState
import technology.veltenor.cat.loyalty.products.vw.component.preview.ServicePlansStringsPreview
import technology.cariad.cat.loyalty.products.vw.screen.ConsentBottomSheetContent
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsIdentifier
import technology.veltenor.cat.navigation.ui.core.NavTheme

/**
 * Holds a single index that never changes after construction, so a given instance always runs the
 * same branch of invoke. Any index outside 0 to 28, including negative ones, falls through to the
 * else branch.
 */
class LambdaDispatcher(val lambdaIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The suppression covers the casts of remembered values to function types in branch 0, which
     * the runtime cannot check because of type erasure; a wrong stored value would only fail
     * later, when the function is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The when is the whole body, so its value is the result: Unit for the content and no-op
        // branches, the looked-up icon value for the icon branches.
        return when (lambdaIndex) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is true unless the low two bits of the mask equal 2, and the
                // second passes bit 0 through. For changed = 2 the first is false and the composer
                // may skip. For changed = 3 it is true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // The trace event is opened only while tracing is on. The same check at
                        // the end of the branch closes it, so start and end stay paired.
                        traceEventStart(914264125, changed, -1, "technology.cariad.cat.loyalty.products.vw.screen.ComposableSingletons\$LoyaltyProductScreenKt.lambda\$914264125.<anonymous> (LoyaltyProductScreen.kt:381)")
                    }
                    // The view state is built anew on every run that is not skipped, unlike the
                    // three callbacks below, which are kept in remembered slots.
                    val event = LoyaltyProductViewState(false, false, true, false)
                    // Remembered slots are read by position in the composer's slot table, so these
                    // three reads must keep their order from one composition to the next.
                    // Reordering them would hand each read the wrong stored object.
                    var rememberedValue = composer.rememberedValue()
                    val companion = Composer.Companion
                    // Empty marks a slot with nothing stored yet, usually the first composition.
                    // Only then is a callback created and saved, so later recompositions pass the
                    // same instance again.
                    if (rememberedValue === companion.Empty) {
                        rememberedValue = SwitchFunction(18)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The unchecked cast relies on the value stored above being a one-argument
                    // function. Another value already in this slot would fail only when the
                    // function is invoked.
                    val function = rememberedValue as (Any?) -> Unit
                    var rememberedValue1 = composer.rememberedValue()
                    if (rememberedValue1 === companion.Empty) {
                        rememberedValue1 = MessageSupplier(25)
                        composer.updateRememberedValue(rememberedValue1)
                    }
                    val function1 = rememberedValue1 as () -> Unit
                    // The strings object is passed as-is and is not remembered, since it is a
                    // single object rather than a fresh allocation.
                    val preview = ServicePlansStringsPreview
                    var rememberedValue2 = composer.rememberedValue()
                    if (rememberedValue2 === companion.Empty) {
                        rememberedValue2 = SwitchFunction(19)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    // The order of arguments follows the callee's parameter list, with null first
                    // and the composer next to last. The flags word merges the view state's
                    // stability bits, shifted left by three, into a fixed mask.
                    ConsentBottomSheetContent(
                        null,
                        event,
                        function,
                        function1,
                        preview,
                        rememberedValue2 as (Any?) -> Unit,
                        composer,
                        (LoyaltyProductViewState.`$stable` shl 3) or 0x30d80,
                        1,
                    )
                    // Matches the traceEventStart guarded at the top of this branch. Both checks
                    // read the same tracing state, so a started event is not left open.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When nothing changed, the composer keeps the output of the last run for this
                    // group and moves past it without calling the content again.
                    composer.skipToGroupEnd()
                }
                // The content lambda has no result of its own, so Unit is returned explicitly to
                // satisfy the Any? return type.
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip rule as branch 0. When it is false, none of the column or rows below
                // is touched and the earlier tree stays in place.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1269574555, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.ComposableSingletons\$RouteOptionsNavBlocksFakeKt.lambda\$-1269574555.<anonymous> (RouteOptionsNavBlocksFake.kt:48)")
                    }
                    // A column holding three rows with one text item each
                    val modifierCompanion = Modifier
                    val arrangement = Arrangement
                    val top = arrangement.Top
                    val alignment = Alignment
                    // The column stacks children from the top and aligns them to the start edge.
                    // The policy is obtained through the composer, so it can be reused across
                    // recompositions.
                    val columnPolicy = columnMeasurePolicy(top, alignment.Start, composer, 0)
                    // The composite key hash for the node being started is taken before the node
                    // opens and narrowed to an Int. It is compared further down with the value
                    // remembered for this node.
                    val columnKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    // The composition locals are captured at this point, so the node gets the
                    // locals that are current where it is emitted.
                    val columnLocals = composer.currentCompositionLocalMap
                    // Materializing the plain Modifier companion still goes through the composer,
                    // so locals read by modifier elements would resolve for this position.
                    val columnModifier = composer.materializeModifier(modifierCompanion)
                    val uiNode = ComposeUiNode
                    val columnConstructor = uiNode.Constructor
                    // createNode and useNode below need an applier to attach or reuse the node.
                    // Without one, control goes to invalidApplier instead of building a node that
                    // cannot be attached.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens a node group that may be reused. It must be matched later by an end
                    // call, or the groups that follow would nest under this column.
                    composer.startReusableNode()
                    // During the first insertion a new UI node is made from the constructor. On
                    // recomposition the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    // Stores the measure policy and locals on the node, and returns the setter
                    // used below to write the composite key hash.
                    val columnKeySetter = ComposeNodeHelper.setMeasurePolicyAndLocals(uiNode, composer, columnPolicy, composer, columnLocals)
                    // The hash is written when the node is new or when the remembered hash
                    // differs. For example, a reused node whose remembered hash equals
                    // columnKeyHash skips the write.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHelper.updateCompositeKeyHash(columnKeyHash, columnKeySetter, composer, columnKeyHash)
                    }
                    // The modifier is set after the policy and key, through an Updater bound to
                    // the same composer, so it applies to the node that was just opened.
                    Updater<ComposeUiNode>(composer).set(columnModifier, uiNode.SetModifier)

                    // Each row lays out its children from the start edge and aligns them to the
                    // top. This is the cross-axis counterpart of the column's settings.
                    val rowPolicy1 = rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 0)
                    val rowKeyHash1 = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals1 = composer.currentCompositionLocalMap
                    val rowModifier1 = composer.materializeModifier(modifierCompanion)
                    val rowConstructor1 = uiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor1)
                    } else {
                        composer.useNode()
                    }
                    val rowKeySetter1 = ComposeNodeHelper.setMeasurePolicyAndLocals(uiNode, composer, rowPolicy1, composer, rowLocals1)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash1) {
                        CompositeKeyHelper.updateCompositeKeyHash(rowKeyHash1, rowKeySetter1, composer, rowKeyHash1)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier1, uiNode.SetModifier)
                    // Emits the first text inside the first row. Every optional parameter stays at
                    // its default, and the trailing masks are passed unchanged.
                    Text("Item 1.1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    // Closing the first row here makes the next row a sibling inside the column
                    // instead of a child of this row.
                    composer.endNode()

                    // The second row repeats the node sequence with its own hash, locals and
                    // modifier, so each row keeps separate remembered state.
                    val rowPolicy2 = rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 0)
                    val rowKeyHash2 = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals2 = composer.currentCompositionLocalMap
                    val rowModifier2 = composer.materializeModifier(modifierCompanion)
                    val rowConstructor2 = uiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor2)
                    } else {
                        composer.useNode()
                    }
                    val rowKeySetter2 = ComposeNodeHelper.setMeasurePolicyAndLocals(uiNode, composer, rowPolicy2, composer, rowLocals2)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash2) {
                        CompositeKeyHelper.updateCompositeKeyHash(rowKeyHash2, rowKeySetter2, composer, rowKeyHash2)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier2, uiNode.SetModifier)
                    // The text inside the second row, emitted after that row's modifier is set.
                    Text("Item 1.2", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    // Closes the second row, returning emission to the column for the third row.
                    composer.endNode()

                    // The third row is opened the same way. It is not closed with endNode; the
                    // helper call after its text closes it.
                    val rowPolicy3 = rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 0)
                    val rowKeyHash3 = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals3 = composer.currentCompositionLocalMap
                    val rowModifier3 = composer.materializeModifier(modifierCompanion)
                    val rowConstructor3 = uiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor3)
                    } else {
                        composer.useNode()
                    }
                    val rowKeySetter3 = ComposeNodeHelper.setMeasurePolicyAndLocals(uiNode, composer, rowPolicy3, composer, rowLocals3)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash3) {
                        CompositeKeyHelper.updateCompositeKeyHash(rowKeyHash3, rowKeySetter3, composer, rowKeyHash3)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier3, uiNode.SetModifier)
                    // The last text sits inside the third row, which is still open at this point.
                    Text("Item 1.3", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    // Closes the last row and the column
                    if (NodeScopeHelper.endNodesAndCheckTracing(composer)) {
                        // Here the trace close depends on the helper's boolean result, not on a
                        // separate isTraceInProgress check as in the other branches.
                        traceEventEnd()
                    }
                } else {
                    // Skipped runs keep the column, its three rows and their texts as last
                    // emitted.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Follows the restartable content pattern but emits nothing. On a run that is not
            // skipped it only opens and closes a trace event.
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2042283375, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.ComposableSingletons\$RouteOptionsNavBlocksFakeKt.lambda\$-2042283375.<anonymous> (RouteOptionsNavBlocksFake.kt:81)")
                    }
                    // With nothing emitted between them, this end call directly follows the start
                    // call above whenever tracing is on.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skip call is still needed on the other path, so the composer passes over
                    // this group consistently whether or not the body runs.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Builds the same column of three rows with the same texts as branch 1. Only the trace
            // key and label differ.
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Gated by the same skip rule, so a skipped run leaves the whole column untouched.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1176130512, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.ComposableSingletons\$RouteOptionsNavBlocksFakeKt.lambda\$1176130512.<anonymous> (RouteOptionsNavBlocksFake.kt:103)")
                    }
                    // A column holding three rows with one text item each
                    val modifierCompanion = Modifier
                    val arrangement = Arrangement
                    val top = arrangement.Top
                    val alignment = Alignment
                    // Same top and start column policy as branch 1. Changing one branch does not
                    // change the other, since the sequences are written out separately.
                    val columnPolicy = columnMeasurePolicy(top, alignment.Start, composer, 0)
                    val columnKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(modifierCompanion)
                    val uiNode = ComposeUiNode
                    val columnConstructor = uiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // As in branch 1, this start is matched by the end inside the helper call
                    // after the third row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnKeySetter = ComposeNodeHelper.setMeasurePolicyAndLocals(uiNode, composer, columnPolicy, composer, columnLocals)
                    // The same insert-or-differs rule decides whether the column's key hash is
                    // rewritten on recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHelper.updateCompositeKeyHash(columnKeyHash, columnKeySetter, composer, columnKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, uiNode.SetModifier)

                    val rowPolicy1 = rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 0)
                    val rowKeyHash1 = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals1 = composer.currentCompositionLocalMap
                    val rowModifier1 = composer.materializeModifier(modifierCompanion)
                    val rowConstructor1 = uiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor1)
                    } else {
                        composer.useNode()
                    }
                    val rowKeySetter1 = ComposeNodeHelper.setMeasurePolicyAndLocals(uiNode, composer, rowPolicy1, composer, rowLocals1)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash1) {
                        CompositeKeyHelper.updateCompositeKeyHash(rowKeyHash1, rowKeySetter1, composer, rowKeyHash1)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier1, uiNode.SetModifier)
                    Text("Item 1.1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    // Closes the first row so the second is emitted as its sibling.
                    composer.endNode()

                    val rowPolicy2 = rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 0)
                    val rowKeyHash2 = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals2 = composer.currentCompositionLocalMap
                    val rowModifier2 = composer.materializeModifier(modifierCompanion)
                    val rowConstructor2 = uiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor2)
                    } else {
                        composer.useNode()
                    }
                    val rowKeySetter2 = ComposeNodeHelper.setMeasurePolicyAndLocals(uiNode, composer, rowPolicy2, composer, rowLocals2)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash2) {
                        CompositeKeyHelper.updateCompositeKeyHash(rowKeyHash2, rowKeySetter2, composer, rowKeyHash2)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier2, uiNode.SetModifier)
                    Text("Item 1.2", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    // Closes the second row, leaving only the third to be closed by the helper.
                    composer.endNode()

                    val rowPolicy3 = rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 0)
                    val rowKeyHash3 = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocals3 = composer.currentCompositionLocalMap
                    val rowModifier3 = composer.materializeModifier(modifierCompanion)
                    val rowConstructor3 = uiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor3)
                    } else {
                        composer.useNode()
                    }
                    val rowKeySetter3 = ComposeNodeHelper.setMeasurePolicyAndLocals(uiNode, composer, rowPolicy3, composer, rowLocals3)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash3) {
                        CompositeKeyHelper.updateCompositeKeyHash(rowKeyHash3, rowKeySetter3, composer, rowKeyHash3)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier3, uiNode.SetModifier)
                    Text("Item 1.3", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    // Closes the last row and the column
                    if (NodeScopeHelper.endNodesAndCheckTracing(composer)) {
                        // The trace event is closed only when the helper reports true, mirroring
                        // branch 1.
                        traceEventEnd()
                    }
                } else {
                    // Skipped runs keep the earlier column.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // A callback of two Ints that does nothing. The casts still throw if either argument
            // is null or not an Int.
            4 -> {
                p1 as Int
                p2 as Int
                Unit
            }

            // Runs inside a replace group keyed by the same number given to the trace event. It
            // reads the home favourite icon from the destination resources and returns it.
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // A replace group has no skip path, so the lookup runs on every call. The group
                // must be closed before the value is returned.
                composer.startReplaceGroup(-1663292025)
                if (isTraceInProgress()) {
                    traceEventStart(-1663292025, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeDestinationsScreen.<anonymous> (DestinationsFake.kt:62)")
                }
                // The resource chain is resolved through the composer on each call, so the icon
                // follows whatever NavTheme provides at this position.
                val painter = NavTheme.getResources(composer, 6).getDestinationsResources().getImages().homeFavouriteIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Closed before returning so the group nesting stays balanced for whatever the
                // caller emits next.
                composer.endReplaceGroup()
                // The looked-up icon is the result of invoke for this index.
                painter
            }

            // Same replace group pattern, returning the work favourite icon from the destination
            // resources.
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(480192136)
                if (isTraceInProgress()) {
                    traceEventStart(480192136, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeDestinationsScreen.<anonymous> (DestinationsFake.kt:69)")
                }
                val painter = NavTheme.getResources(composer, 6).getDestinationsResources().getImages().workFavouriteIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Returns the other favourite icon inside its own replace group key.
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(-1671290999)
                if (isTraceInProgress()) {
                    traceEventStart(-1671290999, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeDestinationsScreen.<anonymous> (DestinationsFake.kt:76)")
                }
                val painter = NavTheme.getResources(composer, 6).getDestinationsResources().getImages().otherFavouriteIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Returns the same other favourite icon as branch 7. The separate group key keeps the
            // two call sites apart in the slot table.
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(472193162)
                if (isTraceInProgress()) {
                    traceEventStart(472193162, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeDestinationsScreen.<anonymous> (DestinationsFake.kt:84)")
                }
                val painter = NavTheme.getResources(composer, 6).getDestinationsResources().getImages().otherFavouriteIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // A third branch returning the other favourite icon under yet another group key.
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(-1679289973)
                if (isTraceInProgress()) {
                    traceEventStart(-1679289973, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeDestinationsScreen.<anonymous> (DestinationsFake.kt:92)")
                }
                val painter = NavTheme.getResources(composer, 6).getDestinationsResources().getImages().otherFavouriteIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // A no-op on two Ints, shaped like branch 4. It only validates its argument types.
            10 -> {
                p1 as Int
                p2 as Int
                Unit
            }

            // Another no-op on two Ints. A null argument or a non-Int argument throws at the cast.
            11 -> {
                p1 as Int
                p2 as Int
                Unit
            }

            // Reads the generic search result icon from the search resources rather than the
            // destination resources.
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(-1281091673)
                if (isTraceInProgress()) {
                    traceEventStart(-1281091673, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeFullScreenSearchWithWelteTro.<anonymous> (FullScreenSearchFake.kt:223)")
                }
                val painter = NavTheme.getResources(composer, 6).getSearchResources().getImages().genericSearchResultIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Returns the generic search result icon as in branch 12, under a different group key.
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(-674575164)
                if (isTraceInProgress()) {
                    traceEventStart(-674575164, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeFullScreenSearchWithWelteTro.<anonymous> (FullScreenSearchFake.kt:246)")
                }
                val painter = NavTheme.getResources(composer, 6).getSearchResources().getImages().genericSearchResultIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Returns the home favourite icon from the destination resources, the same value as
            // branch 5.
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(1670015910)
                if (isTraceInProgress()) {
                    traceEventStart(1670015910, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeFullScreenSearchWithWelteTro.<anonymous> (FullScreenSearchFake.kt:251)")
                }
                val painter = NavTheme.getResources(composer, 6).getDestinationsResources().getImages().homeFavouriteIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Returns the work favourite icon, the same lookup as branch 6.
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(-565028889)
                if (isTraceInProgress()) {
                    traceEventStart(-565028889, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeFullScreenSearchWithWelteTro.<anonymous> (FullScreenSearchFake.kt:256)")
                }
                val painter = NavTheme.getResources(composer, 6).getDestinationsResources().getImages().workFavouriteIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Returns the other favourite icon from the destination resources.
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(1494893608)
                if (isTraceInProgress()) {
                    traceEventStart(1494893608, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeFullScreenSearchWithWelteTro.<anonymous> (FullScreenSearchFake.kt:261)")
                }
                val painter = NavTheme.getResources(composer, 6).getDestinationsResources().getImages().otherFavouriteIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Another other favourite icon lookup, distinguished only by its group key and trace
            // label.
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(-740151191)
                if (isTraceInProgress()) {
                    traceEventStart(-740151191, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeFullScreenSearchWithWelteTro.<anonymous> (FullScreenSearchFake.kt:266)")
                }
                val painter = NavTheme.getResources(composer, 6).getDestinationsResources().getImages().otherFavouriteIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Returns the generic search result icon from the search resources.
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(-1202970584)
                if (isTraceInProgress()) {
                    traceEventStart(-1202970584, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeFullScreenSearchWithWelteTro.<anonymous> (FullScreenSearchFake.kt:230)")
                }
                val painter = NavTheme.getResources(composer, 6).getSearchResources().getImages().genericSearchResultIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Same search icon lookup as branch 18, under its own group key.
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(1130928131)
                if (isTraceInProgress()) {
                    traceEventStart(1130928131, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeFullScreenSearchWithWelteTro.<anonymous> (FullScreenSearchFake.kt:239)")
                }
                val painter = NavTheme.getResources(composer, 6).getSearchResources().getImages().genericSearchResultIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Accepts two Coordinate values and ignores them. A wrong type or null fails at the
            // cast.
            20 -> {
                p1 as Coordinate
                p2 as Coordinate
                Unit
            }

            // A second no-op on two Coordinates, identical in effect to branch 20.
            21 -> {
                p1 as Coordinate
                p2 as Coordinate
                Unit
            }

            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(-1380355734)
                if (isTraceInProgress()) {
                    traceEventStart(-1380355734, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeButtonRowWithReserveButton.<anonymous> (PoiDetailsNavBlocksFake.kt:208)")
                }
                // The non-null assertion makes this branch throw a NullPointerException if the
                // reserve image lookup returns null, before the group is closed.
                val painter = NavTheme.getResources(composer, 6).getPoiDetailsResources().getImages().reserve(composer, 0)!!
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Accepts a route option identifier and an Int, checks their types and does nothing
            // else.
            23 -> {
                p1 as RouteOptionsIdentifier
                p2 as Int
                Unit
            }

            // Takes a route option identifier and a Boolean. Passing an Int as the second
            // argument, as branch 23 expects, fails here.
            24 -> {
                p1 as RouteOptionsIdentifier
                p2 as Boolean
                Unit
            }

            // Same shape as branch 23: an identifier and an Int, ignored after the casts.
            25 -> {
                p1 as RouteOptionsIdentifier
                p2 as Int
                Unit
            }

            // Same shape as branch 24: an identifier and a Boolean, ignored after the casts.
            26 -> {
                p1 as RouteOptionsIdentifier
                p2 as Boolean
                Unit
            }

            // Returns the generic search result icon inside its own replace group.
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(-1126442478)
                if (isTraceInProgress()) {
                    traceEventStart(-1126442478, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeWelteTroEntry.<anonymous> (SearchNavBlocksFake.kt:876)")
                }
                val painter = NavTheme.getResources(composer, 6).getSearchResources().getImages().genericSearchResultIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            // Returns the home favourite icon from the destination resources.
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(1371938099)
                if (isTraceInProgress()) {
                    traceEventStart(1371938099, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeFavoritesOverview.<anonymous> (SearchNavBlocksFake.kt:845)")
                }
                val painter = NavTheme.getResources(composer, 6).getDestinationsResources().getImages().homeFavouriteIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }

            else -> {
                // Catches every index not listed above, such as 29 or -1, and returns the work
                // favourite icon. An unexpected index therefore still yields an icon, as long as
                // the arguments are a Composer and an Int.
                val composer = p1 as Composer
                val changed = p2 as Int
                composer.startReplaceGroup(963914484)
                if (isTraceInProgress()) {
                    traceEventStart(963914484, changed, -1, "technology.cariad.cat.navigation.ui.core.fakes.GetFakeFavoritesOverview.<anonymous> (SearchNavBlocksFake.kt:850)")
                }
                val painter = NavTheme.getResources(composer, 6).getDestinationsResources().getImages().workFavouriteIcon(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                painter
            }
        }
    }
}
