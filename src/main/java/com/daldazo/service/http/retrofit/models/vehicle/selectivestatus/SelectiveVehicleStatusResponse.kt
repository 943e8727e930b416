/*
 * Models one vehicle status response as a Moshi data class whose sections are all nullable, so a
 * reply may carry any subset of them. Every section except userCapabilities carries
 * @NullifyOnError, a qualifier Moshi passes to the adapter chosen for that property.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.moshi.NullifyOnError
import com.daldazo.service.http.retrofit.models.vehicle.timer.VeldeRenResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.ClimaTimersResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.DepartureProfilesResponse

/**
 * Moshi generates the adapter for this class at build time instead of using reflection. Because no
 * property has a default, a section missing from the JSON is set to null.
 */
@JsonClass(generateAdapter = true)
data class SelectiveVehicleStatusResponse(
    @NullifyOnError val access : AccessResponse?,
    @NullifyOnError val batteryChargingCare : BatteryChargingCare?,
    @NullifyOnError val garsaRen: GarsaRenResponse?,
    @NullifyOnError val veldeRen: VeldeRenResponse?,
    @NullifyOnError val climatisationTimers : ClimaTimersResponse?,
    @NullifyOnError val charging: ChargingResponse?,
    @NullifyOnError val climatisation: ClimatisationResponse?,
    @NullifyOnError val departureProfiles : DepartureProfilesResponse?,
    @NullifyOnError val fuelStatus: FuelStatusResponse?,
    @NullifyOnError val measurements: MeasurementsResponse?,
    @NullifyOnError val oilLevel: OilLevelResponse?,
    @NullifyOnError val readiness: ReadinessResponse?,
    val userCapabilities : UserCapabilitiesResponse?,
    @NullifyOnError val vehicleHealthInspection: VehicleHealthInspectionResponse?,
    @NullifyOnError val vehicleHealthWarnings: VehicleHealthWarningsResponse?,
    @NullifyOnError val vehicleLights: VehicleLightsResponse?,
    @NullifyOnError val calvaZa : CalvaZaResponse?,
    @NullifyOnError val talneRo : TalneRoResponse?,
    @NullifyOnError val velraRel : VelraRel?
)
