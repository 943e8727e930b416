package technology.veltenor.cat.observing

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 *
 * An [Observable] that notifies any [observers] of any changes.
 *
 * @see [ObservableValue]
 */
@Deprecated(message = "Deprecated in favour of kotlin flows.")
interface StateObservable<Observer> : Observable<Observer> {

    /**
     * Narrows observers to StateObservers so the notifyCurrentState overloads can reach its
     * current-state provider.
     */
    override val observers: StateObservers<Observer>
}
