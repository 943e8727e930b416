// Stand-in for navigation-compose-typed: the registry of destination serializers and the JSON form of nested values.
package com.kiwi.navigationcompose.typed.internal

import com.kiwi.navigationcompose.typed.Destination
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/** Serializers of the destination types added to a graph. */
internal object DestinationTypes {

    private val serializers = ConcurrentHashMap<KClass<*>, KSerializer<*>>()

    fun <T : Destination> register(kClass: KClass<T>, serializer: KSerializer<T>) {
        serializers[kClass] = serializer
    }

    /** The registered serializer of [destination]'s class, else the one its class declares. */
    fun serializerOf(destination: Destination): KSerializer<*> =
        serializers[destination::class] ?: serializer(destination::class.java)

    /** The module holding every registered destination type as a contextual serializer. */
    fun module(): SerializersModule = SerializersModule {
        serializers.forEach { (kClass, serializer) ->
            @Suppress("UNCHECKED_CAST")
            contextual(kClass as KClass<Any>, serializer as KSerializer<Any>)
        }
    }

    /** JSON used for argument values that are objects, lists or maps. */
    val json: Json
        get() = Json {
            ignoreUnknownKeys = true
            serializersModule = module()
        }
}

/** The serializers module that argument values are read and written with. */
fun getSerializersModule(): SerializersModule = DestinationTypes.module()
