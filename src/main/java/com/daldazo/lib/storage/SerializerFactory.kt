/*
 * Builds Serializer instances from one shared Moshi instance, either through Moshi adapter lookup
 * or through kotlinx.serialization for reified types.
 */
package com.daldazo.lib.storage

import com.squareup.moshi.Moshi
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.lib.storage.internal.MoshiSerializer
import java.lang.reflect.Type
import kotlinx.serialization.serializer

class SerializerFactory(private val moshi: Moshi) {

    /**
     * Serializer for Kotlin objects.
     * */
    inline fun <reified T> kotlinSerializer(): KotlinSerializer<T> =
        KotlinSerializer(serializer<T>())

    inline fun <reified T> moshiSerializer(): Serializer<T> =
        moshiSerializer(T::class.java)

    /**
     * Moshi resolves the adapter here, so a class it cannot adapt fails at creation rather than on
     * first read or write.
     */
    fun <T> moshiSerializer(clazz: Class<T>): Serializer<T> {
        val adapter = moshi.adapter(clazz)
        return MoshiSerializer(adapter)
    }

    /**
     * A reflective Type keeps generic arguments, such as a parameterized list, that a plain Class
     * would lose.
     */
    fun <T> moshiSerializer(type: Type): Serializer<T> {
        val adapter = moshi.adapter<T>(type)
        return MoshiSerializer(adapter)
    }
}
