/*
 * Shows an image with an optional shadow drawn into a new bitmap. ShadowedImage picks a bitmap by
 * Shadow variant and passes it to Compose Image. createShadowBitmap blurs the source's alpha mask,
 * tints it and draws the source on top. Invisible uses a transparent tint, so the image keeps the
 * enlarged blurred size with no visible shadow.
 */
package veltenor.charging.evrovex.common.presentation.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.DisplayMetrics
import androidx.annotation.ColorInt
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

@Composable
fun ShadowedImage(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    scale: ContentScale = ContentScale.Fit,
    shadow: Shadow = Shadow.None
) {
    // Screen density is read here so the dp radius can be turned into pixels.
    val context: Context = LocalContext.current
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    val finalBitmap: ImageBitmap =
        when (shadow) {
            is Shadow.Invisible ->
                createShadowBitmap(
                    bitmap = bitmap.asAndroidBitmap(),
                    radius = shadow.radius,
                    color = Color.TRANSPARENT,
                    displayMetrics = displayMetrics
                ).asImageBitmap()

            is Shadow.Visible -> {
                createShadowBitmap(
                    bitmap = bitmap.asAndroidBitmap(),
                    radius = shadow.radius,
                    color = shadow.color,
                    displayMetrics = displayMetrics
                ).asImageBitmap()
            }

            // None skips all bitmap work and shows the input at its own size.
            Shadow.None -> bitmap
        }

    Image(
        bitmap = finalBitmap,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = scale
    )
}

/**
 * Draws [bitmap] on top of a blurred copy of its alpha channel, tinted with [color].
 * The blur radius is given in dp and scaled by the display density.
 */
fun createShadowBitmap(
    bitmap: Bitmap,
    radius: Float,
    @ColorInt color: Int,
    displayMetrics: DisplayMetrics
): Bitmap {
    // The blur radius in pixels is dp times density: 15 dp at density 2.0 gives 30 px.
    val shadow: Paint =
        Paint().apply {
            maskFilter =
                BlurMaskFilter(
                    radius * displayMetrics.density,
                    BlurMaskFilter.Blur.NORMAL
                )
        }
    val shadowOffset: IntArray = IntArray(size = 2)
    // With a blur filter, extractAlpha returns an alpha-only bitmap larger than the source and
    // writes into shadowOffset where its origin lies relative to the source.
    val shadowBitmap: Bitmap = bitmap.extractAlpha(shadow, shadowOffset)

    val padded: Bitmap =
        Bitmap.createBitmap(
            shadowBitmap.width,
            shadowBitmap.height,
            Bitmap.Config.ARGB_8888
        )
    Canvas(padded).apply {
        drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // An alpha bitmap drawn with a colored Paint is filled with that color, weighted by the
        // mask.
        drawBitmap(
            shadowBitmap,
            0f,
            0f,
            Paint().apply { this.color = color }
        )
        // Subtracting the offset moves the source back over its shadow: an offset of (-30, -30)
        // draws it at (30, 30).
        drawBitmap(
            bitmap,
            0f - shadowOffset[0],
            0f - shadowOffset[1],
            null
        )
    }

    // The mask is already drawn into padded and is freed here, while the caller's bitmap is left
    // untouched.
    shadowBitmap.recycle()
    return padded
}
