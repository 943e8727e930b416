/*
 * Reads and writes the brand, country and partner_number identifier of a response, all three as
 * required non-null strings. Unlike the other adapters here, fromJson keeps no mask and no
 * constructor cache. A JSON null fails at its key, and an absent key fails when the object is
 * built. toJson writes the three keys in the same order.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.service.cyretro.CyreTroResponse.Id
import java.io.IOException

/**
 * [JsonAdapter] for [CyreTroResponse.Id].
 */
class CyreTroResponse_IdJsonAdapter(moshi: Moshi) : JsonAdapter<Id>() {

	override fun toString(): String = kotlin.run {
		val sb = StringBuilder(47)
		sb.append("GeneratedJsonAdapter").append('(').append("CyreTroResponse.Id").append(')').toString()
	}

	private val options: JsonReader.Options = JsonReader.Options.of(
		"brand",
		"country",
		"partner_number"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"brand"
	)

	/**
	 * A key seen twice keeps its last value, and unknown keys are skipped. The missing-property
	 * checks run only after endObject, so the whole object is consumed before any of them can
	 * throw.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun fromJson(reader: JsonReader): Id {
		var result0: String? = null
		var result1: String? = null
		var result2: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
				}
				1 -> {
					result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
						reader)
				}
				2 -> {
					// The Kotlin property is partnerNumber while the JSON key is partner_number;
					// both names go into the error message.
					result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerNumber",
						"partner_number", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Id(
			result0 ?: throw Util.missingProperty("brand", "brand", reader),
			result1 ?: throw Util.missingProperty("country", "country", reader),
			result2 ?: throw Util.missingProperty("partnerNumber", "partner_number", reader)
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value_: Id?) {
		// Null input is refused; nullSafe() would be needed to write JSON null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("brand")
		stringAdapter.toJson(writer, value_.brand)
		writer.name("country")
		stringAdapter.toJson(writer, value_.country)
		writer.name("partner_number")
		stringAdapter.toJson(writer, value_.partnerNumber)
		writer.endObject()
	}
}
