package technology.veltenor.cat.observing

import kotlinx.coroutines.CoroutineScope

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
fun <Observer> Observable<Observer>.addObserver(
    notifyScope: CoroutineScope? = null,
    observer: Observer
) {
    // Held weakly, so once nothing else references the observer it is no longer notified and stops
    // counting. Adding an equal observer again does nothing.
    observers.addObserver(
        notifyScope = notifyScope,
        observer = observer
    )
}

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
fun <Observer> Observable<Observer>.addStrongObserver(
    notifyScope: CoroutineScope? = null,
    observer: Observer
) {
    // Held until removed or cleared. This list is separate from the weak one, so an observer added
    // both ways is notified twice.
    observers.addStrongObserver(
        notifyScope = notifyScope,
        observer = observer
    )
}

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
fun <Observer> Observable<Observer>.notifyObservers(delegate: (observer: Observer) -> Unit) {
    observers.notifyObservers(delegate = delegate)
}

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
fun <Observer> Observable<Observer>.removeAllObservers() {
    observers.removeAllObservers()
}

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
fun <Observer> Observable<Observer>.removeObserver(observer: Observer) {
    observers.removeObserver(observer = observer)
}

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
fun <Observer> Observable<Observer>.removeStrongObserver(observer: Observer) {
    observers.removeStrongObserver(observer = observer)
}

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
suspend fun <Observer> Observable<Observer>.suspendNotifyObservers(delegate: suspend (observer: Observer) -> Unit) {
    // Suspends until every observer's delegate has finished, one observer after another.
    observers.suspendNotifyObservers(delegate = delegate)
}
