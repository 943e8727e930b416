/*
 * Implements EntryImages with fixed drawables from the base module's R class, for use in tests.
 * Each method resolves its resource during composition through painterResource or vectorResource.
 * Methods that return BlockDrawable wrap the vector in BlockDrawable.Vector. The members that are
 * nullable in the interface are overridden here with non-null return types.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import technology.cariad.cat.carkeykitui.base.R
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

@OnlyForTesting
object EntryImagesDemo : EntryImages {

    @Composable
    override fun headerImage(): Painter {
        // painterResource returns a Painter and accepts either raster or vector drawables, unlike
        // the vectorResource calls below, which need a vector resource.
        return painterResource(id = R.drawable.placerholdercarwithkey)
    }

    @Composable
    override fun evreZaIconItem1(): ImageVector {
        return ImageVector.vectorResource(id = R.drawable.dot_small_filled_24_xs)
    }

    @Composable
    override fun activatedEvreZaIcon(): ImageVector {
        return ImageVector.vectorResource(id = R.drawable.checkmark_circle_filled_24_xs)
    }

    @Composable
    override fun deactivatedEvreZaIcon(): ImageVector {
        return ImageVector.vectorResource(id = R.drawable.close_circle_filled_24_xs)
    }

    /**
     * This override narrows the interface's ImageVector? to a non-null type, which Kotlin allows
     * for return types, so this object always supplies an accessory.
     */
    @Composable
    override fun actionAccessory1(): ImageVector {
        return ImageVector.vectorResource(id = R.drawable.phone_connect_24_xs)
    }

    @Composable
    override fun actionAccessory2(): ImageVector {
        return ImageVector.vectorResource(id = R.drawable.credit_card_24_xs)
    }

    @Composable
    override fun actionIcon1(): BlockDrawable {
        return BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.chevron_right))
    }

    /**
     * Resolves the same chevron_right vector as actionIcon1, so both actions show the same icon.
     */
    @Composable
    override fun actionIcon2(): BlockDrawable {
        return BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.chevron_right))
    }

    @Composable
    override fun attentionActionIcon(): ImageVector {
        return ImageVector.vectorResource(id = R.drawable.external_link_16_xxs)
    }

    @Composable
    override fun attentionIcon(): Painter {
        return painterResource(id = R.drawable.info_circle_filled_16_xxs)
    }

    @Composable
    override fun deviceIncompatibleAttentionIcon(): BlockDrawable {
        return BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.information___circle))
    }

    /**
     * Shares the information___circle drawable with deviceIncompatibleAttentionIcon, so both
     * attention states look the same here.
     */
    @Composable
    override fun serviceUnavailableAttentionIcon(): BlockDrawable {
        return BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.information___circle))
    }

}
