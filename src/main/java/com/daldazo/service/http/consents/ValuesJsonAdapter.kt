/*
 * Reads and writes the eight-field Values object as a JSON object, handing each field to a String,
 * LegalTextVersion or Long adapter taken from the shared Moshi instance. fromJson gathers each
 * recognised name into a local nullable variable and builds Values only after the object closes,
 * so a name missing from the JSON leaves that field null and no field is required. toJson writes
 * all eight names in a fixed order and rejects a null root value.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ValuesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Values>() {
  /**
   * selectName returns the position of the matched name in this list, or -1, so this order must
   * match the numbered branches in fromJson; for example "publicationDate" is position 5.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("key",
      "consentStatus", "userConsentedVersion", "latestVersion", "legalTextId", "publicationDate",
      "validUntilDate", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val legalTextVersionAdapter: JsonAdapter<LegalTextVersion> =
      moshi.adapter(LegalTextVersion::class.java, emptySet(), "userConsentedVersion")

  /**
   * javaObjectType asks Moshi for the boxed Long adapter, matching the nullable Long? date
   * variables it fills.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "publicationDate")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Values").append(')') }

  override fun fromJson(reader: JsonReader): Values {
    reader.beginObject()
    var key: String? = null
    var consentStatus: String? = null
    var userConsentedVersion: LegalTextVersion? = null
    var latestVersion: LegalTextVersion? = null
    var legalTextId: String? = null
    var publicationDate: Long? = null
    var validUntilDate: Long? = null
    var url: String? = null
    while (reader.hasNext()) {
      // A name that appears twice simply overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(nameOptions)) {
        0 -> key = stringAdapter.fromJson(reader)
        1 -> consentStatus = stringAdapter.fromJson(reader)
        2 -> userConsentedVersion = legalTextVersionAdapter.fromJson(reader)
        3 -> latestVersion = legalTextVersionAdapter.fromJson(reader)
        4 -> legalTextId = stringAdapter.fromJson(reader)
        5 -> publicationDate = longAdapter.fromJson(reader)
        6 -> validUntilDate = longAdapter.fromJson(reader)
        7 -> url = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the name, otherwise the next selectName would
          // land on the stray value instead of the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument may still be null here, because no field is checked for presence before
    // construction.
    return Values(
        key = key,
        consentStatus = consentStatus,
        userConsentedVersion = userConsentedVersion,
        latestVersion = latestVersion,
        legalTextId = legalTextId,
        publicationDate = publicationDate,
        validUntilDate = validUntilDate,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, `value`: Values?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written even when the field is null, so every output object carries the same eight
    // keys.
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("consentStatus")
    stringAdapter.toJson(writer, value.consentStatus)
    writer.name("userConsentedVersion")
    legalTextVersionAdapter.toJson(writer, value.userConsentedVersion)
    writer.name("latestVersion")
    legalTextVersionAdapter.toJson(writer, value.latestVersion)
    writer.name("legalTextId")
    stringAdapter.toJson(writer, value.legalTextId)
    writer.name("publicationDate")
    longAdapter.toJson(writer, value.publicationDate)
    writer.name("validUntilDate")
    longAdapter.toJson(writer, value.validUntilDate)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
