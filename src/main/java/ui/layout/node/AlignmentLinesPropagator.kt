/*
 * Copies a placed child's alignment lines into a parent's AlignmentLines. The child's own lines
 * are added at its inner coordinator. Then each coordinator wrapping the child re-adds those lines
 * at the position computed for that coordinator.
 */
package ui.layout.node

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner

public class AlignmentLinesPropagator(val alignmentLines: AlignmentLines) : (AlignmentLinesOwner) -> Unit {
    override fun invoke(owner: AlignmentLinesOwner) {

        if (owner.isPlaced) {
            // Dirty lines are recomputed by laying out the child's children before its map is
            // read.
            if (owner.alignmentLines.dirty) {
                owner.layoutChildren()
            }


            val alignmentlinesMap: Map<AlignmentLine, Int> =
                owner.alignmentLines.alignmentLineMap

            alignmentlinesMap.entries.forEach { entry ->
                alignmentLines.addAlignmentLine(
                    entry.key,
                    entry.value,
                    owner.innerCoordinator
                )
            }

            var outerCoordinator = owner.innerCoordinator.wrappedBy!!

            // The walk ends at the parent's inner coordinator. If the wrappedBy chain reaches null
            // first, the !! throws.
            while (outerCoordinator != alignmentLines.alignmentLinesOwner.innerCoordinator) {
                alignmentLines.getAlignmentLinesMap(outerCoordinator).keys.forEach { line ->
                    alignmentLines.addAlignmentLine(
                        line,
                        alignmentLines.getPositionFor(outerCoordinator, line),
                        outerCoordinator
                    )
                }

                outerCoordinator = outerCoordinator.wrappedBy!!
            }
        }
    }
}
