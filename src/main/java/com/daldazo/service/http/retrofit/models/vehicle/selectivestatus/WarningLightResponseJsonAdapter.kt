/*
 * Converts WarningLightResponse to and from a flat JSON object with fourteen known keys. Three
 * shared delegate adapters, one each for String, Boolean and Int, cover all fourteen properties
 * and are chosen by each property's type. fromJson keeps each value in a local that starts null,
 * fills it as matching names appear in any order, skips everything else, and builds the object
 * once the JSON object closes. toJson writes all fourteen keys in the fixed order of the options
 * table.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WarningLightResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WarningLightResponse>() {
    /**
     * Order matters here: selectName returns a name's position in this list, and the when branches
     * in fromJson are numbered to match. Inserting or reordering a name here without renumbering
     * those branches would route values to the wrong property. For example, notificationId sits at
     * index 8, which is the branch that uses intAdapter.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "category", "customerRelevance", "fieldActionCode", "fieldActionCriteria", "icon",
        "iconColor", "iconName", "messageId", "notificationId", "priority", "serviceLead",
        "subCategory", "text", "timeOfOccurrence"
    )

    /**
     * Serves all eleven String properties, not just the one named in this call.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "category"
    )

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, so the adapter's type
     * admits null; it is shared by customerRelevance and serviceLead.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "customerRelevance"
    )

    /**
     * Uses the boxed Integer for the same reason, and only notificationId uses it.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "notificationId"
    )

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(WarningLightResponse)") }

    override fun fromJson(reader: JsonReader): WarningLightResponse {
        var category: String? = null
        var customerRelevance: Boolean? = null
        var fieldActionCode: String? = null
        var fieldActionCriteria: String? = null
        var icon: String? = null
        var iconColor: String? = null
        var iconName: String? = null
        var messageId: String? = null
        var notificationId: Int? = null
        var priority: String? = null
        var serviceLead: Boolean? = null
        var subCategory: String? = null
        var text: String? = null
        var timeOfOccurrence: String? = null
        reader.beginObject()
        // A key that appears twice overwrites the earlier value, and a key never seen leaves its
        // local null; since every constructor parameter is nullable, no key is required.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = stringAdapter.fromJson(reader)
                1 -> customerRelevance = booleanAdapter.fromJson(reader)
                2 -> fieldActionCode = stringAdapter.fromJson(reader)
                3 -> fieldActionCriteria = stringAdapter.fromJson(reader)
                4 -> icon = stringAdapter.fromJson(reader)
                5 -> iconColor = stringAdapter.fromJson(reader)
                6 -> iconName = stringAdapter.fromJson(reader)
                7 -> messageId = stringAdapter.fromJson(reader)
                8 -> notificationId = intAdapter.fromJson(reader)
                9 -> priority = stringAdapter.fromJson(reader)
                10 -> serviceLead = booleanAdapter.fromJson(reader)
                11 -> subCategory = stringAdapter.fromJson(reader)
                12 -> text = stringAdapter.fromJson(reader)
                13 -> timeOfOccurrence = stringAdapter.fromJson(reader)
                -1 -> {
                    // skipName consumes the unmatched name and skipValue its whole value,
                    // including any nested object or array, so the loop resumes at the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WarningLightResponse(
            category = category,
            customerRelevance = customerRelevance,
            fieldActionCode = fieldActionCode,
            fieldActionCriteria = fieldActionCriteria,
            icon = icon,
            iconColor = iconColor,
            iconName = iconName,
            messageId = messageId,
            notificationId = notificationId,
            priority = priority,
            serviceLead = serviceLead,
            subCategory = subCategory,
            text = text,
            timeOfOccurrence = timeOfOccurrence
        )
    }

    override fun toJson(writer: JsonWriter, value: WarningLightResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("customerRelevance")
        booleanAdapter.toJson(writer, value.customerRelevance)
        writer.name("fieldActionCode")
        stringAdapter.toJson(writer, value.fieldActionCode)
        writer.name("fieldActionCriteria")
        stringAdapter.toJson(writer, value.fieldActionCriteria)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("iconColor")
        stringAdapter.toJson(writer, value.iconColor)
        writer.name("iconName")
        stringAdapter.toJson(writer, value.iconName)
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("notificationId")
        intAdapter.toJson(writer, value.notificationId)
        writer.name("priority")
        stringAdapter.toJson(writer, value.priority)
        writer.name("serviceLead")
        booleanAdapter.toJson(writer, value.serviceLead)
        writer.name("subCategory")
        stringAdapter.toJson(writer, value.subCategory)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("timeOfOccurrence")
        stringAdapter.toJson(writer, value.timeOfOccurrence)
        writer.endObject()
    }
}
