/*
 * Reads and writes BravoVio as a JSON object with six fields, each a ServiceLegalText handled by
 * one adapter looked up from Moshi. fromJson loops over the object's names, stores each known
 * value in a local and builds BravoVio only after endObject, so a missing key leaves that field
 * null and an unknown key is skipped. toJson writes all six names in a fixed order and passes null
 * fields on to the shared adapter.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** @suppress */
internal class BravoVioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BravoVio>() {
    /**
     * The position of each name here is the number selectName returns, so the branches in fromJson
     * must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "logpay", "oneapp", "cdis", "elli",
        "mod4", "seldeLia"
    )
    private val serviceLegalTextAdapter = moshi.adapter<ServiceLegalText?>(ServiceLegalText::class.java, emptySet(), "logpay")
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BravoVio").append(')')
    }
    override fun fromJson(reader: JsonReader): BravoVio {
        var logpay: ServiceLegalText? = null
        var oneapp: ServiceLegalText? = null
        var cdis: ServiceLegalText? = null
        var elli: ServiceLegalText? = null
        var mod4: ServiceLegalText? = null
        var seldeLia: ServiceLegalText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> logpay = serviceLegalTextAdapter.fromJson(reader)
                1 -> oneapp = serviceLegalTextAdapter.fromJson(reader)
                2 -> cdis = serviceLegalTextAdapter.fromJson(reader)
                3 -> elli = serviceLegalTextAdapter.fromJson(reader)
                4 -> mod4 = serviceLegalTextAdapter.fromJson(reader)
                5 -> seldeLia = serviceLegalTextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BravoVio(logpay, oneapp, cdis, elli, mod4, seldeLia)
    }

    override fun toJson(writer: JsonWriter, value_: BravoVio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These calls set the order of keys in the output, which need not match the order they
        // were read in.
        writer.name("logpay")
        serviceLegalTextAdapter.toJson(writer, value_.logpay)
        writer.name("oneapp")
        serviceLegalTextAdapter.toJson(writer, value_.oneapp)
        writer.name("cdis")
        serviceLegalTextAdapter.toJson(writer, value_.cdis)
        writer.name("elli")
        serviceLegalTextAdapter.toJson(writer, value_.elli)
        writer.name("mod4")
        serviceLegalTextAdapter.toJson(writer, value_.mod4)
        writer.name("seldeLia")
        serviceLegalTextAdapter.toJson(writer, value_.seldeLia)
        writer.endObject()
    }
}
