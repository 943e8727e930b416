package app.ui.firmware

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Aligns the start of this component to the start and center vertically
 * of the parent.
 *
 * Typically used with [androidx.constraintlayout.compose.ConstraintLayout].
 */
val StartCenterConstraint: (ConstrainScope.() -> Unit) = {
    start.linkTo(parent.start)
    centerVerticallyTo(parent)
}
