/*
 * Converts SecurityToken to and from a JSON object with the single key securityToken, read through
 * a nullable String adapter. fromJson clears bit 0 of a mask when the key appears. It then either
 * calls the constructor directly or, when the key is absent, a defaults constructor found
 * reflectively and cached in constructorRef. toJson writes the single key.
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
class SecurityTokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SecurityToken>() {
  /**
   * selectName returns 0 for securityToken and -1 for any other name, whose value is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("securityToken")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "securityToken")

  /**
   * Looked up only when a response lacks securityToken, then kept for later calls.
   */
  @Volatile
  private var constructorRef: Constructor<SecurityToken>? = null

  /**
   * The capacity 35 is 21 for the prefix, 13 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SecurityToken").append(')') }

  public override fun fromJson(reader: JsonReader): SecurityToken {
    var securityToken: String? = null
    // For an empty object {} the mask stays -1, so bit 0 tells the defaults constructor to apply
    // securityToken's default, which the data class sets to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          securityToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor 0x1)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, reached whenever the key appeared, even with an
    // explicit null value.
    if (mask0 == 0xfffffffe.toInt()) {
        // All parameters with defaults are provided, evaluate the constructor directly.
        return SecurityToken(
            securityToken = securityToken
        )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SecurityToken> = this.constructorRef ?:
        SecurityToken::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passes the string, the mask and null for the marker, in that order.
    return localConstructor.newInstance(
        securityToken,
        mask0,
        null
    )
  }

  /**
   * A null argument throws NullPointerException.
   */
  public override fun toJson(writer: JsonWriter, value_: SecurityToken?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("securityToken")
      this.stringAdapter.toJson(writer, value_.securityToken)
      writer.endObject()
  }
}
