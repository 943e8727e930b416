/*
 * Builds a Compose video preview that stacks a video layer, a thumbnail and a dimmed overlay with
 * two full-width buttons. VideoPreviewScreen opens a Koin context and hands the scope name and
 * click callback to a shared screen lambda. VideoPreviewContent draws its layers in a Box, and
 * later children paint over earlier ones. It passes VideoPreviewViewModel.State and both callbacks
 * unchanged through TextContent to IconButton. The state supplies the thumbnail URL, video
 * readiness, button text and drawables.
 */
package technology.veltenor.cat.tabteaserui.system

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daldazo.common.translations.R
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.icon.LeadingIcon
import app.compose.screens6.ScreenContentLambda
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.design.system.VwdScaffold
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource
import technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel

/**
 * The scaffold's transparent container lets the dim layer show through, and systemBarsPadding
 * keeps both buttons clear of the status and navigation bars; the body is only a 40dp spacer, so
 * the top and bottom bars carry all content.
 */
@Composable
fun TextContent(
    state: VideoPreviewViewModel.State,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    VwdScaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            // The primary action dismisses the preview (the merged screen content passes the
            // dismissal first), the secondary one plays the video.
            IconButton(
                onClick = onPrimaryClick,
                text = stringResource(R.string.common_button_close),
                iconId = state.drawableResource.icons.close24,
            )
        },
        bottomBar = {
            IconButton(
                onClick = onSecondaryClick,
                text = state.mainVideoButtonText,
                iconId = state.drawableResource.icons.play,
            )
        },
        containerColor = Color.Transparent,
        content = {
            Spacer(modifier = Modifier.height(40.dp))
        },
    )
}

/**
 * Only drawableResource is given, so every other State field takes its default value.
 */
@Preview(showBackground = true)
@Composable
internal fun VideoPreviewContentPreview() {
    VwdTheme {
        VideoPreviewContent(VideoPreviewViewModel.State(drawableResource = DefaultDrawableResource()))
    }
}

/**
 * The thumbnail shows while videoReady is false; leaving fades it only down to 0.7 alpha before
 * removal, and returning starts at 0.7, so the change stays subtle. The modifier is applied to the
 * image, not the animation wrapper.
 */
@Composable
fun VideoThumbnail(
    videoReady: Boolean,
    thumbnailUrl: String,
    modifier: Modifier,
) {
    AnimatedVisibility(
        visible = !videoReady,
        enter = fadeIn(initialAlpha = 0.7f),
        exit = fadeOut(targetAlpha = 0.7f),
    ) {
        VwdAsyncImage(
            imageUrl = thumbnailUrl,
            contentDescription = null,
            modifier = modifier,
        )
    }
}

/**
 * Fills its parent with backgroundSecondaryEmphasis at 35% alpha over whatever lies beneath. When
 * no resources are passed, as in VideoPreviewContent, the colour comes from a new
 * DefaultDrawableResource rather than the state's drawableResource.
 */
@Composable
fun DimArea(
    resources: DrawableResource = DefaultDrawableResource(),
    content: @Composable () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    resources.colors.backgroundSecondaryEmphasis.copy(
                        alpha = 0.35f,
                    ),
                ),
    ) {
        content()
    }
}

/**
 * Wraps ButtonPrimary in 40dp horizontal and 16dp vertical padding, and the button fills the
 * remaining width. iconId must be a drawable resource id because painterResource loads it.
 */
@Composable
fun IconButton(
    text: String,
    onClick: () -> Unit,
    @DrawableRes
    iconId: Int,
) {
    Box(
        modifier =
            Modifier
                .padding(horizontal = 40.dp, vertical = 16.dp)
                .semantics {},
    ) {
        ButtonPrimary(
            modifier =
                Modifier
                    .fillMaxWidth(),
            text = text,
            leadingIcon = LeadingIcon(iconPainter = painterResource(iconId)),
            onClick = onClick,
        )
    }
}

/**
 * scopeName picks the scope the shared content resolves, and onClick is forwarded as is.
 */
@Composable
fun VideoPreviewScreen(
    scopeName: String = "default-tab-teaser-scope",
    onClick: () -> Unit = {},
) {
    ComposableKoinContext {
        // The screen's content is the merged lambda's kind 4 (view model of the scope, back
        // handling, VideoPreviewContent).
        ScreenContentLambda(scopeName, onClick, 4).invoke(currentComposer, 0)
    }
}

/**
 * Every callback and the video slot default to no-ops, so the preview can render this without
 * wiring.
 */
@Composable
fun VideoPreviewContent(
    state: VideoPreviewViewModel.State,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    videoContent: @Composable () -> Unit = {},
) {
    Box(modifier = Modifier.semantics {}) {
        // The video layer sits below the thumbnail and the dimmed text overlay.
        videoContent()
        // The null check also lets thumbnailUrl pass to VideoThumbnail as a non-null String.
        if (state.thumbnailUrl != null) {
            VideoThumbnail(
                videoReady = state.isVideoReady,
                thumbnailUrl = state.thumbnailUrl,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Declared last, the dim overlay and its buttons draw above both the video and the
        // thumbnail, even while the video plays.
        DimArea {
            TextContent(
                state = state,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }
    }
}
