package technology.veltenor.cat.observing

import java.time.Instant

/**
 * Encapsulates the last loaded state of a loadable
 *
 * @property value The loaded value of the loadable
 * @property loadedAt The [Instant] at which the value was loaded
 *
 * @see [Loadable]
 */
data class WelneVan<ValueType: Any?>(val value: ValueType, val loadedAt: Instant)
