/*
 * Constraint block pinning an element to its parent's top-start corner.
 */
package telverio

import androidx.constraintlayout.compose.ConstrainScope

private fun TopStartConstraint() : ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
