/*
 * Converts ActiveVentilationSettings to and from a JSON object with the keys duration_min and
 * startMode. fromJson reads the known keys through nullable Int and String adapters, skips unknown
 * keys, and records in a bit mask which keys it saw. That mask decides whether the plain
 * constructor or a cached default-filling constructor builds the result.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveVentilationSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActiveVentilationSettings>() {
  /**
   * selectName returns these indexes, so their order must match the when branches in fromJson: 0
   * is duration_min and 1 is startMode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration_min", "startMode")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "durationInMinutes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "startMode")

  /**
   * Looked up by reflection once and then reused; volatile so a reference stored by one thread is
   * seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<ActiveVentilationSettings>? = null

  override fun fromJson(reader: JsonReader): ActiveVentilationSettings {
    var durationInMinutes: Int? = null
    var startMode: String? = null
    // Starts with all bits set. Bit 0 is cleared once duration_min is read and bit 1 once
    // startMode is read; an explicit JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          durationInMinutes = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          startMode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both keys were present. With only duration_min, mask0
    // is -2, and the other branch passes that mask so startMode takes its default of null.
    return if (mask0 == -4) {
      ActiveVentilationSettings(durationInMinutes, startMode)
    } else {
      val localConstructor: Constructor<ActiveVentilationSettings> = this.constructorRef ?:
          ActiveVentilationSettings::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(durationInMinutes, startMode, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActiveVentilationSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration_min")
    this.nullableIntAdapter.toJson(writer, value_.durationInMinutes)
    writer.name("startMode")
    this.nullableStringAdapter.toJson(writer, value_.startMode)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ActiveVentilationSettings").append(')')
    }
}
