package app.ui.firmware

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Aligns the end of this component to the end and center vertically
 * of the parent.
 *
 * Typically used with [androidx.constraintlayout.compose.ConstraintLayout].
 */
val EndCenterConstraint: (ConstrainScope.() -> Unit) = {
    end.linkTo(parent.end)
    centerVerticallyTo(parent)
}
