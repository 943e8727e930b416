/*
 * Shows a scrolling list of tiles inside a scaffold whose top bar offers back and refresh.
 * LifestyleOverviewScreen adds no layout of its own. It opens a Koin composition context and
 * passes its scope id and navigate-up callback to ScreenContentLambda.
 * LifestyleOverviewScreenContent needs only an already-built state and callbacks, so it runs
 * without Koin, as the preview shows. OverviewContent lays out the tiles and passes each clicked
 * tile's own TileState back to the caller.
 */
package technology.veltenor.cat.lifestyleui.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import app.compose.screens6.ScreenContentLambda
import com.daldazo.ui.s24
import technology.veltenor.cat.design.system.VwdScaffold
import technology.veltenor.cat.design.system.VwdTeaserL
import technology.veltenor.cat.design.system.VwdTeaserM
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel
import technology.veltenor.cat.lifestyleui.presentation.OverviewState

/**
 * scopeId defaults to a fixed string and may also be null. Either way it goes unchanged to
 * ScreenContentLambda together with onNavigateUp.
 */
@Composable
fun LifestyleOverviewScreen(
    scopeId: String? = "default-lifestyle-scope",
    onNavigateUp: () -> Unit
) {
    ComposableKoinContext {
        // The screen's content is the merged lambda's kind 8 (the view model registered under the
        // scope's name, back handling, LifestyleOverviewScreenContent).
        ScreenContentLambda(scopeId, onNavigateUp, 8).invoke(currentComposer, 0)
    }
}

/**
 * This function holds no state. Everything shown comes from state.overviewState, and every
 * callback defaults to a no-op, so callers wire only the ones they need.
 */
@Composable
internal fun LifestyleOverviewScreenContent(
    state: LifestyleOverviewViewModel.State,
    onTileClick: (OverviewState.TileState) -> Unit = {},
    onRefresh: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    // The title is a fixed string. Back and refresh clicks go straight to onBack and onRefresh,
    // while tile clicks are handled inside OverviewContent.
    VwdScaffold(
        topBar = {
            LifestyleTopBar(
                title = "Lifestyle Testlib",
                onBackClick = onBack,
                onRefreshClick = onRefresh
            )
        },
        content = {
            OverviewContent(state.overviewState, onTileClick)
        })
}

/**
 * An empty tile list emits no teasers, leaving only the column's padding.
 */
@Composable
internal fun OverviewContent(
    tiles: OverviewState,
    onTileClick: (OverviewState.TileState) -> Unit
) {
    // The padding puts s24 above the first tile and below the last, and spacedBy adds s24 between
    // tiles. For three tiles that gives two gaps, plus the two paddings. verticalScroll lets
    // longer lists overflow the screen.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = VwdTheme.dimensions.screenHorizontalSpacing,
                vertical = s24
            ),
        verticalArrangement = Arrangement.spacedBy(s24),
        horizontalAlignment = Alignment.Start
    ) {
        // The first tile is shown as a large teaser, all others as medium ones
        tiles.tiles.forEachIndexed { index, tile ->
            if (index == 0) {
                // Each onClick captures the tile from its own iteration, so the callback receives
                // exactly the TileState that was drawn.
                VwdTeaserL(
                    modifier = Modifier.fillMaxWidth(),
                    title = tile.title,
                    text = tile.text,
                    imageUrl = tile.imageUrl,
                    onClick = { onTileClick(tile) }
                )
            } else {
                // This branch passes the same fields as the large teaser, so any change to what a
                // tile shows must be made in both branches.
                VwdTeaserM(
                    modifier = Modifier.fillMaxWidth(),
                    title = tile.title,
                    text = tile.text,
                    imageUrl = tile.imageUrl,
                    onClick = { onTileClick(tile) }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LifestyleOverviewPreview() {
    VwdTheme {
        // The preview uses State() with its default arguments and no-op callbacks, skipping Koin
        // and the view model.
        LifestyleOverviewScreenContent(
            state = LifestyleOverviewViewModel.State(),
            onTileClick = { },
            onRefresh = {},
            onBack = {}
        )
    }
}
