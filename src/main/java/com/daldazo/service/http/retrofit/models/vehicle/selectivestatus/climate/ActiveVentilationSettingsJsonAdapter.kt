/*
 * Reads and writes ActiveVentilationSettings as a JSON object with the keys duration_min and
 * startMode. fromJson matches each key against options and decodes its value with a nullable Int
 * or String adapter. It records the keys it has seen in a bitmask, and that mask decides which
 * constructor builds the result. toJson writes both keys in a fixed order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveVentilationSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveVentilationSettings>() {

    /**
     * Positions here are the indexes that selectName returns, so they must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "duration_min",
        "startMode",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "durationInMinutes"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startMode"
    )

    /**
     * Looked up by reflection the first time it is needed and reused after that; volatile so a
     * value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorCache: Constructor<ActiveVentilationSettings>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ActiveVentilationSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): ActiveVentilationSettings {
        var durationInMinutes: Int? = null
        var startMode: String? = null

        // Every bit starts set; reading duration_min clears bit 0 and reading startMode clears bit
        // 1. A JSON null still clears the bit, and a repeated key overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    durationInMinutes = nullableIntAdapter.fromJson(reader)
                    mask = (mask and 1.inv())
                }
                1 -> {
                    startMode = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 2.inv())
                }
            }
        }

        reader.endObject()

        return if (mask == -4) {
            ActiveVentilationSettings(
                durationInMinutes = durationInMinutes,
                startMode = startMode,
            )
        } else {
            // The default-arguments constructor takes the field values, the mask (a set bit means
            // use that parameter's default) and a null marker. Example: with only startMode
            // present the mask is -3, bit 0 is still set, and durationInMinutes falls back to
            // null.
            val localConstructor = constructorCache ?: ActiveVentilationSettings::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorCache = it }

            localConstructor.newInstance(
                durationInMinutes,
                startMode,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActiveVentilationSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("duration_min")
        nullableIntAdapter.toJson(writer, value_.durationInMinutes)

        writer.name("startMode")
        nullableStringAdapter.toJson(writer, value_.startMode)

        writer.endObject()
    }
}
