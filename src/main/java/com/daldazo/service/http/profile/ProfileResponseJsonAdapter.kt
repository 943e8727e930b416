package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse>() {
  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ProfileResponse").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("bravoVio", "legalSettings")

    private val nullableListOfLegalTextResponseAdapter:
      JsonAdapter<List<LegalTextResponse>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, LegalTextResponse::class.java), emptySet(), "bravoVio")

    private val nullableLegalSettingsResponseAdapter: JsonAdapter<LegalSettingsResponse?> =
      moshi.adapter(LegalSettingsResponse::class.java, emptySet(), "legalSettings")

  /**
   * Looked up once by reflection and shared across threads. A race only repeats the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<ProfileResponse>? = null

  public override fun fromJson(reader: JsonReader): ProfileResponse {
    var bravoVio: List<LegalTextResponse>? = null
    var legalSettings: LegalSettingsResponse? = null
    // Bit 0 tracks bravoVio and bit 1 tracks legalSettings. A cleared bit means the key was
    // seen, even if its value was JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bravoVio = nullableListOfLegalTextResponseAdapter.fromJson(reader)
              mask0 = mask0 and 1.inv()
        }
        1 -> {
          legalSettings = nullableLegalSettingsResponseAdapter.fromJson(reader)
              mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties were present: use the primary constructor directly
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return ProfileResponse(
          bravoVio = bravoVio,
          legalSettings = legalSettings
      )
    }
    // Otherwise Kotlin's default-arguments constructor fills each field whose bit is still set.
    // For example, if only bravoVio was seen, mask0 is -2 (0xFFFFFFFE), so legalSettings takes
    // its default.
    val localConstructor: Constructor<ProfileResponse> = this.cachedConstructor ?:
        ProfileResponse::class.java.getDeclaredConstructor(kotlin.collections.List::class.java,
        LegalSettingsResponse::class.java, kotlin.Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    val result = localConstructor.newInstance(
        bravoVio,
        legalSettings,
        mask0,
        /* DefaultConstructorMarker */ null)
    return result
  }

  public override fun toJson(writer: JsonWriter, value: ProfileResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether null properties appear as JSON null depends on the writer's serializeNulls setting.
    writer.name("bravoVio")
    nullableListOfLegalTextResponseAdapter.toJson(writer, value.bravoVio)
    writer.name("legalSettings")
    nullableLegalSettingsResponseAdapter.toJson(writer, value.legalSettings)
    writer.endObject()
  }
}
