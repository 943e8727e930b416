/*
 * Converts RegisterDeviceRequest to and from a JSON object with the fields bundleId, locale,
 * platform, token and previousUserId. fromJson walks the object and stores each field in a local
 * variable, and a bit mask records whether previousUserId appeared. It then builds the request
 * through the primary constructor, or, when previousUserId was absent, through Kotlin's
 * default-arguments constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes all five fields in a fixed order. The four required strings reject JSON null, but
 * previousUserId accepts it.
 */
package com.daldazo.service.http.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class RegisterDeviceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDeviceRequest>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bundleId", "locale", "platform", "token", "previousUserId")
    /**
     * Shared by bundleId, locale, platform and token, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bundleId")
    private val previousUserIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "previousUserId")
    /**
     * Filled on first use by the default-arguments path. A race may look the constructor up more
     * than once, and every lookup yields an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterDeviceRequest>? = null

    override fun fromJson(reader: JsonReader): RegisterDeviceRequest {
        var bundleId: String? = null
        var locale: String? = null
        var platform: String? = null
        var token: String? = null
        var previousUserId: String? = null
        // Starts as -1, with every bit set, so every defaultable parameter uses its default. Only
        // bit 4, for previousUserId at position 4, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options, and such fields and their values are
            // skipped. A repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required string fails at once with a JsonDataException instead
                // of waiting for the missing-property check.
                0 -> bundleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundleId", "bundleId", reader)
                1 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
                2 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                3 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                4 -> {
                    // An explicit JSON null still counts as present, so the default is bypassed
                    // and the request holds null.
                    previousUserId = previousUserIdAdapter.fromJson(reader)
                    // Clear bit 4: previousUserId was present, so its default must not be used
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: call the primary constructor directly
        if (mask0 == 0xffffffef.toInt()) {
            // The nested lets report the first missing field in the order bundleId, locale,
            // platform, token.
            bundleId?.let {
                locale?.let { it1 ->
                    platform?.let { it2 ->
                        return RegisterDeviceRequest(
                            it,
                            it1,
                            it2,
                            token ?: throw Util.missingProperty("token", "token", reader),
                            previousUserId
                        )
                    } ?: throw Util.missingProperty("platform", "platform", reader)
                } ?: throw Util.missingProperty("locale", "locale", reader)
            } ?: throw Util.missingProperty("bundleId", "bundleId", reader)
        } else {
            // Reached when previousUserId was absent, so mask0 stays -1. Bit 4 then tells the
            // default-arguments constructor (five strings, the mask and a marker) to use
            // previousUserId's declared default, and the null passed for it is ignored.
            val localConstructor: Constructor<RegisterDeviceRequest> = this.constructorRef ?: RegisterDeviceRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val bundleIdValue = bundleId ?: throw Util.missingProperty("bundleId", "bundleId", reader)
            val localeValue = locale ?: throw Util.missingProperty("locale", "locale", reader)
            val platformValue = platform ?: throw Util.missingProperty("platform", "platform", reader)
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(bundleIdValue, localeValue, platformValue, token ?: throw Util.missingProperty("token", "token", reader), previousUserId, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RegisterDeviceRequest?) {
        // A null request is rejected here; callers that need to write null must use the nullSafe
        // wrapper.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bundleId")
        stringAdapter.toJson(writer, value_.bundleId)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("previousUserId")
        // previousUserId is always named. When its value is null, whether the pair appears in the
        // output depends on the writer's serializeNulls setting.
        previousUserIdAdapter.toJson(writer, value_.previousUserId)
        writer.endObject()
    }

    /**
     * The capacity of 43 equals the length of the appended text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(RegisterDeviceRequest)")
    }
}
