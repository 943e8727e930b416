package technology.veltenor.cat.genx

import java.io.Closeable

/**
 * An object backed by a native counterpart at [reference] (zero once released); [close] releases it.
 */
interface Referencing : Closeable {
    val reference: Long
}
