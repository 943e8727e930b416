/*
 * Converts CreateSecurityPinAuthenticationInfoResponse to and from a JSON object with the single
 * key securityPinAuthInfo. The nested value is delegated to the adapter the given Moshi instance
 * supplies for SecurityPinAuthenticationInfo, looked up once when this adapter is built. Reading
 * needs the key present with a non-null value, and other keys are skipped.
 */
package com.daldazo.dky.plugin.spin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSecurityPinAuthenticationInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSecurityPinAuthenticationInfoResponse>() {
    /**
     * Matched by position: selectName gives 0 for securityPinAuthInfo and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("securityPinAuthInfo")

    private val securityPinAuthInfoAdapter: JsonAdapter<SecurityPinAuthenticationInfo> =
        moshi.adapter<SecurityPinAuthenticationInfo>(SecurityPinAuthenticationInfo::class.java,
            emptySet(), "securityPinAuthInfo")

    override fun toString(): String =
        buildString(65) {
            append("GeneratedJsonAdapter(").append("CreateSecurityPinAuthenticationInfoResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): CreateSecurityPinAuthenticationInfoResponse {
        var securityPinAuthInfo: SecurityPinAuthenticationInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given as JSON null throws here because the property is non-null; if the
                // key repeats, the last value wins.
                0 -> securityPinAuthInfo = securityPinAuthInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("securityPinAuthInfo", "securityPinAuthInfo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves the local null, so a missing-property error is thrown instead of
        // building the response.
        return CreateSecurityPinAuthenticationInfoResponse(
            securityPinAuthInfo = securityPinAuthInfo ?: throw Util.missingProperty("securityPinAuthInfo", "securityPinAuthInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateSecurityPinAuthenticationInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("securityPinAuthInfo")
        securityPinAuthInfoAdapter.toJson(writer, value_.securityPinAuthInfo)
        writer.endObject()
    }
}
