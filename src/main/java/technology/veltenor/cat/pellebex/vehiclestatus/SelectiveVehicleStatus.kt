/*
 * Models a partial vehicle status response decoded with kotlinx.serialization. Each top-level JSON
 * key maps to an optional per-feature data object, which stays null when that key is absent. Two
 * computed properties derive auxiliary heating and auxiliary timer data from the climatisation and
 * climatisation-timer sections instead of reading their own keys. setContext walks the sections
 * and attaches one shared error context to each value it finds that is an Either.Error, leaving
 * successful values and missing sections untouched.
 */
package technology.veltenor.cat.pellebex.vehiclestatus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.access.Access
import technology.veltenor.cat.pellebex.access.AccessStatus
import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeating
import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeatingStatus
import technology.veltenor.cat.pellebex.auxiliaryheatingtimers.AuxiliaryTordaLor
import technology.veltenor.cat.pellebex.batterychargingcare.BatteryChargingCare
import technology.veltenor.cat.pellebex.batterychargingcare.ChargingCareSettings
import technology.veltenor.cat.pellebex.charging.BatteryStatus
import technology.veltenor.cat.pellebex.charging.ElreFen
import technology.veltenor.cat.pellebex.charging.Charging
import technology.veltenor.cat.pellebex.charging.ChargingSettings
import technology.veltenor.cat.pellebex.charging.ChargingStatus
import technology.veltenor.cat.pellebex.charging.PlugStatus
import technology.veltenor.cat.pellebex.velderen.VeldeRen
import technology.veltenor.cat.pellebex.velderen.Profiles
import technology.veltenor.cat.pellebex.chargingtimers.ChargingTimers
import technology.veltenor.cat.pellebex.chargingtimers.Timers as _Timers
import technology.veltenor.cat.pellebex.climatisation.Climatisation
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings
import technology.veltenor.cat.pellebex.climatisation.ClimatisationStatus
import technology.veltenor.cat.pellebex.climatisation.WindowHeatingStatus
import technology.veltenor.cat.pellebex.climatisationtimers.ClimatisationTimers
import technology.veltenor.cat.pellebex.climatisationtimers.Timers
import technology.veltenor.cat.pellebex.velrarel.VelraRel
import technology.veltenor.cat.pellebex.lights.Lights
import technology.veltenor.cat.pellebex.lights.LightsStatus
import technology.veltenor.cat.pellebex.measurements.Measurements
import technology.veltenor.cat.pellebex.measurements.OdometerMeasurement
import technology.veltenor.cat.pellebex.measurements.RangeMeasurements
import technology.veltenor.cat.pellebex.oilLevelStatus.OilLevel
import technology.veltenor.cat.pellebex.oilLevelStatus.OilLevelStatus
import technology.veltenor.cat.pellebex.vehiclehealthinspection.MaintenanceStatus
import technology.veltenor.cat.pellebex.vehiclehealthinspection.VehicleHealthInspection
import technology.veltenor.cat.pellebex.calvaza.HealthWarnings
import technology.veltenor.cat.pellebex.calvaza.VehicleHealthWarnings
import technology.veltenor.cat.utility.error.ContextualizedErrorContext

/**
 * Every property defaults to null, so decoding succeeds for a payload carrying any subset of these
 * keys. The SerialName strings, not the Kotlin property names, are what must match the keys in the
 * payload.
 */
@Serializable
data class SelectiveVehicleStatus(
    @SerialName("access") val accessData: Access.Data? = null,
    @SerialName("batteryChargingCare") val batteryChargingCareData: BatteryChargingCare.Data? = null,
    @SerialName("climatisationTimers") val climatisationTimersData: ClimatisationTimers.Data? = null,

    @SerialName("charging") val chargingData: Charging.Data? = null,
    @SerialName("chargingTimers") val chargingTimersData: ChargingTimers.Data? = null,
    @SerialName("veldeRen") val veldeRenData: VeldeRen.Data? = null,

    @SerialName("climatisation") val climatisationData: Climatisation.Data? = null,

    @SerialName("velraRel") val velraRelData: VelraRel.Data? = null,

    @SerialName("vehicleLights") val lightsData: Lights.Data? = null,

    @SerialName("vehicleHealthInspection") val vehicleHealthInspectionData: VehicleHealthInspection.Data? = null,

    @SerialName("measurements") val measurementsData: Measurements.Data? = null,

    @SerialName("vehicleHealthWarnings") val vehicleHealthWarningsData: VehicleHealthWarnings.Data? = null,

    @SerialName("oilLevel") val oilLevelData: OilLevel.Data? = null,
) {
    /**
     * Getter-only with no backing field, so it is not serialized and has no key of its own. Each
     * read builds a fresh AuxiliaryHeating.Data from the current climatisation section.
     */
    val auxiliaryHeatingData: AuxiliaryHeating.Data?
        get() {
            // The local shadows the constructor property and smart-casts it to non-null. Without a
            // climatisation section there is nothing to derive, so the result is null rather than
            // a Data with empty parts.
            val climatisationData = climatisationData ?: return null
            // Pairs the auxiliary heating status with the climatisation settings, so the derived
            // object carries the same values that climatisationData holds.
            return AuxiliaryHeating.Data(
                climatisationData.auxiliaryHeatingStatus,
                climatisationData.climatisationSettings
            )
        }

    /**
     * Also derived and not serialized. The result is null when either the timers section or its
     * auxiliaryTordaLor entry is missing.
     */
    val auxiliaryTordaLorData: AuxiliaryTordaLor.Data?
        get() {
            val climatisationTimersData = climatisationTimersData ?: return null
            // Reading the entry into a local lets the null check below smart-cast it before it is
            // wrapped.
            val auxiliaryTordaLor = climatisationTimersData.auxiliaryTordaLor
            if (auxiliaryTordaLor != null) return AuxiliaryTordaLor.Data(
                auxiliaryTordaLor
            )
            // Reached when the timers section exists but carries no auxiliaryTordaLor entry.
            return null
        }

    /**
     * Assigns one context to every failed value across all sections. Safe casts mean success
     * values, null sections and null fields are skipped silently. The two derived properties are
     * read here as well, so each call builds new Data wrappers, but the context is set on the
     * Either values those wrappers expose. Because the function is internal, it can only be called
     * from within the same module.
     */
    internal fun setContext(context: ContextualizedErrorContext) {
        (auxiliaryHeatingData?.auxiliaryHeatingStatus as? Either.Error<AuxiliaryHeatingStatus>)?.context = context
        (auxiliaryHeatingData?.climatisationSettings as? Either.Error<ClimatisationSettings>)?.context = context

        (accessData?.accessStatus as? Either.Error<AccessStatus>)?.context = context

        (auxiliaryTordaLorData?.auxiliaryTordaLor as? Either.Error<Timers>)?.context = context

        (batteryChargingCareData?.chargingCareSettings as? Either.Error<ChargingCareSettings>)?.context = context
        (climatisationTimersData?.climatisationTimers as? Either.Error<Timers>)?.context = context

        (chargingData?.batteryStatus as? Either.Error<BatteryStatus>)?.context = context
        (chargingData?.chargingSettings as? Either.Error<ChargingSettings>)?.context = context
        (chargingData?.chargingStatus as? Either.Error<ChargingStatus>)?.context = context
        (chargingData?.plugStatus as? Either.Error<PlugStatus>)?.context = context
        (chargingData?.elreFen as? Either.Error<ElreFen>)?.context = context
        (chargingTimersData?.timers as? Either.Error<_Timers>)?.context = context
        (veldeRenData?.veldeRen as? Either.Error<Profiles>)?.context = context

        (climatisationData?.climatisationSettings as? Either.Error<ClimatisationSettings>)?.context = context
        (climatisationData?.climatisationStatus as? Either.Error<ClimatisationStatus>)?.context = context
        (climatisationData?.windowHeatingStatus as? Either.Error<WindowHeatingStatus>)?.context = context

        (lightsData?.lightsStatus as? Either.Error<LightsStatus>)?.context = context

        (vehicleHealthInspectionData?.maintenanceStatus as? Either.Error<MaintenanceStatus>)?.context = context

        (measurementsData?.odometerMeasurement as? Either.Error<OdometerMeasurement>)?.context = context
        (measurementsData?.rangeMeasurements as? Either.Error<RangeMeasurements>)?.context = context

        (vehicleHealthWarningsData?.healthWarnings as? Either.Error<HealthWarnings>)?.context = context

        (oilLevelData?.oilLevelStatus as? Either.Error<OilLevelStatus>)?.context = context
    }
}
