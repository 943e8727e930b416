/*
 * Registers observers through the inherited Observers methods and, when asked, pushes the current
 * state to the new observer at once through notifyCurrentStateDelegate, so it sees a value before
 * the next change.
 */
package technology.veltenor.cat.observing

import kotlinx.coroutines.CoroutineScope

@Deprecated("Deprecated in favour of kotlin flows.")
open class StateObservers<Observer>(val notifyCurrentStateDelegate: (Observer) -> Unit) :
    Observers<Observer>(), StateObservable<Observer> {

    /**
     * Returns itself, so StateObservable callers reach the add methods that take
     * notifyCurrentState.
     */
    override val observers: StateObservers<Observer>
        get() {
            return this
        }

    fun addObserver(
        notifyCurrentState: Boolean = false,
        notifyScope: CoroutineScope? = null,
        observer: Observer
    ) {

        addObserver(notifyScope, observer)

        if (notifyCurrentState) {
            // Runs only after registration, so the observer is already added when it gets the
            // current state.
            notifyObserver(notifyScope, observer, notifyCurrentStateDelegate)
        }

    }

    fun addStrongObserver(
        notifyCurrentState: Boolean = false,
        notifyScope: CoroutineScope? = null,
        observer: Observer
    ) {

        addStrongObserver(notifyScope, observer)

        if (notifyCurrentState) {
            notifyObserver(notifyScope, observer, notifyCurrentStateDelegate)
        }

    }

}
