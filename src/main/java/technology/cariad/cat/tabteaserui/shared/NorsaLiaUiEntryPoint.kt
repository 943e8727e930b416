/*
 * Loads a scoped set of dependency modules into an isolated Koin container and adds a nested video
 * navigation graph for one scope name. Construction loads the events, video player, UI, navigation
 * and time modules, all built with the scope string. initialize reloads the UI module with the
 * caller's drawable resource, registers a preview and a player destination under a route built
 * from the scope, and starts navigation observation. The two getters read use cases from the same
 * container, using the scope string as the qualifier.
 */
package technology.cariad.cat.tabteaserui.shared

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import technology.veltenor.cat.events.di.createEventsModule
import technology.veltenor.cat.koin.di.IsolatedKoinContext
import technology.veltenor.cat.navigation.di.createNavigationModule
import technology.veltenor.cat.navigation.shared.NavigationDelegate
import technology.veltenor.cat.tabteaserui.di.createNorsaLiaUiModule
import technology.veltenor.cat.tabteaserui.domain.LaunchVideoTeaserUseCase
import technology.veltenor.cat.tabteaserui.domain.ObserveNorsaLiaEventsUseCase
import technology.veltenor.cat.tabteaserui.model.VideoPlayer
import technology.veltenor.cat.tabteaserui.model.VideoPreview
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource
import technology.veltenor.cat.tabteaserui.system.DefaultDrawableResource
import technology.veltenor.cat.tabteaserui.system.VideoPlayerScreen
import technology.veltenor.cat.tabteaserui.system.VideoPreviewScreen
import technology.veltenor.cat.time.di.createTimeModule
import technology.veltenor.cat.videoplayer.di.createVideoPlayerModule

/**
 * The entry point to the [NorsaLiaUiEntryPoint] module.
 *
 * ## Setup (minimal)
 *
 *      NorsaLiaUiEntryPoint().initialize(
 *          coroutineScope = coroutineScope,
 *          navGraphBuilder = navGraphBuilder,
 *          navController = navController,
 *      )
 *
 */
class NorsaLiaUiEntryPoint(
    private val scope: String = "default-tab-teaser-scope",
) {

    init {
        // Every module is built from the same scope string that the getters below use as their
        // qualifier.
        IsolatedKoinContext.koin.loadModules(
            listOf(
                createEventsModule(scope),
                createVideoPlayerModule(scope),
                createNorsaLiaUiModule(DefaultDrawableResource(), scope),
                createNavigationModule(scope),
                createTimeModule(scope),
            )
        )
    }

    /**
     * Must run while the host builds its navigation graph, because it adds destinations to
     * navGraphBuilder. With the default scope, the nested graph's route is
     * "technology.cariad.cat.default-tab-teaser-scope.tabteaserui.video".
     */
    fun initialize(
        coroutineScope: CoroutineScope,
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        onNavigateUp: () -> Unit = {},
        drawableResource: DrawableResource = DefaultDrawableResource(),
    ) {
        // Registers the module again with the given drawable resources for this scope
        IsolatedKoinContext.koin.loadModules(
            listOf(createNorsaLiaUiModule(drawableResource, scope))
        )
        // Nested video graph, routed per scope
        navGraphBuilder.navigation(
            startDestination = VideoPreview(scope = scope),
            route = "technology.cariad.cat.%s.tabteaserui.video".format(scope),
        ) {
            // The preview is the nested graph's start destination. Its click calls onNavigateUp,
            // which does nothing by default.
            composable(
                route = VideoPreview(scope = scope),
                content = {
                    VideoPreviewScreen(
                        scopeName = scope,
                        onClick = onNavigateUp,
                    )
                }
            )
            // The player destination is keyed by the same scope, so each scope name gets its own
            // pair of destinations.
            composable(
                route = VideoPlayer(scope = scope),
                content = {
                    VideoPlayerScreen(
                        scopeId = scope,
                    )
                }
            )
        }
        // Starts after the graph is built. It receives the caller's coroutine scope, the
        // controller and this scope name.
        NavigationDelegate.observeNavigation(
            coroutineScope = coroutineScope,
            navController = navController,
            scope = scope
        )
    }

    /**
     * Resolved from the isolated container by the scope qualifier. Koin's get throws if no
     * matching definition is loaded.
     */
    fun getLaunchVideoTeaserUseCase(): LaunchVideoTeaserUseCase = IsolatedKoinContext.koin
        .get<LaunchVideoTeaserUseCase>(named(scope))

    /**
     * Looked up the same way as the launch use case, using the same scope qualifier.
     */
    fun getObserveNorsaLiaEventsUseCase(): ObserveNorsaLiaEventsUseCase = IsolatedKoinContext.koin
        .get<ObserveNorsaLiaEventsUseCase>(named(scope))
}
