package app.ui.firmware

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Aligns the end of this component to the end and center vertically
 * of the parent.
 *
 * Typically used with [androidx.constraintlayout.compose.ConstraintLayout].
 */
internal val EndConstraint: (ConstrainScope.() -> Unit) = {
    end.linkTo(parent.end)
    centerVerticallyTo(parent)
}
