/*
 * Converts NotificationEntity to and from a JSON object whose one key, "notificationList", holds
 * an array handled by the list adapter Moshi supplies for Notification. fromJson records in a bit
 * mask which keys it saw. It then uses either the plain constructor or a constructor found by
 * reflection that fills absent parameters with their defaults, and caches that constructor in a
 * field. toJson writes the same key back.
 */
package com.daldazo.dky.plugin.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NotificationEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notificationList")

  private val notificationListAdapter: JsonAdapter<List<Notification>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java),
      emptySet(), "notificationList")

  @Volatile
  private var constructor: Constructor<NotificationEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(NotificationEntity)"

  override fun fromJson(reader: JsonReader): NotificationEntity {
    var notificationList: List<Notification>? = null
    // Each bit starts set and is cleared when its key is read. Bit 0 belongs to notificationList.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws a JsonDataException through Util.unexpectedNull rather
          // than being stored.
          notificationList = notificationListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("notificationList", "notificationList", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when notificationList was read. For an object without that key the mask
    // stays -1, and the else branch passes it on so the parameter's default is used.
    if (mask0 == 0xfffffffe.toInt()) {
      return NotificationEntity(
        notificationList = notificationList!!
      )
    } else {
      val localConstructor = this.constructor ?:
          NotificationEntity::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      return localConstructor.newInstance(
          notificationList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationList")
    notificationListAdapter.toJson(writer, value_.notificationList)
    writer.endObject()
  }
}
