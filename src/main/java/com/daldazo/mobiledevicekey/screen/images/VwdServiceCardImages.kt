/*
 * Supplies the images that ServiceCardImages asks for on the service-card screens. The item icon
 * and the header illustration come from drawable resources. The attention and information icons
 * are passed through from ServiceCardImagesDemo. Every member is composable, so it can only be
 * called during composition.
 */
package com.daldazo.mobiledevicekey.screen.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import com.daldazo.lorvenia.common.resources.R
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImagesDemo
import technology.veltenor.cat.core.helpers.BlockDrawable

object VwdServiceCardImages : ServiceCardImages {

    @Composable
    override fun attentionIcon(): BlockDrawable {
        return ServiceCardImagesDemo.attentionIcon()
    }

    @Composable
    override fun iconItem1(data: Int): ImageVector {
        // The data argument is never read, so every caller gets the same alert vector whatever
        // value it passes.
        return ImageVector.vectorResource(id = R.drawable.ic_alert_mdk_24)
    }

    @Composable
    override fun serviceCardHeaderImage(): Painter {
        // Fully qualified because the imported R points to the common resources package, while
        // this illustration is in the mobiledevicekey module's resources.
        return painterResource(id = com.daldazo.mobiledevicekey.R.drawable.illustration_service_card)
    }

    @Composable
    override fun serviceCardInformationIcon(): BlockDrawable {
        return ServiceCardImagesDemo.serviceCardInformationIcon()
    }
}
