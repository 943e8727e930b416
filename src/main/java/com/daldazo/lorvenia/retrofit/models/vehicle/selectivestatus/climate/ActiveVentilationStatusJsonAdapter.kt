/*
 * Converts ActiveVentilationStatus to and from a JSON object with the keys
 * remainingClimatisationTime_min and climatisationState. fromJson reads the known keys through
 * nullable Int and String adapters, skips unknown keys, and tracks in a bit mask which keys
 * appeared. The mask then picks between the plain constructor and a cached constructor that fills
 * absent fields with their defaults.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveVentilationStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActiveVentilationStatus>() {
  /**
   * Index 0 is remainingClimatisationTime_min and index 1 is climatisationState; the when branches
   * in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remainingClimatisationTime_min",
      "climatisationState")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingTimeInMinutes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "state")

  /**
   * Set on first use and reused after that; if two threads race, each looks up an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ActiveVentilationStatus>? = null

  override fun fromJson(reader: JsonReader): ActiveVentilationStatus {
    var remainingTimeInMinutes: Int? = null
    var state: String? = null
    // Bit 0 tracks remainingTimeInMinutes and bit 1 tracks state. A bit that is still set means
    // that key was absent. A repeated key overwrites the earlier value.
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
    // Only -4 means both keys were read. If only climatisationState came, mask0 is -3, and that
    // mask tells the default-filling constructor to use null for remainingTimeInMinutes.
    return if (mask0 == -4) {
      ActiveVentilationStatus(remainingTimeInMinutes, state)
    } else {
      val localConstructor: Constructor<ActiveVentilationStatus> = this.constructorRef ?:
          ActiveVentilationStatus::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(remainingTimeInMinutes, state, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActiveVentilationStatus?) {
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
   * 45 is the exact length: 21 for the prefix plus 23 for the class name plus 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ActiveVentilationStatus").append(')')
    
}
}
