/*
 * Converts OilLevelResponse to and from a JSON object with the single key oilLevelStatus. A
 * parameterized adapter for the status block does the nested work. fromJson skips any key other
 * than oilLevelStatus, and toJson always writes that one key.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class OilLevelResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OilLevelResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oilLevelStatus")

  /**
   * The full parameterized type keeps OilLevelStatusResponse and EmptyBody visible to Moshi
   * despite erasure.
   */
  private val oilLevelStatusAdapter:
      JsonAdapter<SelectiveStatusResponse<OilLevelStatusResponse, EmptyBody>?> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      OilLevelStatusResponse::class.java, EmptyBody::class.java), emptySet(), "oilLevelStatus")

  public override fun fromJson(reader: JsonReader): OilLevelResponse {
    var oilLevelStatus: SelectiveStatusResponse<OilLevelStatusResponse, EmptyBody>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> oilLevelStatus = oilLevelStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped name first, then value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return OilLevelResponse(
        oilLevelStatus
    )
  }

  public override fun toJson(writer: JsonWriter, value: OilLevelResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("oilLevelStatus")
    oilLevelStatusAdapter.toJson(writer, value.oilLevelStatus)
    writer.endObject()
  }

  /**
   * Capacity 38 is exact: 21 prefix, 16 name, 1 parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OilLevelResponse").append(')')
    }
}
