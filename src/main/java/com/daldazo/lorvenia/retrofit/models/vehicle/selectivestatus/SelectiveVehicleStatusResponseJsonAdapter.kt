/*
 * Reads and writes SelectiveVehicleStatusResponse as one JSON object with 19 named sections,
 * handing each section to its own Moshi delegate adapter. The constructor asks the Moshi instance
 * for every delegate once. Eighteen of those lookups pass the qualifier annotations read back from
 * the delegate field itself, so the @field:NullifyOnError marker on that field becomes part of the
 * request. userCapabilities is looked up with no qualifiers. fromJson maps each key to an index
 * through the shared options table and sends the value to the matching delegate; toJson writes all
 * 19 names in the same fixed order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.getFieldJsonQualifierAnnotations
import com.daldazo.lorvenia.moshi.NullifyOnError
import com.daldazo.lorvenia.retrofit.models.vehicle.timer.VeldeRenResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.timer.ClimaTimersResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.timer.DepartureProfilesResponse

/**
 * The Moshi instance is used only while the field initializers run to resolve delegates and is not
 * stored, so every delegate is fixed for the adapter's lifetime.
 */
class SelectiveVehicleStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SelectiveVehicleStatusResponse>() {
  /**
   * The position of each name here is the number that selectName returns in fromJson, so the when
   * branches depend on this order. For example, "charging" is at index 5 and lands in branch 5.
   * Inserting or reordering a name means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access",
      "batteryChargingCare", "garsaRen", "veldeRen", "climatisationTimers",
      "charging", "climatisation", "departureProfiles", "fuelStatus", "measurements",
      "oilLevel", "readiness", "userCapabilities", "vehicleHealthInspection",
      "vehicleHealthWarnings", "vehicleLights", "calvaZa", "talneRo",
      "velraRel")

  @field:NullifyOnError
  private val nullableAccessResponseAtNullifyOnErrorAdapter:
      JsonAdapter<AccessResponse?> = moshi.adapter(AccessResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableAccessResponseAtNullifyOnErrorAdapter"), "access")

  @field:NullifyOnError
  private val nullableBatteryChargingCareAtNullifyOnErrorAdapter:
      JsonAdapter<BatteryChargingCare?> = moshi.adapter(BatteryChargingCare::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableBatteryChargingCareAtNullifyOnErrorAdapter"), "batteryChargingCare")

  @field:NullifyOnError
  private val nullableGarsaRenResponseAtNullifyOnErrorAdapter:
      JsonAdapter<GarsaRenResponse?> = moshi.adapter(GarsaRenResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableGarsaRenResponseAtNullifyOnErrorAdapter"), "garsaRen")

  @field:NullifyOnError
  private val nullableVeldeRenResponseAtNullifyOnErrorAdapter:
      JsonAdapter<VeldeRenResponse?> =
      moshi.adapter(VeldeRenResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableVeldeRenResponseAtNullifyOnErrorAdapter"),
      "veldeRen")

  @field:NullifyOnError
  private val nullableClimaTimersResponseAtNullifyOnErrorAdapter:
      JsonAdapter<ClimaTimersResponse?> =
      moshi.adapter(ClimaTimersResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableClimaTimersResponseAtNullifyOnErrorAdapter"),
      "climatisationTimers")

  @field:NullifyOnError
  private val nullableChargingResponseAtNullifyOnErrorAdapter:
      JsonAdapter<ChargingResponse?> = moshi.adapter(ChargingResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableChargingResponseAtNullifyOnErrorAdapter"), "charging")

  @field:NullifyOnError
  private val nullableClimatisationResponseAtNullifyOnErrorAdapter:
      JsonAdapter<ClimatisationResponse?> = moshi.adapter(ClimatisationResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableClimatisationResponseAtNullifyOnErrorAdapter"), "climatisation")

  @field:NullifyOnError
  private val nullableDepartureProfilesResponseAtNullifyOnErrorAdapter:
      JsonAdapter<DepartureProfilesResponse?> =
      moshi.adapter(DepartureProfilesResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableDepartureProfilesResponseAtNullifyOnErrorAdapter"),
      "departureProfiles")

  @field:NullifyOnError
  private val nullableFuelStatusResponseAtNullifyOnErrorAdapter:
      JsonAdapter<FuelStatusResponse?> = moshi.adapter(FuelStatusResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableFuelStatusResponseAtNullifyOnErrorAdapter"), "fuelStatus")

  @field:NullifyOnError
  private val nullableMeasurementsResponseAtNullifyOnErrorAdapter:
      JsonAdapter<MeasurementsResponse?> = moshi.adapter(MeasurementsResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableMeasurementsResponseAtNullifyOnErrorAdapter"), "measurements")

  @field:NullifyOnError
  private val nullableOilLevelResponseAtNullifyOnErrorAdapter:
      JsonAdapter<OilLevelResponse?> = moshi.adapter(OilLevelResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableOilLevelResponseAtNullifyOnErrorAdapter"), "oilLevel")

  @field:NullifyOnError
  private val nullableReadinessResponseAtNullifyOnErrorAdapter:
      JsonAdapter<ReadinessResponse?> = moshi.adapter(ReadinessResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableReadinessResponseAtNullifyOnErrorAdapter"), "readiness")

  /**
   * The only delegate built with an empty qualifier set, so none of the NullifyOnError handling
   * the other sections request applies to userCapabilities.
   */
  private val userCapabilitiesAdapter: JsonAdapter<UserCapabilitiesResponse> =
      moshi.adapter(UserCapabilitiesResponse::class.java, emptySet(), "userCapabilities")

  @field:NullifyOnError
  private val nullableVehicleHealthInspectionResponseAtNullifyOnErrorAdapter:
      JsonAdapter<VehicleHealthInspectionResponse?> =
      moshi.adapter(VehicleHealthInspectionResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableVehicleHealthInspectionResponseAtNullifyOnErrorAdapter"),
      "vehicleHealthInspection")

  @field:NullifyOnError
  private val nullableVehicleHealthWarningsResponseAtNullifyOnErrorAdapter:
      JsonAdapter<VehicleHealthWarningsResponse?> =
      moshi.adapter(VehicleHealthWarningsResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableVehicleHealthWarningsResponseAtNullifyOnErrorAdapter"),
      "vehicleHealthWarnings")

  @field:NullifyOnError
  private val nullableVehicleLightsResponseAtNullifyOnErrorAdapter:
      JsonAdapter<VehicleLightsResponse?> =
      moshi.adapter(VehicleLightsResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableVehicleLightsResponseAtNullifyOnErrorAdapter"), "vehicleLights")

  @field:NullifyOnError
  private val nullableCalvaZaResponseAtNullifyOnErrorAdapter:
      JsonAdapter<CalvaZaResponse?> =
      moshi.adapter(CalvaZaResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableCalvaZaResponseAtNullifyOnErrorAdapter"), "calvaZa")

  @field:NullifyOnError
  private val nullableTalneRoResponseAtNullifyOnErrorAdapter:
      JsonAdapter<TalneRoResponse?> =
      moshi.adapter(TalneRoResponse::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableTalneRoResponseAtNullifyOnErrorAdapter"), "talneRo")

  /**
   * The last of the 19 delegates, matching index 18 in options.
   */
  @field:NullifyOnError
  private val nullableVelraRelAtNullifyOnErrorAdapter:
      JsonAdapter<VelraRel?> =
      moshi.adapter(VelraRel::class.java,
      getFieldJsonQualifierAnnotations(SelectiveVehicleStatusResponseJsonAdapter::class.java,
      "nullableVelraRelAtNullifyOnErrorAdapter"), "velraRel")

  /**
   * Every local starts as null, so a key missing from the input reaches the response as null. A
   * key that appears twice is decoded twice, and the later value overwrites the earlier one.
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
    // JsonReader throws here unless the next token opens an object, so a top-level array or scalar
    // is rejected before any section is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name only when it matches an entry in options and returns that
      // entry's index. For any other name it returns -1 and leaves the name in place.
      when (reader.selectName(options)) {
        // Each branch lets its delegate consume the entire value, including nested objects, so the
        // reader ends up at the next key or at the closing brace.
        0 -> {
          // access
          access = nullableAccessResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        1 -> {
          // batteryChargingCare
          batteryChargingCare =
              nullableBatteryChargingCareAtNullifyOnErrorAdapter.fromJson(reader)
        }
        2 -> {
          // garsaRen
          garsaRen =
              nullableGarsaRenResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        3 -> {
          // veldeRen
          veldeRen =
              nullableVeldeRenResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        4 -> {
          // climatisationTimers
          climatisationTimers =
              nullableClimaTimersResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        5 -> {
          // charging
          charging = nullableChargingResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        6 -> {
          // climatisation
          climatisation = nullableClimatisationResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        7 -> {
          // departureProfiles
          departureProfiles =
              nullableDepartureProfilesResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        8 -> {
          // fuelStatus
          fuelStatus = nullableFuelStatusResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        9 -> {
          // measurements
          measurements =
              nullableMeasurementsResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        10 -> {
          // oilLevel
          oilLevel = nullableOilLevelResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        11 -> {
          // readiness
          readiness = nullableReadinessResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        // Decoded by the unqualified delegate, unlike the eighteen other sections.
        12 -> {
          // userCapabilities
          userCapabilities = userCapabilitiesAdapter.fromJson(reader)
        }
        13 -> {
          // vehicleHealthInspection
          vehicleHealthInspection =
              nullableVehicleHealthInspectionResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        14 -> {
          // vehicleHealthWarnings
          vehicleHealthWarnings =
              nullableVehicleHealthWarningsResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        15 -> {
          // vehicleLights
          vehicleLights =
              nullableVehicleLightsResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        16 -> {
          // calvaZa
          calvaZa = nullableCalvaZaResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        17 -> {
          // talneRo
          talneRo = nullableTalneRoResponseAtNullifyOnErrorAdapter.fromJson(reader)
        }
        // Index 18 is the last entry, so any key beyond the 19 listed falls through to the -1
        // branch.
        18 -> {
          // velraRel
          velraRel =
              nullableVelraRelAtNullifyOnErrorAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName is needed first because selectName left the unmatched name unread. The value
          // must then be skipped as well, or it would be read next as if it were a name and the
          // loop would lose its place. Together they make unknown keys harmless.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves an enclosing reader, such as a list of
    // these responses, positioned after this object.
    reader.endObject()
    // Named arguments tie each local to its property, so the order of these lines has no effect.
    return SelectiveVehicleStatusResponse(
        access = access,
        batteryChargingCare = batteryChargingCare,
        garsaRen = garsaRen,
        veldeRen = veldeRen,
        climatisationTimers = climatisationTimers,
        charging = charging,
        climatisation = climatisation,
        departureProfiles = departureProfiles,
        fuelStatus = fuelStatus,
        measurements = measurements,
        oilLevel = oilLevel,
        readiness = readiness,
        userCapabilities = userCapabilities,
        vehicleHealthInspection = vehicleHealthInspection,
        vehicleHealthWarnings = vehicleHealthWarnings,
        vehicleLights = vehicleLights,
        calvaZa = calvaZa,
        talneRo = talneRo,
        velraRel = velraRel
    )
  }

  /**
   * A null root value is refused outright; nullable values need the .nullSafe() wrapper named in
   * the message. Otherwise every one of the 19 names is written, whether or not its property is
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: SelectiveVehicleStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, so a round trip through toJson and
    // fromJson visits the sections in the same order.
    writer.beginObject()
    writer.name("access")
    // The name written above is paired with the value that the delegate writes next. The two calls
    // must stay adjacent, or the writer would see two names in a row.
    nullableAccessResponseAtNullifyOnErrorAdapter.toJson(writer, value_.access)
    writer.name("batteryChargingCare")
    nullableBatteryChargingCareAtNullifyOnErrorAdapter.toJson(writer,
        value_.batteryChargingCare)
    writer.name("garsaRen")
    nullableGarsaRenResponseAtNullifyOnErrorAdapter.toJson(writer,
        value_.garsaRen)
    writer.name("veldeRen")
    nullableVeldeRenResponseAtNullifyOnErrorAdapter.toJson(writer,
        value_.veldeRen)
    writer.name("climatisationTimers")
    nullableClimaTimersResponseAtNullifyOnErrorAdapter.toJson(writer,
        value_.climatisationTimers)
    writer.name("charging")
    nullableChargingResponseAtNullifyOnErrorAdapter.toJson(writer, value_.charging)
    writer.name("climatisation")
    nullableClimatisationResponseAtNullifyOnErrorAdapter.toJson(writer, value_.climatisation)
    writer.name("departureProfiles")
    nullableDepartureProfilesResponseAtNullifyOnErrorAdapter.toJson(writer,
        value_.departureProfiles)
    writer.name("fuelStatus")
    nullableFuelStatusResponseAtNullifyOnErrorAdapter.toJson(writer, value_.fuelStatus)
    writer.name("measurements")
    nullableMeasurementsResponseAtNullifyOnErrorAdapter.toJson(writer, value_.measurements)
    writer.name("oilLevel")
    nullableOilLevelResponseAtNullifyOnErrorAdapter.toJson(writer, value_.oilLevel)
    writer.name("readiness")
    nullableReadinessResponseAtNullifyOnErrorAdapter.toJson(writer, value_.readiness)
    writer.name("userCapabilities")
    // Uses the same unqualified delegate as fromJson, so serialisation of userCapabilities also
    // bypasses NullifyOnError.
    userCapabilitiesAdapter.toJson(writer, value_.userCapabilities)
    writer.name("vehicleHealthInspection")
    nullableVehicleHealthInspectionResponseAtNullifyOnErrorAdapter.toJson(writer,
        value_.vehicleHealthInspection)
    writer.name("vehicleHealthWarnings")
    nullableVehicleHealthWarningsResponseAtNullifyOnErrorAdapter.toJson(writer,
        value_.vehicleHealthWarnings)
    writer.name("vehicleLights")
    nullableVehicleLightsResponseAtNullifyOnErrorAdapter.toJson(writer,
        value_.vehicleLights)
    writer.name("calvaZa")
    nullableCalvaZaResponseAtNullifyOnErrorAdapter.toJson(writer, value_.calvaZa)
    writer.name("talneRo")
    nullableTalneRoResponseAtNullifyOnErrorAdapter.toJson(writer, value_.talneRo)
    writer.name("velraRel")
    // The last section written. Adding a section means adding a name/value pair before endObject,
    // as well as a new options entry, field and branch.
    nullableVelraRelAtNullifyOnErrorAdapter.toJson(writer, value_.velraRel)
    writer.endObject()
  }

  /**
   * The capacity of 52 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 30 for "SelectiveVehicleStatusResponse" and 1 for ")". The builder
   * therefore never grows.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SelectiveVehicleStatusResponse").append(')')
  }
}
