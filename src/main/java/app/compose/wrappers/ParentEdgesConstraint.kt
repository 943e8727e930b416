/*
 * Pins a ConstraintLayout child to the parent's top and centres it horizontally, leaving its
 * bottom unconstrained.
 */
package app.compose.wrappers

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint: (ConstrainScope) -> Unit
{
    override fun invoke(scope: ConstrainScope) {
        with(scope)
        {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

    }

}
