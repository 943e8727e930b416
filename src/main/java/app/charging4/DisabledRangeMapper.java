/*
 * Maps a Boolean flag to a user-disabled range status that carries the combustion engine's type.
 */
package app.charging4;

import com.daldazo.domain.models.vehicle.status.CombustionEngineStatus;
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class DisabledRangeMapper implements Function1 {
    public final int caseIndex;
    public final CombustionEngineStatus engineStatus;

    public DisabledRangeMapper(CombustionEngineStatus engineStatus, int caseIndex) {
        this.caseIndex = caseIndex;
        this.engineStatus = engineStatus;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing.
        boolean isGdprApproved = (Boolean) obj;
        switch (this.caseIndex) {
            // Case 0 also logs an IllegalStateException through Timber before returning; every
            // other caseIndex returns the same status without logging.
            case 0:
                Timber.Forest.e(new IllegalStateException("fuelStatus/measurements capability is disabled."));
                return new VehicleRangeStatus.DisabledByUser(isGdprApproved, this.engineStatus.getCombustionEngine().getType());
            default:
                return new VehicleRangeStatus.DisabledByUser(isGdprApproved, this.engineStatus.getCombustionEngine().getType());
        }
    }
}
