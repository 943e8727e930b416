/*
 * Provides PairedKeyImages icons. The first action icon and the error icon come from
 * PairedKeyImagesDemo, and the second and third action icons are always null.
 */
package technology.cariad.cat.carkeykitui.vw.screenprovider

import androidx.compose.runtime.Composable
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImagesDemo
import technology.veltenor.cat.core.helpers.BlockDrawable

class PairedKeyScreenImages : PairedKeyImages {

    private val demo = PairedKeyImagesDemo

    @Composable
    override fun actionIcon1(): BlockDrawable = demo.actionIcon1()

    /**
     * The nullable return type lets this slot report no icon.
     */
    @Composable
    override fun actionIcon2(): BlockDrawable? = null

    @Composable
    override fun actionIcon3(): BlockDrawable? = null

    @Composable
    override fun errorIcon(): BlockDrawable = demo.errorIcon()
}
