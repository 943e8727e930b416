package veltenor.charging.evrovex.lokator

import kotlin.reflect.KClass

/** The basic DI system. */
interface Lokator {

    /**
     * Look up an instance by its registered type.
     */
    operator fun <T : Any> get(type: KClass<T>): T

    /**
     * Release what this container holds.
     */
    fun close()
}
