package app.lambdas2

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless singleton constraint block that pins the composable to the parent's bottom, start and
 * end. With no top link, it keeps its own height at the bottom.
 */
object ConstrainFillParent : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
