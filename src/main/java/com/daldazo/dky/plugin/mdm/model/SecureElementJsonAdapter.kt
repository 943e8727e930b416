/*
 * Converts a SecureElement to and from a JSON object with the string keys id and type. id is
 * required. type may be absent, in which case the Kotlin default "EMBEDDED" is used, but an
 * explicit JSON null for either key fails. Unknown keys are skipped, and a repeated key overwrites
 * the earlier value. A bit mask records whether type was read, and that picks the plain
 * constructor or the reflective defaults constructor, which is cached after the first lookup.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [com.daldazo.dky.plugin.mdm.model.SecureElement].
 */
public class SecureElementJsonAdapter(moshi: Moshi) : JsonAdapter<SecureElement>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id","type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"id")

    @Volatile
    private var cachedConstructor: Constructor<SecureElement>? = null

    /**
     * A capacity of 35 is the exact length of GeneratedJsonAdapter(SecureElement), which is 21 +
     * 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SecureElement").append(')')
    }

    override fun fromJson(reader: JsonReader): SecureElement {
        reader.beginObject()
        var elementId: String? = null
        var elementType: String? = null
        // Bit 1 stays set until type is read. If type is missing, the mask is still -1 and the
        // default applies; if type is read, it becomes 0xfffffffd.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> elementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    elementType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The plain constructor is used only when type was read, so the cast cannot see null.
        // Otherwise the mask with bit 1 set makes the defaults constructor supply "EMBEDDED".
        if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SecureElement(
                id = elementId ?: throw Util.missingProperty("id", "id", reader),
                type = elementType as String
            )
        } else {
            val localConstructor = cachedConstructor
                ?: SecureElement::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            return localConstructor.newInstance(
                elementId ?: throw Util.missingProperty("id", "id", reader), elementType, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SecureElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
