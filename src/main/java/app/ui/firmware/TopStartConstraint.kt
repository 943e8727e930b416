package app.ui.firmware

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Aligns the top start of this component to the top start
 * of the parent.
 *
 * Typically used with [androidx.constraintlayout.compose.ConstraintLayout].
 */
val TopStartConstraint: ConstrainScope.() -> Unit = {
    this.top.linkTo(this.parent.top)
    this.start.linkTo(this.parent.start)
}
