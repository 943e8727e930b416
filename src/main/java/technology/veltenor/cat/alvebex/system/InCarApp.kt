/*
 * Draws a clickable card for an in-car app, with a 16:9 image on top, then a title row ending in a
 * chevron icon, then a description. InCarApp builds a single title TextConfiguration and gives it
 * both to InCarAppTitle for drawing and to MaxTextLinesColumn as mainContentTextConfig.
 * MaxTextLinesColumn then gives a maxLines value to the description lambda. The file-level opt-in
 * is needed for the experimental testTagsAsResourceId semantics property.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.utils.VerticalSpacer

import technology.veltenor.cat.design.system.MaxTextLinesColumn
import technology.veltenor.cat.design.system.TextConfiguration
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.design.system.placeholderPainterM
import technology.veltenor.cat.design.system.rememberTextConfiguration
import technology.veltenor.cat.alvebex.presentation.DrawableResource

@Composable
public fun InCarApp(
    title: String,
    description: String,
    imageUrl: String?,
    onClick: () -> Unit,
    drawableResource: DrawableResource,
    modifier: Modifier = Modifier,
) {
    // The title is capped at two lines and ends in an ellipsis. This one object is shared, so
    // MaxTextLinesColumn gets the same text, style and limits that the title is drawn with.
    val textConfiguration = rememberTextConfiguration(
        text = title,
        style = VwdTheme.typography.vwdTitle18Bold,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )

    // The clip comes before clickable, so the press ripple stays inside the rounded corners.
    // testTagsAsResourceId exposes test tags as resource IDs for UI automation.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius))
            .clickable(onClick = onClick)
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InCarAppImage(imageUrl = imageUrl)
        VerticalSpacer(s12)
        // The description's line count is not fixed here. It comes from the maxLines argument that
        // MaxTextLinesColumn passes to dependentContent.
        MaxTextLinesColumn(
            mainContent = { InCarAppTitle(textConfiguration, drawableResource) },
            mainContentTextConfig = textConfiguration,
            dependentContent = { maxLines -> InCarAppDescription(Modifier, description, maxLines) },
        )
    }
}

@Composable
internal fun InCarAppImage(modifier: Modifier = Modifier, imageUrl: String?) {
    // The height follows from the width: a 320dp-wide card gives a 180dp-tall image. imageUrl may
    // be null, and what is shown in that case is left to VwdAsyncImage. The null
    // contentDescription marks the image as decorative.
    VwdAsyncImage(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius))
            .semantics { testTagsAsResourceId = true },
        imageUrl = imageUrl,
        contentDescription = null,
        placeholderPainter = placeholderPainterM(),
    )
}

@Composable
internal fun InCarAppTitle(
    textConfiguration: TextConfiguration,
    drawableResource: DrawableResource,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(s08),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the heading all the width left after the icon and the s08 gap, so long
        // titles wrap or ellipsize instead of pushing the chevron out of the row.
        TextHeading(
            modifier = Modifier
                .weight(1f)
                .semantics { testTagsAsResourceId = true },
            html = textConfiguration.text,
            style = textConfiguration.style,
            maxLines = textConfiguration.maxLines,
            overflow = textConfiguration.overflow,
        )
        // The icon overrides the Row's Top alignment and centers vertically. It has no content
        // description because the whole card is already clickable.
        Icon(
            modifier = Modifier
                .height(s12)
                .align(Alignment.CenterVertically),
            painter = painterResource(id = drawableResource.icons.chevron),
            contentDescription = null,
            tint = VwdTheme.semColors.accentSubdued,
        )
    }
}

@Composable
internal fun InCarAppDescription(modifier: Modifier, description: String, maxLines: Int) {
    Text(
        text = description,
        modifier = modifier,
        maxLines = maxLines,
        style = VwdTheme.typography.vwdBody14Regular,
    )
}

@Composable
@Preview(showBackground = true)
public fun InCarAppPreview() {
    VwdTheme {
    }
}
