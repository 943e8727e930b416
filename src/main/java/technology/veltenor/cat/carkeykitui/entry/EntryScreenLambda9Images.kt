/*
 * Provides the entry screen's images by calling EntryImagesDemo directly for most slots. Both
 * action accessories and attentionActionIcon return null. Each override is composable and only
 * forwards, so changes to the demo set carry through to every image that is not null.
 */
package technology.veltenor.cat.carkeykitui.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryImagesDemo

class EntryScreenLambda9Images : EntryImages {

    @Composable
    override fun headerImage() =
        EntryImagesDemo.headerImage()

    @Composable
    override fun activatedEvreZaIcon() =
        EntryImagesDemo.activatedEvreZaIcon()

    @Composable
    override fun deactivatedEvreZaIcon() =
        EntryImagesDemo.deactivatedEvreZaIcon()

    @Composable
    override fun actionIcon1() =
        EntryImagesDemo.actionIcon1()

    /**
     * This slot returns null while actionIcon1 is still forwarded; actionAccessory2 follows the
     * same pattern for the second action.
     */
    @Composable
    override fun actionAccessory1(): ImageVector? = null

    @Composable
    override fun actionIcon2() =
        EntryImagesDemo.actionIcon2()

    @Composable
    override fun actionAccessory2(): ImageVector? = null

    @Composable
    override fun evreZaIconItem1() =
        EntryImagesDemo.evreZaIconItem1()

    @Composable
    override fun attentionIcon() =
        EntryImagesDemo.attentionIcon()

    @Composable
    override fun serviceUnavailableAttentionIcon() =
        EntryImagesDemo.serviceUnavailableAttentionIcon()

    /**
     * This slot returns null, unlike attentionIcon, serviceUnavailableAttentionIcon and
     * deviceIncompatibleAttentionIcon, which all forward to the demo set.
     */
    @Composable
    override fun attentionActionIcon(): ImageVector? = null

    @Composable
    override fun deviceIncompatibleAttentionIcon() =
        EntryImagesDemo.deviceIncompatibleAttentionIcon()
}
