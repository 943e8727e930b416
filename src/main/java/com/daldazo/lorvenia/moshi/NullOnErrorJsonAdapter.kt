/*
 * Wraps another Moshi adapter so that a value failing with JsonDataException is logged and read as
 * null, and the parse goes on. Writing passes straight to the delegate.
 */
package com.daldazo.lorvenia.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import timber.log.Timber

internal class NullOnErrorJsonAdapter<T>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {

	override fun fromJson(reader: JsonReader): T? {
		// The delegate reads a peeked copy, so the real reader can still be moved past the whole
		// value afterwards.
		val peekJson = reader.peekJson()
		var errorOccurred = false
		var returnValue: T? = null
		try {
			returnValue = delegate.fromJson(peekJson)
		} catch (e: JsonDataException) {
			errorOccurred = true
			Timber.e(e)
		} finally {
			peekJson.close()
		}

		// This runs after success and after a caught JsonDataException, but not after any other
		// exception.
		reader.skipValue()
		return if (errorOccurred) {
			null
		} else {
			returnValue
		}
	}

	override fun toJson(writer: JsonWriter, value: T?) {
		delegate.toJson(writer, value)
	}
}
