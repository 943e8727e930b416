/*
 * Converts the JSON object describing a vehicle's status into a VehicleSuccessStatusResponse and
 * back, using Moshi's streaming reader and writer. The constructor asks Moshi once for one adapter
 * per nested response type, and both directions reuse these adapters. A single
 * CommandStatusResponse adapter serves every request-status key. Reading walks the object's keys
 * through a fixed name table whose index order picks the branch, keeps the last value seen for
 * each key and drops unknown keys. Writing emits all 22 keys in the same order and spelling as
 * that table, so fromJson can read back what toJson writes.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.daldazo.lorvenia.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.timer.ClimaTimerResponse

/**
 * Holds no mutable state after construction; each call of fromJson or toJson works only on its own
 * reader or writer and on local variables.
 */
class VehicleSuccessStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleSuccessStatusResponse>() {
    /**
     * The position of each name is the number selectName returns, so the when branches in fromJson
     * depend on this order; inserting or reordering a name here shifts every later branch. Index 8
     * is the key "chargeMode" and index 17 is "climatisationTimersRequestStatus", and both differ
     * from the property names they fill.
     */
    private val options = JsonReader.Options.of("lightsStatus", "accessStatus", "batteryStatus", "lvBatteryStatus",
            "capabilityStatus", "userCapabilitiesRequestStatus", "chargingStatus", "chargingRequestStatus", "chargeMode",
            "chargeModeRequestStatus", "chargingSettings", "chargingSettingsRequestStatus", "climatisationStatus",
            "climatisationRequestStatus", "climatisationSettings", "climatisationSettingsRequestStatus",
            "climatisationTimer", "climatisationTimersRequestStatus", "veldeRenRequestStatus",  "plugStatus", "rangeStatus", "target")

    /**
     * Looked up once here rather than on every call; the third argument is a name Moshi attaches
     * to this adapter, not the JSON key that is read.
     */
    private val lightsStatusAdapter = moshi.adapter(LightsStatusResponse::class.java, emptySet(), "lightsStatus")
    private val accessStatusAdapter = moshi.adapter(AccessStatusResponse::class.java, emptySet(), "accessStatus")
    private val batteryStatusAdapter = moshi.adapter(BatteryStatusResponse::class.java, emptySet(), "batteryStatus")
    private val lvBatteryStatusAdapter = moshi.adapter(LowVoltageBatteryStatusResponse::class.java, emptySet(), "lvBatteryStatus")
    private val capabilityStatusAdapter = moshi.adapter(CapabilityStatusResponse::class.java, emptySet(), "capabilityStatus")
    /**
     * Shared by all eight request-status keys (indices 5, 7, 9, 11, 13, 15, 17 and 18), since they
     * all decode to CommandStatusResponse.
     */
    private val commandStatusAdapter = moshi.adapter(CommandStatusResponse::class.java, emptySet(), "userCapabilitiesRequestStatus")
    private val chargingStatusAdapter = moshi.adapter(ChargingStatusResponse::class.java, emptySet(), "chargingStatus")
    /**
     * Registered under the name "chargeModeSettings", while the JSON key read and written for it
     * is "chargeMode".
     */
    private val chargeModeSettingsAdapter = moshi.adapter(ChargeModeSettingsResponse::class.java, emptySet(), "chargeModeSettings")
    private val chargingSettingsAdapter = moshi.adapter(ChargingSettingsResponse::class.java, emptySet(), "chargingSettings")
    private val climatisationStatusAdapter = moshi.adapter(ClimatisationStatusResponse::class.java, emptySet(), "climatisationStatus")
    private val climatisationSettingsAdapter = moshi.adapter(ClimatisationSettingsResponse::class.java, emptySet(), "climatisationSettings")
    private val climaTimerAdapter = moshi.adapter(ClimaTimerResponse::class.java, emptySet(), "climatisationTimer")
    private val plugStatusAdapter = moshi.adapter(PlugStatusResponse::class.java, emptySet(), "plugStatus")
    private val rangeStatusAdapter = moshi.adapter(RangeStatusResponse::class.java, emptySet(), "rangeStatus")
    private val targetAdapter = moshi.adapter(TargetResponse::class.java, emptySet(), "target")

    /**
     * Expects the reader to sit at the start of an object; any other token makes beginObject
     * throw. Keys may come in any order, and each absent key leaves its property null. A repeated
     * key keeps its last value, so {"target":A,"target":B} yields target B.
     */
    override fun fromJson(reader: JsonReader): VehicleSuccessStatusResponse {
        reader.beginObject()
        // Every slot starts null, so any key missing from the input reaches the constructor as
        // null.
        var lightsStatus: LightsStatusResponse? = null
        var accessStatus: AccessStatusResponse? = null
        var batteryStatus: BatteryStatusResponse? = null
        var lvBatteryStatus: LowVoltageBatteryStatusResponse? = null
        var capabilityStatus: CapabilityStatusResponse? = null
        var userCapabilitiesRequestStatus: CommandStatusResponse? = null
        var chargingStatus: ChargingStatusResponse? = null
        var chargingRequestStatus: CommandStatusResponse? = null
        var chargeModeSettings: ChargeModeSettingsResponse? = null
        var chargeModeRequestStatus: CommandStatusResponse? = null
        var chargingSettings: ChargingSettingsResponse? = null
        var chargingSettingsRequestStatus: CommandStatusResponse? = null
        var climatisationStatus: ClimatisationStatusResponse? = null
        var climatisationRequestStatus: CommandStatusResponse? = null
        var climatisationSettings: ClimatisationSettingsResponse? = null
        var climatisationSettingsRequestStatus: CommandStatusResponse? = null
        var climatisationTimer: ClimaTimerResponse? = null
        var climatisationTimerRequestStatus: CommandStatusResponse? = null
        var veldeRenRequestStatus: CommandStatusResponse? = null
        var plugStatus: PlugStatusResponse? = null
        var rangeStatus: RangeStatusResponse? = null
        var target: TargetResponse? = null
        // hasNext turns false at the object's closing brace, so every key, known or not, passes
        // through exactly one branch below.
        while (reader.hasNext()) {
            // selectName matches the next key against the options table and returns its index. For
            // a key not in the table it returns -1 and leaves the name unconsumed, which is why
            // the -1 branch must skip the name itself.
            when (reader.selectName(options)) {
                0 -> lightsStatus = lightsStatusAdapter.fromJson(reader)
                1 -> accessStatus = accessStatusAdapter.fromJson(reader)
                2 -> batteryStatus = batteryStatusAdapter.fromJson(reader)
                3 -> lvBatteryStatus = lvBatteryStatusAdapter.fromJson(reader)
                4 -> capabilityStatus = capabilityStatusAdapter.fromJson(reader)
                5 -> userCapabilitiesRequestStatus = commandStatusAdapter.fromJson(reader)
                6 -> chargingStatus = chargingStatusAdapter.fromJson(reader)
                7 -> chargingRequestStatus = commandStatusAdapter.fromJson(reader)
                // The JSON key "chargeMode" lands in the chargeModeSettings slot.
                8 -> chargeModeSettings = chargeModeSettingsAdapter.fromJson(reader)
                9 -> chargeModeRequestStatus = commandStatusAdapter.fromJson(reader)
                10 -> chargingSettings = chargingSettingsAdapter.fromJson(reader)
                11 -> chargingSettingsRequestStatus = commandStatusAdapter.fromJson(reader)
                12 -> climatisationStatus = climatisationStatusAdapter.fromJson(reader)
                13 -> climatisationRequestStatus = commandStatusAdapter.fromJson(reader)
                14 -> climatisationSettings = climatisationSettingsAdapter.fromJson(reader)
                15 -> climatisationSettingsRequestStatus = commandStatusAdapter.fromJson(reader)
                16 -> climatisationTimer = climaTimerAdapter.fromJson(reader)
                // Filled from the key "climatisationTimersRequestStatus", which uses the plural
                // form.
                17 -> climatisationTimerRequestStatus = commandStatusAdapter.fromJson(reader)
                18 -> veldeRenRequestStatus = commandStatusAdapter.fromJson(reader)
                19 -> plugStatus = plugStatusAdapter.fromJson(reader)
                20 -> rangeStatus = rangeStatusAdapter.fromJson(reader)
                21 -> target = targetAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next key;
                    // skipping only the name would make the next selectName land on a value.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just past this object for whatever
        // enclosing adapter called this one.
        reader.endObject()
        // Named arguments tie each local to its property, so the order of the declarations above
        // need not match the constructor's parameter order.
        return VehicleSuccessStatusResponse(
            lightsStatus = lightsStatus,
            accessStatus = accessStatus,
            batteryStatus = batteryStatus,
            lvBatteryStatus = lvBatteryStatus,
            capabilityStatus = capabilityStatus,
            userCapabilitiesRequestStatus = userCapabilitiesRequestStatus,
            chargingStatus = chargingStatus,
            chargingRequestStatus = chargingRequestStatus,
            chargeModeSettings = chargeModeSettings,
            chargeModeRequestStatus = chargeModeRequestStatus,
            chargingSettings = chargingSettings,
            chargingSettingsRequestStatus = chargingSettingsRequestStatus,
            climatisationStatus = climatisationStatus,
            climatisationRequestStatus = climatisationRequestStatus,
            climatisationSettings = climatisationSettings,
            climatisationSettingsRequestStatus = climatisationSettingsRequestStatus,
            climatisationTimer = climatisationTimer,
            climatisationTimerRequestStatus = climatisationTimerRequestStatus,
            veldeRenRequestStatus = veldeRenRequestStatus,
            plugStatus = plugStatus,
            rangeStatus = rangeStatus,
            target = target
        )
    }

    /**
     * Writes every property under its key, whether the property is null or not; whether a null
     * shows up in the output is left to the sub-adapter and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleSuccessStatusResponse?) {
        // A null top-level value is rejected here, so this adapter on its own can never produce a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lightsStatus")
        lightsStatusAdapter.toJson(writer, value_.lightsStatus)
        writer.name("accessStatus")
        accessStatusAdapter.toJson(writer, value_.accessStatus)
        writer.name("batteryStatus")
        batteryStatusAdapter.toJson(writer, value_.batteryStatus)
        writer.name("lvBatteryStatus")
        lvBatteryStatusAdapter.toJson(writer, value_.lvBatteryStatus)
        writer.name("capabilityStatus")
        capabilityStatusAdapter.toJson(writer, value_.capabilityStatus)
        writer.name("userCapabilitiesRequestStatus")
        commandStatusAdapter.toJson(writer, value_.userCapabilitiesRequestStatus)
        writer.name("chargingStatus")
        chargingStatusAdapter.toJson(writer, value_.chargingStatus)
        writer.name("chargingRequestStatus")
        commandStatusAdapter.toJson(writer, value_.chargingRequestStatus)
        // Written as "chargeMode" to match index 8 of the options table, so fromJson routes it
        // back into chargeModeSettings.
        writer.name("chargeMode")
        chargeModeSettingsAdapter.toJson(writer, value_.chargeModeSettings)
        writer.name("chargeModeRequestStatus")
        commandStatusAdapter.toJson(writer, value_.chargeModeRequestStatus)
        writer.name("chargingSettings")
        chargingSettingsAdapter.toJson(writer, value_.chargingSettings)
        writer.name("chargingSettingsRequestStatus")
        commandStatusAdapter.toJson(writer, value_.chargingSettingsRequestStatus)
        writer.name("climatisationStatus")
        climatisationStatusAdapter.toJson(writer, value_.climatisationStatus)
        writer.name("climatisationRequestStatus")
        commandStatusAdapter.toJson(writer, value_.climatisationRequestStatus)
        writer.name("climatisationSettings")
        climatisationSettingsAdapter.toJson(writer, value_.climatisationSettings)
        writer.name("climatisationSettingsRequestStatus")
        commandStatusAdapter.toJson(writer, value_.climatisationSettingsRequestStatus)
        writer.name("climatisationTimer")
        climaTimerAdapter.toJson(writer, value_.climatisationTimer)
        // The plural key must stay identical to index 17 of the options table; changing only one
        // side would send this value into the unknown-key branch when it is read back.
        writer.name("climatisationTimersRequestStatus")
        commandStatusAdapter.toJson(writer, value_.climatisationTimerRequestStatus)
        writer.name("veldeRenRequestStatus")
        commandStatusAdapter.toJson(writer, value_.veldeRenRequestStatus)
        writer.name("plugStatus")
        plugStatusAdapter.toJson(writer, value_.plugStatus)
        writer.name("rangeStatus")
        rangeStatusAdapter.toJson(writer, value_.rangeStatus)
        writer.name("target")
        targetAdapter.toJson(writer, value_.target)
        // Closes the object opened by beginObject above; each name written in between has been
        // followed by exactly one value from its adapter.
        writer.endObject()
    }

    /**
     * The initial capacity of 50 matches the result exactly: 21 characters for
     * "GeneratedJsonAdapter(", 28 for the type name and 1 for the closing parenthesis, so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("VehicleSuccessStatusResponse").append(')')
    }
}
