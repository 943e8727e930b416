/*
 * Draws markers whose PoiDetailLevel picks between a small shadowed dot and a bubble holding an
 * icon pill, an optional label and optional secondary text. The status-based Marker turns a
 * PoiAvailabilityStatus into marker and icon colours, then hands off to the colour-based Marker,
 * whose default colours switch on secondaryColors. Both marker shapes get their shadow from
 * backgroundWithShadow, which stacks two addShadow layers under a solid fill. The two previews
 * render each status, colour set and detail level side by side.
 */
package technology.veltenor.cat.navigation.ui.vw.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import theme.criticalPrimaryColor
import theme.foregroundPrimaryColor
import theme.foregroundSecondaryColor
import app.ui.shadow.BubbleShape

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s16
import com.daldazo.ui.s24

import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel
import technology.veltenor.cat.navigation.ui.vw.R

@Composable
@Preview(showBackground = true)
fun AvailabilityMarkersPreviews() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The preview grid has one row per status and secondaryColors value, with one marker per detail
        // level across each row.
        PoiAvailabilityStatus.entries.reversed().forEach { state ->
            listOf(false, true).forEach { secondaryColors ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    PoiDetailLevel.entries.forEach { level ->
                        Marker(
                            level,
                            state,
                            secondaryColors,
                            painterResource(id = R.drawable.charging_filled),
                            label = "2/4",
                            secondary = "120 kW"
                        )
                    }
                }
            }
        }

    }
}

/**
 * The lambda parameter named state is the secondaryColors flag. This overload takes no status, so
 * the marker and icon colours come from the theme defaults.
 */
@Composable
@Preview(showBackground = true)
fun DefaultMarkerPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One row per secondaryColors value, using the default colours with no label.
        listOf(false, true).forEach { state ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PoiDetailLevel.entries.forEach { level ->
                    Marker(
                        level,
                        state,
                        painterResource(id = R.drawable.ic_generic_poi),
                        label = null,
                        secondary = "Hanse-Signal Hanse-Signal AG"
                    )

                }
            }
        }

    }
}

@Composable
fun Marker(
    poiDetailLevel: PoiDetailLevel,
    poiAvailabilityStatus: PoiAvailabilityStatus,
    secondaryColors: Boolean,
    icon: Painter,
    modifier: Modifier = Modifier,
    label: String? = null,
    secondary: String? = null
) {
    // Only OCCUPIED and FREE get semantic colours. Any other status, including ones added to the
    // enum later, falls back to the subdued foreground.
    val color = when (poiAvailabilityStatus) {
        PoiAvailabilityStatus.OCCUPIED -> VwdTheme.criticalPrimaryColor()
        PoiAvailabilityStatus.FREE -> VwdTheme.semColors.successPrimary
        else -> VwdTheme.semColors.foregroundSubdued
    }
    // Each icon colour is the on-colour paired with the marker colour chosen above, so the icon
    // stays readable on the pill.
    val iconColor = when (poiAvailabilityStatus) {
        PoiAvailabilityStatus.OCCUPIED -> VwdTheme.semColors.criticalOnPrimary
        PoiAvailabilityStatus.FREE -> VwdTheme.semColors.successOnPrimary
        else -> VwdTheme.foregroundSecondaryColor()
    }
    // Only markerColor and contentColor are overridden here. The background and secondary label
    // colours keep their secondaryColors-based defaults.
    Marker(poiDetailLevel, secondaryColors, icon, modifier, label, secondary, markerColor = color, contentColor = iconColor)
}

/**
 * secondaryColors switches every default colour between the secondary and primary theme sets. markerColor
 * and contentColor take opposite sides of each pair, so the icon contrasts with the pill it sits
 * on.
 */
@Composable
fun Marker(
    poiDetailLevel: PoiDetailLevel,
    secondaryColors: Boolean,
    icon: Painter,
    modifier: Modifier = Modifier,
    label: String? = null,
    secondary: String? = null,
    backgroundColor: Color = (if (secondaryColors) VwdTheme.semColors.backgroundSecondary else VwdTheme.semColors.backgroundPrimary),
    secondaryLabelColor: Color = (if (secondaryColors) VwdTheme.foregroundSecondaryColor() else VwdTheme.foregroundPrimaryColor()),
    markerColor: Color = (if (secondaryColors) VwdTheme.foregroundSecondaryColor() else VwdTheme.foregroundPrimaryColor()),
    contentColor: Color = (if (secondaryColors) VwdTheme.semColors.backgroundSecondary else VwdTheme.semColors.backgroundPrimary)
) {
    // The caller's modifier goes on this outer Box only. The inner shapes size themselves from
    // theme and fixed dimensions.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        // At MINIMAL the icon, label and secondary arguments are ignored, and only a circle in
        // markerColor is drawn.
        if (poiDetailLevel == PoiDetailLevel.MINIMAL) {
            Box(
                modifier = Modifier
                    .size(VwdTheme.dimensions.buttonSmallIconSize)
                    .backgroundWithShadow(markerColor, CircleShape)
            )
        } else {
            // The bubble has a fixed 34dp height and is filled with backgroundColor, so
            // markerColor is seen only on the inner pill.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .height(34.dp)
                    .backgroundWithShadow(backgroundColor, shape = BubbleShape)
            ) {
                // The 2dp padding sets the pill in from the bubble edge. widthIn caps the row's
                // content at 128dp, so long label and secondary text have to fit inside that
                // width.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(2.dp)
                        .widthIn(max = 128.dp)
                ) {
                    // CircleShape rounds by half the shorter side. On this s24-high row that gives
                    // a stadium pill, which grows wider as the label is added.
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .height(s24)
                            .background(markerColor, CircleShape)
                    ) {
                        // The spacers on both sides of the icon keep it off the rounded ends.
                        // Without a label the pill is s04 + s16 + s04 wide.
                        Spacer(Modifier.width(s04))
                        Icon(
                            painter = icon,
                            contentDescription = "",
                            tint = contentColor,
                            modifier = Modifier
                                .size(s16)
                                .testTag("MarkerIcon")
                        )
                        Spacer(Modifier.width(s04))
                        // PoiDetailLevel is an enum, so >= compares declaration order. The label
                        // shows at BRIEF and at any level declared after it, but only when a label
                        // is given.
                        if (poiDetailLevel >= PoiDetailLevel.BRIEF && label != null) {
                            Text(
                                modifier = Modifier,
                                text = label,
                                color = contentColor,
                                style = VwdTheme.typography.vwdLabel12Bold,
                                textAlign = TextAlign.Center,
                                maxLines = 1
                            )
                            // The wider s08 trailing gap balances the pill's rounded right end
                            // after the text. A labelled pill is s04 + s16 + s04 + label + s08
                            // wide.
                            Spacer(Modifier.width(s08))
                        }
                    }
                    // Secondary text sits outside the coloured pill, on the bubble background, and
                    // appears only at FULL.
                    if (poiDetailLevel == PoiDetailLevel.FULL && secondary != null) {
                        Spacer(Modifier.width(s04))
                        Text(
                            modifier = Modifier,
                            text = secondary,
                            style = VwdTheme.typography.vwdLabel12Regular,
                            color = secondaryLabelColor,
                            maxLines = 1
                        )
                        // requiredWidth keeps this trailing gap at s04 even when the 128dp cap
                        // leaves less room.
                        Spacer(Modifier.requiredWidth(s04))
                    }
                }
            }
        }
    }
}

/**
 * Draws only a blurred shadow of shape behind the content, using the Android framework paint's
 * shadow layer. The shape is drawn with a fully transparent fill, so the shadow is all that shows.
 * borderRadius matters only when shape is left at its default RoundedCornerShape.
 */
fun Modifier.addShadow(
    color: Color, alpha: Float, shadowRadius: Dp,
    borderRadius: Dp = 0.dp, offsetY: Dp = 0.dp, offsetX: Dp = 0.dp, shape: Shape = RoundedCornerShape(borderRadius)
) = composed(factory = {
    // Draws the shape behind the content with a transparent fill and a blurred shadow layer
    drawBehind {
        drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // The zero alpha hides the shape fill itself. setShadowLayer below still draws its
            // shadow in its own colour.
            frameworkPaint.color = color.copy(alpha = 0f).toArgb()
            // The arguments are blur radius, x offset, y offset and shadow colour. Each Dp is
            // converted to pixels in the current density.
            frameworkPaint.setShadowLayer(
                shadowRadius.toPx(),
                offsetX.toPx(),
                offsetY.toPx(),
                color.copy(alpha = alpha).toArgb()
            )
            // The outline is rebuilt from the current draw size and layout direction on every
            // draw, so the shadow follows the element's bounds.
            canvas.drawOutline(shape.createOutline(size, layoutDirection, this), paint)
        }
    }
})



/**
 * Stacks a tight, faint shadow and a wider one, then fills the shape. With the defaults,
 * shadowAlpha is 0.08, so the first layer has alpha 0.04, radius 1dp and offsetY 1dp, and the
 * second has alpha 0.08, radius 2dp and offsetY 2dp. Each drawBehind paints before everything
 * chained after it, so both shadows end up under the background fill and the content.
 */
@Composable
fun Modifier.backgroundWithShadow(
    color: Color,
    shape: Shape = RectangleShape,
    shadowColor: Color = VwdTheme.semColors.backgroundSecondary,
    shadowAlpha: Float = 0.16f / 2f,
    shadowRadius: Dp = 2.dp,
    borderRadius: Dp = 0.dp,
    offsetY: Dp = 2.dp,
    offsetX: Dp = 0.dp
) = this.addShadow(shadowColor, shadowAlpha / 2, shadowRadius / 2, borderRadius / 2, offsetY / 2, offsetX / 2, shape)
    .addShadow(shadowColor, shadowAlpha, shadowRadius, borderRadius, offsetY, offsetX, shape)
    .background(color = color, shape = shape)
