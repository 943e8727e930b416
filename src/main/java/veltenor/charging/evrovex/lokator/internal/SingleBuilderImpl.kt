/*
 * Holds one instance for a type, created either eagerly or on first use. bind can change the type
 * it is keyed under before the locator reads it. init must run before get or close, because both
 * read the lateinit lazy. close passes the instance to the onClose callback only if it was
 * created.
 */
package veltenor.charging.evrovex.lokator.internal

import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.SingleBuilder
import kotlin.Lazy
import kotlin.reflect.KClass

internal class SingleBuilderImpl<T : Any>(
    private val createdAtStart: Boolean = false,
    internal val kreator: (Lokator) -> T,
    internal var type: KClass<in T>
) : SingleBuilder<T> {

    private lateinit var lazy: Lazy<T>
    private var onCloseCallback: ((T) -> Unit)? = null

    override fun bind(type: KClass<in T>): SingleBuilder<T> =
        this.also { it.type = type }

    internal fun close() {
        onCloseCallback?.let { block ->
            if (lazy.isInitialized()) {
                block(lazy.value)
            }
        }
    }

    internal fun get(): T =
        lazy.value

    internal fun init(lokator: LokatorImpl) {
        lazy =
            if (createdAtStart) {
                // With createdAtStart, kreator runs during init, which happens inside the
                // LokatorImpl constructor. Any failure in kreator therefore surfaces there.
                lazyOf(value = kreator.invoke(lokator))
            } else {
                // Kotlin's default lazy is synchronized, so concurrent get calls create the
                // instance only once.
                lazy { kreator.invoke(lokator) }
            }
    }

    override fun onClose(onClose: (T) -> Unit): SingleBuilder<T> {
        onCloseCallback = onClose
        return this
    }
}
