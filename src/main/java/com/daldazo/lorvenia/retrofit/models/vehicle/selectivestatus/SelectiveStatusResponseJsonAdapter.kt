/*
 * Reads and writes SelectiveStatusResponse JSON for whatever concrete V and T the caller supplies
 * as a two-element type array. The constructor checks the array size. It then builds the value
 * adapter from types[0] and a List of TargetResponse parameterized by types[1], so the array must
 * be in V, T order. fromJson fills whichever of value, requests and error appear, skips unknown
 * names and leaves absent fields null; toJson always writes all three names.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

@Suppress("unused", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_UNIT_RETURN_TYPE")
public class SelectiveStatusResponseJsonAdapter<V,
    T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<SelectiveStatusResponse<V, T>>() {
  init {
    // Any other count fails with IllegalArgumentException before the field adapters below index
    // into the array; for example, passing one type reports "received 1".
    require(types.size == 2) {
      buildString {
        append("TypeVariable mismatch: Expecting ").append(2)
            .append(" types for generic type variables [").append("V, T")
            .append("], but received ").append(types.size)
      }
    }
  }

  public override fun toString(): String = buildString (45) {
      append("GeneratedJsonAdapter(").append("SelectiveStatusResponse").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("value",
      "requests",
      "error")

  private val valueAdapter: JsonAdapter<V?> =
      moshi.adapter(types[0], emptySet(), "value")

  private val requestsAdapter: JsonAdapter<List<TargetResponse<T?>?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(TargetResponse::class.java, types[1])), emptySet(), "requests")

  private val errorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java, emptySet(), "error")

  public override fun fromJson(reader: JsonReader): SelectiveStatusResponse<V, T> {
    var value: V? = null
    var requests: List<TargetResponse<T?>?>? = null
    var error: Error? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options: 0 is value, 1 is requests, 2 is error. A name seen
      // twice overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> value = valueAdapter.fromJson(reader)
        1 -> requests = requestsAdapter.fromJson(reader)
        2 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectiveStatusResponse(
        value = value,
        requests = requests,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value: SelectiveStatusResponse<V, T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.value)
    writer.name("requests")
    requestsAdapter.toJson(writer, value.requests)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
