/*
 * Converts LockUnlockEvent to and from a JSON object keyed "name", "locked" and "errorMessage".
 * fromJson reads the keys in any order and skips unknown ones. It records in mask0 only whether
 * errorMessage appeared, because that is the sole parameter with a default. With errorMessage
 * present the constructor is called directly; otherwise a reflective constructor, cached in
 * constructorRef, gets the mask so the default applies.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LockUnlockEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LockUnlockEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "locked",
      "errorMessage",
  )

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "name",
  )

  /**
   * Boxed Boolean adapter, so a JSON null for locked is accepted and stored as null.
   */
  private val lockedAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "locked",
  )

  private val errorMessageAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "errorMessage",
  )

  @Volatile
  private var constructorRef: Constructor<LockUnlockEvent>? = null

  /**
   * Capacity 37 equals 21 prefix characters, 15 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LockUnlockEvent").append(')')
      }

  override fun fromJson(reader: JsonReader): LockUnlockEvent {
    var name: String? = null
    var locked: Boolean? = null
    var errorMessage: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        1 -> {
            // locked has no default, so it sets no mask bit; when the key is missing it stays null
            // and that null is passed on.
            locked = lockedAdapter.fromJson(reader)
        }
        2 -> {
            errorMessage = errorMessageAdapter.fromJson(reader)
            // Bit 2 matches errorMessage's place as the third parameter. Bits 0 and 1 stay set,
            // but name and locked have no defaults, so those bits select nothing.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"a","locked":true} leaves mask0 at -1 and takes the reflective path with
    // errorMessage defaulted; adding "errorMessage":"e" yields 0xfffffffb and the direct call.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LockUnlockEvent(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          locked = locked,
          errorMessage = errorMessage,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LockUnlockEvent> = this.constructorRef ?:
          LockUnlockEvent::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          locked,
          errorMessage,
          mask0,
          null,
      )
    }
  }

  /**
   * Writes all three keys in a fixed order; a null event throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: LockUnlockEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("locked")
    lockedAdapter.toJson(writer, value.locked)
    writer.name("errorMessage")
    errorMessageAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }
}
