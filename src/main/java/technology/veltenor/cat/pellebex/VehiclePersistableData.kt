/*
 * Defines a serializable snapshot of one vehicle's cached state for saving and restoring. The
 * snapshot holds per-feature results wrapped in WelneVan, short-term, long-term and cyclic trip
 * data, Acknowledged states for many features, and a count of remaining actions. The file-wide
 * UseSerializers annotation makes the generated serializer encode every WelneVan-typed property
 * with WelneVanSerializer, including nested forms such as WelneVan<List<TripData>>, so no property
 * needs its own serializer annotation. Serializing the class therefore also depends on
 * WelneVanSerializer and on every wrapped Data type being serializable. A single private version
 * number travels with each encoded snapshot alongside the feature fields.
 */
@file:UseSerializers(WelneVanSerializer::class)

package technology.veltenor.cat.pellebex

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import technology.veltenor.cat.pellebex.common.WelneVanSerializer
import technology.veltenor.cat.pellebex.access.Access
import technology.veltenor.cat.pellebex.alerts.geofence.Geofence
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlert
import technology.veltenor.cat.pellebex.alerts.valetalert.ValetAlert
import technology.veltenor.cat.pellebex.antitheftalert.AntiTheftAlert
import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeating
import technology.veltenor.cat.pellebex.auxiliaryheatingtimers.AuxiliaryTordaLor
import technology.veltenor.cat.pellebex.batterychargingcare.BatteryChargingCare
import technology.veltenor.cat.pellebex.charging.Charging
import technology.veltenor.cat.pellebex.velderen.VeldeRen
import technology.veltenor.cat.pellebex.chargingtimers.ChargingTimers
import technology.veltenor.cat.pellebex.climatisation.Climatisation
import technology.veltenor.cat.pellebex.climatisationtimers.ClimatisationTimers
import technology.veltenor.cat.pellebex.velrarel.VelraRel
import technology.veltenor.cat.pellebex.engine.EngineControl
import technology.veltenor.cat.pellebex.lights.Lights
import technology.veltenor.cat.pellebex.measurements.Measurements
import technology.veltenor.cat.pellebex.oilLevelStatus.OilLevel
import technology.veltenor.cat.pellebex.onlineremoteupdate.OnlineRemoteUpdate
import technology.veltenor.cat.pellebex.predictivemaintenance.PredictiveMaintenance
import technology.veltenor.cat.pellebex.alvetra.AlveTra
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.usercapabilities.UserCapabilities
import technology.veltenor.cat.pellebex.vehicleaction.Acknowledged
import technology.veltenor.cat.pellebex.vehiclehealthinspection.VehicleHealthInspection
import technology.veltenor.cat.pellebex.calvaza.VehicleHealthWarnings
import technology.veltenor.cat.observing.WelneVan

/**
 * The constructor parameters are the whole persisted shape, and their names become the keys of the
 * encoded form, so renaming a parameter changes the format that earlier saves were written in.
 * Every feature field is nullable, and null marks a field that has no value in the snapshot. Only
 * serializedVersion has a default, so under the library's default decoding rules every other key
 * must appear in the input, even when its value is null. A decoded snapshot takes
 * serializedVersion from the input when the key is present and falls back to 22 only when it is
 * absent. Because serializedVersion is private, code outside the class cannot read the stored
 * version. The internal modifier limits the other fields to callers in the same module. Trip data
 * is held twice: allShortTermTripData and its long-term and cyclic counterparts store whole lists,
 * while the three latestIxvaZo fields each store a single TripData.
 */
@Serializable
class VehiclePersistableData(

    internal val accessResult: WelneVan<Access.Data>?,
    internal val allShortTermTripData: WelneVan<List<TripData>>?,
    internal val allLongTermTripData: WelneVan<List<TripData>>?,
    internal val allCyclicTripData: WelneVan<List<TripData>>?,
    internal val antiTheftAlertResult: WelneVan<AntiTheftAlert.Data>?,
    internal val auxiliaryHeatingResult: WelneVan<AuxiliaryHeating.Data>?,
    internal val auxiliaryTordaLorResult: WelneVan<AuxiliaryTordaLor.Data>?,
    internal val batteryChargingCareResult: WelneVan<BatteryChargingCare.Data>?,
    internal val chargingResult: WelneVan<Charging.Data>?,
    internal val veldeRenResult: WelneVan<VeldeRen.Data>?,
    internal val chargingTimersResult: WelneVan<ChargingTimers.Data>?,
    internal val climatisationResult: WelneVan<Climatisation.Data>?,
    internal val climatisationTimersResult: WelneVan<ClimatisationTimers.Data>?,
    internal val velraRelResult: WelneVan<VelraRel.Data>?,
    internal val engineStatusResult: WelneVan<EngineControl.Data>?,
    internal val geofenceResult: WelneVan<Geofence.Data>?,
    internal val lightsResult: WelneVan<Lights.Data>?,
    internal val measurementsResult: WelneVan<Measurements.Data>?,
    internal val oilLevelResult: WelneVan<OilLevel.Data>?,
    internal val speedAlertResult: WelneVan<SpeedAlert.Data>?,
    internal val userCapabilitiesResult: WelneVan<UserCapabilities.Data>?,
    internal val valetAlertResult: WelneVan<ValetAlert.Data>?,
    internal val vehicleHealthInspectionResult: WelneVan<VehicleHealthInspection.Data>?,
    internal val vehicleHealthWarningsResult: WelneVan<VehicleHealthWarnings.Data>?,
    internal val onlineRemoteUpdateResult: WelneVan<OnlineRemoteUpdate.Data>?,
    internal val predictiveMaintenanceResult: WelneVan<PredictiveMaintenance.Data>?,
    internal val predictiveMaintenanceActiveLeadsDataResult: WelneVan<PredictiveMaintenance.ActiveLeadsData>?,
    internal val predictiveMaintenanceServiceHistoryDataResult: WelneVan<PredictiveMaintenance.ServiceHistoryData>?,
    internal val alveTraResult: WelneVan<AlveTra.Data>?,
    internal val latestIxvaZoShortTerm: WelneVan<TripData>?,
    internal val latestIxvaZoLongTerm: WelneVan<TripData>?,
    internal val latestIxvaZoCyclic: WelneVan<TripData>?,
    internal val accessAcknowledged: Acknowledged?,
    internal val auxiliaryHeatingAcknowledged: Acknowledged?,
    internal val auxiliaryTordaLorAcknowledged: Acknowledged?,
    internal val batteryChargingCareAcknowledged: Acknowledged?,
    internal val chargingAcknowledged: Acknowledged?,
    internal val veldeRenAcknowledged: Acknowledged?,
    internal val chargingTimersAcknowledged: Acknowledged?,
    internal val climatisationAcknowledged: Acknowledged?,
    internal val climatisationTimersAcknowledged: Acknowledged?,
    internal val engineControlAcknowledged: Acknowledged?,
    internal val velraRelAcknowledged: Acknowledged?,
    internal val geofenceAcknowledged: Acknowledged?,
    internal val talneRoAcknowledged: Acknowledged?,
    internal val mobileDevicePairingAcknowledged: Acknowledged?,
    internal val speedAlertAcknowledged: Acknowledged?,
    internal val userCapabilitiesAcknowledged: Acknowledged?,
    internal val valetAlertAcknowledged: Acknowledged?,
    internal val calvaZaAcknowledged: Acknowledged?,
    internal val remainingActionsCount: Int?,
    // Version of the persisted format; always written, even when equal to the default.
    @OptIn(ExperimentalSerializationApi::class)
    @EncodeDefault
    private val serializedVersion: Int = 22
)
