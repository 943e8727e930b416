/*
 * Supplies the setup-flow images for SetupKeyImages. Both header illustrations are painters loaded
 * from this module's drawables. The description icon is delegated to SetupKeyImagesDemo, and the
 * action button icon falls back to the interface default.
 */
package com.daldazo.mobiledevicekey.screen.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.daldazo.mobiledevicekey.R
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImagesDemo
import technology.veltenor.cat.core.helpers.BlockDrawable

object VwdSetupKeyImages : SetupKeyImages {

    @Composable
    override fun actionButtonIcon(): BlockDrawable? {
        // Only calls the interface default, so whatever the library returns there, including
        // possibly null, reaches the screen unchanged.
        return super.actionButtonIcon()
    }

    @Composable
    override fun descriptionIcon(): BlockDrawable {
        return SetupKeyImagesDemo.descriptionIcon()
    }

    @Composable
    override fun pairingSuccessfulHeaderImage(): Painter {
        // Loaded during composition, so each call resolves the drawable through the current
        // resources.
        return painterResource(R.drawable.illustration_mdk_success)
    }

    @Composable
    override fun setupEvreZaHeaderImage(): Painter {
        return painterResource(R.drawable.illustration_digital_key)
    }
}
