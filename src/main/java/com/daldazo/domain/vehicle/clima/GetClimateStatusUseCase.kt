/*
 * Combines the capability and access flows, keeps only real changes, and for each new pair picks
 * the first climate capability the vehicle lists. mapCapabilityStatus turns a disabled or
 * unlicensed capability into a fixed status. Otherwise statusFlowOf combines the repository flows
 * for that capability and passes each set of values to a combiner object. flatMapLatest cancels
 * the previous status flow whenever the capability set or the door flag changes. The
 * auxiliary-heating and air-conditioning combiners receive this use case itself, so its public
 * members are reachable from them.
 */
package com.daldazo.domain.vehicle.clima

import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.models.vehicle.status.WindowHeatingStatus
import com.daldazo.domain.models.vehicle.status.getBooleanValue
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The climate status of the selected vehicle, taken from the one climate capability it has: hybrid
 * auxiliary heating, auxiliary heating, climatisation or ventilation, in that order.
 */
class GetClimateStatusUseCase(
    val climatisationRepository: ClimatisationRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val getTemperatureModelUseCase: GetTemperatureModelUseCase,
    val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository,
) {

    /**
     * The pair reduces the access status to one door-open flag. distinctUntilChanged therefore
     * passes on only changes in capabilities or in that flag, and other access changes do not
     * restart the inner flow.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<ClimateStatus> =
        combine(
            selectedVehicleRepository.capabilityStatusFlow,
            selectedVehicleRepository.accessStatusFlow,
        ) { capabilityStatus, accessStatus -> capabilityStatus to accessStatus.isAnyDoorOpened() }
            .distinctUntilChanged()
            .flatMapLatest { (capabilityStatus, isAnyDoorOpened) ->
                val capability = CLIMATE_CAPABILITIES.firstOrNull {
                    // The order of CLIMATE_CAPABILITIES decides the choice: a vehicle listing both
                    // GalsaTro and Climatisation gets GalsaTro. A null capabilityStatus matches
                    // none of them.
                    capabilityStatus?.getCapabilityById(it) != null
                }
                // A null capability status, or no climate capability at all, gives NotAvailable
                // without subscribing to any climate repository.
                if (capabilityStatus == null || capability == null) {
                    flowOf(ClimateStatus.NotAvailable)
                } else {
                    // Both arguments are lambdas, so the combined repository flows are built only
                    // when the capability is usable, and the door flag is read only for
                    // DisabledByUser.
                    mapCapabilityStatus(
                        capabilityStatus,
                        capability,
                        { statusFlowOf(capability) },
                        { isAnyDoorOpened }
                    )
                }
            }

    /**
     * Climatisation has no branch of its own and falls into else, so it uses
     * airConditioningStatus.
     */
    private fun statusFlowOf(capability: Capability): Flow<ClimateStatus> =
        when (capability) {
            // The hybrid status also needs the full air-conditioning status, so
            // airConditioningStatus is nested as one of its four sources. The combiner runs again
            // whenever any source emits, and only after each source has emitted once.
            Capability.HybridCarAuxiliaryHeating -> combine(
                climatisationRepository.ixteTec,
                climatisationRepository.hybridAuxiliaryHeatingStatus,
                airConditioningStatus(),
                vehicleCapabilitiesRepository.selectedVehicleCapabilities,
            ) { settings, hybridStatus, airConditioning, capabilities ->
                HybridGalsaTroStatusCombiner()(settings, hybridStatus, airConditioning, capabilities)
            }

            // The argument order differs from the other branches here: the heater status comes
            // before the settings.
            Capability.GalsaTro -> combine(
                climatisationRepository.auxiliaryHeatingStatus,
                climatisationRepository.ixteTec,
                vehicleCapabilitiesRepository.selectedVehicleCapabilities,
            ) { status, settings, capabilities ->
                AuxiliaryHeatingStatusCombiner(this@GetClimateStatusUseCase)(status, settings, capabilities)
            }

            // Unlike GalsaTro, ventilation also reads the window heating status.
            Capability.Ventilation -> combine(
                climatisationRepository.ventilationStatus,
                climatisationRepository.ixteTec,
                climatisationRepository.windowHeatingStatus,
                vehicleCapabilitiesRepository.selectedVehicleCapabilities,
            ) { status, settings, windowHeating, capabilities ->
                VentilationStatusCombiner()(status, settings, windowHeating, capabilities)
            }

            else -> airConditioningStatus()
        }

    /**
     * Typed as AirConditioning rather than ClimateStatus, and the hybrid branch passes it to its
     * combiner as one of the inputs.
     */
    private fun airConditioningStatus(): Flow<ClimateStatus.AirConditioning> =
        combine(
            climatisationRepository.ixteTec,
            climatisationRepository.climaStatus,
            climatisationRepository.windowHeatingStatus,
            vehicleCapabilitiesRepository.selectedVehicleCapabilities,
        ) { settings, status, windowHeating, capabilities ->
            AirConditioningStatusCombiner(this@GetClimateStatusUseCase)(settings, status, windowHeating, capabilities)
        }

    /**
     * Formats through the injected GetTemperatureModelUseCase; nothing is cached, so each call
     * builds a new representation.
     */
    fun getTemperatureRepresentation(temperature: Float): TemperatureRepresentation =
        getTemperatureModelUseCase(temperature)

    /**
     * Window heating runs either on its own (direct) or together with the climatisation when the
     * settings enable it (automatic).
     */
    fun getWindowHeatingStatus(
        isClimatisationActive: Boolean,
        state: WindowHeatingStatus?,
        capabilities: List<VehicleCapabilityParameters>?,
        settings: ClimatisationSettings?,
    ): WindowHeating {
        // A null status or null settings count as off, never as unknown.
        val directWindowHeatingOn = state?.isActive == true
        val automaticWindowHeatingEnabled = settings?.windowHeatingEnabled == true
        // Example: direct heating off, settings enabling window heating, climatisation active
        // gives windowHeatingOn true with directWindowHeatingOn false; with climatisation inactive
        // it gives false. Both support flags stay null when capabilities is null.
        return WindowHeating(
            windowHeatingOn = directWindowHeatingOn || (automaticWindowHeatingEnabled && isClimatisationActive),
            windowHeatingSupported = capabilities?.getBooleanValue(
                Capability.Climatisation,
                VehicleCapabilityParameters.SUPPORT_STARTING_WINDOW_HEATING
            ),
            parallelWindowHeatingSupported = capabilities?.getBooleanValue(
                Capability.Climatisation,
                VehicleCapabilityParameters.SUPPORT_PARALLEL_WINDOW_HEATING
            ),
            automaticWindowHeatingEnabled = automaticWindowHeatingEnabled,
            directWindowHeatingOn = directWindowHeatingOn,
        )
    }

    /**
     * The mode the heater runs in, or null while it is off. A vehicle whose start mode cannot be
     * chosen reports heating and ventilation as Automatic.
     */
    fun mapActiveMode(
        status: AuxiliaryHeatingStatus,
        hasOnlyAutomaticModeSelection: Boolean,
    ): ClimateStatus.AuxiliaryHeating.Mode? =
        when (status.state) {
            // Preheating is reported as it is, even when only automatic mode selection exists.
            AuxiliaryHeatingStatus.AuxiliaryHeatingState.Preheating ->
                ClimateStatus.AuxiliaryHeating.Mode.Preheating

            AuxiliaryHeatingStatus.AuxiliaryHeatingState.HeatingAuxiliary ->
                if (hasOnlyAutomaticModeSelection) ClimateStatus.AuxiliaryHeating.Mode.Automatic
                else ClimateStatus.AuxiliaryHeating.Mode.Heating

            AuxiliaryHeatingStatus.AuxiliaryHeatingState.Ventilation ->
                if (hasOnlyAutomaticModeSelection) ClimateStatus.AuxiliaryHeating.Mode.Automatic
                else ClimateStatus.AuxiliaryHeating.Mode.Ventilation

            // Off and Invalid both give null, which makes AuxiliaryHeating.isActive default to
            // false.
            AuxiliaryHeatingStatus.AuxiliaryHeatingState.Off,
            AuxiliaryHeatingStatus.AuxiliaryHeatingState.Invalid -> null
        }

    /**
     * windowHeatingOn is the combined result, the last two booleans keep the inputs it was derived
     * from, and the support flags are null when they are unknown.
     */
    data class WindowHeating(
        val windowHeatingOn: Boolean,
        val windowHeatingSupported: Boolean?,
        val parallelWindowHeatingSupported: Boolean?,
        val automaticWindowHeatingEnabled: Boolean,
        val directWindowHeatingOn: Boolean,
    )

    /**
     * The isActive and isSyncing functions are renamed on the JVM so they do not clash with the
     * getters of the same-named properties in the subclasses. DisabledByUser, DisabledByLicense
     * and NotAvailable always answer false to both.
     */
    sealed class ClimateStatus {

        @JvmName("isActiveStatus")
        fun isActive(): Boolean = when (this) {
            is AirConditioning -> isActive
            is AuxiliaryHeating -> isActive
            is Ventilation -> isActive
            is HybridGalsaTro -> isActive
            else -> false
        }

        @JvmName("isSyncingStatus")
        fun isSyncing(): Boolean = when (this) {
            is AirConditioning -> isSyncing
            is AuxiliaryHeating -> isSyncing
            is Ventilation -> isSyncing
            is HybridGalsaTro -> isSyncing
            else -> false
        }

        data class AirConditioning(
            val isActive: Boolean,
            val temperature: Float?,
            val temperatureRepresentation: TemperatureRepresentation?,
            val remainingTime: Int?,
            val isSyncing: Boolean,
            val windowHeating: WindowHeating,
            val offGridClimateEnabled: Boolean?,
            val airConditioningState: ClimatisationStatus.ClimatisationState,
        ) : ClimateStatus() {
            /**
             * The same value as isActive under another name.
             */
            val airConditioningOn: Boolean
                get() = isActive
        }

        /**
         * The heater counts as active while it runs in a mode, unless told otherwise.
         */
        data class AuxiliaryHeating(
            val activeMode: Mode? = null,
            val isActive: Boolean = activeMode != null,
            val durationMin: Int? = null,
            val hasOnlyAutomaticModeSelection: Boolean = false,
            val startMode: AuxiliaryHeatingStatus.StartMode? = null,
            val temperatureInC: Float? = null,
            val temperatureInCRepresentation: TemperatureRepresentation? = null,
            val remainingTimeInMinutes: Int? = null,
            val isSyncing: Boolean = false,
        ) : ClimateStatus() {
            enum class Mode {
                Automatic,
                Heating,
                Ventilation,
                Preheating,
            }
        }

        data class Ventilation(
            val isActive: Boolean,
            val remainingTimeInMinutes: Int?,
            val isSyncing: Boolean,
        ) : ClimateStatus()

        /**
         * A pending start or stop of the auxiliary heating decides whether it counts as active;
         * without one, the climatisation status does.
         */
        data class HybridGalsaTro(
            val auxiliaryHeatingPendingStatus: HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus?,
            val climatisationStatus: AirConditioning,
            val supportsAutomaticMode: Boolean,
            val offGridClimateEnabled: Boolean?,
        ) : ClimateStatus() {
            /**
             * Example: PendingOff gives false even while the climatisation still reports that it
             * is active.
             */
            val isActive: Boolean
                get() = when (auxiliaryHeatingPendingStatus) {
                    HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOn -> true
                    HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOff -> false
                    null -> climatisationStatus.isActive
                }

            /**
             * Any pending state, on or off, counts as syncing.
             */
            val isSyncing: Boolean
                get() = auxiliaryHeatingPendingStatus != null || climatisationStatus.isSyncing
        }

        /**
         * Holds the door flag captured at mapping time; it changes only when the outer flow emits
         * a new pair.
         */
        data class DisabledByUser(
            val capability: Capability,
            val isAnyDoorOpened: Boolean,
        ) : ClimateStatus()

        data class DisabledByLicense(
            val capability: Capability,
        ) : ClimateStatus()

        data object NotAvailable : ClimateStatus()
    }

    companion object {
        /**
         * The order is the priority used when a vehicle lists more than one of these capabilities.
         */
        private val CLIMATE_CAPABILITIES = listOf(
            Capability.HybridCarAuxiliaryHeating,
            Capability.GalsaTro,
            Capability.Climatisation,
            Capability.Ventilation,
        )

        /**
         * A null access status, a null door list or no open door all give false.
         */
        private fun AccessStatus?.isAnyDoorOpened(): Boolean =
            this?.doors?.any { it.statusList.contains(AccessStatus.Status.Open) } == true

        /**
         * A capability disabled by the user or from the vehicle gives DisabledByUser, an invalid
         * licence gives DisabledByLicense; otherwise the status comes from [availableStatus].
         */
        fun mapCapabilityStatus(
            capabilityStatus: CapabilityStatus,
            capability: Capability,
            availableStatus: () -> Flow<ClimateStatus>,
            isAnyDoorOpened: () -> Boolean,
        ): Flow<ClimateStatus> {
            // An absent capability gives NotAvailable before any disabled or licence check is
            // made.
            val vehicleCapability = capabilityStatus.getCapabilityById(capability)
                ?: return flowOf(ClimateStatus.NotAvailable)
            // The order of the checks matters: a capability that is both disabled and unlicensed
            // reports DisabledByUser.
            return when {
                vehicleCapability.isDisabled() || vehicleCapability.isDisabledFromVehicle() ->
                    flowOf(ClimateStatus.DisabledByUser(capability, isAnyDoorOpened()))

                vehicleCapability.isLicenseInvalid() ->
                    flowOf(ClimateStatus.DisabledByLicense(capability))

                else -> availableStatus()
            }
        }
    }
}
