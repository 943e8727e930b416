/*
 * Fills a keyline scope in a fixed order: a leading anchor, the large, medium and small keylines,
 * then a trailing anchor. For example, 2 large, 1 medium and 1 small give six keylines.
 */
package app.carousel

import androidx.compose.material3.carousel.Arrangement
import androidx.compose.material3.carousel.KeylineListScope

class KeylineListBuilder(
    private val leadingSize: Float,
    private val arrangement: Arrangement,
    private val trailingSize: Float,
) : (KeylineListScope) -> Unit {
    override fun invoke(keylineListScope: KeylineListScope) {
        // The leading keyline is added as an anchor.
        keylineListScope.add(leadingSize, true)
        val large = arrangement.getLargeCount()
        // A count of zero adds no keylines of that size.
        for (i in 0 until large) {
            keylineListScope.add(arrangement.getLargeSize())
        }
        val medium = arrangement.getMediumCount()
        for (i in 0 until medium) {
            keylineListScope.add(arrangement.getMediumSize())
        }
        val small = arrangement.getSmallCount()
        for (i in 0 until small) {
            keylineListScope.add(arrangement.getSmallSize())
        }
        // The trailing keyline is added as an anchor.
        keylineListScope.add(trailingSize, true)
    }
}
