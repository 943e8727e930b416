/*
 * Produces one of three Kotlin flows from an IxdaTorMessageHelper when invoked, selected by the
 * index. Index 0 combines mapped vehicle status and climate settings through a
 * DispatchingSuspendLambda. Index 1 maps the helper's target temperature for timer flow through
 * mapToClimaMessage. Any other index maps vehicle status through mapToChargingMessage. A new flow
 * object is built on every invoke.
 */
package app.dorronia;

import com.daldazo.ui.vehicle.ixdator.IxdaTorMessageHelper;
import com.daldazo.ui.vehicle.ixdator.IxdaTorMessageHelper$targetTemperatureForTimerFlow_delegate$lambda$0$$inlined$map$1;
import com.daldazo.ui.vehicle.ixdator.IxdaTorMessageHelper$targetTemperatureForTimerFlow_delegate$lambda$0$$inlined$map$2;

import app.garage.DispatchingSuspendLambda;
import app.coroutines2.ReferenceInvoker;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

// Builds the departure timer message flows; the index selects which one.
public final class DepartureFlowFactory implements Function0 {
    public final int index;
    public final IxdaTorMessageHelper helper;

    public DepartureFlowFactory(IxdaTorMessageHelper helper, int index) {
        this.index = index;
        this.helper = helper;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                IxdaTorMessageHelper h = this.helper;
                // combine emits nothing until both mapped sources have emitted, then emits again
                // whenever either one does.
                return FlowKt.combine(new IxdaTorMessageHelper$targetTemperatureForTimerFlow_delegate$lambda$0$$inlined$map$1(h.vehicleStatusFlow), new IxdaTorMessageHelper$targetTemperatureForTimerFlow_delegate$lambda$0$$inlined$map$2(h.climateSettingsFlow), new DispatchingSuspendLambda(h, null, 8));
            case 1:
                IxdaTorMessageHelper h2 = this.helper;
                // mapLatest cancels an unfinished mapToClimaMessage call when a newer value
                // arrives, and distinctUntilChanged drops a string equal to the one just emitted.
                return FlowKt.distinctUntilChanged(FlowKt.mapLatest(h2.getTargetTemperatureForTimerFlow(), new ReferenceInvoker(2, h2, IxdaTorMessageHelper.class, "mapToClimaMessage", "mapToClimaMessage(Ljava/lang/Float;)Ljava/lang/String;", 4, 20)));
            // Every index other than 0 and 1 builds the charging message flow.
            default:
                IxdaTorMessageHelper h3 = this.helper;
                return FlowKt.distinctUntilChanged(FlowKt.mapLatest(h3.vehicleStatusFlow, new ReferenceInvoker(2, h3, IxdaTorMessageHelper.class, "mapToChargingMessage", "mapToChargingMessage(Lcom/daldazo/domain/models/base/AsyncResult;)Ljava/lang/String;", 4, 19)));
        }
    }
}
