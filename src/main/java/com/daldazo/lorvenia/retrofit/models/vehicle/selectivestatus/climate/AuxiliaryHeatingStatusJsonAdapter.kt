/*
 * Converts AuxiliaryHeatingStatus to and from a JSON object with the keys
 * remainingClimatisationTime_min and climatisationState. fromJson reads the known keys through
 * nullable Int and String adapters, skips unknown keys, and marks in a bit mask which keys it met.
 * The mask chooses the plain constructor when both keys appeared, or otherwise a cached
 * constructor that fills in the defaults. toJson writes the same two keys back in a fixed order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuxiliaryHeatingStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuxiliaryHeatingStatus>() {
  /**
   * selectName maps remainingClimatisationTime_min to 0 and climatisationState to 1, and the when
   * branches rely on this.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remainingClimatisationTime_min",
      "climatisationState")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingTimeInMinutes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "state")

  /**
   * Filled on first need and reused; volatile so that other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<AuxiliaryHeatingStatus>? = null

  override fun fromJson(reader: JsonReader): AuxiliaryHeatingStatus {
    var remainingTimeInMinutes: Int? = null
    var state: String? = null
    // Bit 0 stands for remainingTimeInMinutes and bit 1 for state. A bit that stays set means the
    // key never appeared.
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
          remainingTimeInMinutes = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          state = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 is -1 with the two low bits cleared. An empty object leaves mask0 at -1, so both fields
    // come out as their default null.
    return if (mask0 == -4) {
      AuxiliaryHeatingStatus(remainingTimeInMinutes, state)
    } else {
      val localConstructor: Constructor<AuxiliaryHeatingStatus> = this.constructorRef ?:
          AuxiliaryHeatingStatus::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(remainingTimeInMinutes, state, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuxiliaryHeatingStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remainingClimatisationTime_min")
    this.nullableIntAdapter.toJson(writer, value_.remainingTimeInMinutes)
    writer.name("climatisationState")
    this.nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  /**
   * 44 is the exact length: 21 for the prefix, 22 for the class name and 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AuxiliaryHeatingStatus").append(')')
    
}
}
