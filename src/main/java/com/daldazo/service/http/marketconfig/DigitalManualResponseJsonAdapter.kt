/*
 * Converts JSON objects with brandCode and digitalManualUrls keys to and from
 * DigitalManualResponse. Strings pass through a String adapter. The list passes through an adapter
 * that Moshi resolves for List<UrlResponse>, so each element is handled by whatever adapter Moshi
 * supplies for UrlResponse. fromJson tracks the keys it sees in a bitmask. From that it chooses
 * between the direct constructor and a reflectively looked-up, cached defaults constructor.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DigitalManualResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DigitalManualResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brandCode",
      "digitalManualUrls")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brandCode")

  /**
   * Requested with a parameterized type so the element type UrlResponse reaches Moshi, which the
   * raw List class alone would not carry.
   */
  private val listAdapter: JsonAdapter<List<UrlResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UrlResponse::class.java),
      emptySet(), "digitalManualUrls")

  @Volatile
  private var constructorRef: Constructor<DigitalManualResponse>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DigitalManualResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DigitalManualResponse {
    var brandCode: String? = null
    var digitalManualUrls: List<UrlResponse>? = null
    // Bit 0 tracks brandCode and bit 1 tracks digitalManualUrls. Both cleared gives 0xfffffffc.
    // With only brandCode present, the mask ends at 0xfffffffe and digitalManualUrls takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brandCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          digitalManualUrls = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DigitalManualResponse(
          brandCode = brandCode,
          digitalManualUrls = digitalManualUrls
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DigitalManualResponse> = this.constructorRef ?:
          DigitalManualResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The arguments match the looked-up parameter types in order: the two fields, the mask, then
      // null for the DefaultConstructorMarker.
      return localConstructor.newInstance(
          brandCode,
          digitalManualUrls,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DigitalManualResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandCode")
    stringAdapter.toJson(writer, value_.brandCode)
    writer.name("digitalManualUrls")
    listAdapter.toJson(writer, value_.digitalManualUrls)
    writer.endObject()
  }
}
