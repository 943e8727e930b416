/*
 * Supplies a Koin ParametersHolder holding the flow, navigator and coroutine scope captured at
 * construction, in that order. All three branches of invoke build the same parameters, so the
 * variant only decides which branch runs and has no effect on the result.
 */
package app.bindings;

import com.daldazo.lib.navigation.Navigator;
import com.daldazo.ui.vehicle.di.VehicleModuleKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;

public final class ParametersFactory implements Function0 {
    public final int variant;
    public final Flow flow;
    public final Navigator navigator;
    public final CoroutineScope scope;

    public ParametersFactory(Flow flow, Navigator navigator, CoroutineScope coroutineScope, int variant) {
        this.variant = variant;
        this.flow = flow;
        this.navigator = navigator;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Module vehicleModule = VehicleModuleKt.vehicleModule;
                // Keep the order flow, navigator, scope the same in every branch, because Koin
                // parameters can be read back by index.
                return ParametersHolderKt.parametersOf(this.flow, this.navigator, this.scope);
            case 1:
                Module vehicleModule2 = VehicleModuleKt.vehicleModule;
                return ParametersHolderKt.parametersOf(this.flow, this.navigator, this.scope);
            default:
                Module vehicleModule3 = VehicleModuleKt.vehicleModule;
                return ParametersHolderKt.parametersOf(this.flow, this.navigator, this.scope);
        }
    }
}
