/*
 * Places a composable so its end edge meets the start edge of the given reference, while staying
 * vertically centered in the parent.
 */
package telverio

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndToReferenceStart(@JvmField val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(reference.start)
        scope.centerVerticallyTo(scope.parent)
    }
}
