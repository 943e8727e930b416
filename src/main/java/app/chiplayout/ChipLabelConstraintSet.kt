/*
 * Builds the ConstraintSet for a chip with a headline and a label on the top row and a sub line
 * and a sub label below them. Each row is a horizontal SpreadInside chain, so the two ends touch
 * the parent edges and the spare space goes between them. The three flags are passed on to the
 * constraints of each element.
 */
package app.chiplayout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintSetScope
import app.auth.coroutines.DispatchLambda
import app.compose.nested.SwitchingFunction1
import app.lambda.dispatch2.MultiFunction
import app.privorio.http.UiLambda

internal class ChipLabelConstraintSet(
    private val hasSubLine: Boolean,
    private val hasSubLabel: Boolean,
    private val hasDescription: Boolean
) : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        // The references are found by the ids in AnnotatedCallJson, so the composed children must
        // carry the same layout ids to be constrained.
        val headline = scope.createRefFor(AnnotatedCallJson.Headline)
        val label = scope.createRefFor(AnnotatedCallJson.Label)
        val subLine = scope.createRefFor(AnnotatedCallJson.SubLine)
        val subLabel = scope.createRefFor(AnnotatedCallJson.SubLabel)
        val main = with(scope) {
            // The headline keeps 20 dp from the label, or 0 dp when the label is Gone.
            createHorizontalChain(
                headline.withHorizontalChainParams(endMargin = 20.dp, endGoneMargin = 0.dp),
                label,
                chainStyle = ChainStyle.SpreadInside
            )
        }
        val subAnchor = with(scope) {
            createHorizontalChain(
                subLine.withHorizontalChainParams(endMargin = 20.dp, endGoneMargin = 0.dp),
                subLabel,
                chainStyle = ChainStyle.SpreadInside
            )
        }
        scope.constrain(main, MultiFunction(7))
        scope.constrain(headline, AnchorConstraint(hasSubLine, subLine, hasSubLabel, label))
        // The label gets hasSubLabel as its enabled flag, so it is Gone whenever there is no sub
        // label.
        scope.constrain(label, AnchorConstraint(hasSubLabel, hasDescription, subLabel, headline))
        scope.constrain(subAnchor, UiLambda(hasDescription, label, 5))
        scope.constrain(subLine, DispatchLambda(headline, 27))
        scope.constrain(subLabel, SwitchingFunction1(label, subLine, 29))
    }
}
