/*
 * Supplies fixed drawable resources from the base module's R class as a test-only SetupKeyImages.
 * The two icons are wrapped in BlockDrawable variants (a vector and a painter), while the header
 * images are plain Painters. Every method is composable because loading these resources needs a
 * composition.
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
object SetupKeyImagesDemo : SetupKeyImages {
    @Composable
    override fun descriptionIcon(): BlockDrawable =
        BlockDrawable.Vector(
            ImageVector.vectorResource(R.drawable.information___circle)
        )

    @Composable
    override fun actionButtonIcon(): BlockDrawable =
        BlockDrawable.Painter(painterResource(R.drawable.external_link_16_xxs))

    @Composable
    override fun pairingSuccessfulHeaderImage(): Painter =
        painterResource(R.drawable.placerholdercarwithkey)

    /**
     * Uses the key placeholder, unlike the success header, which uses the car-with-key
     * placeholder.
     */
    @Composable
    override fun setupEvreZaHeaderImage(): Painter =
        painterResource(R.drawable.placeholderkey)
}
