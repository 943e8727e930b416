/*
 * Supplies fixed demo images for a service card screen by implementing ServiceCardImages with
 * drawables from the base R class. Each method is @Composable because painterResource and
 * vectorResource resolve resources inside a composition, so callers must invoke them from
 * composable code.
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
object ServiceCardImagesDemo : ServiceCardImages {
    @Composable
    override fun serviceCardHeaderImage(): Painter {
        return painterResource(id = R.drawable.placeholdercard)
    }

    @Composable
    override fun serviceCardInformationIcon(): BlockDrawable {
        return BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.attention_circle_24_xs))
    }

    @Composable
    override fun iconItem1(index: Int): ImageVector {
        return ImageVector.vectorResource(id = R.drawable.check)
    }

    @Composable
    override fun attentionIcon(): BlockDrawable {
        return BlockDrawable.Vector(ImageVector.vectorResource(id = R.drawable.attention_circle_24_xs))
    }
}
