package app.observing

import kotlinx.coroutines.CoroutineScope

/** Holds an [observer] strongly, together with the [scope] it is notified in (null: caller's thread). */
class ObserverWrapper<Observer>(
    val scope: CoroutineScope?,
    val observer: Observer
)
