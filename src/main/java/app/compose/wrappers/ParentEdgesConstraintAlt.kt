/*
 * Anchors a ConstraintLayout child to the parent's top, centred between start and end, with no
 * bottom link.
 */
package app.compose.wrappers

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraintAlt: (ConstrainScope) -> Unit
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
