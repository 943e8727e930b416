/*
 * Emits the teaser's three children: a background image, a gradient strip and a text column. Each
 * child is tagged with the layoutId that TeaserLayoutPolicy looks up when it measures, so no
 * wrapping layout is needed here and the calling layout's measure policy does the placing. The
 * variant picks both the image shape and the title style, so the two always change together. The
 * gradient Spacer has no size modifier, so its height comes only from the constraints the layout
 * passes in.
 */
package app.compose.content2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.content.TextWithChevron
import com.daldazo.ui.gradient.GradientBrushes
import com.daldazo.ui.utils.VerticalSpacer

import technology.veltenor.cat.design.system.TeaserHeightSmall
import technology.veltenor.cat.design.system.VwdAsyncImage

class TeaserContent(
    private val imageUrl: String,
    private val title: String,
    private val subtitle: String,
    private val variant: Int, // 0 = large (L), otherwise medium (M)
) {
    @Composable
    operator fun invoke() {
        val teaserHeight = TeaserHeightSmall

        // aspectRatio is width over height. Variant 0 gives a square image, and any other value
        // gives an image half as tall as it is wide, so a 360 px width yields 360 px or 180 px of
        // image height.
        val aspectRatio = if (variant == 0) 1f else 2f
        val titleStyle =
            if (variant == 0) VwdTheme.typography.vwdDisplay28Bold
            else VwdTheme.typography.vwdTitle20Bold

        // --- Background image ---
        VwdAsyncImage(
            imageUrl,
            null,
            modifier = Modifier
                .fillMaxWidth()
                .layoutId("image")
                .aspectRatio(aspectRatio),

            )

        // --- Gradient ---
        Spacer(
            Modifier
                .layoutId("gradient")
                .fillMaxWidth()
                .background(GradientBrushes.backgroundGradientFadeImagePrimaryBottomUp())
        )

        // --- Text content ---
        Column(
            modifier = Modifier
                .layoutId("text_content")
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 28.dp,
                    end = 20.dp,
                    bottom = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title and subtitle use the same foregroundSecondary color; only the title's style
            // depends on the variant.
            Text(
                text = title,
                style = titleStyle,
                color = VwdTheme.semColors.foregroundSecondary,
            )
            VerticalSpacer(height = 4.dp)
            TextWithChevron(
                text = subtitle,
                color = VwdTheme.semColors.foregroundSecondary,
            )
        }

    }
}
