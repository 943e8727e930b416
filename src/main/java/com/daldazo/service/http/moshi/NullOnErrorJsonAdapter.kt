/*
 * Wraps another adapter so that a value it cannot decode becomes null instead of failing the
 * enclosing parse, while writing goes straight to the wrapped adapter.
 */
package com.daldazo.service.http.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import timber.log.Timber

class NullOnErrorJsonAdapter<T>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        // Decoding a peeked copy leaves the real reader at the value's start, wherever the failure
        // stopped.
        val peekedReader = reader.peekJson()
        val result = try {
            delegate.fromJson(peekedReader)
        } catch (e: JsonDataException) {
            Timber.e(e)
            // Only JsonDataException is absorbed here; other exceptions still propagate.
            null
        } finally {
            peekedReader.close()
        }
        // The value was read from a peeked copy, so skip it on the real reader.
        reader.skipValue()
        return result
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        return delegate.toJson(writer, value)
    }
}
