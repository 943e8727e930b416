/*
 * Holds the arguments of one PrivorioSuccess call so the Compose runtime can rerun it. invoke
 * takes the composer and an Integer from the runtime, ignores the Integer's value, and replays the
 * stored flag and callback through the composable that the variant selects.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PrivorioSuccessUi and PrivorioSuccessUi2, which share the flag and callback
 * arguments.
 */
public final class PrivorioSuccessLambda implements Function2 {
    /**
     * These are the caller's change flags from the original call. Each replay ORs in bit 0 before
     * updateChangedFlags adjusts them.
     */
    public final int changed;
    public final Function1 callback;
    public final boolean flag;
    public final VolkswagenUi ui;
    // Selects which composable is invoked: 0 for PrivorioSuccessUi, otherwise PrivorioSuccessUi2
    public final int variant;

    public PrivorioSuccessLambda(VolkswagenUi ui, boolean flag, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.ui = ui;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is the force flag, so the replayed call does not skip on its stored
                // arguments alone.
                this.ui.PrivorioSuccessUi(this.flag, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 selects PrivorioSuccessUi2.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                this.ui.PrivorioSuccessUi2(this.flag, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
