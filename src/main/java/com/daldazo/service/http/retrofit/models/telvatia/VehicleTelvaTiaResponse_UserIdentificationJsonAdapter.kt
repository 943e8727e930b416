/*
 * Converts UserIdentification to and from JSON by reading or writing its single status key through
 * a nullable String adapter obtained from Moshi. Reading calls the primary constructor when status
 * appears. When status is absent, it calls the default-argument constructor, found by reflection
 * and cached. Unknown keys and their values are skipped.
 */
package com.daldazo.service.http.retrofit.models.telvatia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleTelvaTiaResponse_UserIdentificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleTelvaTiaResponse.UserIdentification>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status")

    /**
     * Because the adapter is nullable, a JSON null for status is accepted and kept as null.
     */
    private val statusAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<VehicleTelvaTiaResponse.UserIdentification>? = null

    override fun toString(): String = buildString(74) { append("GeneratedJsonAdapter(").append("VehicleTelvaTiaResponse.UserIdentification").append(')') }

    override fun fromJson(reader: JsonReader): VehicleTelvaTiaResponse.UserIdentification {
        var mutable_status: String? = null
        // A cleared bit marks a property that was read; set bits take the constructor defaults.
        var mask = -1
        return reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        mutable_status = statusAdapter.fromJson(reader)
                        // Only bit 0 is used, so a direct assignment works as a clear; if status
                        // repeats, the last value is kept.
                        mask = 0xfffffffe.toInt()
                    }
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            when (mask) {
                // Bit 0 cleared shows status was present, whatever its value, so the plain
                // constructor is enough.
                0xfffffffe.toInt() -> VehicleTelvaTiaResponse.UserIdentification(
                    mutable_status
                )
                else -> {
                    // The mask stays -1 only when status was absent; the synthetic constructor
                    // then uses the default null. The reflective lookup runs once and its result
                    // is stored in constructorRef.
                    val localConstructor: Constructor<VehicleTelvaTiaResponse.UserIdentification> = constructorRef ?:
                        VehicleTelvaTiaResponse.UserIdentification::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                    localConstructor.newInstance(
                        mutable_status,
                        mask,
                        null
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: VehicleTelvaTiaResponse.UserIdentification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("status")
            statusAdapter.toJson(writer, value_.status)
            endObject()
        }
    }
}
