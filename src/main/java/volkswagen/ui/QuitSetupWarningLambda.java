package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for two composables that each take two no-argument actions in the same order.
 */
public final class QuitSetupWarningLambda implements Function2 {
    public final int changed;
    public final Function0 firstAction;
    public final VolkswagenUi ui;
    public final Function0 secondAction;
    // Selects which composable is invoked: 0 for the quit setup sheet, otherwise the charging card warning
    public final int variant;

    /**
     * Argument order matters: the first action comes before the second, and both composables
     * receive them in that order.
     */
    public QuitSetupWarningLambda(VolkswagenUi ui, Function0 firstAction, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.ui = ui;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 makes the restarted sheet execute even if its actions are
                // unchanged.
                this.ui.SolarSystemQuitSetupBottomSheet(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Nonzero variants show the charging card warning.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                this.ui.ZendaVoWarningUi(this.firstAction, this.secondAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
