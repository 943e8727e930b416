/*
 * Converts AppRatingClickCountEntity, a list of AppRatingClickEntity records, to and from JSON.
 * fromJson records in a bit mask whether clickTimestamps was read. When it was, the entity is
 * built directly. Otherwise the default-argument constructor is looked up once by reflection,
 * cached in constructorRef, and called with the mask so the property falls back to emptyList().
 * toJson writes the list through the element list adapter.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AppRatingClickCountEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppRatingClickCountEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clickTimestamps")

  private val listOfAppRatingClickEntityAdapter: JsonAdapter<List<AppRatingClickEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppRatingClickEntity::class.java),
      emptySet(), "clickTimestamps")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AppRatingClickCountEntity").append(')') }

  public override fun fromJson(reader: JsonReader): AppRatingClickCountEntity {
    var clickTimestamps: List<AppRatingClickEntity>? = null
    // Every bit starts set, meaning use the default; bit 0 belongs to clickTimestamps.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clickTimestamps = listOfAppRatingClickEntityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("clickTimestamps", "clickTimestamps", reader)
          // The value was present, so its default-value bit is cleared
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2, the mask with only bit 0 cleared, so this holds exactly when
    // clickTimestamps was present. For {} the mask stays -1 and the else branch runs, giving an
    // empty list.
    return if (mask0 == 0xfffffffe.toInt()) {
      AppRatingClickCountEntity(
          clickTimestamps = clickTimestamps!!
      )
    } else {
      // The looked-up constructor takes the list, the int mask and a marker argument; the null
      // list passed below is ignored because bit 0 is still set.
      val localConstructor = this.constructorRef ?:
          AppRatingClickCountEntity::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          clickTimestamps,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AppRatingClickCountEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clickTimestamps")
    listOfAppRatingClickEntityAdapter.toJson(writer, value_.clickTimestamps)
    writer.endObject()
  }

  /**
   * Volatile so that a constructor cached by one thread is seen by other threads that read it
   * later.
   */
  @Volatile
  private var constructorRef: Constructor<AppRatingClickCountEntity>? = null
}
