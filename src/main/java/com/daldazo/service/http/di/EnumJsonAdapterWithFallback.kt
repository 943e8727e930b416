package com.daldazo.service.http.di

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Field
import timber.log.Timber

/**
 * Moshi enum JsonAdapter which always returns a valid enum value.
 *
 * If the JSON value does not match a known enum value, the given fallback value is returned.
 *
 * @param T the enum type to be mapped
 */
internal class EnumJsonAdapterWithFallback<T : Enum<T>>(
    private val enumType: Class<T>,
    private val fallbackValue: T,
    private val isLoggingEnabled: Boolean,
) : JsonAdapter<T>() {
    private val enumConstants = enumType.enumConstants
    private val names: Array<String> = try {
        Array(enumConstants.size) { index -> enumConstants.getOrNull(index)?.name ?: "" }
            .let { constantNames ->
                Array(constantNames.size) { index ->
                    var name: String = constantNames[index]
                    // Each name comes from a real constant, so a missing field means the constants
                    // and the public fields disagree.
                    val field: Field = enumType.getField(name)
                    val annotation = field.getAnnotation(Json::class.java)
                    if (annotation != null) {
                        name = annotation.name
                    }
                    name
                }
            }


    } catch (e: NoSuchFieldException) {
        throw AssertionError("Missing field in " + enumType.name, e)
    }

    /**
     * The options are built once, so reads can match the names without allocating a string per
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*names)

    override fun fromJson(reader: JsonReader): T {
        // selectString returns -1 without consuming the token when no name matches.
        val index: Int = reader.selectString(options)
        return (if (index != -1) enumConstants.getOrNull(index) else null) ?: run {
            // This consumes the unmatched value, so the path read next points at it and the next
            // read starts after it.
            val name: String = reader.nextString()
            if (isLoggingEnabled) {
                val path: String = reader.path

                Timber.e(
                    JsonDataException(
                        "Expected one of ${names.toList()}" +
                                " but was $name at path $path"
                    )
                )
            }
            // A non-local return from fromJson. Unknown strings never throw; they yield the
            // fallback.
            return fallbackValue
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // JSON null is not handled here; the adapter has to be wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writing by ordinal emits the annotated name, so toJson and fromJson round-trip.
        writer.value(names[value.ordinal])
    }

    override fun toString(): String = "EnumJsonAdapter(${enumType.name})"

    companion object {
        /**
         * Creates a new adapter from a specified enum class with a fallback enum value.
         *
         * If the JSON value is unknown, the specified fallback value is returned.
         *
         * You should call .nullSafe() on the resulting adapter.
         *
         * @param enumType Enum class
         * @param default Fallback enum value
         * @param isLoggingEnabled Whether unknown values are logged
         * @return JsonAdapter
         */
        fun <T : Enum<T>> create(
            enumType: Class<T>,
            default: T,
            isLoggingEnabled: Boolean,
        ): EnumJsonAdapterWithFallback<T> {
            return EnumJsonAdapterWithFallback(enumType, default, isLoggingEnabled)
        }
    }
}
