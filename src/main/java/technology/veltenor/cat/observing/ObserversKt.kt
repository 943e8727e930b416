package technology.veltenor.cat.observing

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
val <Observer> Observers<Observer>.isEmpty
    get() = count == 0
