/*
 * All three tokens must be present and non-null strings, or parsing fails. The snake_case keys in
 * options map to camelCase properties. Each error helper gets both names, so a message shows the
 * property and its JSON key. toJson writes the same snake_case keys, so its output reads back
 * through fromJson.
 */
package com.daldazo.service.http.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads the token response into LoginResponse; any other key (e.g. expires_in) is skipped.
 */
public class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
  /**
   * The index order, access, id then refresh, must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "id_token",
      "refresh_token")

  /**
   * The adapter is typed as non-null, but fromJson can still hand back null for a JSON null, which
   * each branch checks.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  public override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"

  public override fun fromJson(reader: JsonReader): LoginResponse {
    var accessToken: String? = null
    var idToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, e.g. {"access_token":null}, throws at that key before the rest of the
        // object is read.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessToken", "access_token", reader)
        1 -> idToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idToken", "id_token", reader)
        2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refreshToken", "refresh_token", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails only after endObject. The checks run access, id, refresh, so the first
    // missing one in that order is reported.
    return LoginResponse(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
        idToken = idToken ?: throw Util.missingProperty("idToken", "id_token", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
    if (value_ == null) {
      // A null root value throws; nullSafe() wraps the adapter to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("id_token")
    stringAdapter.toJson(writer, value_.idToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
