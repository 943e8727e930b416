/*
 * Reads and writes KeyCreation as JSON while keeping its default parameter values. fromJson
 * records in a bit mask which of the two defaulted properties appeared. If both appeared it calls
 * the normal constructor; otherwise it calls, through reflection, a constructor that takes the
 * mask and applies defaults for the absent ones. That constructor is looked up once and cached.
 * toJson writes all three keys and rejects a null KeyCreation.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.dky.plugin.mdm.model.SecureElement
import java.lang.reflect.Constructor

class KeyCreationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyCreation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("secureElement", "taskData", "mkBinary")

    /**
     * The adapter is nullable, so a JSON null for secureElement is accepted without error.
     */
    private val secureElementAdapter: JsonAdapter<SecureElement?> = moshi.adapter<SecureElement?>(SecureElement::class.java, emptySet(), "secureElement")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "taskData")

    // Cached synthetic constructor that applies the defaults of absent properties.
    @Volatile
    private var constructorRef: Constructor<KeyCreation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"KeyCreation"})"

    override fun fromJson(reader: JsonReader): KeyCreation {
        var secureElement: SecureElement? = null
        var taskData: String? = null
        var mkBinary: String? = null
        // Bits of properties that were present in the JSON are cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // secureElement has no default, so it clears no bit; absent and null both leave it
            // null.
            0 -> secureElement = secureElementAdapter.fromJson(reader)
            1 -> {
              taskData = stringAdapter.fromJson(reader)
              // Clearing bit 2 marks mkBinary as present, in the same way as bit 1 for taskData
              // above.
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              mkBinary = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Example: with both keys present, -1 and 0xfffffffd and 0xfffffffb equals 0xfffffff9, so
        // the plain constructor runs. With only taskData present, bit 2 stays set and the
        // reflective path runs instead.
        if (mask0 == 0xfffffff9.toInt()) {
            return KeyCreation(
                secureElement = secureElement,
                taskData = taskData,
                mkBinary = mkBinary
            )
        } else {
            // The lookup uses the exact parameter list: three properties, an int mask and the
            // marker type. If KeyCreation's parameters change, this list must change too, or
            // getDeclaredConstructor throws. Threads racing on the first call may each look the
            // constructor up and store the same result.
            val localConstructor: Constructor<KeyCreation> = this.constructorRef
                ?: KeyCreation::class.java.getDeclaredConstructor(SecureElement::class.java, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // defaults to apply.
            return localConstructor.newInstance(
                secureElement,
                taskData,
                mkBinary,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KeyCreation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written even when a value is null.
        writer.beginObject()
        writer.name("secureElement")
        secureElementAdapter.toJson(writer, value_.secureElement)
        writer.name("taskData")
        stringAdapter.toJson(writer, value_.taskData)
        writer.name("mkBinary")
        stringAdapter.toJson(writer, value_.mkBinary)
        writer.endObject()
    }
}
