/*
 * Converts HonkFlashEvent to and from a JSON object with the keys "name" and "errorMessage".
 * fromJson records in mask0 whether errorMessage appeared, since that parameter has a default.
 * When it appeared, the event is built directly. When it did not, a reflective constructor
 * receives the mask so the class's default fills in. constructorRef keeps that constructor between
 * calls.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HonkFlashEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HonkFlashEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "errorMessage",
  )

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "name",
  )

  private val errorMessageAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "errorMessage",
  )

  /**
   * Volatile so a constructor found on one thread is seen by others; two racing threads may each
   * look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HonkFlashEvent>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HonkFlashEvent").append(')') }

  override fun fromJson(reader: JsonReader): HonkFlashEvent {
    var name: String? = null
    var errorMessage: String? = null
    // -1 has every bit set; bit 1 stands for errorMessage, the parameter at index 1, and a set bit
    // asks the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        1 -> {
            errorMessage = errorMessageAdapter.fromJson(reader)
            // Clears the bit even when the JSON value is null, so an explicit null is kept rather
            // than replaced by the default.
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
    // Example: {"name":"x"} leaves mask0 at -1, so this test fails and the reflective path runs;
    // {"name":"x","errorMessage":null} gives 0xfffffffd and the direct call.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HonkFlashEvent(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          errorMessage = errorMessage,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HonkFlashEvent> = this.constructorRef ?:
          HonkFlashEvent::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter; name is still checked for absence before the
      // call.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          errorMessage,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HonkFlashEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("errorMessage")
    errorMessageAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }
}
