/*
 * Builds themed placeholder painters from a background colour, an optional drawable with a tint
 * colour, and a scale for that drawable. The L, M and S variants differ only in scale (0.65, 0.53
 * and 0.5), and all of them go through the private four-argument overload, which caches one
 * painter per combination of inputs. The no-argument placeholderPainter forwards to the L variant,
 * which VwdAsyncImage also uses as its default error painter.
 */
package technology.veltenor.cat.design.system

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import app.compose.content2.BackgroundImagePainter
import technology.veltenor.cat.design.R

/**
 * Renders the medium variant inside a 300 dp square under VwdTheme, for the IDE preview only.
 */
@Preview(showBackground = true)
@Composable
fun VwdPlaceholderPainterPreview() {
    VwdTheme {
        Box(modifier = Modifier.size(300.dp)) {
            Image(painter = placeholderPainterM(), contentDescription = null)
        }
    }
}

/**
 * Every default comes from VwdTheme.semColors, so these functions must be called inside a VwdTheme
 * composition.
 */
@Composable
fun placeholderPainterL(
    backgroundColor: Color = VwdTheme.semColors.backgroundPrimarySubtle,
    @DrawableRes placeholderRes: Int? = R.drawable.ill_gc_volkswagen_logo,
    lineColor: Color = VwdTheme.semColors.linePrimary,
): Painter =
    placeholderPainter(
        backgroundColor,
        placeholderRes,
        lineColor,
        scale = 0.65f,
    )

@Composable
fun placeholderPainterM(
    backgroundColor: Color = VwdTheme.semColors.backgroundPrimarySubtle,
    @DrawableRes placeholderRes: Int? = R.drawable.ill_gc_volkswagen_logo,
    lineColor: Color = VwdTheme.semColors.linePrimary,
): Painter =
    placeholderPainter(
        backgroundColor,
        placeholderRes,
        lineColor,
        scale = 0.53f,
    )

@Composable
fun placeholderPainterS(
    backgroundColor: Color = VwdTheme.semColors.backgroundPrimarySubtle,
    @DrawableRes placeholderRes: Int? = R.drawable.ill_gc_volkswagen_logo,
    lineColor: Color = VwdTheme.semColors.linePrimary,
): Painter =
    placeholderPainter(
        backgroundColor,
        placeholderRes,
        lineColor,
        scale = 0.5f,
    )

/**
 * The default placeholder, the large variant that VwdAsyncImage also shows on error.
 */
@Composable
fun placeholderPainter(): Painter = placeholderPainterL()

/**
 * This overload and the public no-argument placeholderPainter are told apart by their parameter
 * count.
 */
@Composable
private fun placeholderPainter(
    backgroundColor: Color,
    @DrawableRes placeholderRes: Int?,
    lineColor: Color,
    scale: Float,
): Painter {
    // A null placeholderRes skips painterResource, so a null painter is passed on and only the
    // background and tint settings reach BackgroundImagePainter.
    val placeholderPainter = placeholderRes?.let { painterResource(id = placeholderRes) }
    // Keyed on all four inputs, so a new painter is built only when the colours, the drawable
    // painter or the scale change. Otherwise the same instance is reused across recompositions.
    return remember(backgroundColor, placeholderPainter, lineColor, scale) {
        BackgroundImagePainter(
            backgroundColor = backgroundColor,
            painter = placeholderPainter,
            scale = scale,
            tintColor = lineColor,
        )
    }
}
