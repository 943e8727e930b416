/*
 * Creates a new mutable Compose state holding the given LocalDateTime each time it is invoked, for
 * use as a state initializer.
 */
package app.pickers

import androidx.compose.runtime.mutableStateOf
import java.time.LocalDateTime

internal class DateTimeStateInitializer(
    private val time: LocalDateTime,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> mutableStateOf(time)
        else -> mutableStateOf(time)
    }
}
