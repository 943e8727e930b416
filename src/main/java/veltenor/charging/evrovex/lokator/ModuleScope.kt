/*
 * Collects a module's registrations by reified type: factories go into a class-keyed map, and
 * singles are kept as builders in a list.
 */
package veltenor.charging.evrovex.lokator

import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import kotlin.reflect.KClass

internal class ModuleScope {

    val singles = mutableListOf<SingleBuilderImpl<*>>()
    val factories = mutableMapOf<KClass<*>, Kreator<*>>()

    inline fun <reified T : Any> factory(noinline kreator: Kreator<T>) {
        // A second factory for the same class replaces the earlier one.
        factories[T::class] = kreator
    }

    inline fun <reified T : Any> single(
        createdAtStart: Boolean = false,
        noinline kreator: Kreator<T>
    ): SingleBuilder<T> {
        val builder = SingleBuilderImpl(
            createdAtStart = createdAtStart,
            type = T::class,
            kreator = kreator
        )
        // Singles go into a list, so registering one type twice keeps both entries.
        singles.add(builder)
        return builder
    }
}
