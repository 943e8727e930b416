/*
 * Tests whether a pair matches any filter in a set, with kind choosing how the pair is read. Kind
 * 0 expects two Activities, and any other kind expects an Activity and an Intent. The result is
 * true as soon as one filter matches, and false for an empty filter set. A pair whose elements
 * have other types makes a cast throw ClassCastException.
 */
package app.split

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.SplitPairFilter
import java.util.function.Predicate

class SplitPairFilterPredicate(
    private val adapter: EmbeddingAdapter,
    private val filters: Set<SplitPairFilter>,
    private val kind: Int
) : Predicate<Any> {
    override fun test(o: Any): Boolean {
        val pair = o as Pair<*, *>
        return when (this.kind) {
            0 -> {
                val first = pair.first as Activity
                val second = pair.second as Activity
                this.filters.any { filter ->
                    filter.matchesActivityPair(first, second)
                }
            }
            else -> {
                val first = pair.first as Activity
                val second = pair.second as Intent
                this.filters.any { filter ->
                    filter.matchesActivityIntentPair(first, second)
                }
            }
        }
    }
}
