/*
 * Defers one composable call behind a two-argument function. The kind field picks which of three
 * composables invoke runs. The other fields carry that call's modifier or callback, an int
 * argument and two flag words. invoke supplies only the Composer itself.
 */
package vehicle.clima.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.vehicle.clima.common.BigTimeRemainingTextKt;
import com.daldazo.ui.vehicle.main.composable.LoadingErrorViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClimaComposableLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int extraValue;
    public final int mask;
    public final int value;

    /**
     * The roles of extraValue and mask depend on kind. For kind 0, extraValue goes through
     * updateChangedFlags and mask is passed as is. For other kinds, mask goes through
     * updateChangedFlags and extraValue is a plain argument.
     */
    public ClimaComposableLambda(int value, Object target, int extraValue, int mask, int kind) {
        this.kind = kind;
        this.value = value;
        this.extraValue = extraValue;
        this.target = target;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraValue | 1);
                BigTimeRemainingTextKt.BigTimeRemainingText(modifier, this.value, composer, changedFlags, this.mask);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                LoadingErrorViewKt.LoadingErrorContent(this.value, modifier, composer, changedFlags, this.extraValue);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here, with target cast to Function0.
            default: {
                Function0 function0 = (Function0) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                LoadingErrorViewKt.LoadingErrorView(this.value, this.extraValue, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 0, so invoke renders BigTimeRemainingText.
     */
    public ClimaComposableLambda(Modifier target, int value, int extraValue, int mask) {
        this.kind = 0;
        this.target = target;
        this.value = value;
        this.extraValue = extraValue;
        this.mask = mask;
    }
}
