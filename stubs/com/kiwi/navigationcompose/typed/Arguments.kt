// Stand-in for navigation-compose-typed: decoding a destination from a back stack entry.
package com.kiwi.navigationcompose.typed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import com.kiwi.navigationcompose.typed.internal.BundleDataMap
import com.kiwi.navigationcompose.typed.internal.UriDataDecoder
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/** The destination of type [T] that [backStackEntry]'s arguments describe. */
@ExperimentalSerializationApi
fun <T : Destination> decodeArguments(serializer: KSerializer<T>, backStackEntry: NavBackStackEntry): T =
    UriDataDecoder(BundleDataMap(backStackEntry.arguments ?: Bundle()))
        .decodeSerializableValue(serializer)

/** The destination of type [T] that this entry's arguments describe. */
@ExperimentalSerializationApi
inline fun <reified T : Destination> NavBackStackEntry.decodeArguments(): T =
    decodeArguments(serializer<T>(), this)
