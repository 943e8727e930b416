/*
 * Converts EligibilityCheck to and from a JSON object holding mobileDevice and secureElement. Each
 * nested value goes to its own adapter from the Moshi instance. Both keys must be present and
 * non-null in any order, and other keys are skipped. Output always lists mobileDevice before
 * secureElement.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [EligibilityCheck].
 */
class EligibilityCheckJsonAdapter(moshi: Moshi) : JsonAdapter<EligibilityCheck>() {
    /**
     * The order here sets the indices: selectName returns 0 for mobileDevice, 1 for secureElement
     * and -1 for other names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mobileDevice",
        "secureElement"
    )

    private val mobileDeviceAdapter: JsonAdapter<MobileDevice> = moshi.adapter(
        MobileDevice::class.java,
        emptySet(),
        "mobileDevice"
    )

    private val secureElementAdapter: JsonAdapter<SecureElement> = moshi.adapter(
        SecureElement::class.java,
        emptySet(),
        "secureElement"
    )

    /**
     * Both locals start null, so a key that never appears stays null until the checks after the
     * loop.
     */
    override fun fromJson(reader: JsonReader): EligibilityCheck {
        var mobileDevice: MobileDevice? = null
        var secureElement: SecureElement? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws immediately, and a repeated key overwrites
                // the earlier value.
                0 -> mobileDevice = mobileDeviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mobileDevice",
                    "mobileDevice",
                    reader
                )
                1 -> secureElement = secureElementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "secureElement",
                    "secureElement",
                    reader
                )
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mobileDevice is checked first, so when both keys are missing the error names
        // mobileDevice.
        return EligibilityCheck(
            mobileDevice = mobileDevice ?: throw Util.missingProperty("mobileDevice", "mobileDevice", reader),
            secureElement = secureElement ?: throw Util.missingProperty("secureElement", "secureElement", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EligibilityCheck?) {
        // The nullSafe wrapper is needed to write a null EligibilityCheck.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobileDevice")
        mobileDeviceAdapter.toJson(writer, value.mobileDevice)
        writer.name("secureElement")
        secureElementAdapter.toJson(writer, value.secureElement)
        writer.endObject()
    }

    /**
     * The capacity 38 is 21 characters for "GeneratedJsonAdapter(" plus 16 for EligibilityCheck
     * plus 1 for ')'.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EligibilityCheck").append(')')
    }
}
