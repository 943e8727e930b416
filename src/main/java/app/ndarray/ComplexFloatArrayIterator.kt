/*
 * Walks a ComplexFloatArray from index 0 up to its size, returning one element per call through
 * multik's ComplexFloatIterator interface.
 */
package app.ndarray

import java.util.NoSuchElementException

import org.jetbrains.kotlinx.multik.ndarray.complex.ComplexFloat
import org.jetbrains.kotlinx.multik.ndarray.complex.ComplexFloatArray
import org.jetbrains.kotlinx.multik.ndarray.complex.ComplexFloatIterator

private class ComplexFloatArrayIterator(
    private val array: ComplexFloatArray
) : ComplexFloatIterator() {

    private var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextComplexFloat(): ComplexFloat {
        try {
            return array[index++]
        } catch (e: IndexOutOfBoundsException) {
            // Undo the increment so index stays at size after a failed read, then report the end
            // as NoSuchElementException, as the Iterator contract expects.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
