/*
 * Public entry point for a date-picking block: both composables end in Theme.blocks.DATE00block,
 * passing their arguments through unchanged.
 */
package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.LocalDate
import technology.veltenor.cat.ui.blocks.internal.Theme

/**
 * (DATE00)
 * A date picker component that allows users to select a date.
 */
@Composable
fun DATE00(
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    date: LocalDate? = LocalDate.now(),
    onDateSelected: (LocalDate) -> Unit
) {
    // An omitted date defaults to LocalDate.now() at each call, and an explicit null is forwarded
    // unchanged.
    Theme.blocks.DATE00block(
        modifier = modifier,
        compact = compact,
        date = date,
        onDateSelected = onDateSelected
    )
}

/**
 * Positional alias of DATE00 with identical defaults.
 */
@Composable
fun SimpleDatePicker(
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    date: LocalDate? = LocalDate.now(),
    onDateSelected: (LocalDate) -> Unit
) = DATE00(modifier, compact, date, onDateSelected)
