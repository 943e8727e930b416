/*
 * Builds the constraints for one element of a two-row chip layout, as a function that
 * ConstraintLayout applies to a ConstrainScope. The two constructors fill the same fields with
 * different meanings, and the stored kind picks which set of rules invoke applies. The flags then
 * decide whether each edge links to a neighbouring reference or to the parent.
 */
package app.chiplayout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class AnchorConstraint : (ConstrainScope) -> Unit {
    /**
     * 0 selects the headline rules and 1 the label rules; only the constructors set it.
     */
    private val kind: Int
    val enabled: Boolean
    val topTarget: ConstrainedLayoutReference
    private val hasOther: Boolean
    val startTarget: ConstrainedLayoutReference

    // Used for the headline
    constructor(hasSubLine: Boolean,
                subLineRef: ConstrainedLayoutReference,
                hasSubLabel: Boolean,
                labelRef: ConstrainedLayoutReference) {
        // With a sub line present, the headline's bottom stops at the sub line's top; with a sub
        // label present, its end stops at the label's start.
        kind = 0
        enabled = hasSubLine
        topTarget = subLineRef
        hasOther = hasSubLabel
        startTarget = labelRef
    }

    // Used for the label
    constructor(hasLabel: Boolean,
                hasDescription: Boolean,
                descRef: ConstrainedLayoutReference,
                headRef: ConstrainedLayoutReference) {
        // Here enabled decides whether the label is shown. hasOther decides whether the label sits
        // above the description reference and shares the headline's baseline.
        kind = 1
        enabled = hasLabel
        hasOther = hasDescription
        topTarget = descRef
        startTarget = headRef
    }

    override fun invoke(scope: ConstrainScope) {
        if (kind == 0) {
            with(scope) {
                top.linkTo(parent.top)
                bottom.linkTo(if (enabled) topTarget.top else parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(if (hasOther) startTarget.start else parent.end)
                // The headline wraps its content but may shrink to fit its constraints, and a bias
                // of 0 pins it to the start edge when there is spare room.
                width = Dimension.preferredWrapContent
                horizontalBias = 0f
            }
        } else {
            with(scope) {
                // A Gone label makes its chain partner use its gone margin, so the headline's 20
                // dp end margin drops to 0 dp.
                if (!enabled) visibility = Visibility.Gone
                top.linkTo(parent.top)
                bottom.linkTo(if (hasOther) topTarget.top else parent.bottom)
                start.linkTo(startTarget.end)
                end.linkTo(parent.end)
                if (hasOther) baseline.linkTo(startTarget.baseline)
                // fillToConstraints gives the label all the width between the headline's end and
                // the parent's end.
                width = Dimension.fillToConstraints
            }
        }
    }
}
