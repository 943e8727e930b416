/*
 * Converts Session objects to and from JSON with Moshi, one key per constructor property. Reading
 * walks the object once and matches each key against a fixed name table. The key's index picks the
 * branch that stores the value in a local. After the object closes, the required fields are
 * checked and the Session is built. Writing emits all sixteen keys in one fixed order, each
 * through the adapter for its value type, so the output can be read back here.
 */
package com.daldazo.repository.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SessionJsonAdapter(moshi: Moshi) : JsonAdapter<Session>() {
    /**
     * Key table for selectName: each name's position is its branch index in fromJson, so
     * reordering or inserting a name means renumbering the when branches. Names not in the table
     * come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appInstanceId", "appVersion",
        "device", "locale", "market", "osVersion", "resolution", "sessionId", "source",
        "isVehicleEnrolled", "currentUserRole", "modGeneration", "currentVehicle",
        "numberOfVehicles", "capabilityCarPosition", "capabilityDestinationTours")

    /**
     * Shared by the nine required string fields; the last argument only names the field in Moshi
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "appInstanceId")

    /**
     * Shared by the three optional booleans; its result is stored without a null check, so a JSON
     * null leaves the field null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isVehicleEnrolled")

    /**
     * Reads the three optional strings and keeps their null results.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currentUserRole")

    /**
     * Uses the boxed Integer type so an absent or null vehicle count stays null instead of getting
     * a primitive default.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numberOfVehicles")

    /**
     * The capacity 29 equals the built text: GeneratedJsonAdapter( is 21 characters, Session is 7
     * and the closing bracket is 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Session").append(')')
    }

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. A JSON null for
     * a required string fails at once with unexpectedNull. A required key that never appears fails
     * only after endObject, with missingProperty. Optional fields that are never read stay null.
     */
    override fun fromJson(reader: JsonReader): Session {
        var appInstanceId: String? = null
        var appVersion: String? = null
        var device: String? = null
        var locale: String? = null
        var market: String? = null
        var osVersion: String? = null
        var resolution: String? = null
        var sessionId: String? = null
        var source: String? = null
        var isVehicleEnrolled: Boolean? = null
        var currentUserRole: String? = null
        var modGeneration: String? = null
        var currentVehicle: String? = null
        var numberOfVehicles: Int? = null
        var capabilityCarPosition: Boolean? = null
        var capabilityDestinationTours: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result is rejected immediately, with the JSON path taken from the
                    // reader's current position.
                    appInstanceId = stringAdapter.fromJson(reader)
                    if (appInstanceId == null) {
                        throw Util.unexpectedNull("appInstanceId", "appInstanceId", reader)
                    }
                }

                1 -> {
                    appVersion = stringAdapter.fromJson(reader)
                    if (appVersion == null) {
                        throw Util.unexpectedNull("appVersion", "appVersion", reader)
                    }
                }

                2 -> {
                    device = stringAdapter.fromJson(reader)
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader)
                    }
                }

                3 -> {
                    locale = stringAdapter.fromJson(reader)
                    if (locale == null) {
                        throw Util.unexpectedNull("locale", "locale", reader)
                    }
                }

                4 -> {
                    market = stringAdapter.fromJson(reader)
                    if (market == null) {
                        throw Util.unexpectedNull("market", "market", reader)
                    }
                }

                5 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "osVersion", reader)
                    }
                }

                6 -> {
                    resolution = stringAdapter.fromJson(reader)
                    if (resolution == null) {
                        throw Util.unexpectedNull("resolution", "resolution", reader)
                    }
                }

                7 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", reader)
                    }
                }

                8 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }

                // Optional fields are stored as read, so a JSON null and an absent key both end as
                // null.
                9 -> isVehicleEnrolled = booleanAdapter.fromJson(reader)
                10 -> currentUserRole = nullableStringAdapter.fromJson(reader)
                11 -> modGeneration = nullableStringAdapter.fromJson(reader)
                12 -> currentVehicle = nullableStringAdapter.fromJson(reader)
                13 -> numberOfVehicles = integerAdapter.fromJson(reader)
                14 -> capabilityCarPosition = booleanAdapter.fromJson(reader)
                15 -> capabilityDestinationTours = booleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed as both name and value, so the reader stays
                    // aligned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local can still be null here only if its key was absent, since a present null already
        // threw above. The checks run in table order, so the first missing key is the one
        // reported.
        if (appInstanceId == null) {
            throw Util.missingProperty("appInstanceId", "appInstanceId", reader)
        }
        if (appVersion == null) {
            throw Util.missingProperty("appVersion", "appVersion", reader)
        }
        if (device == null) {
            throw Util.missingProperty("device", "device", reader)
        }
        if (locale == null) {
            throw Util.missingProperty("locale", "locale", reader)
        }
        if (market == null) {
            throw Util.missingProperty("market", "market", reader)
        }
        if (osVersion == null) {
            throw Util.missingProperty("osVersion", "osVersion", reader)
        }
        if (resolution == null) {
            throw Util.missingProperty("resolution", "resolution", reader)
        }
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", reader)
        }
        if (source == null) {
            throw Util.missingProperty("source", "source", reader)
        }
        // The checks above smart-cast the required locals to non-null String for this call.
        return Session(appInstanceId, appVersion, device, locale, market, osVersion, resolution,
            sessionId, source, isVehicleEnrolled, currentUserRole, modGeneration, currentVehicle,
            numberOfVehicles, capabilityCarPosition, capabilityDestinationTours)
    }

    /**
     * Only a null Session is rejected here; optional properties may be null and are passed
     * straight to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: Session?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("appInstanceId")
        stringAdapter.toJson(writer, value_.appInstanceId)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("market")
        stringAdapter.toJson(writer, value_.market)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.name("resolution")
        stringAdapter.toJson(writer, value_.resolution)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("isVehicleEnrolled")
        booleanAdapter.toJson(writer, value_.isVehicleEnrolled)
        writer.name("currentUserRole")
        nullableStringAdapter.toJson(writer, value_.currentUserRole)
        writer.name("modGeneration")
        nullableStringAdapter.toJson(writer, value_.modGeneration)
        writer.name("currentVehicle")
        nullableStringAdapter.toJson(writer, value_.currentVehicle)
        writer.name("numberOfVehicles")
        integerAdapter.toJson(writer, value_.numberOfVehicles)
        writer.name("capabilityCarPosition")
        booleanAdapter.toJson(writer, value_.capabilityCarPosition)
        writer.name("capabilityDestinationTours")
        booleanAdapter.toJson(writer, value_.capabilityDestinationTours)
        writer.endObject()
    }
}
