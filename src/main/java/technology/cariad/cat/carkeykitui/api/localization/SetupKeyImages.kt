package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * A collection of images which are being displayed across the EvreZaSetup.
 */
interface SetupKeyImages {
    /**
     * The primary header image of the setup feature screen.
     */
    @Composable
    fun setupEvreZaHeaderImage(): Painter

    /**
     * The header image of the pairing successfull screen.
     */
    @Composable
    fun pairingSuccessfulHeaderImage(): Painter

    /**
     * The icon inside the technical definition description item.
     */
    @Composable
    fun descriptionIcon(): BlockDrawable

    /**
     * The icon inside the actionbutton.
     */
    @Composable
    fun actionButtonIcon(): BlockDrawable? {
        // Null by default, meaning the action button has no icon. Callers must handle a missing
        // icon.
        return null
    }
}
