/*
 * Converts Soc to and from a JSON object with four integer keys, all optional and nullable, using
 * a single Int adapter from Moshi for every value. fromJson clears one bit of a mask for each key
 * it reads. If all four keys were read, it calls the Soc constructor directly; otherwise it calls
 * the reflected defaults constructor, cached after first use, so absent keys get Soc's defaults.
 * toJson writes all four keys in a fixed order.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Soc>() {

    /**
     * selectName returns the position in this list, 0 to 3, and these positions match the branches
     * in fromJson.
     */
    private val options = JsonReader.Options.of(
        "currentSoc",
        "minSoc",
        "minSocAtDestination",
        "targetSoc"
    )

    /**
     * One boxed, nullable Int adapter is shared by all four keys because they have the same type;
     * a JSON null reads as null.
     */
    private val integerAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "currentSoc"
    )

    @Volatile
    private var constructorCache: Constructor<Soc>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Soc)"

    override fun fromJson(reader: JsonReader): Soc {
        reader.beginObject()

        var currentSoc: Int? = null
        var minSoc: Int? = null
        var minSocAtDestination: Int? = null
        var targetSoc: Int? = null

        // Bits 0 to 3 stand for currentSoc, minSoc, minSocAtDestination and targetSoc. A bit still
        // set when the constructor runs means that key was absent.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentSoc = integerAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept and not replaced by the default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    minSoc = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    minSocAtDestination = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    targetSoc = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -16 is -1 with bits 0 to 3 cleared, which means every key was present.
        if (mask == -16) {
            return Soc(
                currentSoc = currentSoc,
                minSoc = minSoc,
                minSocAtDestination = minSocAtDestination,
                targetSoc = targetSoc
            )
        }

        val constructor = constructorCache ?: Soc::class.java
            .getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { constructorCache = it }

        // Example: with only currentSoc and targetSoc present, mask is -10, which leaves bits 1
        // and 2 set, so minSoc and minSocAtDestination take their defaults.
        return constructor.newInstance(
            currentSoc,
            minSoc,
            minSocAtDestination,
            targetSoc,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Soc?
    ) {
        // Null is rejected; callers must use nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("currentSoc")
        integerAdapter.toJson(writer, value_.currentSoc)
        writer.name("minSoc")
        integerAdapter.toJson(writer, value_.minSoc)
        writer.name("minSocAtDestination")
        integerAdapter.toJson(writer, value_.minSocAtDestination)
        writer.name("targetSoc")
        integerAdapter.toJson(writer, value_.targetSoc)
        writer.endObject()
    }
}
