/*
 * Maps an email entry with email and type strings to and from JSON, sharing one String adapter for
 * both. fromJson records the keys it finds in mask0. It uses the plain constructor when both keys
 * appeared and otherwise a defaults constructor cached after its first lookup. toJson writes both
 * keys in a fixed order.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.service.cyretro.CyreTroResponse.Email
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [CyreTroResponse.Email].
 */
class CyreTroResponse_EmailJsonAdapter(moshi: Moshi) : JsonAdapter<Email>() {

	override fun toString(): String = kotlin.run {
		val sb = StringBuilder(50)
		sb.append("GeneratedJsonAdapter").append('(').append("CyreTroResponse.Email").append(')').toString()
	}

	private val options: JsonReader.Options = JsonReader.Options.of(
		"email",
		"type"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"email"
	)

	@Volatile
	private var constructorRef: Constructor<Email>? = null

	@Suppress("UNCHECKED_CAST")
	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): Email {
		var result0: String? = null
		var result1: String? = null
		// Bit 0 is cleared when email is read and bit 1 when type is read, even if the value is
		// JSON null.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					result0 = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x0001.inv()
				}
				1 -> {
					result1 = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x0002.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// mask0 equals 0xfffffffc only when both keys appeared. A body with just email yields
		// 0xfffffffe, so type falls back to its default through the else branch.
		return if (mask0 == 0xfffffffc.toInt()) {
			Email(
				result0,
				result1
			)
		} else {
			// Stored in constructorRef after the first lookup, so later parses skip the reflective
			// search.
			val localConstructor: Constructor<Email> = this.constructorRef ?:
					Email::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
						.apply { this@CyreTroResponse_EmailJsonAdapter.constructorRef = this }
			localConstructor.newInstance(
				result0,
				result1,
				mask0,
				null
			)
		}
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value_: Email?) {
		// Rejects null; wrap in nullSafe() to write JSON null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("email")
		stringAdapter.toJson(writer, value_.email)
		writer.name("type")
		stringAdapter.toJson(writer, value_.type)
		writer.endObject()
	}
}
