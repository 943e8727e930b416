package com.daldazo.lib.storage

/** Common interface for object Serialization plus Deserialization mechanism.
 * Any object is serialized to the form of a String.
**/
interface Serializer<out T> {

    /**
     * Returns a string -which is the result of the [t] object serialization
     * using the Serializer mechanism.
     * */
    fun serialize(t: @UnsafeVariance T?): String?

    /**
     * Returns a T object -which is the result of the [string] deserialization
     * using the Serializer mechanism.
     * */
    fun deserialize(string: String): T?
}
