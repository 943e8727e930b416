/*
 * Reads and writes MarketConfigListResponse as a JSON object with keys "clientId" and "configs",
 * using value adapters taken from the given Moshi at construction. Reading walks the object once,
 * keeps the last value seen for each known key and skips all others. A key that never appears
 * leaves its property null, because the target has no defaults to fill and needs no mask.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MarketConfigListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketConfigListResponse>() {

    /**
     * Order matters: selectName returns 0 for "clientId" and 1 for "configs", and these are the
     * indexes the when in fromJson switches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("clientId", "configs")

    private val clientIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    private val marketConfigsAdapter: JsonAdapter<List<MarketConfigResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MarketConfigResponse::class.java
            ),
            emptySet(),
            "marketConfigs"
        )

    /**
     * Capacity 46 is the exact length of the built text: 21 for the prefix, 24 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MarketConfigListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MarketConfigListResponse {
        reader.beginObject()

        var clientId: String? = null
        var marketConfigs: List<MarketConfigResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> clientId = this.clientIdAdapter.fromJson(reader)
                1 -> marketConfigs = this.marketConfigsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarketConfigListResponse(
            clientId = clientId,
            marketConfigs = marketConfigs
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketConfigListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clientId")
        this.clientIdAdapter.toJson(writer, value_.clientId)

        // Writes under "configs", the JSON name, not the property name marketConfigs, so the
        // output reads back through this adapter's options.
        writer.name("configs")
        this.marketConfigsAdapter.toJson(writer, value_.marketConfigs)

        writer.endObject()
    }
}
