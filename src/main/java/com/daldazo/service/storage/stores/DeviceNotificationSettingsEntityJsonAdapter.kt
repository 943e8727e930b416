/*
 * Converts DeviceNotificationSettingsEntity to and from a JSON object with deviceToken and
 * vehicleRestrictedTopics fields, using Moshi adapters built once for each adapter instance.
 * fromJson accepts the fields in any order and skips unknown names. It records in a bit mask
 * whether the defaulted map field was seen. If it was, the primary constructor is called directly.
 * If not, the Kotlin default-argument constructor is found by reflection, cached, and given the
 * mask so that the map falls back to emptyMap.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeviceNotificationSettingsEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceNotificationSettingsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deviceToken",
        "vehicleRestrictedTopics",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deviceToken",
    )

    /**
     * The adapter is built from a parameterized Map<String, List<String>> type so that Moshi can
     * resolve the nested list element adapter.
     */
    private val topicsAdapter: JsonAdapter<Map<String, List<String>>> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Types.newParameterizedType(MutableList::class.java, String::class.java)
        ),
        emptySet(),
        "vehicleRestrictedTopics",
    )

    /**
     * The reflective lookup is cached here. Concurrent first calls may each do the lookup, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceNotificationSettingsEntity>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("DeviceNotificationSettingsEntity)") }

    override fun fromJson(reader: JsonReader): DeviceNotificationSettingsEntity {
        // With every bit set, every default is used. Bit 1 (value 2) stands for
        // vehicleRestrictedTopics and is cleared once that field is read.
        var mask: Int = -1
        reader.beginObject()
        var deviceToken: String? = null
        var vehicleRestrictedTopics: Map<String, List<String>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its value. If a known name repeats,
                    // the later value overwrites the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceToken",
                    "deviceToken",
                    reader,
                )

                1 -> {
                    vehicleRestrictedTopics = topicsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("vehicleRestrictedTopics",
                                            "vehicleRestrictedTopics", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"deviceToken":"a","vehicleRestrictedTopics":{}} clears bit 1 and leaves
        // -3, so the map was read and the cast holds. {"deviceToken":"a"} leaves -1 and takes the
        // reflective path below.
        if (mask == 0xfffffffd.toInt()) {
            return DeviceNotificationSettingsEntity(
                deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken",
                                                                        "deviceToken", reader),
                vehicleRestrictedTopics = vehicleRestrictedTopics as Map<String, List<String>>
            )
        }
        val localConstructor: Constructor<DeviceNotificationSettingsEntity> =
            this.constructorRef ?:
            DeviceNotificationSettingsEntity::class.java.getDeclaredConstructor(String::class.java,
                                                                                Map::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
        // A missing deviceToken still throws here. A null map is passed with its mask bit set, so
        // the constructor substitutes emptyMap.
        return localConstructor.newInstance(deviceToken ?: throw
            Util.missingProperty("deviceToken", "deviceToken",
                                 reader), vehicleRestrictedTopics,mask,null)
    }

    override fun toJson(writer: JsonWriter, value_: DeviceNotificationSettingsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("vehicleRestrictedTopics")
        topicsAdapter.toJson(writer, value_.vehicleRestrictedTopics)
        writer.endObject()
    }
}
