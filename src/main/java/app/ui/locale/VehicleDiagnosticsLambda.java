/*
 * Captures a modifier, a remote diagnostic state, a callback and two masks so a vehicle
 * diagnostics composable can be called again when its Compose scope restarts. Kind 0 restarts
 * VehicleDiagnosticsItem, and any other value restarts VehicleDiagnostics. Both receive the same
 * arguments in the same order, with only the changed mask adjusted.
 */
package app.ui.locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.vehiclehealth.screensection.VehicleDiagnosticsKt;
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VehicleDiagnosticsLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int kind;
    public final Modifier modifier;
    public final VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState state;
    /**
     * Passed through untouched to either composable; this class never calls it.
     */
    public final Function1 callback;
    public final int changed;
    public final int defaults;

    public VehicleDiagnosticsLambda(Modifier modifier, VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState state, Function1 callback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Setting the lowest bit first means a stored changed of 0 reaches
                // updateChangedFlags as 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VehicleDiagnosticsKt.VehicleDiagnosticsItem(this.modifier, this.state, this.callback, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VehicleDiagnosticsKt.VehicleDiagnostics(this.modifier, this.state, this.callback, composer2, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
