/*
 * Converts between a JSON object describing one warning light and a WarningLightResponse, for
 * Moshi to call when that type is needed. Each incoming key is matched through the options table
 * and its value is read by one of three shared child adapters, chosen by value type. The values
 * are held in local variables until the object closes, and only then is the result built. Writing
 * walks the same fourteen keys in a fixed order through the same adapters, so reading and writing
 * agree on every key name.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WarningLightResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WarningLightResponse>() {
  /**
   * A name's position in this list is the index selectName returns, and the when branches in
   * fromJson depend on it. For example, "notificationId" sits at 8 and is routed to intAdapter, so
   * inserting a name anywhere but the end means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "customerRelevance",
      "fieldActionCode", "fieldActionCriteria", "icon", "iconColor", "iconName", "messageId",
      "notificationId", "priority", "serviceLead", "subCategory", "text", "timeOfOccurrence")

  /**
   * One adapter serves all eleven string fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  /**
   * Uses the boxed Boolean type and is shared by customerRelevance and serviceLead.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "customerRelevance")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "notificationId")

  /**
   * Capacity 42 is the exact length of the result: 21 characters of prefix, 20 of type name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WarningLightResponse").append(')') }

  public override fun fromJson(reader: JsonReader): WarningLightResponse {
    // Every field starts as null, so a key missing from the JSON leaves its property null in the
    // result.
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
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // simply assigns.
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
          // An unmatched name yields -1, and both the name and its whole value, nested content
          // included, are skipped, so unknown keys are ignored rather than causing a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the object is built, so the reader is left positioned
    // after this object.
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
        timeOfOccurrence = timeOfOccurrence,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WarningLightResponse?) {
    // A null top-level value is rejected, and callers that need nulls must use the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null, and with Moshi's default writer
    // settings a null value drops its key from the output.
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("customerRelevance")
    booleanAdapter.toJson(writer, value_.customerRelevance)
    writer.name("fieldActionCode")
    stringAdapter.toJson(writer, value_.fieldActionCode)
    writer.name("fieldActionCriteria")
    stringAdapter.toJson(writer, value_.fieldActionCriteria)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("iconColor")
    stringAdapter.toJson(writer, value_.iconColor)
    writer.name("iconName")
    stringAdapter.toJson(writer, value_.iconName)
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("notificationId")
    intAdapter.toJson(writer, value_.notificationId)
    writer.name("priority")
    stringAdapter.toJson(writer, value_.priority)
    writer.name("serviceLead")
    booleanAdapter.toJson(writer, value_.serviceLead)
    writer.name("subCategory")
    stringAdapter.toJson(writer, value_.subCategory)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("timeOfOccurrence")
    stringAdapter.toJson(writer, value_.timeOfOccurrence)
    writer.endObject()
  }
}
