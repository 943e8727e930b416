/*
 * Supplies the PairedKeyImages icons. The first two action slots wrap vector drawables from the
 * common resources in BlockDrawable.Vector, and actionIcon3 and errorIcon delegate to
 * PairedKeyImagesDemo.
 */
package com.daldazo.mobiledevicekey.screen.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.daldazo.lorvenia.common.resources.R
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImagesDemo
import technology.veltenor.cat.core.helpers.BlockDrawable

object VwdPairedKeyImages : PairedKeyImages {


    @Composable
    override fun actionIcon1(): BlockDrawable.Vector {
        return BlockDrawable.Vector(ImageVector.vectorResource(R.drawable.ic_link_extern_12))
    }

    @Composable
    override fun actionIcon2(): BlockDrawable {
        return BlockDrawable.Vector(ImageVector.vectorResource(R.drawable.ic_chevron_right_aligned_12))
    }

    @Composable
    override fun actionIcon3(): BlockDrawable {
        // The result is whatever PairedKeyImagesDemo yields, just as for errorIcon.
        return PairedKeyImagesDemo.actionIcon3()
    }

    @Composable
    override fun errorIcon(): BlockDrawable {
        return PairedKeyImagesDemo.errorIcon()
    }

}
