/*
 * Provides the entry screen's images by forwarding every slot to EntryImagesDemo through a private
 * field, except actionIcon1 and actionIcon2, which return null. Each override is composable and
 * only delegates, so any change to the demo image set shows up here for every non-null slot.
 */
package technology.veltenor.cat.carkeykitui.entry

import androidx.compose.runtime.Composable
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryImagesDemo
import technology.veltenor.cat.core.helpers.BlockDrawable

class EntryScreenLambda10Images : EntryImages {

    /**
     * Refers to EntryImagesDemo by name without constructing anything, so every override calls
     * into that same value.
     */
    private val demo = EntryImagesDemo

    @Composable
    override fun headerImage() =
        demo.headerImage()

    @Composable
    override fun activatedEvreZaIcon() =
        demo.activatedEvreZaIcon()

    @Composable
    override fun deactivatedEvreZaIcon() =
        demo.deactivatedEvreZaIcon()

    /**
     * This slot returns null, while actionAccessory1 still comes from the demo set, so the
     * accessory can appear without its icon.
     */
    @Composable
    override fun actionIcon1(): BlockDrawable? = null

    @Composable
    override fun actionAccessory1() =
        demo.actionAccessory1()

    /**
     * This slot returns null for the same reason as actionIcon1, and actionAccessory2 is still
     * forwarded.
     */
    @Composable
    override fun actionIcon2(): BlockDrawable? = null

    @Composable
    override fun actionAccessory2() =
        demo.actionAccessory2()

    @Composable
    override fun evreZaIconItem1() =
        demo.evreZaIconItem1()

    @Composable
    override fun attentionIcon() =
        demo.attentionIcon()

    @Composable
    override fun serviceUnavailableAttentionIcon() =
        demo.serviceUnavailableAttentionIcon()

    @Composable
    override fun attentionActionIcon() =
        demo.attentionActionIcon()

    @Composable
    override fun deviceIncompatibleAttentionIcon() =
        demo.deviceIncompatibleAttentionIcon()
}
