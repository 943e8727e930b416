/*
 * Stores a UiState, a callback and the first call's change flags so Compose can rerun
 * ZendaVoOverviewUi or OrderZendaVoUi on VolkswagenZendaVoUi. invoke receives the composer plus an
 * unused Integer and replays whichever call the variant chooses.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ZendaVoLambda implements Function2 {
    public final int changed;
    public final VolkswagenZendaVoUi ui;
    public final Function1 callback;
    /**
     * Both composables receive the same state and callback that were captured at construction.
     */
    public final UiState state;
    // Selects which composable is invoked: 0 for the overview, otherwise the order screen
    public final int variant;

    public ZendaVoLambda(VolkswagenZendaVoUi ui, UiState state, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.ui = ui;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                this.ui.ZendaVoOverviewUi(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This is the same replay as the overview branch, with bit 0 forcing the order
                // screen to run.
                this.ui.OrderZendaVoUi(this.state, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
