/*
 * Hosts a Media3 ExoPlayer in Compose, configured from the state of a Koin-provided
 * VideoPlayerViewModel. The public overloads resolve the view model by a string qualifier and pass
 * its config, media source and visual state down. The content composable builds the media item,
 * data-source factory and player, remembering each against its inputs. A PlayerView shows the
 * player, while effect composables attach a state listener, poll the position during playback,
 * stop the player on lifecycle pause and release it on dispose. Positions from those effects are
 * saved and seed the media-source effect, so a rebuilt player resumes near where the last one was.
 */
package technology.veltenor.cat.videoplayer.system

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.KoinApplication
import org.koin.core.qualifier.StringQualifier
import technology.veltenor.cat.koin.di.IsolatedKoinContext
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle
import technology.veltenor.cat.videoplayer.model.MediaSource
import technology.veltenor.cat.videoplayer.model.PlayerState
import technology.veltenor.cat.videoplayer.presentation.VideoPlayerViewModel

/**
 * Wraps the content in the given Koin application. The positional call below resolves to the
 * overload without an application parameter, since its fourth argument is a function.
 */
@Composable
fun StandaloneVideoPlayer(
    scope: String,
    modifier: Modifier = Modifier,
    autoPlay: Boolean = false,
    application: KoinApplication = IsolatedKoinContext.koinApp,
    onVisibilityChange: ((Boolean) -> Unit)? = null,
    onPositionChange: ((Long) -> Unit)? = null
) {
    ComposableKoinContext(application) {
        StandaloneVideoPlayer(scope, modifier, autoPlay, onVisibilityChange, onPositionChange)
    }
}

@Composable
fun StandaloneVideoPlayer(
    scope: String,
    modifier: Modifier = Modifier,
    autoPlay: Boolean = false,
    onVisibilityChange: ((Boolean) -> Unit)? = null,
    onPositionChange: ((Long) -> Unit)? = null
) {
    // Each distinct scope string selects a separately qualified view model binding.
    val viewModel: VideoPlayerViewModel = koinViewModel(
        qualifier = StringQualifier(scope)
    )
    val rememberedViewModel = viewModel.withRegisteredLifecycle()
    val viewState by rememberedViewModel.states.collectAsStateWithLifecycle()

    // The player view is reported visible only when autoPlay is set and the state says playing;
    // with autoPlay false it always stays false.
    StandaloneVideoPlayerContent(
        modifier = modifier,
        playerConfig = viewState.playerConfig,
        source = viewState.mediaSource,
        playerVisual = viewState.playerVisual,
        visible = autoPlay && viewState.isPlaying,
        onStateChange = rememberedViewModel::onPlayerStateChange,
        onVisibilityChange = onVisibilityChange,
        onPositionChange = onPositionChange
    )
}

@Composable
private fun StandaloneVideoPlayerContent(
    modifier: Modifier,
    playerConfig: VideoPlayerViewModel.State.PlayerConfigState,
    source: MediaSource,
    playerVisual: VideoPlayerViewModel.State.PlayerVisualState,
    visible: Boolean,
    onStateChange: (PlayerState) -> Unit,
    onVisibilityChange: ((Boolean) -> Unit)?,
    onPositionChange: ((Long) -> Unit)?
) {
    val context = LocalContext.current
    // Survives recreation and holds the last reported position, which seeds the next media item.
    val mediaPosition = rememberSaveable { mutableLongStateOf(0L) }
    // None yields no item, so the media-source effect skips setup.
    val mediaSource = remember(source) {
        when (source) {
            is MediaSource.None -> null
            is MediaSource.VideoStreamSource -> MediaItem.Builder()
                .setUri(source.url)
                .build()
        }
    }
    val mediaSourceFactory = remember(source) {
        DefaultMediaSourceFactory(context).apply {
            // Auth headers are sent as default request properties on HTTP requests; with none, the
            // factory keeps its default data source.
            if (source is MediaSource.VideoStreamSource && source.authHeaders.isNotEmpty()) {
                val dataSourceFactory = DefaultHttpDataSource.Factory()
                    .setDefaultRequestProperties(source.authHeaders)

                setDataSourceFactory(dataSourceFactory)
            }
        }
    }
    // Keyed on the factory, so a new source also builds a new player; the old one is released by
    // the DisposableEffect keyed on player.
    val player = remember(playerConfig, mediaSourceFactory) {
        val trackSelector = DefaultTrackSelector(context)
        val preferredLocale = playerConfig.locale
        // With no locale the selector keeps its default track preferences.
        if (preferredLocale != null) {
            trackSelector.setParameters(
                trackSelector.buildUponParameters()
                    .setPreferredTextLanguage(preferredLocale)
                    .setPreferredAudioLanguage(preferredLocale)
            )
        }
        ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
            .apply {
                repeatMode = if (playerConfig.playInLoop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
                playWhenReady = playerConfig.startAutoPlay
                // Audio is muted through volume, while the audio track stays selected.
                volume = if (playerConfig.playAudioTrack) 1f else 0f
            }
    }

    StandaloneVideoPlayer(
        modifier = modifier,
        player = player,
        state = playerVisual,
        visible = visible,
        onVisibilityChange = onVisibilityChange
    )

    // Forwards each position to the caller, then saves it for the next media-item setup.
    val onPositionUpdate: (Long) -> Unit = remember(mediaPosition, onPositionChange) {
        { position ->
            onPositionChange?.invoke(position)
            mediaPosition.longValue = position
        }
    }
    VideoPlayerEffects(
        player = player,
        onStateChange = onStateChange,
        onPositionChange = onPositionUpdate
    )
    // Reading longValue here recomposes on each tick, but the effect restarts only when the item
    // or the player changes.
    MediaSourceEffect(
        player = player,
        item = mediaSource,
        position = mediaPosition.longValue
    )
}

/**
 * Displays the player in a PlayerView and reports visibility changes.
 */
@Composable
private fun StandaloneVideoPlayer(
    modifier: Modifier,
    player: ExoPlayer,
    state: VideoPlayerViewModel.State.PlayerVisualState,
    visible: Boolean,
    onVisibilityChange: ((Boolean) -> Unit)?
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // Starts false, so an initial visible of false sends no callback, while the first true does.
    val visibilityState = remember { mutableStateOf(false) }
    // Inset sizes are in pixels, as setPadding expects; top padding is left at zero.
    val leftPadding = WindowInsets.systemBars.getLeft(density, layoutDirection)
    val rightPadding = WindowInsets.systemBars.getRight(density, layoutDirection)
    val bottomPadding = WindowInsets.systemBars.getBottom(density)
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = { context -> PlayerView(context) },
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black),
            update = { playerView ->
                playerView.player = player
                playerView.setPadding(leftPadding, 0, rightPadding, bottomPadding)
                // Notifies only when the visibility actually changes
                if (visibilityState.value != visible) {
                    visibilityState.value = visible
                    onVisibilityChange?.invoke(visible)
                }
            }
        )
    }
}

@Composable
private fun MediaSourceEffect(
    player: ExoPlayer,
    item: MediaItem?,
    position: Long
) {
    // The position is applied only when this effect starts or restarts, for example on a new
    // player after a config change.
    LaunchedEffect(item, player) {
        if (item != null) {
            player.setMediaItem(item, position)
            // prepare() begins loading; playback starts on its own only if playWhenReady was set
            // from startAutoPlay.
            player.prepare()
        }
    }
}

@Composable
private fun VideoPlayerEffects(
    player: ExoPlayer,
    onStateChange: (PlayerState) -> Unit,
    onPositionChange: (Long) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Written by PlayerStateListener; as a key below, each flip restarts the polling effect.
    val isPlaying = remember { mutableStateOf(false) }

    // The block runs on each resume; the returned effect stops the player on pause or disposal.
    LifecycleResumeEffect(player) {
        PausePlayerEffect(
            scope = this,
            player = player
        )
    }

    // Ties the listener and the player's release to this player instance; when the player changes,
    // the old one is disposed before the new one is set up.
    DisposableEffect(player) {
        val playerStateListener = PlayerStateListener(
            playingState = isPlaying,
            stateCallback = onStateChange
        )
        player.addListener(playerStateListener)

        DisposePlayerEffect(
            player = player,
            listener = playerStateListener,
            positionCallback = onPositionChange
        )
    }

    DisposableEffect(player, isPlaying.value) {
        // Reports the playback position while the player is playing
        var positionJob: Job? = null
        if (isPlaying.value) {
            // Example: 3.5 s of play emits positions at about 0, 1, 2 and 3 s; the job is
            // cancelled when playing stops or the player changes.
            positionJob = coroutineScope.launch {
                while (isActive) {
                    onPositionChange(player.contentPosition)
                    delay(1000L)
                }
            }
        }
        onDispose {
            positionJob?.cancel()
        }
    }
}
