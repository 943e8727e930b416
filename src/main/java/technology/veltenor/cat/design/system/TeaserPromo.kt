@file:JvmName("TeaserPromoKt")
@file:JvmMultifileClass

package technology.veltenor.cat.design.system

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s16

/** What a teaser promo shows under its title: a text, or a bullet or numbered list. */
sealed interface TeaserPromoContent {
    data class Text(val text: String) : TeaserPromoContent
    data class Items(val list: List<String>, val style: ListStyle) : TeaserPromoContent

    enum class ListStyle { Bullet, Numbered }
}

/** Test tags of the teaser promo's parts. */
enum class TeaserPromoSemantics {
    Tile,
    Image,
    TitleText,
    ContentText,
    DisclaimerText,
    DismissButton;

    val id: String get() = name
}

/** Lines a teaser's text (or each list entry) may take before it is cut with an ellipsis. */
private const val TeaserPromoMaxLines = 3

/**
 * A promo tile: [image] across the top (it gets the image tag as its modifier), then the title, the
 * content and, when given, the disclaimer. A tap anywhere on the tile calls [onClick].
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TeaserPromo(
    image: @Composable (Modifier) -> Unit,
    title: String,
    content: TeaserPromoContent,
    modifier: Modifier = Modifier,
    disclaimer: String? = null,
    onClick: () -> Unit = {},
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                testTagsAsResourceId = true
                testTag = TeaserPromoSemantics.Tile.id
            },
    ) {
        Column(Modifier.clickable(onClick = onClick)) {
            image(Modifier.semantics { testTag = TeaserPromoSemantics.Image.id })
            Column(
                modifier = Modifier.padding(s16),
                verticalArrangement = Arrangement.spacedBy(s08),
            ) {
                teaserPromoTitle(title)
                teaserPromoTextContent(content, Modifier, TeaserPromoMaxLines)
                if (disclaimer != null) teaserPromoDisclaimer(disclaimer)
            }
        }
    }
}

@Composable
internal fun teaserPromoTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.semantics { testTag = TeaserPromoSemantics.TitleText.id },
        style = VwdTheme.typography.vwdTitle18Bold,
        color = VwdTheme.semColors.foregroundPrimary,
    )
}

/** The content part: a text of at most [maxLines] lines, or the list with that limit per entry. */
@Composable
internal fun teaserPromoTextContent(content: TeaserPromoContent, modifier: Modifier, maxLines: Int) {
    when (content) {
        is TeaserPromoContent.Text -> Text(
            text = content.text,
            modifier = modifier.semantics { testTag = TeaserPromoSemantics.ContentText.id },
            style = VwdTheme.typography.vwdBody16Regular,
            color = VwdTheme.semColors.foregroundPrimary,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
        is TeaserPromoContent.Items -> norsaLiaListContent(content, modifier, maxLines)
    }
}

/** The list content: one row per entry, marked with a bullet or its 1-based number. */
@Composable
internal fun norsaLiaListContent(items: TeaserPromoContent.Items, modifier: Modifier, maxLines: Int) {
    Column(
        modifier = modifier.semantics { testTag = TeaserPromoSemantics.ContentText.id },
        verticalArrangement = Arrangement.spacedBy(s04),
    ) {
        items.list.forEachIndexed { index, entry ->
            Row(horizontalArrangement = Arrangement.spacedBy(s08)) {
                Text(
                    text = when (items.style) {
                        TeaserPromoContent.ListStyle.Bullet -> "\u2022"
                        TeaserPromoContent.ListStyle.Numbered -> "${index + 1}."
                    },
                    style = VwdTheme.typography.vwdBody16Regular,
                    color = VwdTheme.semColors.foregroundPrimary,
                )
                Text(
                    text = entry,
                    style = VwdTheme.typography.vwdBody16Regular,
                    color = VwdTheme.semColors.foregroundPrimary,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Composable
internal fun teaserPromoDisclaimer(text: String) {
    Text(
        text = text,
        modifier = Modifier.semantics { testTag = TeaserPromoSemantics.DisclaimerText.id },
        style = VwdTheme.typography.vwdLabel12Regular,
        color = VwdTheme.semColors.foregroundSecondary,
    )
}
