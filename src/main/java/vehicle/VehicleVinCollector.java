package vehicle;

import com.daldazo.cat.norsalia.ui.domain.SetupCatNorsaLiaUseCase;
import com.daldazo.domain.models.vehicle.Vehicle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector that forwards each non-null Vehicle's VIN to the setup use case's VIN setter. The
 * VIN is first converted through the use case's asVin accessor. Emit completes without suspending
 * and returns Unit.
 */
public final class VehicleVinCollector implements FlowCollector {

    public final SetupCatNorsaLiaUseCase setupUseCase;

    public VehicleVinCollector(SetupCatNorsaLiaUseCase setupUseCase) {

        this.setupUseCase = setupUseCase;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Vehicle vehicle = (Vehicle) value;
        // A null emission is skipped, so the VIN setter runs only for actual vehicles.
        if (vehicle != null) {
            SetupCatNorsaLiaUseCase setupUseCase = this.setupUseCase;
            // Whatever setVinUseCase.invoke returns is discarded, and this collector does not wait
            // on it.
            setupUseCase.setVinUseCase.invoke(SetupCatNorsaLiaUseCase._access$asVin(setupUseCase, vehicle.getVin()));
        }

        return Unit.INSTANCE;
    }
}
