/*
 * Maps each EntryImages slot to a concrete icon or painter. Most slots load vector drawables from
 * the common resources module, and the header illustration comes from this module's own R. The
 * remaining BlockDrawable slots delegate straight to EntryImagesDemo. The object holds no state,
 * so every call loads its resource again in the current composition.
 */
package com.daldazo.mobiledevicekey.screen.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import com.daldazo.lorvenia.common.resources.R
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryImagesDemo
import technology.veltenor.cat.core.helpers.BlockDrawable

object VwdEntryImages : EntryImages {

    /**
     * Both accessory slots return the same ic_empty_placeholder vector.
     */
    @Composable
    override fun actionAccessory1(): ImageVector {
        return ImageVector.vectorResource(R.drawable.ic_empty_placeholder)
    }

    @Composable
    override fun actionAccessory2(): ImageVector {
        return ImageVector.vectorResource(R.drawable.ic_empty_placeholder)
    }

    /**
     * This delegates to EntryImagesDemo, so the icon shown is whatever that object returns. The
     * same holds for actionIcon2 and for the device-incompatible and service-unavailable icons.
     */
    @Composable
    override fun actionIcon1(): BlockDrawable {
        return EntryImagesDemo.actionIcon1()
    }

    @Composable
    override fun actionIcon2(): BlockDrawable {
        return EntryImagesDemo.actionIcon2()
    }

    @Composable
    override fun activatedEvreZaIcon(): ImageVector {
        return ImageVector.vectorResource(R.drawable.ic_checkmark_24)
    }

    /**
     * attentionActionIcon and attentionIcon load the same ic_alert_mdk_24 drawable. One returns it
     * as an ImageVector and the other as a Painter, to fit each slot's return type.
     */
    @Composable
    override fun attentionActionIcon(): ImageVector {
        return ImageVector.vectorResource(R.drawable.ic_alert_mdk_24)
    }

    @Composable
    override fun attentionIcon(): Painter {
        return painterResource(R.drawable.ic_alert_mdk_24)
    }

    /**
     * Shares the checkmark with activatedEvreZaIcon, so both states show the same icon.
     */
    @Composable
    override fun deactivatedEvreZaIcon(): ImageVector {
        return ImageVector.vectorResource(R.drawable.ic_checkmark_24)
    }

    @Composable
    override fun deviceIncompatibleAttentionIcon(): BlockDrawable {
        return EntryImagesDemo.deviceIncompatibleAttentionIcon()
    }

    /**
     * This uses the same checkmark as the activated and deactivated icons.
     */
    @Composable
    override fun evreZaIconItem1(): ImageVector {
        return ImageVector.vectorResource(R.drawable.ic_checkmark_24)
    }

    @Composable
    override fun headerImage(): Painter {
        // The fully qualified com.daldazo.mobiledevicekey.R is needed because the imported R
        // refers to the common resources module.
        return painterResource(id = com.daldazo.mobiledevicekey.R.drawable.illustration_mdk_success)
    }

    @Composable
    override fun serviceUnavailableAttentionIcon(): BlockDrawable {
        return EntryImagesDemo.serviceUnavailableAttentionIcon()
    }
}
