/*
 * Converts JSON objects with phone, email and cicForm keys to and from ContactResponse, whose
 * fields are all nullable and default to null. fromJson records in a bitmask which keys appeared.
 * It calls the constructor directly only when all three did. Otherwise it invokes Kotlin's
 * defaults constructor through reflection and caches it in constructorRef for later calls. toJson
 * always writes all three keys.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContactResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "email", "cicForm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  @Volatile
  private var constructorRef: Constructor<ContactResponse>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContactResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ContactResponse {
    var phone: String? = null
    var email: String? = null
    var cicForm: String? = null
    // Starts with every bit set, and each key seen clears its own bit: bit 0 for phone, bit 1 for
    // email and bit 2 for cicForm. A key present with a JSON null still counts as seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cicForm = stringAdapter.fromJson(reader)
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
    // Clearing all three bits leaves 0xfffffff8. With only email present, the mask ends at
    // 0xfffffffd. The reflective branch then runs with bits 0 and 2 still set, which tells the
    // defaults constructor to use the defaults for phone and cicForm.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContactResponse(
          phone = phone,
          email = email,
          cicForm = cicForm
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContactResponse> = this.constructorRef ?:
          ContactResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the looked-up parameter types: the three fields, then the mask, then
      // null for the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          phone,
          email,
          cicForm,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ContactResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("cicForm")
    stringAdapter.toJson(writer, value_.cicForm)
    writer.endObject()
  }
}
