/*
 * Supplies the PairedKeyImages icons by forwarding two of them to PairedKeyImagesDemo and
 * returning null for the other two.
 */
package technology.veltenor.cat.carkeykitui.pairedkey

import androidx.compose.runtime.Composable
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImagesDemo
import technology.veltenor.cat.core.helpers.BlockDrawable

class PairedKeyDemoImages : PairedKeyImages {
    val demoImages = PairedKeyImagesDemo

    @Composable
    override fun actionIcon1(): BlockDrawable = demoImages.actionIcon1()

    /**
     * Returning null here means the second and third action icons have no drawable in this
     * implementation.
     */
    @Composable
    override fun actionIcon2(): BlockDrawable? = null
    @Composable
    override fun actionIcon3(): BlockDrawable? = null

    @Composable
    override fun errorIcon(): BlockDrawable = demoImages.errorIcon()
}
