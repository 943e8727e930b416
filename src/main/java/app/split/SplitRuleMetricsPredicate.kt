/*
 * Adapts a split rule's parent-window check to a Java Predicate, casting each tested object to
 * WindowMetrics.
 */
package app.split

import androidx.window.embedding.SplitRule
import android.view.WindowMetrics
import java.util.function.Predicate

class SplitRuleMetricsPredicate(
    private val splitRule: SplitRule
) : Predicate<Any> {
    override fun test(o: Any): Boolean {
        val metrics = o as WindowMetrics
        return splitRule.checkParentMetrics(metrics)
    }
}
