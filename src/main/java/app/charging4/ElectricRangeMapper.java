/*
 * Builds an electric vehicle range status from a stored electric engine status and three flags
 * (charging, fast charging, preconditioning), plus the Boolean passed at call time.
 */
package app.charging4;

import com.daldazo.domain.models.vehicle.status.ElectricEngineStatus;
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus;

import kotlin.jvm.functions.Function1;

public final class ElectricRangeMapper implements Function1 {
    public final boolean charging;
    public final ElectricEngineStatus electricStatus;
    public final boolean fastCharging;
    public final boolean preconditioning;

    public ElectricRangeMapper(ElectricEngineStatus electricEngineStatus, boolean charging, boolean fastCharging, boolean preconditioning) {
        this.electricStatus = electricEngineStatus;
        this.charging = charging;
        this.fastCharging = fastCharging;
        this.preconditioning = preconditioning;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument fails here on the cast or unboxing, before any status is
        // built.
        boolean value = (Boolean) obj;
        // The call-time value goes in second, between the engine status and the three stored
        // flags.
        return new VehicleRangeStatus.ElectricVehicleRange(this.electricStatus, value, this.charging, this.fastCharging, this.preconditioning);
    }
}
