package app.observing

import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

/** Holds an observer through [observerRef] only, so it can be collected, with the [scope] it is notified in. */
class ObserverWeakWrapper<Observer>(
    val scope: CoroutineScope?,
    val observerRef: WeakReference<Observer>
)
