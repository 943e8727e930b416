// Stand-in for navigation-compose-typed: decoding a destination from a view model's saved state.
package com.kiwi.navigationcompose.typed.internal

import androidx.lifecycle.SavedStateHandle
import com.kiwi.navigationcompose.typed.Destination
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/** The destination of type [T] that the navigation arguments in this handle describe. */
@ExperimentalSerializationApi
fun <T : Destination> SavedStateHandle.decodeArguments(serializer: KSerializer<T>): T =
    UriDataDecoder(SavedStateDataMap(this)).decodeSerializableValue(serializer)

/** The destination of type [T] that the navigation arguments in this handle describe. */
@ExperimentalSerializationApi
inline fun <reified T : Destination> SavedStateHandle.decodeArguments(): T = decodeArguments(serializer<T>())
