/*
 * Exposes an array of ComplexFloat as an index-to-element function; any variant returns
 * elements[p1], which throws on an out-of-range index.
 */
package app.ndarray

import org.jetbrains.kotlinx.multik.ndarray.complex.ComplexFloat

internal class ComplexFloatElementGetter(
    private val elements: Array<ComplexFloat>,
    private val variant: Int,
) : ((Int) -> ComplexFloat) {

    override fun invoke(p1: Int): ComplexFloat {
        return when (variant) {
            0 -> elements[p1]
            else -> elements[p1]
        }
    }
}
