/*
 * Moshi adapter for ServicePartnersResponse, whose only property maps the dealers key to a list.
 * Each list element is parsed through the adapter Moshi supplies for CyreTroResponse. Reading
 * requires the key to be present and non-null, and writing always emits it.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE – DO NOT MODIFY BY HAND
 * ktlint-disable
 */
public class ServicePartnersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServicePartnersResponse>() {
    /**
     * Index 0 is the only known key; every other key comes back as -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dealers")

    /**
     * Each element is parsed by whatever adapter Moshi provides for CyreTroResponse.
     */
    private val listAdapter: JsonAdapter<List<CyreTroResponse>> =
        moshi.adapter<List<CyreTroResponse>>(Types.newParameterizedType(List::class.java,
        CyreTroResponse::class.java), emptySet(), "servicePartners")

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ServicePartnersResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): ServicePartnersResponse {
        var servicePartners: List<CyreTroResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an empty array is accepted. A repeated
                // dealers key replaces the earlier list.
                0 -> servicePartners = listAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("servicePartners", "dealers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If dealers never appeared, the variable is still null and missingProperty reports it.
        return ServicePartnersResponse(
                servicePartners = servicePartners ?: throw Util.missingProperty("servicePartners", "dealers", reader)
            )
    }

    /**
     * A null value throws before anything is written, so the writer is left untouched.
     */
    public override fun toJson(writer: JsonWriter, value_: ServicePartnersResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealers")
        listAdapter.toJson(writer, value_.servicePartners)
        writer.endObject()
    }
}
