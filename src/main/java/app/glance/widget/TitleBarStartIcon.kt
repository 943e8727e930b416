/*
 * Draws a title bar's start icon as a 24 dp Glance Image, tinted when a color is given, and
 * packages that as a Function2 of Composer and Int.
 */
package app.glance.widget

import androidx.compose.runtime.Composer
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.size
import androidx.glance.unit.ColorProvider
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TitleBarStartIcon(
    private val iconColor: ColorProvider?,
    private val icon: ImageProvider
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val size = GlanceModifier.size(24.dp)
        // The icon is tinted only when a color was given
        val colorFilter = if (iconColor != null) ColorFilter.tint(iconColor) else null
        // The empty content description gives the image no text of its own, and each call builds
        // the image from the same stored fields.
        Image(
            provider = icon,
            contentDescription = "",
            modifier = size,
            colorFilter = colorFilter
        )
    }
}
