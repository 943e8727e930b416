/*
 * Binds one map filter view model action to a no-argument function. caseIndex 0 closes, 1 resets,
 * 2 submits the selection, and any other value handles the legal text link. Every branch calls
 * exactly one handler on the stored view model and returns Unit.
 */
package app.compose.wrappers;

import com.daldazo.ui.map.filters.MapFilterFragment;
import com.daldazo.ui.map.filters.MapFilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapFilterActions implements Function0 {

    /**
     * Fixed at construction. Values below 0 or above 2 fall through to the default branch.
     */
    public final int caseIndex;

    /**
     * Shared with whoever created this function. The handler runs on whichever thread calls
     * invoke.
     */
    public final MapFilterViewModel viewModel;

    public MapFilterActions(MapFilterViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                MapFilterFragment.Companion companion = MapFilterFragment.Companion;
                MapFilterViewModel mapFilterViewModel = this.viewModel;
                mapFilterViewModel.onClosePressed();
                return Unit.INSTANCE;
            case 1:
                MapFilterFragment.Companion companion2 = MapFilterFragment.Companion;
                MapFilterViewModel mapFilterViewModel2 = this.viewModel;
                mapFilterViewModel2.onResetPressed();
                return Unit.INSTANCE;
            case 2:
                MapFilterFragment.Companion companion3 = MapFilterFragment.Companion;
                MapFilterViewModel mapFilterViewModel3 = this.viewModel;
                mapFilterViewModel3.onSubmitSelection();
                return Unit.INSTANCE;
            default:
                MapFilterFragment.Companion companion4 = MapFilterFragment.Companion;
                MapFilterViewModel mapFilterViewModel4 = this.viewModel;
                mapFilterViewModel4.onLegalTextLinkPressed();
                return Unit.INSTANCE;
        }
    }

}
