/*
 * Converts SecurityPinTransmission to and from a JSON object with the keys userChallenge,
 * challenge and hashProcedureVersion, all through one nullable String adapter. fromJson clears one
 * mask bit for each key it reads. When all three keys appeared, it calls the constructor directly;
 * otherwise it calls a defaults constructor found once by reflection and cached. toJson writes the
 * three keys in declaration order.
 */
package com.daldazo.dky.plugin.spin

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SecurityPinTransmissionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SecurityPinTransmission>() {
  /**
   * Indexes 0, 1 and 2 returned by selectName map to these names in this order, and each index
   * also picks the mask bit to clear.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("userChallenge", "challenge", "hashProcedureVersion")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userChallenge")

  /**
   * Set by the first fromJson call that misses a key and reused afterwards; concurrent first calls
   * may both do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SecurityPinTransmission>? = null

  /**
   * The capacity 45 is 21 for the prefix, 23 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SecurityPinTransmission").append(')') }

  public override fun fromJson(reader: JsonReader): SecurityPinTransmission {
    var userChallenge: String? = null
    var challenge: String? = null
    var hashProcedureVersion: String? = null
    // Bit 0 is userChallenge, bit 1 is challenge and bit 2 is hashProcedureVersion; a bit left set
    // marks a key that never appeared, and duplicates just clear the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userChallenge = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
        }
        1 -> {
          challenge = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 0x2)
        }
        2 -> {
          hashProcedureVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 0x4)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared. If only userChallenge and challenge arrive, the mask is
    // 0xfffffffc, and bit 2 makes the constructor use hashProcedureVersion's default, which is
    // null in the data class.
    if (mask0 == 0xfffffff8.toInt()) {
        // All parameters with defaults are provided, evaluate the constructor directly.
        return SecurityPinTransmission(
            userChallenge = userChallenge,
            challenge = challenge,
            hashProcedureVersion = hashProcedureVersion
        )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SecurityPinTransmission> = this.constructorRef ?:
        SecurityPinTransmission::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order must match getDeclaredConstructor above: three strings, the int mask,
    // then null for the marker.
    return localConstructor.newInstance(
        userChallenge,
        challenge,
        hashProcedureVersion,
        mask0,
        null
    )
  }

  /**
   * Throws on null input; nullSafe() is needed to emit JSON null for a missing object.
   */
  public override fun toJson(writer: JsonWriter, value_: SecurityPinTransmission?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("userChallenge")
      this.stringAdapter.toJson(writer, value_.userChallenge)
      writer.name("challenge")
      this.stringAdapter.toJson(writer, value_.challenge)
      writer.name("hashProcedureVersion")
      this.stringAdapter.toJson(writer, value_.hashProcedureVersion)
      writer.endObject()
  }
}
