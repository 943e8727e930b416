package technology.veltenor.cat.observing

import kotlinx.coroutines.CoroutineScope

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
fun <Observer> StateObservable<Observer>.addObserver(
    notifyCurrentState: Boolean = false,
    notifyScope: CoroutineScope? = null,
    observer: Observer
) {
    // With the default false, the observer sees only later changes. True asks StateObservers to
    // pass the current state, which for ObservableValue is its current value.
    observers.addObserver(
        notifyCurrentState = notifyCurrentState,
        notifyScope = notifyScope,
        observer = observer
    )
}

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
fun <Observer> StateObservable<Observer>.addStrongObserver(
    notifyCurrentState: Boolean = false,
    notifyScope: CoroutineScope? = null,
    observer: Observer
) {
    // Same as addObserver, but the observer is held strongly.
    observers.addStrongObserver(
        notifyCurrentState = notifyCurrentState,
        notifyScope = notifyScope,
        observer = observer
    )
}
