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
     * Argument order matters: function0 becomes firstAction and function02 becomes secondAction,
     * and both composables receive them in that order.
     */
    public QuitSetupWarningLambda(VolkswagenUi volkswagenUi, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.ui = volkswagenUi;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 makes the restarted sheet execute even if its actions are
                // unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.ui.SolarSystemQuitSetupBottomSheet(this.firstAction, this.secondAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Nonzero variants show the charging card warning.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.ui.ZendaVoWarningUi(this.firstAction, this.secondAction, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
