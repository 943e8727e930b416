/*
 * Collects a flow of LoadableData for RecommendationCardsViewModel. Each emitted value is mapped
 * to view state and stored on the view model, and a Success also fires a loaded analytics event
 * for every card in that new state.
 */
package technology.veltenor.cat.recommendationcardsui.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import technology.veltenor.cat.data.extensions.Data;
import technology.veltenor.cat.data.extensions.LoadableData;

public final class RecommendationCardsStateCollector implements FlowCollector {
    public final RecommendationCardsViewModel viewModel;

    public RecommendationCardsStateCollector(RecommendationCardsViewModel recommendationCardsViewModel) {
        this.viewModel = recommendationCardsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any value that is not LoadableData fails here with a ClassCastException.
        LoadableData loadableData = (LoadableData) obj;
        RecommendationCardsViewModel recommendationCardsViewModel = this.viewModel;
        recommendationCardsViewModel.setState(RecommendationCardsViewModel._access$toState(recommendationCardsViewModel, loadableData));
        // Loading and Error keep the previous state, so only a Success reports its cards as loaded
        if (loadableData instanceof Data.Success) {
            // Reads the state set just above, so events use this emission's cards; an empty list
            // tracks nothing, and each repeated Success tracks its cards again.
            for (RecommendationCardState cardState : RecommendationCardsViewModel.access$getState(recommendationCardsViewModel).getCards()) {
                RecommendationCardsViewModel._access$trackLoadedAnalyticsAction(recommendationCardsViewModel, cardState.getId());
            }
        }
        // Returns without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
