package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.dialogs

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel

/**
 * Dialog button; its action takes a Boolean argument supplied by whoever invokes it.
 */
@CatInternalApi
interface InfoDialogActionItem {
    /**
     * Label displayed on the button
     */
    val label: ButtonLabel

    /**
     * Action that is executed on button click
     */
    val action : (Boolean) -> Unit
}
