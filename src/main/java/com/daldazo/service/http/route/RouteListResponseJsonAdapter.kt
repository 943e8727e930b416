/*
 * Converts RouteListResponse to and from a JSON object whose one required key, "routes", holds an
 * array. The array goes through a List<RouteResponse> adapter built from a parameterized type, so
 * each element uses the adapter Moshi supplies for RouteResponse. An empty array yields an empty
 * list, while a missing or null "routes" key throws.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RouteListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RouteListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("routes")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List::class.java would lose
   * to erasure.
   */
  private val routesAdapter: JsonAdapter<List<RouteResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RouteResponse::class.java),
      emptySet(), "routes")

  @Suppress("UNCHECKED_CAST")
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RouteListResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RouteListResponse {
    var routes: List<RouteResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          routes = routesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routes", "routes",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RouteListResponse(
        routes = routes ?: throw Util.missingProperty("routes", "routes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RouteListResponse?) {
    // Null is rejected here; callers that may pass null wrap this adapter with nullSafe(), which
    // writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routes")
    routesAdapter.toJson(writer, value_.routes)
    writer.endObject()
  }
}
