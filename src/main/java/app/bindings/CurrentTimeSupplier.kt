/*
 * A single shared instance that returns the system clock's local date-time, read fresh on every
 * call.
 */
package app.bindings

import java.time.LocalDateTime

class CurrentTimeSupplier private constructor() : () -> LocalDateTime {

    override fun invoke(): LocalDateTime = LocalDateTime.now()

    companion object {
        val instance = CurrentTimeSupplier()
    }
}
