/*
 * Maps AuxiliaryHeatingStatus to and from a JSON object keyed remainingClimatisationTime_min and
 * climatisationState. fromJson reads keys in any order, ignores unknown ones and records the
 * present keys in a mask. The mask then selects either the direct constructor or a reflected one
 * that fills absent properties with their defaults. toJson writes both keys back.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuxiliaryHeatingStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuxiliaryHeatingStatus>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "remainingClimatisationTime_min",
        "climatisationState",
    )

    /**
     * The boxed Integer type lets the adapter return null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "remainingTimeInMinutes"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "state"
    )

    @Volatile
    private var constructorCache: Constructor<AuxiliaryHeatingStatus>? = null

    /**
     * 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AuxiliaryHeatingStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): AuxiliaryHeatingStatus {
        var remainingTimeInMinutes: Int? = null
        var state: String? = null

        var mask = -1
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    remainingTimeInMinutes = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0; if climatisationState is read as well, bit 1 is also cleared
                    // and the mask ends at -4. A repeated key overwrites the value and clears the
                    // same bit again.
                    mask = (mask and 1.inv())
                }
                1 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 2.inv())
                }
            }
        }

        reader.endObject()

        return if (mask == -4) {
            AuxiliaryHeatingStatus(
                remainingTimeInMinutes = remainingTimeInMinutes,
                state = state,
            )
        } else {
            val localConstructor = constructorCache ?: AuxiliaryHeatingStatus::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorCache = it }

            // Passes the values, the mask and a null marker. With only climatisationState present
            // the mask is -3, bit 0 stays set, and remainingTimeInMinutes takes its default null.
            localConstructor.newInstance(
                remainingTimeInMinutes,
                state,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuxiliaryHeatingStatus?) {
        // A null value is rejected here, so this adapter on its own cannot write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("remainingClimatisationTime_min")
        nullableIntAdapter.toJson(writer, value_.remainingTimeInMinutes)

        writer.name("climatisationState")
        nullableStringAdapter.toJson(writer, value_.state)

        writer.endObject()
    }
}
