/*
 * Collects a flow of possibly null vehicles and, for each non-null one, converts its VIN through
 * the use case's asVin helper and passes the result to the use case's setVinUseCase.
 */
package app.lifestyle.setup;

import com.daldazo.cat.lifestyle.ui.domain.SetupCatLifestyleUseCase;
import com.daldazo.domain.models.vehicle.Vehicle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VehicleVinCollector implements FlowCollector {
    public final SetupCatLifestyleUseCase setupUseCase;

    public VehicleVinCollector(SetupCatLifestyleUseCase setupUseCase) {
        this.setupUseCase = setupUseCase;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Vehicle vehicle = (Vehicle) value;
        // Null emissions are skipped, so the flow continues without setting a VIN.
        if (vehicle != null) {
            SetupCatLifestyleUseCase setupUseCase = this.setupUseCase;
            setupUseCase.setVinUseCase.invoke(SetupCatLifestyleUseCase._access$asVin(setupUseCase, vehicle.getVin()));
        }
        return Unit.INSTANCE;
    }
}
