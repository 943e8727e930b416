/*
 * Converts the search filter set between JSON and Filters, reading nine keys through shared list,
 * boolean, int and string adapters. While reading, a bit mask records which keys appeared. If
 * every key appeared, the plain constructor is called; otherwise a reflective constructor receives
 * the mask, so absent parameters take their declared defaults. That constructor is looked up once
 * and cached in constructorRef. Writing emits all nine keys in the order of options.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PoiSearchRequest_FiltersJsonAdapter(moshi: Moshi) : JsonAdapter<PoiSearchRequest.Filters>() {

  private val options: JsonReader.Options = JsonReader.Options.of("authType", "available", "cpos",
      "freeOfCharge", "minChargingPower", "msps", "plugType", "vw_group_partners", "type")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "authType")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

  private val intAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "minChargingPower")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "vwGroupPartners")

  /**
   * Cached reflective constructor. It is volatile so a reference stored by one thread is visible
   * to others. Two threads that both find it null each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<PoiSearchRequest.Filters>? = null

  override fun fromJson(reader: JsonReader): PoiSearchRequest.Filters {
    var authType: List<String>? = null
    var available: Boolean? = null
    var cpos: List<String>? = null
    var freeOfCharge: Boolean? = null
    var minChargingPower: Int? = null
    var msps: List<String>? = null
    var plugType: List<String>? = null
    var vwGroupPartners: String? = null
    var type: String? = null
    // Starts with all bits set, and each key that is read clears its own bit (authType is bit 0,
    // type is bit 8), so a bit still set means that key was absent. A key present with a JSON null
    // still clears its bit, which passes null instead of the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authType = listOfStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0001.inv()
        }

        1 -> {
          available = booleanAdapter.fromJson(reader)
          mask = mask and 0x0000_0002.inv()
        }

        2 -> {
          cpos = listOfStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0004.inv()
        }

        3 -> {
          freeOfCharge = booleanAdapter.fromJson(reader)
          mask = mask and 0x0000_0008.inv()
        }

        4 -> {
          minChargingPower = intAdapter.fromJson(reader)
          mask = mask and 0x0000_0010.inv()
        }

        5 -> {
          msps = listOfStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0020.inv()
        }

        6 -> {
          plugType = listOfStringAdapter.fromJson(reader)
          mask = mask and 0x0000_0040.inv()
        }

        7 -> {
          vwGroupPartners = stringAdapter.fromJson(reader)
          mask = mask and 0x0000_0080.inv()
        }

        8 -> {
          type = stringAdapter.fromJson(reader)
          mask = mask and 0x0000_0100.inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff_fe00 is -1 with its nine low bits cleared, so this test passes only when all nine
    // keys were read. Example: if only available and type arrive, bits 1 and 8 are cleared, giving
    // 0xfffffefd, and the constructor path below is taken.
    if (mask == 0xffff_fe00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return PoiSearchRequest.Filters(
        authType = authType,
        available = available,
        cpos = cpos,
        freeOfCharge = freeOfCharge,
        minChargingPower = minChargingPower,
        msps = msps,
        plugType = plugType,
        vwGroupPartners = vwGroupPartners,
        type = type,
      )
    } else {
      // The parameter types must follow Filters' constructor order exactly, then the Int mask and
      // the marker, so any change to Filters' fields means updating this list and the newInstance
      // arguments together.
      val localConstructor: Constructor<PoiSearchRequest.Filters> =
          this.constructorRef ?:
              PoiSearchRequest.Filters::class.java.getDeclaredConstructor(List::class.java,
              Boolean::class.javaObjectType, List::class.java,
              Boolean::class.javaObjectType, Int::class.javaObjectType, List::class.java,
              List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it } 
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          authType,
          available,
          cpos,
          freeOfCharge,
          minChargingPower,
          msps,
          plugType,
          vwGroupPartners,
          type,
          mask,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PoiSearchRequest.Filters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authType")
    listOfStringAdapter.toJson(writer, value.authType)
    writer.name("available")
    booleanAdapter.toJson(writer, value.available)
    writer.name("cpos")
    listOfStringAdapter.toJson(writer, value.cpos)
    writer.name("freeOfCharge")
    booleanAdapter.toJson(writer, value.freeOfCharge)
    writer.name("minChargingPower")
    intAdapter.toJson(writer, value.minChargingPower)
    writer.name("msps")
    listOfStringAdapter.toJson(writer, value.msps)
    writer.name("plugType")
    listOfStringAdapter.toJson(writer, value.plugType)
    // This key is spelled differently from its property and must match index 7 of options, or
    // reading and writing will disagree.
    writer.name("vw_group_partners")
    stringAdapter.toJson(writer, value.vwGroupPartners)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PoiSearchRequest.Filters").append(')') }
}
