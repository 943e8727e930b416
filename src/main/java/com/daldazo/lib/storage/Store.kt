/*
 * Defines a single-value store that publishes its value as a Flow and a current snapshot and
 * accepts updates and resets. Its factory builds either an in-memory store from a default, or one
 * kept in SharedPreferences under a single key and converted through a chosen Serializer. The
 * serializer helpers match SerializerFactory but take the Moshi instance on each call instead of
 * holding it.
 */
package com.daldazo.lib.storage

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lib.storage.internal.BooleanSerializer
import com.daldazo.lib.storage.internal.InMemoryStore
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.lib.storage.internal.MoshiSerializer
import com.daldazo.lib.storage.internal.StoreImpl
import com.daldazo.lib.storage.internal.StringSerializer
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.serializer

interface Store<T> {

    fun asFlow(): Flow<T>

    val current: T

    suspend fun update(value: T)

    suspend fun reset()

    companion object Factory {

        // String and Boolean serializers are singleton objects, so each call returns the same
        // instance.
        fun stringSerializer(): Serializer<String> = StringSerializer

        fun booleanSerializer(): Serializer<Boolean> = BooleanSerializer

        inline fun <reified T> kotlinSerializer(): KotlinSerializer<T> =
            KotlinSerializer(serializer<T>())

        // Builds a parameterized MutableMap type from the reified key and value classes, so
        // Map<String, Int> gets a Moshi adapter for String keys and Int values.
        inline fun <reified K, reified V> moshiMapSerializer(moshi: Moshi): Serializer<Map<K, V>> {
            val type = Types.newParameterizedType(
                MutableMap::class.java,
                K::class.java,
                V::class.java
            )
            return moshiSerializer(moshi, type)
        }

        inline fun <reified T> moshiSerializer(moshi: Moshi): Serializer<T> =
            moshiSerializer(moshi, T::class.java)

        fun <T> moshiSerializer(moshi: Moshi, clazz: Class<T>): Serializer<T> {
            val adapter = moshi.adapter(clazz)
            return MoshiSerializer(adapter)
        }

        fun <T> moshiSerializer(moshi: Moshi, type: Type): Serializer<T> {
            val adapter = moshi.adapter<T>(type)
            return MoshiSerializer(adapter)
        }

        fun <T> inMemory(default: T): Store<T> =
            InMemoryStore(default)

        fun <T> create(
            key: String,
            serializer: Serializer<T>,
            store: SharedPreferences,
            default: T
        ): Store<T> {
            return StoreImpl(key, serializer, store, default)
        }
    }
}
