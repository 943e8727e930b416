/*
 * Converts Markets to and from a JSON object whose only recognised key is markets, passing the
 * list to a Moshi adapter for List of Market. fromJson records in a mask whether the key appeared.
 * It then uses the plain constructor or a cached synthetic defaults constructor. toJson always
 * writes the key, even when the list is null.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Markets>() {
    private val options: JsonReader.Options = JsonReader.Options.of("markets")

    private val marketsAdapter: JsonAdapter<List<Market?>?> = moshi.adapter<List<Market?>?>(
        Types.newParameterizedType(
            List::class.java,
            Market::class.java
        ), emptySet(), "markets")
   
    @Volatile
    private var constructor: Constructor<Markets>? = null

    /**
     * 29 is the exact length of GeneratedJsonAdapter(Markets).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter").append("(").append("Markets").append(")")
    }

    override fun fromJson(reader: JsonReader): Markets = reader.run {
        var mask = -1
        var markets: List<Market?>? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    markets = marketsAdapter.fromJson(this)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // -2 means bit 0 was cleared, so the key was present even if its value was null. An empty
        // object leaves the mask at -1.
        if (mask == -2) {
            Markets(markets)
        } else {
            // Used only when markets was absent. A mask of -1 tells the synthetic constructor to
            // apply the null default.
            val localConstructor: Constructor<Markets> = this@MarketsJsonAdapter.constructor ?: 
                Markets::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this@MarketsJsonAdapter.constructor = it
            }
            localConstructor.newInstance(markets, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Markets?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("markets")
        marketsAdapter.toJson(this, value_.markets)
        endObject()
    }
}
