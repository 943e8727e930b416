/*
 * Converts LoyaltyServicesResponse to and from a JSON object holding three URL strings and a list
 * of product strings. fromJson reads the keys in any order into local variables and ignores
 * unknown keys. It always calls the primary constructor, because the class declares no defaults
 * and every absent key simply stays null. toJson writes the four names in declaration order.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [LoyaltyServicesResponse].
 */
class LoyaltyServicesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyServicesResponse>() {
    /**
     * Positions 0 to 3 map to the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "serviceAndInspectionUrl",
        "extendedWarrantyUrl",
        "motorInsuranceUrl",
        "productRoutingServiceProducts")

    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "serviceAndInspectionUrl")

    /**
     * Types.newParameterizedType builds the List<String> type so that Moshi supplies a collection
     * adapter that decodes each element as a String.
     */
    private val listAdapter =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "productRoutingServiceProducts")

    override fun fromJson(reader: JsonReader): LoyaltyServicesResponse {
        var serviceAndInspectionUrl: String? = null
        var extendedWarrantyUrl: String? = null
        var motorInsuranceUrl: String? = null
        var productRoutingServiceProducts: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> serviceAndInspectionUrl = stringAdapter.fromJson(reader)
                1 -> extendedWarrantyUrl = stringAdapter.fromJson(reader)
                2 -> motorInsuranceUrl = stringAdapter.fromJson(reader)
                3 -> productRoutingServiceProducts = listAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No mask or reflection is needed here: all four parameters are nullable and have no
        // defaults, so missing keys pass null directly.
        return LoyaltyServicesResponse(
            serviceAndInspectionUrl,
            extendedWarrantyUrl,
            motorInsuranceUrl,
            productRoutingServiceProducts)
    }

    /**
     * Throws on a null root value only; null properties are passed to the nested adapters
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: LoyaltyServicesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceAndInspectionUrl")
        stringAdapter.toJson(writer, value_.serviceAndInspectionUrl)
        writer.name("extendedWarrantyUrl")
        stringAdapter.toJson(writer, value_.extendedWarrantyUrl)
        writer.name("motorInsuranceUrl")
        stringAdapter.toJson(writer, value_.motorInsuranceUrl)
        writer.name("productRoutingServiceProducts")
        listAdapter.toJson(writer, value_.productRoutingServiceProducts)
        writer.endObject()
    }

    /**
     * The capacity 45 is 21 + 23 + 1, the exact length of the resulting string.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("LoyaltyServicesResponse")
        append(')')
    }
}
