/*
 * Converts RouteData to and from a JSON object with the keys address, addressCoordinate, cpoiId
 * and addressDetails, handing each value to an adapter taken from the given Moshi instance.
 * fromJson accepts the keys in any order and records in a bit mask which of the two optional keys
 * appeared. If both appeared, it calls the RouteData constructor directly; otherwise it calls a
 * defaults constructor found by reflection and cached after first use. toJson writes the four keys
 * in a fixed order.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteData>() {

    /**
     * selectName returns the position of a name in this list, so the order must match the branches
     * in fromJson; an unknown name yields -1.
     */
    private val options = JsonReader.Options.of(
        "address",
        "addressCoordinate",
        "cpoiId",
        "addressDetails"
    )

    private val addressAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "address"
    )

    private val addressCoordinateAdapter = moshi.adapter<CoordinatesData>(
        CoordinatesData::class.java,
        emptySet(),
        "addressCoordinate"
    )

    /**
     * Typed as nullable, so a JSON null for cpoiId is kept as null. The address value, read with
     * the same String type, is null-checked after reading instead.
     */
    private val cpoiIdAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "cpoiId"
    )

    private val addressDetailsAdapter = moshi.adapter<AddressDetailsData?>(
        AddressDetailsData::class.java,
        emptySet(),
        "addressDetails"
    )

    /**
     * Holds the defaults constructor, looked up the first time an object arrives without an
     * optional key and reused after that; volatile so a store by one thread is seen by the others.
     */
    @Volatile
    private var constructorCache: Constructor<RouteData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RouteData)"

    override fun fromJson(reader: JsonReader): RouteData {
        reader.beginObject()

        var address: String? = null
        var addressCoordinate: CoordinatesData? = null
        var cpoiId: String? = null
        var addressDetails: AddressDetailsData? = null
        // Starts with every bit set; reading cpoiId clears bit 2 and reading addressDetails clears
        // bit 3. A bit still set tells the Kotlin defaults constructor to use that parameter's
        // default value.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails here with unexpectedNull, while an
                    // absent key is caught after the loop with missingProperty.
                    address = addressAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull(
                            "address",
                            "address",
                            reader
                        )
                    }
                }

                1 -> {
                    addressCoordinate = addressCoordinateAdapter.fromJson(reader)
                    if (addressCoordinate == null) {
                        throw Util.unexpectedNull(
                            "addressCoordinate",
                            "addressCoordinate",
                            reader
                        )
                    }
                }

                2 -> {
                    cpoiId = cpoiIdAdapter.fromJson(reader)
                    // Example: with only cpoiId present, mask becomes -1 and -5 = -5, so bit 3
                    // stays set and addressDetails takes its default.
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    addressDetails = addressDetailsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both optional properties were read, so no defaults are needed
        if (mask == -13) {
            // -13 is -1 with bits 2 and 3 cleared. The required values are still checked here
            // because this path returns before the checks further down.
            if (address == null) {
                throw Util.missingProperty(
                    "address",
                    "address",
                    reader
                )
            }

            if (addressCoordinate == null) {
                throw Util.missingProperty(
                    "addressCoordinate",
                    "addressCoordinate",
                    reader
                )
            }

            return RouteData(
                address = address,
                addressCoordinate = addressCoordinate,
                cpoiId = cpoiId,
                addressDetails = addressDetails
            )
        }

        // Looks up the constructor that takes the four properties plus an Int mask and the marker
        // type, which is the form Kotlin gives a constructor with default arguments.
        val constructor = constructorCache ?: RouteData::class.java
            .getDeclaredConstructor(
                String::class.java,
                CoordinatesData::class.java,
                String::class.java,
                AddressDetailsData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { constructorCache = it }

        if (address == null) {
            throw Util.missingProperty(
                "address",
                "address",
                reader
            )
        }

        if (addressCoordinate == null) {
            throw Util.missingProperty(
                "addressCoordinate",
                "addressCoordinate",
                reader
            )
        }

        // The trailing null fills the marker parameter, and mask tells which parameters fall back
        // to their defaults.
        return constructor.newInstance(
            address,
            addressCoordinate,
            cpoiId,
            addressDetails,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RouteData?
    ) {
        // Null values are rejected; callers that need JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("addressCoordinate")
        addressCoordinateAdapter.toJson(writer, value_.addressCoordinate)
        writer.name("cpoiId")
        cpoiIdAdapter.toJson(writer, value_.cpoiId)
        writer.name("addressDetails")
        addressDetailsAdapter.toJson(writer, value_.addressDetails)
        writer.endObject()
    }
}
