package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.dates

import java.time.LocalDate
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel

/**
 * Button shown with a date picker; its action is called on click with the picked date, or null
 * when there is none (cancel, nothing picked).
 */
@CatInternalApi
interface RtsDatePickerAction {
    /**
     * Label displayed on the button
     */
    val label: ButtonLabel

    /**
     * Action that is executed on button click
     */
    val action : (LocalDate?) -> Unit
}
