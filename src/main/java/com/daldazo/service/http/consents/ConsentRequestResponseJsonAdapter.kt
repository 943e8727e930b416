/*
 * Converts ConsentRequestResponse to and from JSON with Moshi. fromJson gathers values into
 * nullable locals and records in mask0 whether the optional errMsg key appeared. textId, service
 * and success are required, and a JSON null for any of them throws. When errMsg was read, the
 * primary constructor is called directly. Otherwise a constructor that applies Kotlin default
 * arguments is looked up by reflection once, cached in constructorRef and reused.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ConsentRequestResponseJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<com.daldazo.service.http.consents.ConsentRequestResponse>() {
    /**
     * Volatile, so a constructor stored by one thread is seen by others; concurrent first calls
     * may each look it up and store the same one.
     */
    @Volatile
    private var constructorRef: Constructor<com.daldazo.service.http.consents.ConsentRequestResponse>? = null

    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("textId", "service", "success", "errMsg")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(kotlin.String::class.java, kotlin.collections.emptySet(), "legalTextId")

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> = moshi.adapter<kotlin.Boolean>(kotlin.Boolean::class.java, kotlin.collections.emptySet(), "success")

    /**
     * No null check follows reads through this adapter, so a JSON null simply leaves errMsg null.
     */
    private val errMsgAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> = moshi.adapter<kotlin.String?>(kotlin.String::class.java, kotlin.collections.emptySet(), "errMsg")

    override fun toString(): kotlin.String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ConsentRequestResponse").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.daldazo.service.http.consents.ConsentRequestResponse {
        var legalTextId: kotlin.String? = null
        var legalTextService: kotlin.String? = null
        var success: kotlin.Boolean? = null
        var errMsg: kotlin.String? = null
        // mask0 starts with every bit set; bit 3 (value 8) stands for errMsg, the fourth
        // constructor parameter, and a set bit tells the default-argument constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> legalTextId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("legalTextId", "textId",
                        reader)
                1 -> legalTextService = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("legalTextService",
                        "service", reader)
                2 -> success = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("success", "success", reader)
                3 -> {
                    // A present key with a JSON null still clears the bit, and errMsg is passed as
                    // null, the same value its default gives.
                    errMsg = errMsgAdapter.fromJson(reader)
                    // Clear the errMsg bit of the default-argument mask: the value was present in the JSON.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped as name then value, keeping the reader on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -9 is -1 with bit 3 cleared (0xFFFFFFF7), so it means errMsg was present; with one
        // optional property, mask0 can only be -1 or -9.
        return if (mask0 == -9) {
            // Every value is known, so no reflection is needed, but missing required keys still
            // throw.
            com.daldazo.service.http.consents.ConsentRequestResponse(
                legalTextId = legalTextId ?: throw com.squareup.moshi.internal.Util.missingProperty("legalTextId", "textId", reader),
                legalTextService = legalTextService ?: throw com.squareup.moshi.internal.Util.missingProperty("legalTextService", "service",
                        reader),
                success = success ?: throw com.squareup.moshi.internal.Util.missingProperty("success", "success", reader),
                errMsg = errMsg
            )
        } else {
            (this.constructorRef ?: com.daldazo.service.http.consents.ConsentRequestResponse::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.Boolean::class.javaPrimitiveType,
                kotlin.String::class.java,
                kotlin.Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caching the constructor lets later parses that lack errMsg skip the
                    // reflective lookup.
                    this.constructorRef = it
                    it
                }).newInstance(
                if (legalTextId == null) {
                    // Required keys are checked on this path too; the trailing mask0 (-1 here) and
                    // null fill the mask and marker slots of the synthetic constructor.
                    throw com.squareup.moshi.internal.Util.missingProperty("legalTextId", "textId", reader)
                } else {
                    legalTextId
                },
                if (legalTextService == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("legalTextService", "service", reader)
                } else {
                    legalTextService
                },
                if (success == null) {
                    throw com.squareup.moshi.internal.Util.missingProperty("success", "success", reader)
                } else {
                    success
                },
                errMsg,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.daldazo.service.http.consents.ConsentRequestResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The four keys are written in a fixed order under the names fromJson reads.
        writer.beginObject()
        writer.name("textId")
        stringAdapter.toJson(writer, value_.legalTextId)
        writer.name("service")
        stringAdapter.toJson(writer, value_.legalTextService)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("errMsg")
        errMsgAdapter.toJson(writer, value_.errMsg)
        writer.endObject()
    }
}
