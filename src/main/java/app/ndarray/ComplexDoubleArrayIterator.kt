/*
 * Walks a ComplexDoubleArray from index 0 up to its size, returning one element per call through
 * multik's ComplexDoubleIterator interface.
 */
package app.ndarray

import java.util.NoSuchElementException

import org.jetbrains.kotlinx.multik.ndarray.complex.ComplexDouble
import org.jetbrains.kotlinx.multik.ndarray.complex.ComplexDoubleArray
import org.jetbrains.kotlinx.multik.ndarray.complex.ComplexDoubleIterator

private class ComplexDoubleArrayIterator(
    private val array: ComplexDoubleArray
) : ComplexDoubleIterator() {

    private var index: Int = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextComplexDouble(): ComplexDouble {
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
