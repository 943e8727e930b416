/*
 * Function2 that re-runs a ventilation composable with captured arguments each time Compose
 * invokes it with a Composer. Variant 0 calls ventilationOn and any other variant calls
 * ventilationOff, both with the same status, enabled flag, two callbacks and recomputed changed
 * flags.
 */
package climate.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase;
import com.daldazo.ui.vehicle.clima.ventilation.VentilationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VentilationComposable implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    /**
     * 0 selects ventilationOn; every other value selects ventilationOff.
     */
    public final int variant;
    public final Function0 $onPrimaryAction;
    public final Function0 $onSecondaryAction;
    public final GetClimateStatusUseCase.ClimateStatus.Ventilation $ventilation;

    public VentilationComposable(GetClimateStatusUseCase.ClimateStatus.Ventilation ventilation, boolean enabled, Function0 onPrimaryAction, Function0 onSecondaryAction, int changed, int variant) {
        this.variant = variant;
        this.$ventilation = ventilation;
        this.$enabled = enabled;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them
                // for this invocation, so every call passes at least bit 0.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                VentilationKt.ventilationOn(this.$ventilation, this.$enabled, this.$onPrimaryAction, this.$onSecondaryAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                VentilationKt.ventilationOff(this.$ventilation, this.$enabled, this.$onPrimaryAction, this.$onSecondaryAction, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
