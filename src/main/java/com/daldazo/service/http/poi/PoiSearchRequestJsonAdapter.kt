/*
 * Converts a PoiSearchRequest to and from JSON with Moshi's streaming reader and writer. Field
 * names are matched against a fixed options table, and each value is handed to a nested adapter
 * that the Moshi instance supplies once at construction. Reading requires categories to be present
 * and non-null but lets searchCriteria be absent or null. Writing emits both keys in a fixed
 * order.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PoiSearchRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PoiSearchRequest>() {

    /**
     * Order matters, because selectName returns 0 for categories and 1 for searchCriteria, which
     * fromJson's when branches depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categories",
        "searchCriteria"
    )

    /**
     * The parameterized List<Category> type lets Moshi pick the element adapter, and the field
     * name is used in its error messages.
     */
    private val categoriesAdapter: JsonAdapter<List<PoiSearchRequest.Category>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PoiSearchRequest.Category::class.java
        ),
        emptySet(),
        "categories"
    )

    private val searchCriteriaAdapter: JsonAdapter<PoiSearchRequest.SearchCriteria?> = moshi.adapter(
        PoiSearchRequest.SearchCriteria::class.java,
        emptySet(),
        "searchCriteria"
    )

    // fromJson reads the data of JSON into the object of type [PoiSearchRequest]
    override fun fromJson(reader: JsonReader): PoiSearchRequest {
        var categories: List<PoiSearchRequest.Category>? = null
        var searchCriteria: PoiSearchRequest.SearchCriteria? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails right away instead of being stored, unlike searchCriteria
                // below.
                0 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categories", "categories", reader
                )
                1 -> searchCriteria = searchCriteriaAdapter.fromJson(reader)
                -1 -> {
                    // For an unrecognised key, selectName returns -1; both the name and its value
                    // must be skipped so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected after the whole object is read, so {"categories":[]}
        // yields null searchCriteria, while {"searchCriteria":null} throws.
        return PoiSearchRequest(
            categories ?: throw Util.missingProperty("categories", "categories", reader),
            searchCriteria
        )
    }

    // toJson writes the object of type [PoiSearchRequest] into JSON format
    override fun toJson(writer: JsonWriter, value_: PoiSearchRequest?) {
        // A null top-level value is refused here; nullable writing must go through the nullSafe
        // wrapper.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.name("searchCriteria")
        searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
        writer.endObject()
    }

    /**
     * The initial capacity of 38 equals the length of the produced text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PoiSearchRequest").append(')')
    }
}
