/*
 * Converts ProfileRequest to and from a JSON object whose only recognized key is "profile",
 * handing the nested value to an UpdateProfileRequest adapter taken from Moshi at construction.
 * Reading fails on a null or absent profile, and writing always emits that one key.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileRequest>() {
  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ProfileRequest").append(')') }

  /**
   * selectName returns 0 for "profile" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profile")

    private val profileAdapter: JsonAdapter<UpdateProfileRequest> = moshi.adapter(
      UpdateProfileRequest::class.java,
      emptySet(), "profile")

  public override fun fromJson(reader: JsonReader): ProfileRequest {
    var profile: UpdateProfileRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here with an unexpected-null error, before the missing-property check.
        0 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // profile can still be null here only if the key never appeared.
    return ProfileRequest(
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProfileRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    profileAdapter.toJson(writer, value.profile)
    writer.endObject()
  }
}
