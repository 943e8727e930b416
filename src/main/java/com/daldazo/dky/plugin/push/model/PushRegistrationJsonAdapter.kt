/*
 * Reads and writes PushRegistration as JSON under the keys RegId, ESEId, tsmProxyPayload,
 * AppPkgName, SEId and MSISDN. fromJson collects each known key into a local and skips unknown
 * ones. It also records in a bit mask which defaulted fields were seen, and that mask picks
 * between the plain constructor and the defaults constructor.
 */
package com.daldazo.dky.plugin.push.model

import java.lang.reflect.Constructor

class PushRegistrationJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<PushRegistration>() {
  /**
   * Key order fixes the index selectName returns, so it must match the branches of the when in
   * fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("RegId",
      "ESEId",
      "tsmProxyPayload",
      "AppPkgName",
      "SEId",
      "MSISDN")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pushToken")

  /**
   * Reflective lookup cached after first use; volatile so a value stored on one thread is seen on
   * others.
   */
  @Volatile
  private var constructorRef: Constructor<PushRegistration>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PushRegistration").append(')') }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): PushRegistration {
    var pushToken: String? = null
    var eSecureElementID: String? = null
    var tsmProxyPayload: String? = null
    var packageName: String? = null
    var simSecureElementID: String? = null
    var phoneNumber: String? = null
    // Starts with all bits set; bits 3, 4 and 5 stand for packageName, simSecureElementID and
    // phoneNumber, the parameters with defaults, and each is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // -1 means a key outside options, so its value is dropped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pushToken = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          eSecureElementID = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          tsmProxyPayload = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          packageName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          simSecureElementID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // All parameters with defaults were present in the JSON
    if (mask0 == 0xffffffc7.toInt()) {
      return PushRegistration(
          pushToken = pushToken,
          eSecureElementID = eSecureElementID,
          tsmProxyPayload = tsmProxyPayload,
          packageName = packageName,
          simSecureElementID = simSecureElementID,
          phoneNumber = phoneNumber
      )
    } else {
      // Use the synthetic defaults constructor so missing values take their defaults
      val constructor: Constructor<PushRegistration> = this.constructorRef
          ?: PushRegistration::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with their defaults; the
      // trailing null fills the marker parameter.
      return constructor.newInstance(
          pushToken,
          eSecureElementID,
          tsmProxyPayload,
          packageName,
          simSecureElementID,
          phoneNumber,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: PushRegistration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all six keys in a fixed order, using the same names that fromJson reads.
    writer.beginObject()
    writer.name("RegId")
    nullableStringAdapter.toJson(writer, value_.pushToken)
    writer.name("ESEId")
    nullableStringAdapter.toJson(writer, value_.eSecureElementID)
    writer.name("tsmProxyPayload")
    nullableStringAdapter.toJson(writer, value_.tsmProxyPayload)
    writer.name("AppPkgName")
    nullableStringAdapter.toJson(writer, value_.packageName)
    writer.name("SEId")
    nullableStringAdapter.toJson(writer, value_.simSecureElementID)
    writer.name("MSISDN")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
