/*
 * Converts a CyreTro between JSON and the model by pairing each JSON key with a field adapter
 * looked up once from the Moshi instance at construction. fromJson walks the object's keys in
 * whatever order they arrive and matches each against options by index. It holds the values in
 * local variables and builds CyreTro only after the closing brace, so the required-field checks
 * see the whole object. toJson writes the same seventeen keys in the fixed order of options.
 * Nested emails, opening hours and phones go to whichever adapters Moshi supplies for those list
 * types.
 */
package com.daldazo.domain.models.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.daldazo.domain.models.base.Distance

/**
 * Reads and writes CyreTro as one JSON object. id, name, latitude, longitude and sboSupport
 * are required. A JSON null for any of them fails as soon as it is read, and a missing key fails
 * once the object ends. Every other field becomes null when it is null or absent.
 */
public class CyreTroJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CyreTro>() {
    /**
     * Each position here is the number selectName returns for that key, and the when branches in
     * fromJson depend on it: id is 0 and sboSupport is 16. Inserting or reordering a name shifts
     * every later index, and the branches must change to match; a key not listed returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "city",
        "street", "zipCode", "latitude", "longitude", "distance", "url", "emails", "openingHours",
        "phones", "services", "country", "brand", "partnerNumber", "sboSupport")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Used for every optional string field: city, street, zipCode, url, country, brand and
     * partnerNumber. It asks Moshi for the same String type as stringAdapter; only the Kotlin type
     * differs, and that lets null through.
     */
    private val optionalStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "city")

    /**
     * One Double adapter serves both latitude and longitude, in reading and in writing.
     */
    private val latitudeAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "latitude")

    private val distanceAdapter: JsonAdapter<Distance?> = moshi.adapter(Distance::class.java,
        emptySet(), "distance")

    private val emailsAdapter: JsonAdapter<List<CyreTro.Email>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CyreTro.Email::class.java), emptySet(), "emails")

    private val openingHoursAdapter: JsonAdapter<List<CyreTro.OpeningHour>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CyreTro.OpeningHour::class.java), emptySet(), "openingHours")

    private val phonesAdapter: JsonAdapter<List<CyreTro.Phone>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CyreTro.Phone::class.java), emptySet(), "phones")

    private val servicesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "services")

    private val sboSupportAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "sboSupport")

    /**
     * Capacity 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "CyreTro" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CyreTro").append(')')
    }

    override fun fromJson(reader: JsonReader): CyreTro {
        // Each local starts as null, meaning the key has not been seen yet; for a required field,
        // that null is what later triggers missingProperty.
        var id: String? = null
        var name: String? = null
        var city: String? = null
        var street: String? = null
        var zipCode: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var distance: Distance? = null
        var url: String? = null
        var emails: List<CyreTro.Email>? = null
        var openingHours: List<CyreTro.OpeningHour>? = null
        var phones: List<CyreTro.Phone>? = null
        var services: List<String>? = null
        var country: String? = null
        var brand: String? = null
        var partnerNumber: String? = null
        var sboSupport: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so skipName consumes it and
                    // skipValue discards the whole value, nested objects and arrays included. For
                    // example, an extra "rating": {"x": 1} is dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key is not rejected: the later value overwrites the earlier one, so
                // {"id":"a","id":"b"} ends with id "b".
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                    reader)
                2 -> city = optionalStringAdapter.fromJson(reader)
                3 -> street = optionalStringAdapter.fromJson(reader)
                4 -> zipCode = optionalStringAdapter.fromJson(reader)
                5 -> latitude = latitudeAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
                    "latitude", reader)
                // Longitude is read with the latitude adapter, but the error still names
                // longitude.
                6 -> longitude = latitudeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "longitude", "longitude", reader)
                7 -> distance = distanceAdapter.fromJson(reader)
                8 -> url = optionalStringAdapter.fromJson(reader)
                9 -> emails = emailsAdapter.fromJson(reader)
                10 -> openingHours = openingHoursAdapter.fromJson(reader)
                11 -> phones = phonesAdapter.fromJson(reader)
                12 -> services = servicesAdapter.fromJson(reader)
                13 -> country = optionalStringAdapter.fromJson(reader)
                14 -> brand = optionalStringAdapter.fromJson(reader)
                15 -> partnerNumber = optionalStringAdapter.fromJson(reader)
                16 -> sboSupport = sboSupportAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "sboSupport", "sboSupport", reader)
            }
        }
        // Consumes the closing brace, so the reader sits after this object. The required checks
        // then run in argument order: id, name, latitude, longitude, sboSupport. An object lacking
        // both name and sboSupport therefore reports name.
        reader.endObject()
        return CyreTro(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            city = city,
            street = street,
            zipCode = zipCode,
            latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
            distance = distance,
            url = url,
            emails = emails,
            openingHours = openingHours,
            phones = phones,
            services = services,
            country = country,
            brand = brand,
            partnerNumber = partnerNumber,
            sboSupport = sboSupport ?: throw missingProperty("sboSupport", "sboSupport", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CyreTro?) {
        if (value_ == null) {
            // A null CyreTro is never written as JSON null here; callers that need that
            // must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order of options, whatever order they were read in, and optional
        // fields are passed to their adapters even when they hold null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("city")
        optionalStringAdapter.toJson(writer, value_.city)
        writer.name("street")
        optionalStringAdapter.toJson(writer, value_.street)
        writer.name("zipCode")
        optionalStringAdapter.toJson(writer, value_.zipCode)
        writer.name("latitude")
        latitudeAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        latitudeAdapter.toJson(writer, value_.longitude)
        writer.name("distance")
        distanceAdapter.toJson(writer, value_.distance)
        writer.name("url")
        optionalStringAdapter.toJson(writer, value_.url)
        writer.name("emails")
        emailsAdapter.toJson(writer, value_.emails)
        writer.name("openingHours")
        openingHoursAdapter.toJson(writer, value_.openingHours)
        writer.name("phones")
        phonesAdapter.toJson(writer, value_.phones)
        writer.name("services")
        servicesAdapter.toJson(writer, value_.services)
        writer.name("country")
        optionalStringAdapter.toJson(writer, value_.country)
        writer.name("brand")
        optionalStringAdapter.toJson(writer, value_.brand)
        writer.name("partnerNumber")
        optionalStringAdapter.toJson(writer, value_.partnerNumber)
        writer.name("sboSupport")
        sboSupportAdapter.toJson(writer, value_.sboSupport)
        writer.endObject()
    }
}
