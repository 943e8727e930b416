/*
 * Draws a warning light's bitmap as the leading icon inside a row. The content description is
 * built from the light's name, so a light named X is described as "X icon". invoke forwards the
 * row scope, composer and change flags to a ComposableLambda created once per instance.
 */
package app.newrequest.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.ImageBitmap

import technology.veltenor.appointmentbooking.base.domain.model.WarningLight

class WarningIconLambda(
    val icon: ImageBitmap,
    val light: WarningLight,
    val variant: Int
) : (RowScope, Composer, Int) -> Unit {

    /**
     * The bitmap is used exactly as given; no size or tint is set here.
     */
    private val iconContent: @Composable RowScope.() -> Unit = {
        Image(
            bitmap = icon,
            contentDescription = "${light.name} icon",
        )
    }

    // Both variants draw the same icon; they differ only in their composition key.
    private val content: ComposableLambda = composableLambdaInstance(
        if (variant == 0) 814139104 else -1180832882,
        true,
        iconContent
    )

    /**
     * All three arguments pass through unchanged, so the image is laid out in the caller's row
     * scope.
     */
    override operator fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        content(p1, p2, p3)
    }
}
