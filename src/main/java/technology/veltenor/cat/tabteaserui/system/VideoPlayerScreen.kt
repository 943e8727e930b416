/*
 * Builds a full-screen video player inside a Koin composable context. It resolves a
 * VideoPlayerViewModel qualified by scopeId and lets the sensor control orientation while the
 * screen is started. A back bar fades in and out over the player as the player reports visibility
 * changes. Position updates go to the view model, and stopping or leaving the screen reports a
 * track dismissal. Back finishes the hosting activity when the context is one.
 */
package technology.veltenor.cat.tabteaserui.system

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleStartEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource
import technology.veltenor.cat.tabteaserui.presentation.VideoPlayerViewModel
import technology.veltenor.cat.videoplayer.system.StandaloneVideoPlayer

/**
 * The same scopeId selects the view model and is also passed to the player as its scope.
 */
@Composable
fun VideoPlayerScreen(
    scopeId: String = "default-tab-teaser-scope"
) = ComposableKoinContext(
    content = {
        val context = LocalContext.current
        // Registered under the scope's name (createNorsaLiaUiModule), as the preview's is.
        val viewModel = koinViewModel<VideoPlayerViewModel>(qualifier = named(scopeId))

        OrientationChangeEffect(context = context)
        LifecycleStartEffect(key1 = viewModel) {
            // This runs on every stop as well as on disposal, so moving the app to the background
            // also counts as a dismissal.
            onStopOrDispose {
                viewModel.onTrackDismissAction()
            }
        }

        VideoPlayerScreenContent(
            scopeId = scopeId,
            icons = DefaultDrawableResource().icons,
            onClose = { (context as? Activity)?.finish() },
            onEvent = viewModel::onTrackPositionChanged,
        )
    }
)

@Composable
private fun OrientationChangeEffect(
    context: Context
) = LifecycleStartEffect(key1 = context) {
    val activity = context as Activity
    val originalOrientation = activity.requestedOrientation

    // The earlier requested orientation is saved first, so stop or disposal puts back whatever the
    // activity had asked for.
    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

    onStopOrDispose {
        activity.requestedOrientation = originalOrientation
    }
}

@Composable
private fun VideoPlayerScreenContent(
    scopeId: String,
    icons: DrawableResource.Icons,
    onClose: () -> Unit,
    onEvent: (Long) -> Unit,
) {
    // Starts hidden. The player's onVisibilityChange writes to this state, so the back bar shows
    // only while the player reports true.
    val isBackVisible = remember { mutableStateOf(false) }

    Box(contentAlignment = Alignment.TopStart) {
        StandaloneVideoPlayer(
            scope = scopeId,
            modifier = Modifier.fillMaxSize(),
            autoPlay = true,
            onVisibilityChange = { isBackVisible.value = it },
            onPositionChange = onEvent,
        )

        AnimatedVisibility(
            visible = isBackVisible.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Drawn with a white icon over the video. A click calls onClose.
            TransparentAppBar(
                iconRes = icons.back,
                color = Color.White,
                onBackClick = onClose,
            )
        }
    }
}
