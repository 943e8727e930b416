/*
 * Converts TrackingConsentEntity to and from JSON objects through Moshi, using one sub-adapter per
 * property type. fromJson reads the four known names in any order and skips unknown ones. For each
 * known name it reads, it clears one mask bit. If all four were read, it calls the primary
 * constructor. Otherwise it calls the defaults constructor reflectively, and missing properties
 * take their declared defaults.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TrackingConsentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingConsentEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("versionDetailsId",
      "consentRequired", "consentDecision", "consentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "versionDetailsId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "consentRequired")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "consentDecision")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "consentId")

  @Volatile
  private var constructorRef: Constructor<TrackingConsentEntity>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TrackingConsentEntity").append(')')
  }

  public override fun fromJson(reader: JsonReader): TrackingConsentEntity {
    var versionDetailsId: String? = null
    // Starts as false, not null, because the defaults constructor takes a primitive boolean, which
    // cannot receive null; that value is ignored there when bit 1 stays set.
    var consentRequired: Boolean? = false
    var consentDecision: Boolean? = null
    var consentId: String? = null
    // Every bit starts set, and bits 0 to 3 are cleared as versionDetailsId, consentRequired,
    // consentDecision and consentId are read. If only consentId appears, the mask ends as
    // 0xfffffff7, so bits 0 to 2 tell the defaults constructor to use "", false and null.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default empty string.
          versionDetailsId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionDetailsId", "versionDetailsId", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          consentRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentRequired", "consentRequired", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          consentDecision = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          consentId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TrackingConsentEntity(
          versionDetailsId = versionDetailsId as String,
          consentRequired = consentRequired as Boolean,
          consentDecision = consentDecision,
          consentId = consentId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TrackingConsentEntity> = this.constructorRef ?:
          TrackingConsentEntity::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The mask marks which arguments are replaced by defaults, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(versionDetailsId, consentRequired, consentDecision,
          consentId, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TrackingConsentEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("versionDetailsId")
    stringAdapter.toJson(writer, value_.versionDetailsId)
    writer.name("consentRequired")
    booleanAdapter.toJson(writer, value_.consentRequired)
    writer.name("consentDecision")
    nullableBooleanAdapter.toJson(writer, value_.consentDecision)
    writer.name("consentId")
    nullableStringAdapter.toJson(writer, value_.consentId)
    writer.endObject()
  }
}
