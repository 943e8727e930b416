/*
 * Converts SecurityPinAuthentication to and from a JSON object with the keys securityToken and
 * securityPin. The string goes through a nullable Moshi String adapter, and the nested object goes
 * through whatever adapter Moshi supplies for SecurityPin. fromJson tracks in a bit mask which
 * keys were seen. If both were seen, it calls the constructor directly; otherwise it uses a
 * reflectively found defaults constructor, cached in constructorRef. toJson writes both keys in a
 * fixed order.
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
class SecurityPinAuthenticationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SecurityPinAuthentication>() {
  /**
   * The position in this list is the index selectName returns, so 0 means securityToken and 1
   * means securityPin; reordering it means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("securityToken", "securityPin")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "securityToken")

  private val securityPinAdapter: JsonAdapter<SecurityPin?> =
      moshi.adapter(SecurityPin::class.java, emptySet(), "securityPin")

  /**
   * Filled by the first fromJson call that lacks a key; concurrent first calls may each do the
   * lookup, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SecurityPinAuthentication>? = null

  /**
   * A capacity of 47 is exactly the final length: 21 for the prefix, 25 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SecurityPinAuthentication").append(')') }

  public override fun fromJson(reader: JsonReader): SecurityPinAuthentication {
    var securityToken: String? = null
    var securityPin: SecurityPin? = null
    // Starts with every bit set; bit 0 stands for securityToken and bit 1 for securityPin, and a
    // bit still set means that key never appeared, so its default applies. An explicit JSON null
    // still clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          securityToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
        }
        1 -> {
          securityPin = securityPinAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 0x2)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so this holds only when both keys appeared. For
    // {"securityToken":"a"} the mask ends as 0xfffffffe, and the reflective path runs with bit 1
    // selecting securityPin's default.
    if (mask0 == 0xfffffffc.toInt()) {
        // All parameters with defaults are provided, evaluate the constructor directly.
        return SecurityPinAuthentication(
            securityToken = securityToken,
            securityPin = securityPin
        )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SecurityPinAuthentication> = this.constructorRef ?:
        SecurityPinAuthentication::class.java.getDeclaredConstructor(String::class.java,
        SecurityPin::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the looked-up parameter list: both fields, then the int mask, then null for
    // the marker parameter.
    return localConstructor.newInstance(
        securityToken,
        securityPin,
        mask0,
        null
    )
  }

  /**
   * Null field values are handed to the writer; whether they appear as "key": null depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SecurityPinAuthentication?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("securityToken")
      this.stringAdapter.toJson(writer, value_.securityToken)
      writer.name("securityPin")
      this.securityPinAdapter.toJson(writer, value_.securityPin)
      writer.endObject()
  }
}
