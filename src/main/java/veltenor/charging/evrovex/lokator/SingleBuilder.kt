/*
 * Configures a registered single: supertypes to bind it under, and a close callback.
 */
package veltenor.charging.evrovex.lokator

import kotlin.reflect.KClass

internal interface SingleBuilder<T : Any> {
    fun bind(type: KClass<in T>): SingleBuilder<T>
    fun onClose(onClose: (T) -> Unit): SingleBuilder<T>
}
