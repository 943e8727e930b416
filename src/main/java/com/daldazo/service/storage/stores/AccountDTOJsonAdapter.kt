/*
 * Converts AccountDTO to and from a JSON object through Moshi. fromJson walks the object's keys in
 * any order and turns each matched name into a case number through the options table. It hands
 * each value to the adapter for its type and skips names it does not know. Once the object closes
 * it builds the DTO, failing if email, refreshToken, environmentIdentifier or isActive never
 * appeared. toJson writes all eight properties in a fixed order through the same adapters, passing
 * the four optional strings as they are, null included.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AccountDTO>() {
  /**
   * Each name's position here is the number selectName returns in fromJson, so reordering or
   * inserting names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "firstName", "lastName",
      "nickname", "avatarUrl", "refreshToken", "environmentIdentifier", "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Same String adapter as above but typed nullable, so a JSON null becomes a null property
   * instead of an error; used for firstName, lastName, nickname and avatarUrl.
   */
  private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "firstName")

  private val environmentIdentifierAdapter: JsonAdapter<EnvironmentIdentifier> =
      moshi.adapter(EnvironmentIdentifier::class.java, emptySet(), "environmentIdentifier")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AccountDTO").append(')') }

  public override fun fromJson(reader: JsonReader): AccountDTO {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var nickname: String? = null
    var avatarUrl: String? = null
    var refreshToken: String? = null
    var environmentIdentifier: EnvironmentIdentifier? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here with unexpectedNull, unlike an
          // absent key, which fails after the loop with missingProperty.
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }

        1 ->
          firstName = stringNullableAdapter.fromJson(reader)

        2 ->
          lastName = stringNullableAdapter.fromJson(reader)

        3 ->
          nickname = stringNullableAdapter.fromJson(reader)

        4 ->
          avatarUrl = stringNullableAdapter.fromJson(reader)

        5 -> {
          refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
              "refreshToken", reader)
        }

        6 -> {
          environmentIdentifier = environmentIdentifierAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("environmentIdentifier", "environmentIdentifier", reader)
        }

        7 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "isActive", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its value are skipped
          // to keep the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with email, refreshToken and environmentIdentifier but no isActive
    // key reaches the isActive check with null and throws missingProperty.
    return AccountDTO(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstName = firstName,
        lastName = lastName,
        nickname = nickname,
        avatarUrl = avatarUrl,
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader),
        environmentIdentifier = environmentIdentifier ?:
            throw Util.missingProperty("environmentIdentifier", "environmentIdentifier", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountDTO?) {
    // Null values are refused here; callers that need nullable output wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    stringNullableAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringNullableAdapter.toJson(writer, value_.lastName)
    writer.name("nickname")
    stringNullableAdapter.toJson(writer, value_.nickname)
    writer.name("avatarUrl")
    stringNullableAdapter.toJson(writer, value_.avatarUrl)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("environmentIdentifier")
    environmentIdentifierAdapter.toJson(writer, value_.environmentIdentifier)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
