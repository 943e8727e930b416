/*
 * Generic Moshi adapter for SelectiveStatusResponse, built with the concrete type arguments for V
 * and T. It creates delegate adapters for the value, the list of TargetResponse<T> requests and
 * the error. It then reads or writes a JSON object with those three keys.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class SelectiveStatusResponseJsonAdapter<V, T>(
        moshi: Moshi,
        types: Array<Type>
) : JsonAdapter<SelectiveStatusResponse<V, T>>() {
  init {
    // Construction fails right away unless exactly two type arguments arrive, because types[0] and
    // types[1] are both read below.
    require(types.size == 2) {
      "TypeVariable mismatch: Expecting 2 types for generic type variables [V, T], " +
          "but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
      "value",
      "requests",
      "error"
  )

  private val valueAdapter: JsonAdapter<V?> = moshi.adapter<V?>(
      types[0],
      emptySet(),
      "value"
  )
  /**
   * The caller supplies only T, and this wraps it as List<TargetResponse<T>>. For example, with T
   * = EmptyBody from ReadinessResponseJsonAdapter, the delegate handles
   * List<TargetResponse<EmptyBody>>.
   */
  private val requestsAdapter: JsonAdapter<List<TargetResponse<T>>?> =
      moshi.adapter<List<TargetResponse<T>>?>(Types.newParameterizedType(List::class.java, Types.newParameterizedType(
          TargetResponse::class.java, types[1])
      ), emptySet(), "requests")
  private val errorAdapter: JsonAdapter<Error?> = moshi.adapter<Error?>(
      Error::class.java,
      emptySet(),
      "error"
  )

  override fun toString(): String = "GeneratedJsonAdapter(SelectiveStatusResponse)"


  /**
   * Unknown keys are skipped, and any of the three keys that is missing leaves its property null.
   */
  override fun fromJson(reader: JsonReader): SelectiveStatusResponse<V, T> {
    var value: V? = null
    var requests: List<TargetResponse<T>>? = null
    var error: Error? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> value = valueAdapter.fromJson(reader)
        1 -> requests = requestsAdapter.fromJson(reader)
        2 -> error = errorAdapter.fromJson(reader)
      }
    }
    reader.endObject()


    return SelectiveStatusResponse(
        value = value,
        requests = requests,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectiveStatusResponse<V, T>?) {
    // Null input throws; nullSafe() is needed to write a null envelope.
    value_ ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
    )
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("requests")
    requestsAdapter.toJson(writer, value_.requests)
    writer.name("error")
    errorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
