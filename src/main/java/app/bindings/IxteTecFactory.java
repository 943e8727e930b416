/*
 * Builds, on each invoke, a mapped view of the climatisation repository's ixteTec settings flow,
 * with the variant fixed at construction picking the mapping type. Variant 0 wraps the flow in the
 * clima-zone settings mapping, and every other value wraps it in the vehicle-settings mapping.
 */
package app.bindings;

import com.daldazo.domain.models.base.AsyncResult;
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings;
import com.daldazo.domain.repository.ClimatisationRepository;
import com.daldazo.ui.vehicle.di.VehicleModuleKt;
import com.daldazo.ui.vehicle.di.VehicleModuleKt$provideClimaZoneSettingsViewModel$lambda$0$$inlined$map$1;
import com.daldazo.ui.vehicle.di.VehicleModuleKt$provideVehicleSettingsViewModel$lambda$0$$inlined$map$1;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import org.koin.core.module.Module;

public final class IxteTecFactory implements Function0 {
    public final int variant;
    public final ClimatisationRepository repository;

    public IxteTecFactory(ClimatisationRepository climatisationRepository, int variant) {
        this.variant = variant;
        this.repository = climatisationRepository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        ClimatisationRepository climatisationRepository = this.repository;
        // Each branch first reads VehicleModuleKt.vehicleModule, which makes that class initialize
        // before getIxteTec is called. Each invoke calls getIxteTec again rather than reusing an
        // earlier flow.
        switch (variant) {
            case 0:
                Module vehicleModule = VehicleModuleKt.vehicleModule;
                Flow<AsyncResult<ClimatisationSettings>> ixteTec = climatisationRepository.getIxteTec();
                return new VehicleModuleKt$provideClimaZoneSettingsViewModel$lambda$0$$inlined$map$1(ixteTec);
            default:
                Module vehicleModule2 = VehicleModuleKt.vehicleModule;
                Flow<AsyncResult<ClimatisationSettings>> ixteTec2 = climatisationRepository.getIxteTec();
                return new VehicleModuleKt$provideVehicleSettingsViewModel$lambda$0$$inlined$map$1(ixteTec2);
        }
    }
}
