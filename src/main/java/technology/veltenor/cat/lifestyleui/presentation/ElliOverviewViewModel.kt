/*
 * Loads the home charging shop overview through the fetch use case and exposes it as one immutable
 * State for the screen to observe. The first fetch starts from init, and onRetry runs the same
 * fetch again. Each run first marks loading, then either copies the domain ElliOverview field by
 * field into the nested State classes or raises the error flag. Back navigation goes through the
 * navigate use case.
 */
package technology.veltenor.cat.lifestyleui.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.design.presentation.PageErrorState
import technology.veltenor.cat.design.presentation.TextResource
import technology.veltenor.cat.lifestyle.domain.FetchElliOverviewUseCase
import technology.veltenor.cat.lifestyle.model.ElliOverview
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.model.Back
import technology.veltenor.cat.usecase.domain.invoke

class ElliOverviewViewModel(
    private val fetchElliOverview: FetchElliOverviewUseCase,
    private val navigate: NavigateUseCase
) : StatefulViewModel<ElliOverviewViewModel.State>(
    initialState = State()
) {

    /**
     * The defaults describe the screen before any successful fetch: the literal title and the
     * "Elli" headline stay until data arrives.
     */
    data class State(
        val title: TextResource = TextResource.Literal("Home charging shop"),
        val overview: Overview = Overview(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val pageErrorState: PageErrorState = PageErrorState()
    ) : ViewModelState {

        /**
         * Flattens the domain model's general elements into plain fields that the screen reads
         * directly.
         */
        data class Overview(
            val productImageUrl: String? = null,
            val headline: String = "Elli",
            val goToPricesButtonText: String = "",
            val compareOptionsButtonText: String = "",
            val marketingPanel: MarketingPanel = MarketingPanel(),
            val carousel: List<CarouselItem> = emptyList()
        )

        data class MarketingPanel(
            val imageUrl: String? = null,
            val headline: String = "",
            val items: List<MarketingItem> = emptyList()
        )

        data class MarketingItem(
            val icon: String,
            val text: String
        )

        data class CarouselItem(
            val imageUrl: String,
            val title: String,
            val description: String
        )
    }

    /**
     * The first load is started through launchWhenActive, while retries use viewModelScope
     * directly.
     */
    init {
        launchWhenActive {
            fetch()
        }
    }

    fun onMenu() {
    }

    fun onBack() {
        navigate(Back)
    }

    /**
     * Runs a fresh fetch. Because fetch clears isError first, the error UI is hidden while the
     * retry is in flight.
     */
    fun onRetry() {
        viewModelScope.launch {
            fetch()
        }
    }

    fun onCompareModels() {
    }

    private suspend fun fetch() {
        // Clearing isError here keeps a failed earlier attempt from showing alongside the loading
        // indicator.
        setState(state.copy(isLoading = true, isError = false))
        // State is read again after the suspending call returns, so each copy keeps fields that
        // changed meanwhile. On Data.Error only the two flags change, so an overview loaded
        // earlier stays in State.
        when (val data = fetchElliOverview()) {
            is Data.Success -> {
                // Lists are mapped in order. A panel with three items yields three MarketingItem
                // entries in the same order, and an empty list stays empty.
                val overview: ElliOverview = data.value
                setState(
                    state.copy(
                        title = TextResource.Literal(overview.title),
                        overview = State.Overview(
                            productImageUrl = overview.generalElements.productImageUrl,
                            headline = overview.generalElements.headline,
                            goToPricesButtonText = overview.generalElements.goToPricesButtonText,
                            compareOptionsButtonText = overview.generalElements.compareOptionsButtonText,
                            marketingPanel = State.MarketingPanel(
                                imageUrl = overview.marketingPanel.imageUrl,
                                headline = overview.marketingPanel.headline,
                                items = overview.marketingPanel.items.map { item ->
                                    State.MarketingItem(
                                        icon = item.icon,
                                        text = item.text
                                    )
                                }
                            ),
                            carousel = overview.carousel.map { item ->
                                State.CarouselItem(
                                    imageUrl = item.imageUrl,
                                    title = item.title,
                                    description = item.description
                                )
                            }
                        ),
                        isLoading = false,
                        isError = false
                    )
                )
            }
            is Data.Error -> setState(state.copy(isLoading = false, isError = true))
        }
    }
}
