package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * Images for the entry screen. Members with nullable return types (both action accessories, both
 * action icons and the attention action icon) may return null. Every other member must return an
 * image, since its type admits no null. Header and attention icons are Painters, so they accept
 * raster or vector resources. The rest are ImageVectors or BlockDrawables.
 */
interface EntryImages {

    /**
     * Returns the painter for the header image.
     */
    @Composable
    fun headerImage(): Painter

    /**
     *  Returns the image vector for the digital key icon on the first digital key item.
     */
    @Composable
    fun evreZaIconItem1(): ImageVector

    /**
     * Returns the image vector for the activated digital key icon.
     */
    @Composable
    fun activatedEvreZaIcon(): ImageVector

    /**
     * Returns the image vector for the deactivated digital key icon.
     */
    @Composable
    fun deactivatedEvreZaIcon(): ImageVector

    /**
     * Returns the image vector for the first action accessory.
     */
    @Composable
    fun actionAccessory1(): ImageVector?

    /**
     * Returns the image vector for the second action accessory.
     */
    @Composable
    fun actionAccessory2(): ImageVector?

    /**
     * Returns the drawable for the first action icon.
     */
    @Composable
    fun actionIcon1(): BlockDrawable?

    /**
     * Returns the drawable for the second action icon.
     */
    @Composable
    fun actionIcon2(): BlockDrawable?

    /**
     * Returns the image vector for the attention action icon.
     */
    @Composable
    fun attentionActionIcon(): ImageVector?

    /**
     * Returns the painter for the attention icon.
     */
    @Composable
    fun attentionIcon(): Painter

    /**
     * Returns the drawable for the device incompatible attention icon.
     */
    @Composable
    fun deviceIncompatibleAttentionIcon(): BlockDrawable

    /**
     * Returns the drawable for the service unavailable attention icon.
     */
    @Composable
    fun serviceUnavailableAttentionIcon(): BlockDrawable

}
