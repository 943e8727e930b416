/*
 * Helpers that create a Lokator backed by LokatorImpl and fetch instances by reified type.
 */
package veltenor.charging.evrovex.lokator

import veltenor.charging.evrovex.lokator.internal.LokatorImpl

internal inline fun <reified T : Any> Lokator.get(): T = get(T::class)

internal fun Lokator(module: Module) = Lokator(listOf(module))
internal fun Lokator(modules: List<Module>): Lokator = LokatorImpl(modules)
