/*
 * Converts a latitude and longitude pair to and from a JSON object, using one boxed Double adapter
 * for both values. fromJson notes in mask0 which of the two keys appeared. It then builds
 * Coordinates directly or through a defaults constructor that it finds by reflection once and
 * caches. toJson writes both keys.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.service.cyretro.CyreTroResponse.Coordinates
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [CyreTroResponse.Coordinates].
 */
class CyreTroResponse_CoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinates>() {

	override fun toString(): String = kotlin.run {
		val sb = StringBuilder(56)
		sb.append("GeneratedJsonAdapter").append('(').append("CyreTroResponse.Coordinates").append(')').toString()
	}

	private val options: JsonReader.Options = JsonReader.Options.of(
		"latitude",
		"longitude"
	)

	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
		Double::class.javaObjectType,
		emptySet(),
		"latitude"
	)

	@Volatile
	private var constructorRef: Constructor<Coordinates>? = null

	@Suppress("UNCHECKED_CAST")
	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): Coordinates {
		var result0: Double? = null
		var result1: Double? = null
		// Bit 0 tracks latitude and bit 1 tracks longitude; a bit is cleared whenever its key is
		// read, whatever the value.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					result0 = doubleAdapter.fromJson(reader)
					mask0 = mask0 and 0x0001.inv()
				}
				1 -> {
					result1 = doubleAdapter.fromJson(reader)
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
		// 0xfffffffc means both keys were present. With only latitude read, mask0 is 0xfffffffe
		// and the defaults constructor supplies longitude.
		return if (mask0 == 0xfffffffc.toInt()) {
			Coordinates(
				result0,
				result1
			)
		} else {
			// Resolved once by reflection and cached; its extra parameters are the mask and a
			// marker passed as null.
			val localConstructor: Constructor<Coordinates> = this.constructorRef ?:
					Coordinates::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
						.apply { this@CyreTroResponse_CoordinatesJsonAdapter.constructorRef = this }
			localConstructor.newInstance(
				result0,
				result1,
				mask0,
				null
			)
		}
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value_: Coordinates?) {
		// Null values are refused here; wrap the adapter in nullSafe() to allow them.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("latitude")
		doubleAdapter.toJson(writer, value_.latitude)
		writer.name("longitude")
		doubleAdapter.toJson(writer, value_.longitude)
		writer.endObject()
	}
}
