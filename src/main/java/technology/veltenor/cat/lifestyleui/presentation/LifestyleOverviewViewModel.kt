/*
 * Drives the lifestyle overview page. A collector started in init maps each observeLifestyle
 * emission to loading, error or content state. User actions come back in through onRetry and
 * onTile. onRetry starts fetchLifestyle in viewModelScope and keeps the job in loadJob so that
 * overlapping retries are ignored. onTile turns a tile's action into navigation or an OpenWebView
 * event, then records the tap.
 */
package technology.veltenor.cat.lifestyleui.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.design.presentation.PageErrorState
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.veltenor.cat.lifestyle.domain.FetchLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.ObserveLifestyleUseCase
import technology.veltenor.cat.lifestyle.model.Lifestyle
import technology.veltenor.cat.lifestyle.model.LifestyleTile
import technology.veltenor.cat.lifestyleui.model.Deeplink
import technology.veltenor.cat.lifestyleui.model.Elli
import technology.veltenor.cat.lifestyleui.model.LifestyleEvent
import technology.veltenor.cat.lifestyleui.model.Newsfeed
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.usecase.domain.invoke

class LifestyleOverviewViewModel(
    internal val observeLifestyle: ObserveLifestyleUseCase,
    internal val fetchLifestyle: FetchLifestyleUseCase,
    private val navigate: NavigateUseCase,
    internal val emitEvent: EmitEventUseCase<LifestyleEvent>,
) : StatefulViewModel<LifestyleOverviewViewModel.State>(
    initialState = State(),
) {
    /**
     * Every state builder in this class keeps isLoading and isError from both being true.
     * overviewState keeps its last content while loading and after an error.
     */
    data class State(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val overviewState: OverviewState = OverviewState(),
        val pageErrorState: PageErrorState = PageErrorState(),
    ) : ViewModelState

    /**
     * Holds the most recent retry fetch. It is null until the first onRetry and is only checked
     * there, to skip a retry while a fetch is still running.
     */
    internal var loadJob: Job? = null

    init {
        launchWhenActive {
            // An Unsupported lifestyle is shown the same way as a failed load, as error state.
            observeLifestyle().collect { data ->
                state =
                    when (data) {
                        is Data.Loading -> asLoading()
                        is Data.Success ->
                            when (val lifestyle = data.value) {
                                is Lifestyle.Available -> lifestyle.toState()
                                is Lifestyle.Unsupported -> asError()
                            }

                        is Data.Error -> asError()
                    }
            }
        }
    }

    // region State

    internal fun asError(): State =
        state.copy(
            isLoading = false,
            isError = true,
        )

    /**
     * Only the flags change, so tiles from the last Available value stay in overviewState during a
     * reload.
     */
    internal fun asLoading(): State =
        state.copy(
            isLoading = true,
            isError = false,
        )

    /**
     * Each tile keeps its id, title, subtitle and image. Its action maps one to one: DeepLink
     * becomes Navigation and WebView becomes WebView, so ActionState.None is never produced here.
     */
    internal fun Lifestyle.Available.toState(): State =
        state.copy(
            isLoading = false,
            isError = false,
            overviewState =
                OverviewState(
                    overview.title,
                    tiles.map { tile ->
                        val action =
                            when (val tileAction = tile.action) {
                                is LifestyleTile.Action.DeepLink ->
                                    OverviewState.TileState.ActionState.Navigation(tileAction.url)

                                is LifestyleTile.Action.WebView ->
                                    OverviewState.TileState.ActionState.WebView(tileAction.url)
                            }
                        OverviewState.TileState(
                            tile.id,
                            tile.title,
                            tile.subtitle,
                            tile.imageUrl,
                            action,
                        )
                    },
                ),
        )

    // endregion

    // region Events

    fun onRetry() {
        // A null job counts as inactive, so the first retry always proceeds.
        val isLoadJobActive = loadJob?.isActive == true
        if (isLoadJobActive) return
        // Loading is set synchronously here, before the fetch coroutine runs.
        state =
            state.copy(
                isLoading = true,
                isError = false,
            )
        loadJob =
            viewModelScope.launch {
                // The fetch result is not used here. This class changes state only through the
                // observeLifestyle collector.
                fetchLifestyle()
            }
    }

    fun onTile(tile: OverviewState.TileState) {
        when (val action = tile.action) {
            is OverviewState.TileState.ActionState.None -> {}
            is OverviewState.TileState.ActionState.Navigation -> {
                // The deeplink is compared with the two known links. Any other value matches no
                // branch, and nothing happens.
                when (action.deeplink) {
                    Deeplink.Newsfeed.link -> {
                        navigate(Newsfeed)
                    }

                    Deeplink.Elli.link -> {
                        navigate(technology.veltenor.cat.lifestyleui.model.Elli)
                    }
                }
            }

            is OverviewState.TileState.ActionState.WebView -> {
                // Emitting the event suspends, so it runs in its own coroutine and onTile returns
                // without waiting for it.
                viewModelScope.launch {
                    openWebView(tile)
                }
            }
        }

        // Runs for every tile, including ActionState.None and unmatched deeplinks. For web view
        // tiles it runs once the coroutine is launched, which may be before the event is emitted.
        trackTapped(id = tile.id)
    }

    /** Asks the host to open the web view tile's page. */
    private suspend fun openWebView(tile: OverviewState.TileState) {
        // The cast holds because onTile calls this only from its WebView branch.
        emitEvent(LifestyleEvent.Action.OpenWebView((tile.action as OverviewState.TileState.ActionState.WebView).url))
    }

    // endregion
}
