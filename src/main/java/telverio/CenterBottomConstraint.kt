/*
 * Constraint block centering an element horizontally and pinning it to the parent's bottom.
 */
package telverio

import androidx.constraintlayout.compose.ConstrainScope

private fun CenterBottomConstraint() : ConstrainScope.() -> Unit = {
    centerHorizontallyTo(parent)
    bottom.linkTo(parent.bottom)
}
