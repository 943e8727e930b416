/*
 * Maps JSON integers to enum constants by each constant's own value, not its name or ordinal, in
 * both directions. A table built once at construction serves reads. Unknown numbers yield the
 * fallback given to create, or else a JsonDataException. toJson throws on null, so the adapter is
 * meant to be wrapped in nullSafe.
 */
package com.daldazo.service.http.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Int enum adapter.
 *
 * @property enumClass Enum class.
 * @property fallback Fallback entry.
 * @property hasFallback Has enum fallback entry.
 */
internal class IntValueEnumJsonAdapter<T : IntValueEnum> private constructor(
    private val enumClass: Class<T>,
    private val fallback: T?,
    private val hasFallback: Boolean,
) : JsonAdapter<T>() {
    private val enumConstants = enumClass.enumConstants
    private val valueMap: HashMap<Int, T> = hashMapOf()

    init {
        // If two constants share a value, the later one in declaration order keeps the key.
        enumConstants.forEach { valueMap[it.value] = it }
    }

    override fun fromJson(reader: JsonReader): T? {
        // A token that can't be read as an Int fails here, before any lookup.
        val value: Int = reader.nextInt()
        return if (valueMap.containsKey(value)) {
            valueMap[value]
        } else {
            val path: String = reader.path

            // hasFallback is set only when create got a non-null fallback, so without one this
            // always throws.
            if (hasFallback) {
                fallback
            } else {
                throw JsonDataException("Unknown value of enum ${enumClass.name} ($value) at path $path")
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.value(value.value)
    }

    override fun toString(): String = "EnumJsonAdapter(${enumClass.name})"

    companion object {
        /**
         * Creates the adapter based on the enum class and unknown fallback.
         *
         * @param enumType Enum class.
         * @param unknownFallback Fallback entry.
         */
        fun <T : IntValueEnum> create(
            enumType: Class<T>,
            unknownFallback: T? = null,
        ) = IntValueEnumJsonAdapter(
            enumClass = enumType,
            fallback = unknownFallback,
            hasFallback = unknownFallback != null,
        )
    }
}
