/*
 * Declares one date block that receives its current LocalDate and reports changes through
 * onDateChange, so the caller keeps the date state.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.LocalDate

internal interface DateBlocks {

    @Composable
    fun DATE00block(
        modifier: Modifier,
        isEnabled: Boolean,
        date: LocalDate,
        onDateChange: (LocalDate) -> Unit
    )
}
