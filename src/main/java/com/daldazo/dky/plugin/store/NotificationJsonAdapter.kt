/*
 * Converts Notification to and from a JSON object with the keys isWildcard, vin, userName,
 * adminName and isInvitation. One nullable Boolean adapter and one nullable String adapter are
 * shared between those keys. fromJson reads keys in any order, skips unknown ones and clears one
 * mask bit for each key it sees. The mask then decides whether the plain constructor or a cached
 * reflective defaults constructor builds the result. toJson writes all five keys in a fixed order.
 */
package com.daldazo.dky.plugin.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NotificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Notification>() {
  /**
   * selectName returns the position of a name in this list, so the when branches 0 to 4 must keep
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isWildcard", "vin", "userName",
      "adminName", "isInvitation")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isWildcard")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  @Volatile
  private var constructor: Constructor<Notification>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Notification)"

  override fun fromJson(reader: JsonReader): Notification {
    var wildcard: Boolean? = null
    var vin: String? = null
    var userName: String? = null
    var adminName: String? = null
    var invitation: Boolean? = null
    // Bits 0 to 4 follow the option indexes. A repeated key overwrites the earlier value and
    // clears a bit that is already cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as null for every field here, while a missing key leaves its bit
          // set.
          wildcard = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          vin = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          adminName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          invitation = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five low bits are cleared. For example, if only vin and isInvitation
    // are present the mask is 0xffffffed, so the else branch runs and the set bits 0, 2 and 3 give
    // isWildcard, userName and adminName their declared defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      return Notification(
        isWildcard = wildcard,
        vin = vin,
        userName = userName,
        adminName = adminName,
        isInvitation = invitation
      )
    } else {
      // Kotlin's defaults constructor takes the arguments, then the mask, then a marker. It is
      // found by reflection and kept in the volatile field so later calls reuse it.
      val localConstructor = this.constructor ?:
          Notification::class.java.getDeclaredConstructor(java.lang.Boolean::class.java,
          String::class.java, String::class.java, String::class.java, java.lang.Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructor = it }
      return localConstructor.newInstance(
          wildcard,
          vin,
          userName,
          adminName,
          invitation,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Notification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isWildcard")
    booleanAdapter.toJson(writer, value_.isWildcard)
    writer.name("vin")
    stringAdapter.toJson(writer, value_.vin)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("adminName")
    stringAdapter.toJson(writer, value_.adminName)
    writer.name("isInvitation")
    booleanAdapter.toJson(writer, value_.isInvitation)
    writer.endObject()
  }
}
