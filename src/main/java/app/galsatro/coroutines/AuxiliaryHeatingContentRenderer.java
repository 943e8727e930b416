/*
 * Calls one of two status-with-temperature composables with the stored value, callback and list,
 * using the Composer passed as the first invoke argument. Kind 0 selects the auxiliary heating
 * variant and any other kind the hybrid one. The second invoke argument is unboxed but unused. The
 * stored flags are ORed with 1 and passed through updateChangedFlags before each call.
 */
package app.galsatro.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingKt;
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuxiliaryHeatingContentRenderer implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final float value;
    public final Function1 onChange;
    public final List items;

    public AuxiliaryHeatingContentRenderer(float f, Function1 function1, List list, int i, int i2) {
        this.kind = i2;
        this.changedFlags = i;
        this.value = f;
        this.onChange = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is checked, so every other kind value, not just 1, falls to the hybrid branch.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                float f = this.value;
                AuxiliaryHeatingKt.auxiliaryHeatingStatusWithTemperature(f, this.onChange, this.items, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                float f2 = this.value;
                HybridAuxiliaryHeatingKt.statusWithTemperature(f2, this.onChange, this.items, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
