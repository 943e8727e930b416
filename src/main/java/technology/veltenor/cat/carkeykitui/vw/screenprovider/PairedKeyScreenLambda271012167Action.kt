package technology.veltenor.cat.carkeykitui.vw.screenprovider

import androidx.compose.runtime.Composable
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImagesDemo
import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * Stands for the compiler's class of the paired key screen preview's anonymous images object,
 * whose body the tree lacks: it gives the demo paired key images.
 */
class PairedKeyScreenLambda271012167Action : PairedKeyImages {
    @Composable
    override fun actionIcon1(): BlockDrawable = PairedKeyImagesDemo.actionIcon1()

    @Composable
    override fun actionIcon2(): BlockDrawable? = PairedKeyImagesDemo.actionIcon2()

    @Composable
    override fun actionIcon3(): BlockDrawable? = PairedKeyImagesDemo.actionIcon3()

    @Composable
    override fun errorIcon(): BlockDrawable = PairedKeyImagesDemo.errorIcon()
}
