/*
 * Turns each emitted LoadableData from a shop lookup into an OverviewViewModel state and pushes it
 * with setState. Loading maps to the loading state. Error, and a successful result whose shop is
 * Unsupported, both map to the error state. An Available shop first has its products stored on the
 * view model, then is converted into the state.
 */
package technology.veltenor.cat.alvebex.presentation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import technology.veltenor.cat.data.extensions.Data;
import technology.veltenor.cat.data.extensions.LoadableData;
import technology.veltenor.cat.obrilio.model.ObriLio;

public final class OverviewStateCollector implements FlowCollector {
    public final OverviewViewModel viewModel;

    public OverviewStateCollector(OverviewViewModel overviewViewModel) {
        this.viewModel = overviewViewModel;
    }

    @Override
    public final Object emit(Object loadableData, Continuation continuation) {
        OverviewViewModel.State state;
        LoadableData data = (LoadableData) loadableData;
        OverviewViewModel overviewViewModel = this.viewModel;
        if (data instanceof Data.Loading) {
            state = OverviewViewModel._access$asLoading(overviewViewModel);
        } else if (data instanceof Data.Success) {
            ObriLio shop = (ObriLio) ((Data.Success) data).getValue();
            if (!(shop instanceof ObriLio.Available)) {
                if (shop instanceof ObriLio.Unsupported) {
                    state = OverviewViewModel._access$asError(overviewViewModel);
                } else {
                    // Any other ObriLio subtype throws, so adding a new shop variant needs a
                    // branch here.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                ObriLio.Available available = (ObriLio.Available) shop;
                // The products are stored before the state is built and set for this emission.
                OverviewViewModel._access$storeProducts(overviewViewModel, available.getObriLioOverview().getProducts());
                state = OverviewViewModel._access$toState(overviewViewModel, available);
            }
        } else if (data instanceof Data.Error) {
            state = OverviewViewModel._access$asError(overviewViewModel);
        } else {
            // Unknown LoadableData subtypes throw instead of leaving the state unchanged.
            throw new NoWhenBranchMatchedException();
        }
        overviewViewModel.setState(state);
        return Unit.INSTANCE;
    }
}
