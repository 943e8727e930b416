/*
 * Pairs a button label with a callback taking a Boolean; as a plain class, instances compare by
 * identity.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.blocks.dialogs

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel

@CatInternalApi
class InfoDialogActionData(
    override val label: ButtonLabel,
    override val action : (Boolean) -> Unit
) : InfoDialogActionItem
