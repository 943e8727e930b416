/*
 * Reads and writes ProfileV2 as a flat JSON object with seven keys. One shared nullable String
 * adapter handles all six text fields, and a List adapter handles emailAddresses; both come from
 * Moshi at construction. Reading never fails on a missing or null key, because every field starts
 * as null and the constructor accepts nulls. Writing emits all seven keys in a fixed order.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ProfileV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileV2>() {
  public override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("ProfileV2").append(')') }

  /**
   * The order of these names sets the index that selectName returns and that the when branches
   * below match on, so inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "emailAddresses", "nickName", "avatarURL", "dateOfBirth", "countryOfResidence")

  /**
   * Shared by all six String fields, even though it is created with the firstName name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val nullableListOfEmailWrapperAdapter:
      JsonAdapter<List<EmailWrapper>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, EmailWrapper::class.java), emptySet(), "emailAddresses")

  public override fun fromJson(reader: JsonReader): ProfileV2 {
    var firstName: String? = null
    var lastName: String? = null
    var emailAddresses: List<EmailWrapper>? = null
    var nickName: String? = null
    var avatarURL: String? = null
    var dateOfBirth: String? = null
    var countryOfResidence: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, and a JSON null stores null.
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> emailAddresses = nullableListOfEmailWrapperAdapter.fromJson(reader)
        3 -> nickName = nullableStringAdapter.fromJson(reader)
        4 -> avatarURL = nullableStringAdapter.fromJson(reader)
        5 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        6 -> countryOfResidence = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileV2(
        firstName = firstName,
        lastName = lastName,
        emailAddresses = emailAddresses,
        nickName = nickName,
        avatarURL = avatarURL,
        dateOfBirth = dateOfBirth,
        countryOfResidence = countryOfResidence
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProfileV2?) {
    // A null value is rejected here, so callers that need to write null must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("emailAddresses")
    nullableListOfEmailWrapperAdapter.toJson(writer, value.emailAddresses)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value.nickName)
    writer.name("avatarURL")
    nullableStringAdapter.toJson(writer, value.avatarURL)
    writer.name("dateOfBirth")
    nullableStringAdapter.toJson(writer, value.dateOfBirth)
    writer.name("countryOfResidence")
    nullableStringAdapter.toJson(writer, value.countryOfResidence)
    writer.endObject()
  }
}
