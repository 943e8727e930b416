/*
 * Decodes GenericErrorResponse while respecting the Kotlin default on its error parameter.
 * fromJson keeps a bit mask that records whether the error key appeared. If it did, the class is
 * built directly. If not, a constructor that applies defaults is looked up by reflection, cached,
 * and called with the mask. toJson always writes the error name and hands its value to the
 * ErrorResponse adapter.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated JsonAdapter for [GenericErrorResponse] */
public class GenericErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val errorResponseAdapter: JsonAdapter<ErrorResponse?> =
    moshi.adapter(ErrorResponse::class.java, setOf(), "error")

  @Volatile
  private var constructorRef: Constructor<GenericErrorResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GenericErrorResponse").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): GenericErrorResponse {
    var error: ErrorResponse? = null
    // A set bit 0 means error has not been seen yet, and -1 starts with every bit set.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = errorResponseAdapter.fromJson(reader)
          // Seeing the key clears bit 0, which gives 0xfffffffe even if the value is null.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"error": null}, bit 0 is cleared and the direct call runs with error null. For {}, the
    // mask stays -1 and the reflective path runs, where the set bit makes the constructor apply
    // the default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      GenericErrorResponse(
              error = error
            )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<GenericErrorResponse> = this.constructorRef ?:
          GenericErrorResponse::class.java.getDeclaredConstructor(ErrorResponse::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
            error,
            mask0,
            /* DefaultConstructorMarker */ null
          )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GenericErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorResponseAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
