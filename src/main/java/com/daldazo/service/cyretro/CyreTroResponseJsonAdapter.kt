/*
 * Converts CyreTroResponse objects to and from JSON with Moshi, passing each nested value to a
 * per-type adapter that is fetched from the Moshi instance at construction. fromJson matches keys
 * against a fixed options table and keeps each value in a local slot. For each optional property
 * it sees, it clears a bit in mask0. After the object ends, it calls the primary constructor or,
 * when defaults are needed, a Kotlin defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the same eleven keys in the same order from the object's
 * properties.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.daldazo.service.cyretro.CyreTroResponse.Address
import com.daldazo.service.cyretro.CyreTroResponse.Coordinates
import com.daldazo.service.cyretro.CyreTroResponse.Email
import com.daldazo.service.cyretro.CyreTroResponse.Id
import com.daldazo.service.cyretro.CyreTroResponse.OpeningHour
import com.daldazo.service.cyretro.CyreTroResponse.Phone
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [CyreTroResponse].
 */
class CyreTroResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CyreTroResponse>() {

	/**
	 * Builds the fixed label GeneratedJsonAdapter(CyreTroResponse); the builder capacity is only a
	 * sizing hint.
	 */
	override fun toString(): String = kotlin.run {
		val sb = StringBuilder(44)
		sb.append("GeneratedJsonAdapter").append('(').append("CyreTroResponse").append(')').toString()
	}

	/**
	 * The position of each name here is the branch number that selectName returns in fromJson and
	 * the bit used in mask0, so reordering entries means renumbering both.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"address",
		"dealer_id",
		"distance",
		"email",
		"gps",
		"name",
		"opening_hours",
		"phone",
		"sboSupport",
		"services",
		"url"
	)

	private val addressAdapter: JsonAdapter<Address> = moshi.adapter(
		Address::class.java,
		emptySet(),
		"address"
	)

	private val idAdapter: JsonAdapter<Id> = moshi.adapter(
		Id::class.java,
		emptySet(),
		"id"
	)

	private val distanceAdapter: JsonAdapter<Double> = moshi.adapter(
		Double::class.javaObjectType,
		emptySet(),
		"distance"
	)

	private val emailsAdapter: JsonAdapter<List<Email>> = moshi.adapter(
		Types.newParameterizedType(List::class.java, Email::class.java),
		emptySet(),
		"emails"
	)

	private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(
		Coordinates::class.java,
		emptySet(),
		"coordinates"
	)

	/**
	 * Shared by the name and url properties, which are both plain strings.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"name"
	)

	private val openingHoursAdapter: JsonAdapter<List<OpeningHour>> = moshi.adapter(
		Types.newParameterizedType(List::class.java, OpeningHour::class.java),
		emptySet(),
		"openingHours"
	)

	private val phonesAdapter: JsonAdapter<List<Phone>> = moshi.adapter(
		Types.newParameterizedType(List::class.java, Phone::class.java),
		emptySet(),
		"phones"
	)

	private val sboSupportAdapter: JsonAdapter<Boolean> = moshi.adapter(
		Boolean::class.javaObjectType,
		emptySet(),
		"sboSupport"
	)

	private val servicesAdapter: JsonAdapter<List<String>> = moshi.adapter(
		Types.newParameterizedType(List::class.java, String::class.java),
		emptySet(),
		"services"
	)

	@Volatile
	private var constructorRef: Constructor<CyreTroResponse>? = null

	@Suppress("UNCHECKED_CAST")
	override fun fromJson(reader: JsonReader): CyreTroResponse {
		var result0: Address? = null
		var result1: Id? = null
		var result2: Double? = null
		var result3: List<Email>? = null
		var result4: Coordinates? = null
		var result5: String? = null
		var result6: List<OpeningHour>? = null
		var result7: List<Phone>? = null
		var result8: Boolean? = null
		var result9: List<String>? = null
		var result10: String? = null
		// One bit per constructor parameter, all set at the start; bit n is cleared when key n is
		// read, even if its value is JSON null, and a bit still set tells the defaults constructor
		// to use that parameter's default.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					result0 = addressAdapter.fromJson(reader)
					mask0 = mask0 and 0x0001.inv()
				}
				1 -> {
					// dealer_id may not be JSON null, and its bit is never cleared because the
					// property has no default and must be present.
					result1 = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"id",
						"dealer_id",
						reader
					)
				}
				2 -> {
					result2 = distanceAdapter.fromJson(reader)
					mask0 = mask0 and 0x0004.inv()
				}
				3 -> {
					result3 = emailsAdapter.fromJson(reader)
					mask0 = mask0 and 0x0008.inv()
				}
				4 -> {
					result4 = coordinatesAdapter.fromJson(reader)
					mask0 = mask0 and 0x0010.inv()
				}
				5 -> {
					result5 = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x0020.inv()
				}
				6 -> {
					result6 = openingHoursAdapter.fromJson(reader)
					mask0 = mask0 and 0x0040.inv()
				}
				7 -> {
					result7 = phonesAdapter.fromJson(reader)
					mask0 = mask0 and 0x0080.inv()
				}
				// Unlike the other optional entries, sboSupport leaves mask0 unchanged, so bit 8
				// stays set.
				8 -> result8 = sboSupportAdapter.fromJson(reader)
				9 -> {
					result9 = servicesAdapter.fromJson(reader)
					mask0 = mask0 and 0x0200.inv()
				}
				10 -> {
					result10 = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0x0400.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xfffff902 has only bits 1 (dealer_id) and 8 (sboSupport) set, which holds exactly when
		// every other optional key appeared. Example: a body with only dealer_id and name leaves
		// mask0 at 0xffffffdf, so the else branch runs and defaults fill the other parameters.
		return if (mask0 == 0xfffff902.toInt()) {
			CyreTroResponse(
				result0,
				result1 ?: throw Util.missingProperty("id", "dealer_id", reader),
				result2,
				result3,
				result4,
				result5,
				result6,
				result7,
				result8,
				result9,
				result10
			)
		} else {
			// The defaults constructor takes the eleven values, then the int mask, then a marker
			// argument that is passed as null.
			val localConstructor: Constructor<CyreTroResponse> = this.constructorRef ?:
					CyreTroResponse::class.java.getDeclaredConstructor(Address::class.java, Id::class.java, Double::class.javaObjectType, List::class.java, Coordinates::class.java, String::class.java, List::class.java, List::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
						.apply { this@CyreTroResponseJsonAdapter.constructorRef = this }
			// A missing dealer_id throws here before the constructor is invoked, since it has no
			// default to fall back on.
			localConstructor.newInstance(
				result0,
				result1 ?: throw Util.missingProperty("id", "dealer_id", reader),
				result2,
				result3,
				result4,
				result5,
				result6,
				result7,
				result8,
				result9,
				result10,
				mask0,
				null
			)
		}
	}

	@Suppress("UNCHECKED_CAST")
	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value_: CyreTroResponse?) {
		// Null input is rejected rather than written as JSON null; callers who want that must wrap
		// the adapter with nullSafe().
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys are written in options order, mapping properties back to their JSON names: id to
		// dealer_id, coordinates to gps, emails to email and phones to phone.
		writer.beginObject()
		writer.name("address")
		addressAdapter.toJson(writer, value_.address)
		writer.name("dealer_id")
		idAdapter.toJson(writer, value_.id)
		writer.name("distance")
		distanceAdapter.toJson(writer, value_.distance)
		writer.name("email")
		emailsAdapter.toJson(writer, value_.emails)
		writer.name("gps")
		coordinatesAdapter.toJson(writer, value_.coordinates)
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("opening_hours")
		openingHoursAdapter.toJson(writer, value_.openingHours)
		writer.name("phone")
		phonesAdapter.toJson(writer, value_.phones)
		writer.name("sboSupport")
		sboSupportAdapter.toJson(writer, value_.sboSupport)
		writer.name("services")
		servicesAdapter.toJson(writer, value_.services)
		writer.name("url")
		stringAdapter.toJson(writer, value_.url)
		writer.endObject()
	}
}
