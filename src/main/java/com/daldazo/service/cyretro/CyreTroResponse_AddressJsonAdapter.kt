/*
 * Reads and writes the city, street and zip object of a response address, using one shared String
 * adapter for all three. fromJson records in mask0 which keys appeared and then chooses between
 * the plain constructor and a cached defaults constructor. toJson always writes all three keys.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.service.cyretro.CyreTroResponse.Address
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [CyreTroResponse.Address].
 */
class CyreTroResponse_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {

	override fun toString(): String = kotlin.run {
		val sb = StringBuilder(52)
		sb.append("GeneratedJsonAdapter").append('(').append("CyreTroResponse.Address").append(')').toString()
	}

	private val options: JsonReader.Options = JsonReader.Options.of(
		"city",
		"street",
		"zip"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"city"
	)

	@Volatile
	private var constructorRef: Constructor<Address>? = null

	@Suppress("UNCHECKED_CAST")
	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): Address {
		var result0: String? = null
		var result1: String? = null
		var result2: String? = null
		// Starts with all bits set; reading city, street or zip clears bit 0, 1 or 2, even when
		// the JSON value is null.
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
				2 -> {
					result2 = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x0004.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xfffffff8 means all three keys were read, so the plain constructor applies. Example:
		// only city and zip present gives 0xfffffffa, so bit 1 stays set and street takes its
		// default.
		return if (mask0 == 0xfffffff8.toInt()) {
			Address(
				result0,
				result1,
				result2
			)
		} else {
			// Found by reflection on first use and stored in constructorRef; the trailing int
			// carries mask0, and the marker argument is passed as null.
			val localConstructor: Constructor<Address> = this.constructorRef ?:
					Address::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
						.apply { this@CyreTroResponse_AddressJsonAdapter.constructorRef = this }
			localConstructor.newInstance(
				result0,
				result1,
				result2,
				mask0,
				null
			)
		}
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value_: Address?) {
		// Rejects null instead of writing JSON null; wrap with nullSafe() for nullable values.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("city")
		stringAdapter.toJson(writer, value_.city)
		writer.name("street")
		stringAdapter.toJson(writer, value_.street)
		writer.name("zip")
		stringAdapter.toJson(writer, value_.zip)
		writer.endObject()
	}
}
