/*
 * Moshi adapter mapping VehicleData to a JSON object with five fields. fromJson reads names in any
 * order, skips unknown ones and records in a mask which defaulted properties were seen. It then
 * calls either the plain constructor or the cached defaults constructor. vin is checked for an
 * explicit null when read and for absence when the object is built, and toJson writes all five
 * names in a fixed order.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VehicleDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleData>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so this
     * order must stay aligned with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vin", "soc", "nickname", "position",
            "engineType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

    private val socAdapter: JsonAdapter<Soc?> = moshi.adapter(Soc::class.java, emptySet(), "soc")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "nickname")

    private val coordinatesDataAdapter: JsonAdapter<CoordinatesData?> = moshi.adapter(CoordinatesData::class.java,
            emptySet(), "position")

    private val engineTypeAdapter: JsonAdapter<EngineType?> = moshi.adapter(EngineType::class.java,
            emptySet(), "engineType")

    @Volatile
    private var cachedConstructor: Constructor<VehicleData>? = null

    override fun fromJson(reader: JsonReader): VehicleData {
        // Bits 1 to 4 stand for soc, nickname, position and engineType; vin has no bit because it
        // has no default.
        var mask0 = -1
        var vin: String? = null
        var soc: Soc? = null
        var nickname: String? = null
        var position: CoordinatesData? = null
        var engineType: EngineType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for vin fails at once rather than leaving vin unset.
                    vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
                }
                1 -> {
                    soc = socAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    position = coordinatesDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    engineType = engineTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared, meaning all four optional fields appeared.
        // With only vin and soc the mask is 0xfffffffd, so the defaults constructor fills
        // nickname, position and engineType.
        return if (mask0 == 0xffffffe1.toInt()) {
            VehicleData(
                vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
                soc = soc,
                nickname = nickname,
                position = position,
                engineType = engineType
            )
        } else {
            // Parameter types follow VehicleData's property order, then the Int mask and the
            // marker that the Kotlin defaults constructor takes.
            val localConstructor: Constructor<VehicleData> = this.cachedConstructor ?:
                    VehicleData::class.java.getDeclaredConstructor(String::class.java, Soc::class.java,
                    String::class.java, CoordinatesData::class.java, EngineType::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.cachedConstructor = it
                    }
            localConstructor.newInstance(
                vin ?: throw Util.missingProperty("vin", "vin", reader),
                soc,
                nickname,
                position,
                engineType,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every name even when its value is null, so the output carries all five keys.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("soc")
        socAdapter.toJson(writer, value_.soc)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("position")
        coordinatesDataAdapter.toJson(writer, value_.position)
        writer.name("engineType")
        engineTypeAdapter.toJson(writer, value_.engineType)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VehicleData").append(')')
    }
}
