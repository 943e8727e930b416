package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the overview and order screens, both taking the same UiState and callback.
 */
public final class ZendaVoLambda implements Function2 {
    public final int changed;
    public final VolkswagenZendaVoUi ui;
    public final Function1 callback;
    public final UiState state;
    // Selects which composable is invoked: 0 for the overview, otherwise the order screen
    public final int variant;

    public ZendaVoLambda(VolkswagenZendaVoUi volkswagenZendaVoUi, UiState uiState, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.ui = volkswagenZendaVoUi;
        this.state = uiState;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Only the cast and unboxing of the Integer argument matter; a null would throw.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 set by the OR forces the overview to run rather than be skipped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.ui.ZendaVoOverviewUi(this.state, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any nonzero variant renders the order screen.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.ui.OrderZendaVoUi(this.state, this.callback, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
