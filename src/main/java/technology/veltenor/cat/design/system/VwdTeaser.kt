/*
 * Builds two clickable card teasers, L and M, that differ only in their height constant and the
 * integer handed to TeaserContent. Each wraps a Card around TeaserLayout, which measures the
 * composable returned by TeaserContent with a TeaserLayoutPolicy over the theme's cobalt gradient.
 * The previews render each variant with single-line and multi-line text.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card

import app.compose.content2.TeaserContent
import app.compose.content2.TeaserLayoutPolicy

/**
 * Both constants reach TeaserLayout as raw Float values through .value (98f and 106f), not as Dp.
 */
internal val TeaserHeightSmall: Dp = 98.dp
internal val TeaserHeightLarge: Dp = 106.dp

@Composable
internal fun VwdTeaserL(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    imageUrl: String,
    onClick: () -> Unit
) {
    Card(modifier) {
        // TeaserHeightLarge.value yields 106f, which becomes overlapDp for the policy.
        // TeaserContent(...) returns a composable that the trailing () invokes at once.
        TeaserLayout(onClick, TeaserHeightLarge.value) {
            TeaserContent(imageUrl, title, text, 0)()
        }
    }
}

@Preview
@Composable
internal fun VwdTeaserLPreview() {
    VwdTheme {
        VwdTeaserL(
            title = "Title",
            text = "Text",
            imageUrl = "",
            onClick = {}
        )
    }
}

@Preview
@Composable
internal fun VwdTeaserLMultilinePreview() {
    VwdTheme {
        // The embedded newlines check how the layout copes with content taller than one line.
        VwdTeaserL(
            title = "Title\nover two lines",
            text = "Text\nover several\nlines",
            imageUrl = "",
            onClick = {}
        )
    }
}

@Composable
internal fun VwdTeaserM(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    imageUrl: String,
    onClick: () -> Unit
) {
    Card(modifier) {
        // Same path as VwdTeaserL, except overlapDp is 98f and TeaserContent receives 1 instead of
        // 0.
        TeaserLayout(onClick, TeaserHeightSmall.value) {
            TeaserContent(imageUrl, title, text, 1)()
        }
    }
}

@Preview
@Composable
internal fun VwdTeaserMPreview() {
    VwdTheme {
        VwdTeaserM(
            title = "Title",
            text = "Text",
            imageUrl = "",
            onClick = {}
        )
    }
}

@Preview
@Composable
internal fun VwdTeaserMMultilinePreview() {
    VwdTheme {
        VwdTeaserM(
            title = "Title\nover two lines",
            text = "Text\nover several\nlines",
            imageUrl = "",
            onClick = {}
        )
    }
}

@Composable
private fun TeaserLayout(
    onClick: () -> Unit,
    overlapDp: Float,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Keyed on density and overlapDp, so the policy object is reused across recompositions and
    // rebuilt only when either value changes.
    val measurePolicy = remember(density, overlapDp) {
        TeaserLayoutPolicy(density, overlapDp)
    }
    // Because clickable comes before background in the chain, the whole measured area, gradient
    // included, responds to taps.
    Layout(
        content = content,
        modifier = modifier
            .clickable(onClick = onClick)
            .background(VwdTheme.semColors.gradientDigitalCobalt),
        measurePolicy = measurePolicy
    )
}
