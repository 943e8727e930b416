package app.result

import kotlin.random.Random

/**
 * Returned codes never fall in the unsigned 16-bit range 0..65535.
 */
internal object RequestCodeGenerator : () -> Int {
    override fun invoke(): Int {
        // random code from 65536 up to Int.MAX_VALUE
        return Random.nextInt(Int.MAX_VALUE - UShort.MAX_VALUE.toInt()) + UShort.MAX_VALUE.toInt() + 1
    }
}
