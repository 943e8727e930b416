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
    public final int changed;
    public final Function1 callback;
    public final boolean flag;
    public final VolkswagenUi ui;
    // Selects which composable is invoked: 0 for PrivorioSuccessUi, otherwise PrivorioSuccessUi2
    public final int variant;

    public PrivorioSuccessLambda(VolkswagenUi volkswagenUi, boolean z, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.ui = volkswagenUi;
        this.flag = z;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The Integer argument's value is ignored; unboxing a null would throw.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 forces execution on restart; the other bits come from the captured
                // changed value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.ui.PrivorioSuccessUi(this.flag, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any variant other than 0 selects PrivorioSuccessUi2.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                this.ui.PrivorioSuccessUi2(this.flag, this.callback, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
