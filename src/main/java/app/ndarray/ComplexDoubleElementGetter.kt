/*
 * Exposes an array of ComplexDouble as an index-to-element function; any variant returns
 * elements[p1], which throws on an out-of-range index.
 */
package app.ndarray

import org.jetbrains.kotlinx.multik.ndarray.complex.ComplexDouble

internal class ComplexDoubleElementGetter(
    private val elements: Array<ComplexDouble>,
    private val variant: Int,
) : ((Int) -> ComplexDouble) {

    override fun invoke(p1: Int): ComplexDouble {
        return when (variant) {
            0 -> elements[p1]
            else -> elements[p1]
        }
    }
}
