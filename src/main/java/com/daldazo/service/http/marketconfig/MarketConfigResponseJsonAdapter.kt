/*
 * Reads and writes MarketConfigResponse as a JSON object with four keys, using one String adapter
 * for the three text fields and a list adapter for markets. While reading, each known key clears
 * its own bit in mask0, so once the object ends the mask shows which properties arrived. If all of
 * them did, the primary constructor is called. Otherwise the Kotlin synthetic constructor receives
 * the mask and fills the missing properties with their declared defaults.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketConfigResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketConfigResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("bundleId", "defaultMarket", "myVWDeepLinkUrl", "markets")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bundleId")
    private val marketsAdapter: JsonAdapter<List<MarketResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MarketResponse::class.java
            ), emptySet(), "markets"
        )
    @Volatile
    private var constructorRef: Constructor<MarketConfigResponse>? = null
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MarketConfigResponse").append(')')
    }
    override fun fromJson(reader: JsonReader): MarketConfigResponse {
        reader.beginObject()
        var bundleId: String? = null
        var defaultMarket: String? = null
        var myVWDeepLinkUrl: String? = null
        var markets: List<MarketResponse>? = null
        // Starts with every bit set; bits 0 to 3 stand for bundleId, defaultMarket,
        // myVWDeepLinkUrl and markets, in constructor order.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    bundleId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    defaultMarket = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    myVWDeepLinkUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    markets = marketsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, which means every key was read. Example: if
        // only bundleId and markets are read, the mask is -1 and ~1 and ~8 = -10, so bits 1 and 2
        // stay set and the else branch runs.
        if (mask0 == -16) {
            return MarketConfigResponse(
                bundleId,
                defaultMarket,
                myVWDeepLinkUrl,
                markets
            )

        } else {
            val localConstructor = this.constructorRef ?: Unit.let {
                val localConstructor: Constructor<MarketConfigResponse> =
                    MarketConfigResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
                localConstructor
            }

            // The two trailing arguments are the mask, whose set bits pick the defaulted
            // parameters, and null for the marker parameter.
            return localConstructor!!.newInstance(
                bundleId, defaultMarket, myVWDeepLinkUrl,
                markets, mask0, null
            )
        }
    }

    /**
     * Writes all four keys in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: MarketConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("bundleId")
            stringAdapter.toJson(writer, value_.bundleId)

            writer.name("defaultMarket")
            stringAdapter.toJson(writer, value_.defaultMarket)
            writer.name("myVWDeepLinkUrl")
            stringAdapter.toJson(writer, value_.myVWDeepLinkUrl)
            writer.name("markets")
            marketsAdapter.toJson(writer, value_.markets)
            writer.endObject()
        }
    }
}
