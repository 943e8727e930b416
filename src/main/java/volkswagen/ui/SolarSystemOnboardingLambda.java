/*
 * Captures a SolarSystemOnboardingUiState, its callback and the original change flags so the
 * Compose runtime can replay a solar-system onboarding composable on recomposition. invoke
 * receives the composer and an unused Integer, then picks the header or the charging-location
 * composable by variant.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SolarSystemOnboardingLambda implements Function2 {
    /**
     * These are the flags as first passed to the composable. They are never altered, so every
     * replay starts from the same bits.
     */
    public final int changed;
    public final Function1 callback;
    public final SolarSystemOnboardingUiState state;
    public final VolkswagenUi ui;
    // Selects which composable is invoked: 0 for the header, otherwise the charging location
    public final int variant;

    public SolarSystemOnboardingLambda(VolkswagenUi ui, SolarSystemOnboardingUiState state, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.ui = ui;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant is fixed at construction, so one instance always replays the same
        // composable.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the force bit, so the header recomposes even when state and
                // callback are unchanged.
                this.ui.SolarSystemOnboardingHeader(this.state, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                this.ui.SolarSystemChargingLocation(this.state, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
