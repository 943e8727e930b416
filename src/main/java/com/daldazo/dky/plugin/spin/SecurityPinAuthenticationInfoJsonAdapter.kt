/*
 * Reads and writes SecurityPinAuthenticationInfo as a JSON object with two optional, nullable
 * keys. fromJson records in a bit mask which keys appeared. When both did, it calls the ordinary
 * constructor; otherwise it calls the Kotlin default-arguments constructor, cached in
 * constructorRef, so omitted properties get their declared defaults. toJson writes both names in a
 * fixed order.
 */
package com.daldazo.dky.plugin.spin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityPinAuthenticationInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecurityPinAuthenticationInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("securityToken",
        "securityPinTransmission")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "securityToken")

    private val transmissionAdapter: JsonAdapter<SecurityPinTransmission?> =
        moshi.adapter<SecurityPinTransmission?>(SecurityPinTransmission::class.java, emptySet(),
            "securityPinTransmission")

    /**
     * Filled on the first read that lacks a key; volatile so other threads see the stored
     * constructor, and racing threads merely look up and store the same one.
     */
    @Volatile
    private var constructorRef: Constructor<SecurityPinAuthenticationInfo>? = null

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("SecurityPinAuthenticationInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): SecurityPinAuthenticationInfo {
        var securityToken: String? = null
        var securityPinTransmission: SecurityPinTransmission? = null
        // Starts with all bits set; bit 0 stands for securityToken and bit 1 for
        // securityPinTransmission, and a set bit means that property was not read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    securityToken = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    securityPinTransmission = transmissionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read. Example: only
        // securityToken present gives mask 0xfffffffe, so the else branch runs and bit 1 requests
        // the default for securityPinTransmission.
        if (mask == 0xfffffffc.toInt()) {
            return SecurityPinAuthenticationInfo(
                securityToken = securityToken,
                securityPinTransmission = securityPinTransmission
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<SecurityPinAuthenticationInfo>? = constructorRef
            if (localConstructor == null) {
                // Parameters are the two properties, then the int mask, then the marker type that
                // sets this constructor apart from the ordinary one.
                localConstructor = (SecurityPinAuthenticationInfo::class.java).getDeclaredConstructor(String::class.java,
                    SecurityPinTransmission::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter; each property whose bit is still set
            // in mask receives its default.
            return localConstructor.newInstance(
                securityToken,
                securityPinTransmission,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SecurityPinAuthenticationInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("securityToken")
        stringAdapter.toJson(writer, value_.securityToken)
        writer.name("securityPinTransmission")
        transmissionAdapter.toJson(writer, value_.securityPinTransmission)
        writer.endObject()
    }
}
