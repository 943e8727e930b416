/*
 * Packs many single-receiver layout callbacks into one Function1 type, selected by opcode. Each
 * case casts the receiver to the type it needs. It then either calls a node hook, adjusts
 * alignment-line usage flags, or requests relayout, remeasure or semantics invalidation. Opcodes
 * 0, 1 and 12 return their call's value, and the rest return Unit. The companion keeps one shared
 * instance for each opcode from 0 to 19.
 */
package ui.layout.node

import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.OwnerScope
import androidx.compose.ui.node.requireOwner

class LayoutNodeAction(val opcode: Int) : Function1<Any?, Any?> {

    override operator fun invoke(receiver: Any?): Any? {
        // Any opcode not matched here, including negatives and anything above 18, takes the else
        // branch and invalidates semantics.
        when (opcode) {
            0 -> {
                return (receiver as BackwardsCompatNode).onDrawCacheReadsChanged()
            }
            1 -> {
                return (receiver as BackwardsCompatNode).updateModifierLocalConsumer()
            }
            2 -> {
                // Case 2 expects a GarageRoleFunctionAdapter and captures rulers only while its
                // owner scope is valid.
                val layoutNodeParams = receiver as GarageRoleFunctionAdapter

                if (layoutNodeParams.isValidOwnerScope) {
                    layoutNodeParams.placeable.captureRulersIfNeeded(layoutNodeParams)
                }
            }
            // Cases 3 and 6 both clear usedDuringParentLayout.
            3 -> {
                (receiver as AlignmentLinesOwner).alignmentLines.usedDuringParentLayout = false
            }
            4 -> {
                val alignmentLinesOwner = receiver as AlignmentLinesOwner

                // Copies the current parent-layout flag into the previous-flag slot. Case 7 does
                // the same.
                alignmentLinesOwner.alignmentLines.previousUsedDuringParentLayout =
                    alignmentLinesOwner.alignmentLines.usedDuringParentLayout
            }
            // Cases 5 and 8 both clear usedDuringParentMeasurement.
            5 -> {
                (receiver as AlignmentLinesOwner).alignmentLines.usedDuringParentMeasurement = false
            }
            6 -> {
                (receiver as AlignmentLinesOwner).alignmentLines.usedDuringParentLayout = false
            }
            7 -> {
                val alignmentLinesOwner = receiver as AlignmentLinesOwner

                alignmentLinesOwner.alignmentLines.previousUsedDuringParentLayout =
                    alignmentLinesOwner.alignmentLines.usedDuringParentLayout
            }
            8 -> {
                (receiver as AlignmentLinesOwner).alignmentLines.usedDuringParentMeasurement = false
            }
            // A null layer means nothing is invalidated.
            9 -> {
                (receiver as NodeCoordinator).layer?.invalidate()
            }
            10 -> {
                val nodeCoordinator = receiver as NodeCoordinator

                // Nothing happens unless the owner scope is valid and p(true) returns true.
                if (nodeCoordinator.isValidOwnerScope) {
                    if (nodeCoordinator.p(true)) {
                        val layoutNode = nodeCoordinator.layoutNode

                        val layoutDelegate = layoutNode.layoutDelegate

                        // Relayout is requested only when children read coordinates during
                        // placement and coordinates were read during modifier or regular
                        // placement. Those children are notified whenever the count is above zero.
                        if (layoutDelegate.childrenAccessingCoordinatesDuringPlacement > 0) {
                            if (layoutDelegate.coordinatesAccessedDuringModifierPlacement || layoutDelegate.coordinatesAccessedDuringPlacement) {
                                layoutNode.requestRelayout()
                            }

                            layoutDelegate.measurePassDelegate.notifyChildrenUsingCoordinatesWhilePlacing()
                        }

                        // Once past the gates, the offset from root is always invalidated and the
                        // owner's rect manager is told about the positional change.
                        layoutNode.invalidateOffsetFromRoot()

                        val ownerOrComposeError: Owner = layoutNode.requireOwner()

                        ownerOrComposeError.rectManager.onLayoutLayerPositionalPropertiesChanged(
                            layoutNode
                        )

                        // The positioned callback is requested only when the node has at least one
                        // globally positioned observer.
                        if (layoutNode.globallyPositionedObservers > 0) {
                            ownerOrComposeError.requestOnPositionedCallback(
                                layoutNode
                            )
                        }
                    }
                }
            }
            11 -> {
                val observerNodeOwnerScope = receiver as ObserverNodeOwnerScope

                // Observed-read changes are forwarded only for a scope that is still valid.
                if (observerNodeOwnerScope.isValidOwnerScope) {
                    observerNodeOwnerScope.observerNode.onObservedReadsChanged()
                }
            }
            12 -> {
                // Returns true when the scope is no longer valid.
                return (receiver as OwnerScope).isValidOwnerScope.not()
            }
            13 -> {
                // Cases 13 through 19 skip nodes whose owner scope is invalid. Cases 13 and 14
                // both request relayout.
                val layoutNode = receiver as LayoutNode

                if (layoutNode.isValidOwnerScope) {
                    layoutNode.requestRelayout()
                }
            }
            14 -> {
                val layoutNode = receiver as LayoutNode

                if (layoutNode.isValidOwnerScope) {
                    layoutNode.requestRelayout()
                }
            }
            // Cases 15 and 16 both request lookahead relayout.
            15 -> {
                val layoutNode = receiver as LayoutNode

                if (layoutNode.isValidOwnerScope) {
                    layoutNode.requestLookaheadRelayout()
                }
            }
            16 -> {
                val layoutNode = receiver as LayoutNode

                if (layoutNode.isValidOwnerScope) {
                    layoutNode.requestLookaheadRelayout()
                }
            }
            17 -> {
                val layoutNode = receiver as LayoutNode

                if (layoutNode.isValidOwnerScope) {
                    layoutNode.requestLookaheadRemeasure()
                }
            }
            18 -> {
                val layoutNode = receiver as LayoutNode

                if (layoutNode.isValidOwnerScope) {
                    layoutNode.requestRemeasure()
                }
            }
            else -> {
                // The default branch casts to LayoutNode, so any other receiver type throws
                // ClassCastException.
                val layoutNode = receiver as LayoutNode

                if (layoutNode.isValidOwnerScope) {
                    layoutNode.invalidateSemantics()
                }
            }
        }
        // Side-effect cases report Unit.
        return Unit
    }

    /**
     * Each name matches its case body; for example, resetParentLayoutFlag and resetLayoutFlagAgain
     * run the same code.
     */
    companion object {
        val drawCacheReadsChanged = LayoutNodeAction(0)
        val modifierLocalConsumer = LayoutNodeAction(1)
        val captureRulers = LayoutNodeAction(2)
        val resetParentLayoutFlag = LayoutNodeAction(3)
        val previousParentLayoutFlag = LayoutNodeAction(4)
        val resetParentMeasurementFlag = LayoutNodeAction(5)
        val resetLayoutFlagAgain = LayoutNodeAction(6)
        val copyPreviousLayoutFlag = LayoutNodeAction(7)
        val resetMeasurementFlagAgain = LayoutNodeAction(8)
        val invalidateLayer = LayoutNodeAction(9)
        val placementChanged = LayoutNodeAction(10)
        val observedReadsChanged = LayoutNodeAction(11)
        val ownerScopeInvalid = LayoutNodeAction(12)
        val requestRelayoutA = LayoutNodeAction(13)
        val requestRelayoutB = LayoutNodeAction(14)
        val requestLookaheadRelayoutA = LayoutNodeAction(15)
        val requestLookaheadRelayoutB = LayoutNodeAction(16)
        val requestLookaheadRemeasure = LayoutNodeAction(17)
        val requestRemeasure = LayoutNodeAction(18)
        val invalidateSemantics = LayoutNodeAction(19)
    }
}
