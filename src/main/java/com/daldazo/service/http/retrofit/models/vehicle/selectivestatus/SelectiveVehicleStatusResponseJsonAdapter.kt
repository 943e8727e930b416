/*
 * Converts between JSON and SelectiveVehicleStatusResponse by hand, sending each of nineteen
 * top-level keys to its own per-section adapter. The constructor asks Moshi once for one adapter
 * per section, and every call to fromJson and toJson reuses those adapters. fromJson walks the
 * object and turns each key into an index in the options table. It fills one local per section,
 * then builds the response from those locals. toJson writes the same nineteen keys in the same
 * fixed order, handing every value to the matching adapter. The options table, the when branches
 * and the adapter fields must stay aligned by position and key.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.daldazo.service.http.moshi.NullifyOnError
import com.daldazo.service.http.retrofit.models.vehicle.timer.VeldeRenResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.ClimaTimersResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.DepartureProfilesResponse

class SelectiveVehicleStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectiveVehicleStatusResponse>() {
    /**
     * Key table whose order sets the indices selectName returns, so position 0 must stay "access"
     * and position 18 must stay "velraRel" to match the when branches in fromJson. For example,
     * "charging" sits at index 5 and so is read by chargingAdapter. Adding a key means appending
     * it here and adding a branch with its index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "access", "batteryChargingCare", "garsaRen", "veldeRen", "climatisationTimers",
            "charging", "climatisation", "departureProfiles", "fuelStatus", "measurements", "oilLevel",
            "readiness", "userCapabilities", "vehicleHealthInspection", "vehicleHealthWarnings",
            "vehicleLights", "calvaZa", "talneRo", "velraRel"
    )
    /**
     * Each section adapter is requested with the NullifyOnError qualifier, and the JSON key is
     * passed as the field-name argument of the lookup.
     */
    private val accessAdapter: JsonAdapter<AccessResponse?> = moshi.adapter(AccessResponse::class.java, setOf(NullifyOnError()), "access")
    private val batteryChargingCareAdapter: JsonAdapter<BatteryChargingCare?> = moshi.adapter(BatteryChargingCare::class.java, setOf(NullifyOnError()), "batteryChargingCare")
    private val garsaRenAdapter: JsonAdapter<GarsaRenResponse?> = moshi.adapter(GarsaRenResponse::class.java, setOf(NullifyOnError()), "garsaRen")
    private val veldeRenAdapter: JsonAdapter<VeldeRenResponse?> = moshi.adapter(VeldeRenResponse::class.java, setOf(NullifyOnError()), "veldeRen")
    private val climatisationTimersAdapter: JsonAdapter<ClimaTimersResponse?> = moshi.adapter(ClimaTimersResponse::class.java, setOf(NullifyOnError()), "climatisationTimers")
    private val chargingAdapter: JsonAdapter<ChargingResponse?> = moshi.adapter(ChargingResponse::class.java, setOf(NullifyOnError()), "charging")
    private val climatisationAdapter: JsonAdapter<ClimatisationResponse?> = moshi.adapter(ClimatisationResponse::class.java, setOf(NullifyOnError()), "climatisation")
    private val departureProfilesAdapter: JsonAdapter<DepartureProfilesResponse?> = moshi.adapter(DepartureProfilesResponse::class.java, setOf(NullifyOnError()), "departureProfiles")
    private val fuelStatusAdapter: JsonAdapter<FuelStatusResponse?> = moshi.adapter(FuelStatusResponse::class.java, setOf(NullifyOnError()), "fuelStatus")
    private val measurementsAdapter: JsonAdapter<MeasurementsResponse?> = moshi.adapter(MeasurementsResponse::class.java, setOf(NullifyOnError()), "measurements")
    private val oilLevelAdapter: JsonAdapter<OilLevelResponse?> = moshi.adapter(OilLevelResponse::class.java, setOf(NullifyOnError()), "oilLevel")
    private val readinessAdapter: JsonAdapter<ReadinessResponse?> = moshi.adapter(ReadinessResponse::class.java, setOf(NullifyOnError()), "readiness")
    /**
     * userCapabilities is the only section requested with an empty qualifier set, so its adapter
     * is not the NullifyOnError one that the other eighteen sections get.
     */
    private val userCapabilitiesAdapter: JsonAdapter<UserCapabilitiesResponse?> = moshi.adapter(UserCapabilitiesResponse::class.java, emptySet(), "userCapabilities")
    private val vehicleHealthInspectionAdapter: JsonAdapter<VehicleHealthInspectionResponse?> = moshi.adapter(VehicleHealthInspectionResponse::class.java, setOf(NullifyOnError()), "vehicleHealthInspection")
    private val vehicleHealthWarningsAdapter: JsonAdapter<VehicleHealthWarningsResponse?> = moshi.adapter(VehicleHealthWarningsResponse::class.java, setOf(NullifyOnError()), "vehicleHealthWarnings")
    private val vehicleLightsAdapter: JsonAdapter<VehicleLightsResponse?> = moshi.adapter(VehicleLightsResponse::class.java, setOf(NullifyOnError()), "vehicleLights")
    private val calvaZaAdapter: JsonAdapter<CalvaZaResponse?> = moshi.adapter(CalvaZaResponse::class.java, setOf(NullifyOnError()), "calvaZa")
    private val talneRoAdapter: JsonAdapter<TalneRoResponse?> = moshi.adapter(TalneRoResponse::class.java, setOf(NullifyOnError()), "talneRo")
    private val velraRelAdapter: JsonAdapter<VelraRel?> = moshi.adapter(VelraRel::class.java, setOf(NullifyOnError()), "velraRel")

    /**
     * The result is "GeneratedJsonAdapter(SelectiveVehicleStatusResponse)": 21 + 30 + 1 = 52
     * characters, so the builder's capacity of 52 fits it exactly.
     */
    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("SelectiveVehicleStatusResponse").append(')')
        }
    }

    /**
     * Reads one JSON object. Every section starts as null and stays null when its key is absent,
     * so the response can carry any subset of the nineteen sections.
     */
    override fun fromJson(reader: JsonReader): SelectiveVehicleStatusResponse {
        var access: AccessResponse? = null
        var batteryChargingCare: BatteryChargingCare? = null
        var garsaRen: GarsaRenResponse? = null
        var veldeRen: VeldeRenResponse? = null
        var climatisationTimers: ClimaTimersResponse? = null
        var charging: ChargingResponse? = null
        var climatisation: ClimatisationResponse? = null
        var departureProfiles: DepartureProfilesResponse? = null
        var fuelStatus: FuelStatusResponse? = null
        var measurements: MeasurementsResponse? = null
        var oilLevel: OilLevelResponse? = null
        var readiness: ReadinessResponse? = null
        var userCapabilities: UserCapabilitiesResponse? = null
        var vehicleHealthInspection: VehicleHealthInspectionResponse? = null
        var vehicleHealthWarnings: VehicleHealthWarningsResponse? = null
        var vehicleLights: VehicleLightsResponse? = null
        var calvaZa: CalvaZaResponse? = null
        var talneRo: TalneRoResponse? = null
        var velraRel: VelraRel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index. If a key
            // appears twice, the later value overwrites the earlier one in the local.
            when (reader.selectName(options)) {
                0 -> access = accessAdapter.fromJson(reader)
                1 -> batteryChargingCare = batteryChargingCareAdapter.fromJson(reader)
                2 -> garsaRen = garsaRenAdapter.fromJson(reader)
                3 -> veldeRen = veldeRenAdapter.fromJson(reader)
                4 -> climatisationTimers = climatisationTimersAdapter.fromJson(reader)
                5 -> charging = chargingAdapter.fromJson(reader)
                6 -> climatisation = climatisationAdapter.fromJson(reader)
                7 -> departureProfiles = departureProfilesAdapter.fromJson(reader)
                8 -> fuelStatus = fuelStatusAdapter.fromJson(reader)
                9 -> measurements = measurementsAdapter.fromJson(reader)
                10 -> oilLevel = oilLevelAdapter.fromJson(reader)
                11 -> readiness = readinessAdapter.fromJson(reader)
                12 -> userCapabilities = userCapabilitiesAdapter.fromJson(reader)
                13 -> vehicleHealthInspection = vehicleHealthInspectionAdapter.fromJson(reader)
                14 -> vehicleHealthWarnings = vehicleHealthWarningsAdapter.fromJson(reader)
                15 -> vehicleLights = vehicleLightsAdapter.fromJson(reader)
                16 -> calvaZa = calvaZaAdapter.fromJson(reader)
                17 -> talneRo = talneRoAdapter.fromJson(reader)
                18 -> velraRel = velraRelAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name matched no option and has not been consumed. skipName drops
                    // it and skipValue skips its whole value, nested objects included, so the next
                    // loop pass starts at a fresh name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is positioned after this object for
        // any enclosing adapter.
        reader.endObject()
        // Named arguments tie each local to its property, so the argument order here does not have
        // to follow the options order.
        return SelectiveVehicleStatusResponse(
                access = access, batteryChargingCare = batteryChargingCare, garsaRen = garsaRen,
                veldeRen = veldeRen, climatisationTimers = climatisationTimers,
                charging = charging, climatisation = climatisation, departureProfiles = departureProfiles,
                fuelStatus = fuelStatus, measurements = measurements, oilLevel = oilLevel,
                readiness = readiness, userCapabilities = userCapabilities,
                vehicleHealthInspection = vehicleHealthInspection, vehicleHealthWarnings = vehicleHealthWarnings,
                vehicleLights = vehicleLights, calvaZa = calvaZa,
                talneRo = talneRo, velraRel = velraRel
        )
    }

    /**
     * Writes all nineteen keys in the same order as options, whether or not the section is null.
     * With the writer's serializeNulls off, Moshi drops a name whose value is null from the
     * output.
     */
    override fun toJson(writer: JsonWriter, value: SelectiveVehicleStatusResponse?) {
        // A null response is rejected instead of being written as JSON null. A caller that needs
        // null output wraps this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access")
        accessAdapter.toJson(writer, value.access)
        writer.name("batteryChargingCare")
        batteryChargingCareAdapter.toJson(writer, value.batteryChargingCare)
        writer.name("garsaRen")
        garsaRenAdapter.toJson(writer, value.garsaRen)
        writer.name("veldeRen")
        veldeRenAdapter.toJson(writer, value.veldeRen)
        writer.name("climatisationTimers")
        climatisationTimersAdapter.toJson(writer, value.climatisationTimers)
        writer.name("charging")
        chargingAdapter.toJson(writer, value.charging)
        writer.name("climatisation")
        climatisationAdapter.toJson(writer, value.climatisation)
        writer.name("departureProfiles")
        departureProfilesAdapter.toJson(writer, value.departureProfiles)
        writer.name("fuelStatus")
        fuelStatusAdapter.toJson(writer, value.fuelStatus)
        writer.name("measurements")
        measurementsAdapter.toJson(writer, value.measurements)
        writer.name("oilLevel")
        oilLevelAdapter.toJson(writer, value.oilLevel)
        writer.name("readiness")
        readinessAdapter.toJson(writer, value.readiness)
        writer.name("userCapabilities")
        userCapabilitiesAdapter.toJson(writer, value.userCapabilities)
        writer.name("vehicleHealthInspection")
        vehicleHealthInspectionAdapter.toJson(writer, value.vehicleHealthInspection)
        writer.name("vehicleHealthWarnings")
        vehicleHealthWarningsAdapter.toJson(writer, value.vehicleHealthWarnings)
        writer.name("vehicleLights")
        vehicleLightsAdapter.toJson(writer, value.vehicleLights)
        writer.name("calvaZa")
        calvaZaAdapter.toJson(writer, value.calvaZa)
        writer.name("talneRo")
        talneRoAdapter.toJson(writer, value.talneRo)
        writer.name("velraRel")
        velraRelAdapter.toJson(writer, value.velraRel)
        // Closes the object opened by beginObject and must come after the last section is written.
        writer.endObject()
    }
}
