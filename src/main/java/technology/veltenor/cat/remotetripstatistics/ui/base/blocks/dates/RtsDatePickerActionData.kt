/*
 * Plain class holding a button label and a date callback; it is not a data class, so instances
 * compare by identity.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.dates

import java.time.LocalDate
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel

@CatInternalApi
class RtsDatePickerActionData(
    override val label: ButtonLabel,
    override val action : (LocalDate?) -> Unit
) : RtsDatePickerAction
