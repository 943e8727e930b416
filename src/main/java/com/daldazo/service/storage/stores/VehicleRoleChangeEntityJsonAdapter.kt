/*
 * Converts VehicleRoleChangeEntity to and from JSON, where vehicleRoleChangeDataList has a Kotlin
 * default. fromJson records in mask0 whether the key appeared. If it did, the primary constructor
 * is called directly. If not, the synthetic Kotlin constructor for default arguments is found by
 * reflection, cached, and told through the mask to supply emptyList(). toJson always writes the
 * list key.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.di.registration.CommonUtils2
import compose.ComposeErrors
import java.lang.reflect.Constructor

class VehicleRoleChangeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleRoleChangeEntity>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("vehicleRoleChangeDataList")

  private val listAdapter: JsonAdapter<List<VehicleRoleChangeData>> =
      ComposeErrors.typeAdapter(moshi, Types.newParameterizedType(List::class.java,
          VehicleRoleChangeData::class.java), "vehicleRoleChangeDataList", "adapter(...)")

  /**
   * Looked up lazily; concurrent calls may each do the lookup, and Volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructor: Constructor<VehicleRoleChangeEntity>? = null

  override fun toString(): String = CommonUtils2.builderWithCapacity(45,
      "GeneratedJsonAdapter(VehicleRoleChangeEntity)")

  override fun fromJson(reader: JsonReader): VehicleRoleChangeEntity {
    reader.beginObject()
    var vehicleRoleChangeDataList: List<VehicleRoleChangeData>? = null
    // All bits set means every defaulted parameter is still missing; bit 0 stands for
    // vehicleRoleChangeDataList.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vehicleRoleChangeDataList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleRoleChangeDataList",
              "vehicleRoleChangeDataList", reader)
          // Clearing bit 0 turns -1 into -2 (0xfffffffe), which marks the list as supplied.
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
    return if (mask0 == 0xfffffffe.toInt()) {
      VehicleRoleChangeEntity(
        vehicleRoleChangeDataList = vehicleRoleChangeDataList!!
      )
    } else {
      // This branch is reached only when the key was absent, so mask0 is still -1 and its set bit
      // 0 makes the constructor use emptyList(); the null list argument is not used.
      val localConstructor: Constructor<VehicleRoleChangeEntity> = this.constructor ?:
          VehicleRoleChangeEntity::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      localConstructor.newInstance(
          vehicleRoleChangeDataList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VehicleRoleChangeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vehicleRoleChangeDataList")
    listAdapter.toJson(writer, value_.vehicleRoleChangeDataList)
    writer.endObject()
  }
}
