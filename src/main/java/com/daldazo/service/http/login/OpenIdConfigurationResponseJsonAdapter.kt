/*
 * Converts a JSON object with authorization_endpoint, token_endpoint and end_session_endpoint keys
 * to and from an OpenIdConfigurationResponse, where the fields are loginEndpoint, tokenEndpoint
 * and logoutEndpoint. fromJson walks the object's names once, matches each against options and
 * parses matched values with the one shared String adapter. toJson writes the three keys back in a
 * fixed order. All three values are required: a JSON null fails as soon as it is read, and an
 * absent key fails only after the whole object has been consumed.
 */
package com.daldazo.service.http.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OpenIdConfigurationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpenIdConfigurationResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the numbered branches of fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorization_endpoint",
      "token_endpoint", "end_session_endpoint")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "loginEndpoint")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("OpenIdConfigurationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): OpenIdConfigurationResponse {
    var loginEndpoint: String? = null
    var tokenEndpoint: String? = null
    var logoutEndpoint: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once with both the property and key names. A repeated key
        // simply overwrites the earlier value.
        0 -> loginEndpoint = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loginEndpoint", "authorization_endpoint", reader)
        1 -> tokenEndpoint = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tokenEndpoint", "token_endpoint", reader)
        2 -> logoutEndpoint = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("logoutEndpoint", "end_session_endpoint", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing-key checks run only after endObject, so unknown trailing keys are still skipped
    // first.
    reader.endObject()
    // Any key never seen leaves its local null and throws here. For example, an object holding
    // only authorization_endpoint and token_endpoint fails on logoutEndpoint.
    return OpenIdConfigurationResponse(
        loginEndpoint = loginEndpoint ?: throw Util.missingProperty("loginEndpoint",
            "authorization_endpoint", reader),
        tokenEndpoint = tokenEndpoint ?: throw Util.missingProperty("tokenEndpoint",
            "token_endpoint", reader),
        logoutEndpoint = logoutEndpoint ?: throw Util.missingProperty("logoutEndpoint",
            "end_session_endpoint", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OpenIdConfigurationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorization_endpoint")
    stringAdapter.toJson(writer, value_.loginEndpoint)
    writer.name("token_endpoint")
    stringAdapter.toJson(writer, value_.tokenEndpoint)
    writer.name("end_session_endpoint")
    stringAdapter.toJson(writer, value_.logoutEndpoint)
    writer.endObject()
  }
}
