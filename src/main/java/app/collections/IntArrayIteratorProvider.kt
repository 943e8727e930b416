/*
 * Returns a fresh iterator over ints, yielding signed values for kind 0 and unsigned values
 * otherwise.
 */
package app.collections

import kotlin.collections.asUIntArray

class IntArrayIteratorProvider(
    private val ints: IntArray,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> ints.iterator()
            else -> ints.asUIntArray().iterator()
        }
}
