package technology.veltenor.cat.videoplayer.system

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_SURFACE_VIEW
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPresentationState
import androidx.media3.ui.AspectRatioFrameLayout

/**
 * Wrapper for hosting a video player instance in Compose.
 *
 * The player is acquired from the given [PlayerPool].
 *
 * @param mediaUrl      The URL of the media to play.
 * @param playerPool    The [PlayerPool] to use to share a video player.
 * @param params        Optional configuration of the player.
 * @param enabled       Should the player be playing?
 * @param scale         How content should scale to fill the bounds.
 * @param type          The type of video surface to use.
 * @param action        Player action passed to the default overlay.
 * @param overlay       Composable for presenting an overlay.
 * @param controls      Composable for presenting player controls.
 */
@OptIn(UnstableApi::class)
@Composable
public fun VideoPlayerLightweight(
    mediaUrl: String,
    playerPool: PlayerPool,
    modifier: Modifier = Modifier,
    params: PlayerPool.PlayerParams = PlayerPool.PlayerParams(),
    enabled: Boolean = false,
    scale: ContentScale = ContentScale.Fit,
    type: VideoSurfaceType = VideoSurfaceType.SurfaceView,
    action: () -> Unit = {},
    overlay: @Composable (Player) -> Unit = {
        action()
    },
    controls: @Composable (Player) -> Unit = {},
) {
    // A new player is acquired only when the pool, URL or params change. Params are compared by
    // equality, not identity.
    val player = remember(playerPool, mediaUrl, params) {
        playerPool.acquire(mediaUrl, params)
    }

    player.PlayerEffects()

    val surfaceType = when (type) {
        VideoSurfaceType.SurfaceView -> SURFACE_TYPE_SURFACE_VIEW
        VideoSurfaceType.TextureView -> SURFACE_TYPE_TEXTURE_VIEW
    }

    player.VideoPlayerContent(
        enabled = enabled,
        scale = scale,
        surfaceType = surfaceType,
        modifier = modifier,
        overlay = overlay,
        controls = controls,
    )
}

/**
 * Shows the given [player] in Compose; the caller owns the player and its play state.
 *
 * @param player        The player to show.
 * @param openMuted     Should the player start with its volume at zero?
 * @param contentScale  How content should scale to fill the bounds.
 * @param resizeMode    An [AspectRatioFrameLayout] resize mode: which side follows the video's aspect ratio.
 * @param overlay       Composable for presenting an overlay.
 * @param controls      Composable for presenting player controls.
 */
@OptIn(UnstableApi::class)
@Composable
public fun VideoPlayerLightweight(
    player: Player,
    openMuted: Boolean,
    contentScale: ContentScale,
    resizeMode: Int,
    modifier: Modifier = Modifier,
    overlay: @Composable (Player) -> Unit = {},
    controls: @Composable (Player) -> Unit = {},
) {
    LaunchedEffect(player, openMuted) {
        player.volume = if (openMuted) 0f else 1f
    }

    player.VideoPlayerContent(
        enabled = player.playWhenReady,
        scale = contentScale,
        surfaceType = SURFACE_TYPE_SURFACE_VIEW,
        modifier = modifier,
        overlay = overlay,
        controls = controls,
        resizeMode = resizeMode,
    )
}

@Composable
internal fun Player.PlayerEffects() {
    // Keyed on playbackState, so it reruns on every state change and prepares again whenever the
    // player falls back to idle, including the first pass.
    LaunchedEffect(playbackState) {
        if (playbackState == Player.STATE_IDLE) {
            prepare()
        }
    }

    // Pause video playback when composable is not visible anymore.
    LifecycleStartEffect(this) {
        // Also runs when the composable leaves composition, not only on lifecycle stop.
        onStopOrDispose {
            if (isPlaying) {
                pause()
            }
        }
    }
}

@OptIn(UnstableApi::class)
@Composable
private fun Player.VideoPlayerContent(
    enabled: Boolean,
    scale: ContentScale,
    surfaceType: Int,
    modifier: Modifier = Modifier,
    overlay: @Composable (Player) -> Unit,
    controls: @Composable (Player) -> Unit,
    resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH,
) {
    val presentationState = rememberPresentationState(this)

    // Applies enabled as playWhenReady. The block reruns when presentationState is a new
    // instance or when enabled changes.
    LaunchedEffect(presentationState, enabled) {
        playWhenReady = enabled
    }

    // Starts from a fresh Modifier, because the caller's modifier is applied to the outer Box.
    val scaledModifier = Modifier.resizeWithContentScale(scale, presentationState.videoSizeDp)

    // Null while the video size is unknown or has a zero side, which keeps the division from
    // producing infinity or NaN. For example, 1920 by 1080 gives about 1.78.
    val aspectRatio = remember(presentationState.videoSizeDp) {
        presentationState.videoSizeDp
            ?.takeIf { videoSizeDp ->
                videoSizeDp.width > 0f && videoSizeDp.height > 0f
            }
            ?.let { videoSizeDp ->
                videoSizeDp.width / videoSizeDp.height
            }
    }

    // Read size from video, when available.
    // Otherwise, default to original provided size.
    // Fill ignores the video's aspect ratio; fixed height lets the width follow it.
    val sizeModifier = aspectRatio?.takeIf { resizeMode != AspectRatioFrameLayout.RESIZE_MODE_FILL }
        ?.let { modifier.aspectRatio(it, resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT) } ?: modifier

    Box(
        modifier = sizeModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        PlayerSurface(this@VideoPlayerContent, scaledModifier, surfaceType)

        if (presentationState.coverSurface) {
            // Cover the surface that is being prepared with a black background.
            Box(
                Modifier
                    .matchParentSize()
                    .background(Color.Black)
            )
        }

        // Drawn after the surface and the black cover so they appear above both. Controls are
        // drawn last, on top.
        overlay(this@VideoPlayerContent)
        controls(this@VideoPlayerContent)
    }
}
