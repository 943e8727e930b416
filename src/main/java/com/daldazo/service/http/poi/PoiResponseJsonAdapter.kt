/*
 * Converts a point-of-interest JSON object to and from PoiResponse with Moshi. The field adapters
 * are fetched from the Moshi instance once, at construction, and reused for every read and write.
 * Nested address, contact, fuel spot and opening hour values are handed to whatever adapters Moshi
 * returns for those types. Reading matches each key by its index in a fixed option table, and only
 * address is required. Writing names all sixteen fields in the same order as that table.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.base.AddressResponse

class PoiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PoiResponse>() {

    /**
     * Positions in this list are the numbers selectName returns and the when branches in fromJson
     * test. Inserting or reordering a name shifts every later branch. For example, a new key
     * placed after "id" would make "address" arrive as 2, and it would then be read as
     * contactInformation.
     */
    private val options = JsonReader.Options.of(
        "id",
        "address",
        "contactInformation",
        "currency",
        "distance",
        "features",
        "fuelSpots",
        "isOpen24h",
        "lastUpdatedTimestamp",
        "latitude",
        "longitude",
        "name",
        "openingHours",
        "paymentMethods",
        "paymentSystems",
        "timezone"
    )

    /**
     * One nullable String adapter serves id, currency, lastUpdatedTimestamp, name and timezone.
     * The trailing name passed with the lookup does not restrict which fields use it.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val addressAdapter = moshi.adapter<AddressResponse?>(AddressResponse::class.java, emptySet(), "address")

    private val contactInformationAdapter = moshi.adapter<PoiResponse.ContactInformationResponse?>(PoiResponse.ContactInformationResponse::class.java, emptySet(), "contactInformation")

    /**
     * javaObjectType requests the boxed Double, so distance, latitude and longitude can each hold
     * null. All three share this adapter.
     */
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "distance")

    /**
     * Shared by features, paymentMethods and paymentSystems, which are all List<String>.
     */
    private val stringListAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "features")

    private val fuelSpotListAdapter = moshi.adapter<List<PoiResponse.FuelSpotResponse>>(Types.newParameterizedType(List::class.java, PoiResponse.FuelSpotResponse::class.java), emptySet(), "fuelSpots")

    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isOpen24h")

    private val openingHourListAdapter = moshi.adapter<List<PoiResponse.OpeningHourResponse>>(Types.newParameterizedType(List::class.java, PoiResponse.OpeningHourResponse::class.java), emptySet(), "openingHours")

    /**
     * Each key overwrites its local variable, so a duplicated key keeps its last value and an
     * absent key leaves null. Address is checked twice. An explicit null fails as soon as it is
     * read, while a missing key fails only after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): PoiResponse {
        var id: String? = null
        var address: AddressResponse? = null
        var contactInformation: PoiResponse.ContactInformationResponse? = null
        var currency: String? = null
        var distance: Double? = null
        var features: List<String>? = null
        var fuelSpots: List<PoiResponse.FuelSpotResponse>? = null
        var isOpen24h: Boolean? = null
        var lastUpdatedTimestamp: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        var openingHours: List<PoiResponse.OpeningHourResponse>? = null
        var paymentMethods: List<String>? = null
        var paymentSystems: List<String>? = null
        var timezone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options, and it does not consume
            // that name.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)

                // Unlike every other field, a JSON null here is not stored. It throws a
                // JsonDataException that names address.
                1 -> address = addressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)

                2 -> contactInformation = contactInformationAdapter.fromJson(reader)

                3 -> currency = stringAdapter.fromJson(reader)

                4 -> distance = doubleAdapter.fromJson(reader)

                5 -> features = stringListAdapter.fromJson(reader)

                6 -> fuelSpots = fuelSpotListAdapter.fromJson(reader)

                7 -> isOpen24h = booleanAdapter.fromJson(reader)

                8 -> lastUpdatedTimestamp = stringAdapter.fromJson(reader)

                9 -> latitude = doubleAdapter.fromJson(reader)

                10 -> longitude = doubleAdapter.fromJson(reader)

                11 -> name = stringAdapter.fromJson(reader)

                12 -> openingHours = openingHourListAdapter.fromJson(reader)

                13 -> paymentMethods = stringListAdapter.fromJson(reader)

                14 -> paymentSystems = stringListAdapter.fromJson(reader)

                15 -> timezone = stringAdapter.fromJson(reader)

                -1 -> {
                    // The unmatched name must be consumed before its value can be skipped.
                    // skipValue discards a nested object or array whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"A","x":1} sets name through index 11 and skips "x" through -1. It then
        // throws here, because address was never seen.
        return PoiResponse(
            id = id,
            address = address ?: throw Util.missingProperty("address", "address", reader),
            contactInformation = contactInformation,
            currency = currency,
            distance = distance,
            features = features,
            fuelSpots = fuelSpots,
            isOpen24h = isOpen24h,
            lastUpdatedTimestamp = lastUpdatedTimestamp,
            latitude = latitude,
            longitude = longitude,
            name = name,
            openingHours = openingHours,
            paymentMethods = paymentMethods,
            paymentSystems = paymentSystems,
            timezone = timezone
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe handles that case before this method is reached. Fields go through the same
     * adapters used for reading, so null fields follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PoiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("contactInformation")
        contactInformationAdapter.toJson(writer, value.contactInformation)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("distance")
        doubleAdapter.toJson(writer, value.distance)
        writer.name("features")
        stringListAdapter.toJson(writer, value.features)
        writer.name("fuelSpots")
        fuelSpotListAdapter.toJson(writer, value.fuelSpots)
        writer.name("isOpen24h")
        booleanAdapter.toJson(writer, value.isOpen24h)
        writer.name("lastUpdatedTimestamp")
        stringAdapter.toJson(writer, value.lastUpdatedTimestamp)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("openingHours")
        openingHourListAdapter.toJson(writer, value.openingHours)
        writer.name("paymentMethods")
        stringListAdapter.toJson(writer, value.paymentMethods)
        writer.name("paymentSystems")
        stringListAdapter.toJson(writer, value.paymentSystems)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }

    /**
     * The capacity 33 is exactly the length of the resulting text,
     * GeneratedJsonAdapter(PoiResponse).
     */
    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("PoiResponse").append(')')
        }
    }
}
