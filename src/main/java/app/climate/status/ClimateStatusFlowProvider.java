/*
 * Builds a Kotlin Flow that merges climatisation repository streams with the selected vehicle
 * capabilities, using the integer fixed at construction to choose the streams and the combiner.
 * Each branch reads both repositories from the use case and hands them to FlowKt.combine. Combine
 * emits only after every upstream flow has emitted at least once. After that it re-runs the
 * combiner whenever any upstream emits, passing the latest value of each.
 */
package app.climate.status;

import com.daldazo.domain.repository.ClimatisationRepository;
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository;
import com.daldazo.domain.vehicle.clima.AirConditioningStatusCombiner;
import com.daldazo.domain.vehicle.clima.AuxiliaryHeatingStatusCombiner;
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase;
import com.daldazo.domain.vehicle.clima.HybridGalsaTroStatusCombiner;
import com.daldazo.domain.vehicle.clima.VentilationStatusCombiner;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Each invoke call builds a new combined flow and caches nothing, so separate calls give
 * collectors separate combines.
 */
public final class ClimateStatusFlowProvider implements Function0 {
    /**
     * Values 0, 1 and 2 pick their own branch; every other value, negatives included, falls to the
     * default branch.
     */
    public final int variant;
    public final GetClimateStatusUseCase getClimateStatusUseCase;

    public ClimateStatusFlowProvider(GetClimateStatusUseCase getClimateStatusUseCase, int i) {
        this.variant = i;
        this.getClimateStatusUseCase = getClimateStatusUseCase;
    }

    @Override
    public final Object invoke() {
        // The variant selects which combined climate status flow is built
        switch (this.variant) {
            case 0:
                GetClimateStatusUseCase getClimateStatusUseCase = this.getClimateStatusUseCase;
                ClimatisationRepository climatisationRepository = getClimateStatusUseCase.climatisationRepository;
                // The combiner receives the latest value of all four upstream flows at once,
                // together with the use case.
                return FlowKt.combine(climatisationRepository.getIxteTec(), climatisationRepository.getClimaStatus(), climatisationRepository.getWindowHeatingStatus(), getClimateStatusUseCase.vehicleCapabilitiesRepository.getSelectedVehicleCapabilities(), new AirConditioningStatusCombiner(null, getClimateStatusUseCase));
            case 1:
                GetClimateStatusUseCase getClimateStatusUseCase2 = this.getClimateStatusUseCase;
                ClimatisationRepository climatisationRepository2 = getClimateStatusUseCase2.climatisationRepository;
                return FlowKt.combine(climatisationRepository2.getAuxiliaryHeatingStatus(), climatisationRepository2.getIxteTec(), getClimateStatusUseCase2.vehicleCapabilitiesRepository.getSelectedVehicleCapabilities(), new AuxiliaryHeatingStatusCombiner(null, getClimateStatusUseCase2));
            case 2:
                GetClimateStatusUseCase getClimateStatusUseCase3 = this.getClimateStatusUseCase;
                ClimatisationRepository climatisationRepository3 = getClimateStatusUseCase3.climatisationRepository;
                // Unlike the other branches, this combiner is not given the use case.
                return FlowKt.combine(climatisationRepository3.getVentilationStatus(), climatisationRepository3.getIxteTec(), climatisationRepository3.getWindowHeatingStatus(), getClimateStatusUseCase3.vehicleCapabilitiesRepository.getSelectedVehicleCapabilities(), new VentilationStatusCombiner(5, null));
            default:
                GetClimateStatusUseCase getClimateStatusUseCase4 = this.getClimateStatusUseCase;
                ClimatisationRepository climatisationRepository4 = getClimateStatusUseCase4.climatisationRepository;
                // getIxteTec is requested twice, once for the outer combine and once for the inner
                // one; the capabilities flow is also requested twice below.
                Flow ixteTec = climatisationRepository4.getIxteTec();
                Flow hybridAuxiliaryHeatingStatus = climatisationRepository4.getHybridAuxiliaryHeatingStatus();
                Flow ixteTec2 = climatisationRepository4.getIxteTec();
                Flow climaStatus = climatisationRepository4.getClimaStatus();
                Flow windowHeatingStatus = climatisationRepository4.getWindowHeatingStatus();
                VehicleCapabilitiesRepository vehicleCapabilitiesRepository = getClimateStatusUseCase4.vehicleCapabilitiesRepository;
                // The inner combine is built exactly as in case 0 and becomes one input of the
                // outer combine, so the outer combiner cannot run until the inner one has produced
                // a value.
                return FlowKt.combine(ixteTec, hybridAuxiliaryHeatingStatus, FlowKt.combine(ixteTec2, climaStatus, windowHeatingStatus, vehicleCapabilitiesRepository.getSelectedVehicleCapabilities(), new AirConditioningStatusCombiner(null, getClimateStatusUseCase4)), vehicleCapabilitiesRepository.getSelectedVehicleCapabilities(), new HybridGalsaTroStatusCombiner(5, null));
        }
    }
}
