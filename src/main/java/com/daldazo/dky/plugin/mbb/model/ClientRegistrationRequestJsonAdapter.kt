/*
 * Converts ClientRegistrationRequest to and from a JSON object. fromJson walks the object once,
 * matches each key to an index in nameOptions, and reads every value through one shared String
 * adapter into a local variable. The data class is built only after the closing brace, so a
 * missing key fails once the whole object has been consumed. toJson writes all six keys in a fixed
 * order with the same adapter. The index order in nameOptions must match the when branches, and
 * its key strings must match those written by toJson.
 */
package com.daldazo.dky.plugin.mbb.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ClientRegistrationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClientRegistrationRequest>() {
    /**
     * An entry's position is the index that selectName returns, so reordering entries without
     * reordering the when branches would put values into the wrong fields.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "client_name", "client_brand",
        "appName",
        "appVersion",
        "appId",
        "platform",
    )

    /**
     * One plain String adapter with no qualifier annotations serves all six properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "clientName",
    )


    /**
     * The capacity of 47 equals the length of the appended text, so the builder never grows.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(ClientRegistrationRequest)") }

    /**
     * A duplicate key overwrites the earlier value, so the last occurrence wins. An explicit JSON
     * null for a known key throws at once through unexpectedNull, while an absent key only throws
     * after endObject.
     */
    override fun fromJson(reader: JsonReader): ClientRegistrationRequest {
        var clientName: String? = null
        var clientBrand: String? = null
        var appName: String? = null
        var appVersion: String? = null
        var appId: String? = null
        var platform: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    clientName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "clientName", "client_name",
                        reader
                    )
                }

                1 -> {
                    clientBrand = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "clientBrand", "client_brand",
                        reader
                    )
                }

                2 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "appName", "appName",
                        reader
                    )
                }

                3 -> {
                    appVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "appVersion", "appVersion",
                        reader
                    )
                }

                4 -> {
                    appId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "appId", "appId",
                        reader
                    )
                }

                5 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "platform", "platform",
                        reader
                    )
                }

                -1 -> {
                    // Unknown keys return -1 and are dropped: skipName and then skipValue leave
                    // the reader at the next name, so {"extra":[1,2],"appId":"x"} still sets
                    // appId.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared; missingProperty reports both
        // the Kotlin property name and the JSON key.
        return ClientRegistrationRequest(
            clientName = clientName ?: throw missingProperty("clientName", "client_name", reader),
            clientBrand = clientBrand ?: throw missingProperty(
                "clientBrand", "client_brand",
                reader
            ),
            appName = appName ?: throw missingProperty("appName", "appName", reader),
            appVersion = appVersion ?: throw missingProperty("appVersion", "appVersion", reader),
            appId = appId ?: throw missingProperty("appId", "appId", reader),
            platform = platform ?: throw missingProperty("platform", "platform", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ClientRegistrationRequest?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; callers who need null
            // support must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_name")
        stringAdapter.toJson(writer, value_.clientName)
        writer.name("client_brand")
        stringAdapter.toJson(writer, value_.clientBrand)
        writer.name("appName")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("appId")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
