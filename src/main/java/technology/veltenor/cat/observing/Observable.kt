/*
 * Declares a type that exposes the observers registered on it.
 */
package technology.veltenor.cat.observing

@Deprecated("Deprecated in favour of kotlin flows.")
interface Observable<Observer> {

    val observers: Observers<Observer>
}
