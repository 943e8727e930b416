/*
 * Provides three composable or callback bodies over one details view model, chosen by an integer
 * kind. Kind 1 is the outer content: it applies the app theme and nests a kind 0 instance inside
 * it as a remembered composable lambda. Kind 0 collects the view state and the locations flows and
 * renders the locations view. It hands that view callbacks that are remembered for as long as the
 * view model instance stays the same. Every other kind takes an hour and a minute and forwards
 * them to the view model's time-change handler.
 */
package app.binding.factory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.reference.ViewModelActionReference;
import app.reference.typed.ViewModelFunctionReference;

import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsFragment;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsLocationsViewKt;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewModel;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepartureProfileComposables implements Function2 {
    /**
     * 0 renders the locations view, 1 wraps it in the theme, and any other value is the time
     * callback, so every kind except 0 and 1 expects Integer arguments instead of a Composer.
     */
    public final int kind;
    public final DepartureProfileDetailsViewModel viewModel;

    @Override
    public final Object invoke(Object par1, Object par2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) par1;
                int changed = (Integer) par2;
                int stable = DepartureProfileDetailsFragment.$stable;
                // When the two low change bits equal 2, no parameters changed. If the composer
                // then allows skipping, the body is skipped through skipToGroupEnd and the last
                // emitted UI is kept.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(587998789, changed, -1,
                                "com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsFragment.setupView.<anonymous>.<anonymous>.<anonymous> (DepartureProfileDetailsFragment.kt:34)");
                    }
                    // Until the view-state flow emits, the view model's default state is used.
                    // This means getSelectedLocationId and isPending always have a state to read
                    // from.
                    State state = SnapshotStateKt.collectAsState(viewModel.getViewState$ui_vehicle_release(),
                            viewModel.getDefaultViewState$ui_vehicle_release(), null, composer, 0, 2);
                    // Starts from an empty list, so the first composition renders no locations
                    // until the flow delivers a value.
                    List locations = (List) SnapshotStateKt.collectAsState(viewModel.getLocations(),
                            CollectionsKt.emptyList(), null, composer, 48, 2).getValue();
                    Integer selectedLocationId = ((DepartureProfileDetailsViewState) state.getValue())
                            .getSelectedLocationId();
                    // Remembered slots are positional, so this select callback and the action
                    // callback below must be read in the same order on every composition. A new
                    // reference is built only when the view model instance changes or the slot is
                    // still empty.
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object rememberedSelect = composer.rememberedValue();
                    if (changedInstance || rememberedSelect == Composer.Companion.getEmpty()) {
                        rememberedSelect = new ViewModelFunctionReference(viewModel, 20);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Function1 onLocationSelected = (Function1) rememberedSelect;
                    boolean changedInstance1 = composer.changedInstance(viewModel);
                    Object rememberedAction = composer.rememberedValue();
                    if (changedInstance1 || rememberedAction == Composer.Companion.getEmpty()) {
                        // Uses the same keyed-remember pattern, so recompositions with an
                        // unchanged view model pass the same callback object and the child is not
                        // invalidated by a fresh lambda.
                        rememberedAction = new ViewModelActionReference(viewModel, 22);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    // The pending flag is read from the same collected state as the selected
                    // location id, so both values reflect a single emission.
                    DepartureProfileDetailsLocationsViewKt.DepartureProfileDetailsLocationsView(locations,
                            selectedLocationId, onLocationSelected, (Function0) rememberedAction,
                            ((DepartureProfileDetailsViewState) state.getValue()).isPending(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) par1;
                int changed = (Integer) par2;
                int stable = DepartureProfileDetailsFragment.$stable;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1127478460, changed, -1,
                                "com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsFragment.setupView.<anonymous>.<anonymous> (DepartureProfileDetailsFragment.kt:33)");
                    }
                    // The key 587998789 matches kind 0's trace key. The lambda is remembered
                    // across recompositions, and it is rebuilt around a new kind 0 instance that
                    // shares this view model.
                    VwdThemeKt.VwdTheme(false, false, null, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(587998789, true,
                                    new DepartureProfileComposables(viewModel, 0), composer, 54),
                            composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The two arguments are unboxed as hour then minute. Passing anything other than
                // Integers here throws a ClassCastException.
                int hour = (Integer) par1;
                int minute = (Integer) par2;
                int stable = DepartureProfileDetailsFragment.$stable;
                viewModel.onTimeChanged(hour, minute);
                return Unit.INSTANCE;
            }
        }
    }

    public DepartureProfileComposables(DepartureProfileDetailsViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }
}
