/*
 * Draws one newsfeed post: its media, a row with the publish time and a round icon button,
 * optional expandable text, and then either a divider or a thin spacer. SinglePost converts the
 * view model's media into design-system items and lays out the pieces in a column, calling
 * PostInfo and PostText. Media cells are rendered by MediaPostContent using the shared player
 * pool. PostText owns the expanded flag and reports its changes upward, while the icon button
 * passes the post's originalPostUrl to onPostClick.
 */
package technology.veltenor.cat.lifestyleui.system

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.LineDivider
import com.daldazo.ui.content.LineStrength
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s20
import com.daldazo.ui.s48
import com.daldazo.ui.s64
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer
import app.ui.compose5.MediaPostContent
import technology.veltenor.cat.design.R
import technology.veltenor.cat.design.system.ExpandableText
import technology.veltenor.cat.design.system.ImageNewsfeed
import technology.veltenor.cat.design.system.MediaItem
import technology.veltenor.cat.design.system.resolveToString
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.videoplayer.system.PlayerPool

/**
 * Callbacks only pass events out and hold no state here, so the caller decides what a click or
 * expansion does.
 */
@Composable fun SinglePost(
    post: NewsFeedViewModel.State.Post,
    playerPool: PlayerPool,
    showDivider: Boolean,
    modifier: androidx.compose.ui.Modifier = Modifier,
    onPostClick: (String) -> Unit = {},
    onExpandedChange: (Boolean) -> Unit = {},
    onMediaClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The when is exhaustive over Image and Video, and map keeps the post's media order. Each
        // cell is built by the function that MediaPostContent returns, invoked with
        // ImageNewsfeed's receiver scope, the item and its ratio.
        ImageNewsfeed(
            media = post.media.map { media ->
                when (media) {
                    is NewsFeedViewModel.State.Media.Image -> MediaItem.Image(media.url)
                    is NewsFeedViewModel.State.Media.Video -> MediaItem.Video(media.url)
                }
            },
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(horizontal = s20),
            mediaContent = { item, ratio -> MediaPostContent(playerPool, onMediaClick)(this, item, ratio) }
        )

        val publishedAt = post.publishedAt

        // Only start padding is applied here; the end gap comes from the icon box in PostInfo.
        PostInfo(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(start = s20),
            publishedAt = publishedAt,
            onClick = { onPostClick(post.originalPostUrl) })

        // A post with null text gets neither PostText nor the 23dp gap below it.
        post.text?.let { text ->
            PostText(
                text = text,
                showMoreText = post.showMoreText.resolveToString(),
                showLessText = post.showLessText.resolveToString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = s20),
                onExpandedChange = onExpandedChange
            )
            VerticalSpacer(23.dp)
        }

        if (showDivider) {
            LineDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = s20),
                strength = LineStrength.Default
            )
        } else {
            // Without a divider, this 1dp spacer still ends the post.
            VerticalSpacer(1.dp)
        }
    }
}

/**
 * The row is at least s64 tall. The text has weight 1f, so it takes all width left after the
 * spacer and the button, which keeps the button at the end.
 */
@Composable fun PostInfo(modifier: androidx.compose.ui.Modifier, publishedAt: String, onClick: () -> Unit) {
    Row(
        modifier = modifier.requiredHeightIn(min = s64),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = publishedAt,
            color = VwdTheme.semColors.foregroundSubdued,
            style = VwdTheme.typography.vwdLabel14Regular,
        )
        HorizontalSpacer(s20)
        // The offset comes first, so the touch target moves s08 left along with the drawing. The
        // clip comes before clickable, so the press indication is circular. The box is at least
        // s48 square.
        Box(
            modifier = Modifier
                .offset(x = -s08)
                .clip(CircleShape)
                .sizeIn(minWidth = s48, minHeight = s48)
                .clickable(
                    onClick = onClick, role = Role.Button
                ),
            contentAlignment = Alignment.Center
        ) {

            // The icon has no content description; the enclosing box only exposes the Button role.
            Icon(
                painter = painterResource(R.drawable.ic_gc_more_app_24),
                contentDescription = null,
                modifier = Modifier.Companion.size(24.dp),
                tint = VwdTheme.semColors.foregroundPrimary,
            )
        }
    }
}

@Composable fun PostText(
    text: String,
    showMoreText: String,
    showLessText: String,
    modifier: androidx.compose.ui.Modifier,
    onExpandedChange: (Boolean) -> Unit
) {
    // The remember has no key, so the flag survives recomposition even if a different text is
    // passed in.
    val expanded = remember {
        mutableStateOf(false)
    }

    // Reports every change of the expanded state to the caller.
    LaunchedEffect(expanded) {
        // The remembered state object is the key, so the effect starts once. snapshotFlow emits
        // the current value first, so the caller receives false right away, then each distinct
        // later value.
        snapshotFlow { expanded.value }
            .collect { isExpanded ->
                onExpandedChange(isExpanded)
            }
    }

    // ExpandableText gets the MutableState itself and flips it. That write is what the flow above
    // observes.
    ExpandableText(
        text = text,
        inlineCollapsedText = showMoreText,
        inlineExpandedText = showLessText,
        modifier = modifier,
        expanded = expanded
    )
}
