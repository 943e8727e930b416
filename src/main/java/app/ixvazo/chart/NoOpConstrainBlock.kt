/*
 * A constrain block that adds no constraints, usable wherever a (ConstrainScope) -> Unit is
 * required.
 */
package app.ixvazo.chart

import androidx.constraintlayout.compose.ConstrainScope

object NoOpConstrainBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = Unit
}
