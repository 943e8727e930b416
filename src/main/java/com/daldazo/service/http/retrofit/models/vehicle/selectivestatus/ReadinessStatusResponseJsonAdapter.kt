/*
 * Maps ReadinessStatusResponse to and from a JSON object with the keys connectionState and
 * connectionWarning. Each key has its own delegate adapter, obtained from Moshi when this adapter
 * is built. fromJson fills locals by key index and builds the response at the end, and toJson
 * writes both keys in the same order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReadinessStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReadinessStatusResponse>() {

    /**
     * Indexes 0 and 1 here match the branches in fromJson, so adding or reordering names needs
     * matching changes there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "connectionState",
            "connectionWarning"
    )
    private val connectionStateAdapter: JsonAdapter<ConnectionStateResponse?> = moshi.adapter<ConnectionStateResponse?>(
            ConnectionStateResponse::class.java,
            emptySet(),
            "connectionState"
    )
    private val connectionWarningAdapter: JsonAdapter<ConnectionWarningResponse?> = moshi.adapter<ConnectionWarningResponse?>(
            ConnectionWarningResponse::class.java,
            emptySet(),
            "connectionWarning"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ReadinessStatusResponse)"

    /**
     * An absent key leaves its property null, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ReadinessStatusResponse {
        var connectionState: ConnectionStateResponse? = null
        var connectionWarning: ConnectionWarningResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> connectionState = connectionStateAdapter.fromJson(reader)
                1 -> connectionWarning = connectionWarningAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ReadinessStatusResponse(
                connectionState = connectionState,
                connectionWarning = connectionWarning
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReadinessStatusResponse?) {
        // Throws on a null response; wrap with nullSafe() to allow one.
        value_ ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("connectionState")
        connectionStateAdapter.toJson(writer, value_.connectionState)

        writer.name("connectionWarning")
        connectionWarningAdapter.toJson(writer, value_.connectionWarning)
        writer.endObject()
    }
}
