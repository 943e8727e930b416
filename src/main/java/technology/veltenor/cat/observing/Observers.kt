package technology.veltenor.cat.observing

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.observing.ObserverWeakWrapper
import app.observing.ObserverWrapper

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
@Deprecated(message = "Deprecated in favour of kotlin flows.")
open class Observers<Observer> :
    Observable<Observer>,
    Iterable<Pair<Observer, CoroutineScope?>> {

    /**
     * CopyOnWriteArraySet iterates over a snapshot, so observers may add or remove registrations
     * while being notified.
     */
    private val weakObserverWrappers = CopyOnWriteArraySet<ObserverWeakWrapper<Observer?>>()

    /**
     * We keep strong refs to any observers that are added to here.
     */
    private val strongObserverWrappers = CopyOnWriteArraySet<ObserverWrapper<Observer>>()

    override val observers: Observers<Observer>
        get() = this

    /**
     * Callers read count before changing the sets. Only a change from 0 to some or from some to 0
     * fires a hook.
     */
    fun updateRegistration(previousCount: Int) {

        if (previousCount == 0 && count > 0) {
            onObserverRegistered()
            return
        }

        if (previousCount > 0 && count == 0) {
            onObserversUnregistered()
        }
    }

    /**
     * Add a new [observer], held by a weak reference, with the possibility that the [observer] is released.
     *
     * @param notifyScope scope in which to notify. When specified, [observer] is executed within this scope.
     * @param observer the new observer requiring updates.
     */
    fun addObserver(notifyScope: CoroutineScope? = null, observer: Observer) {

        // Matches live referents with ==, so an equal but distinct observer counts as already
        // added, and its scope is ignored.
        var existingObserver = findWeakObserver(observer = observer)

        if (existingObserver == null) {

            // Captured before the insert so updateRegistration can see a change from 0.
            val initialCount = count

            weakObserverWrappers += ObserverWeakWrapper(
                scope = notifyScope,
                observerRef = WeakReference(observer)
            )

            updateRegistration(
                previousCount = initialCount
            )
        }
    }

    /**
     * @param notifyScope scope in which to notify. When null, [observer] is notified in the current thread.
     * @param observer the new observer requiring updates.
     */
    fun addStrongObserver(notifyScope: CoroutineScope? = null, observer: Observer) {

        var existingObserver = strongObserverWrappers.firstOrNull {
            it.observer == observer
        }

        if (existingObserver == null) {

            val initialCount = count

            strongObserverWrappers += ObserverWrapper(
                scope = notifyScope,
                observer = observer
            )

            updateRegistration(
                previousCount = initialCount
            )
        }
    }

    /**
     * Strong observers come first, then live weak ones. As a side effect, cleared weak references
     * are pruned.
     */
    open fun collectObservers(): List<Pair<Observer, CoroutineScope?>> {

        val observerPairs = mutableListOf<Pair<Observer, CoroutineScope?>>()

        val strongObserverPairs = strongObserverWrappers.map { observer ->
            observer.observer to observer.scope
        }
        observerPairs.addAll(elements = strongObserverPairs)

        val expiredRefs = mutableSetOf<ObserverWeakWrapper<Observer?>>()

        weakObserverWrappers.forEach { weakObserver ->

            val observer = weakObserver.observerRef.get()

            if (observer == null) {
                expiredRefs.add(weakObserver)
            } else {
                observerPairs.add(
                    observer to weakObserver.scope
                )
            }
        }

        // Pruning here keeps the weak set from growing. count already skips cleared references.
        weakObserverWrappers.removeAll(expiredRefs)

        return observerPairs.toList()
    }

    /**
     * Produce the callback scope for [observer]
     */
    fun coroutineScope(observer: Observer): CoroutineScope? {
        // The strong entry's scope wins when an observer is registered both ways, because strong
        // observers are listed first.
        return this.find { it.first == observer }?.second
    }

    fun findWeakObserver(observer: Observer): Pair<WeakReference<Observer?>, CoroutineScope?>? {
        val existingObserverRef = weakObserverWrappers.firstOrNull {
            it.observerRef.get() == observer
        }
        return existingObserverRef?.let { it.observerRef to it.scope }
    }

    /**
     * A collected weak observer lowers this without any removal call. notifyObservers compares
     * counts around its pass so that drop can still fire onObserversUnregistered.
     */
    open val count: Int
        get() {

            var count = strongObserverWrappers.size

            if (weakObserverWrappers.isNotEmpty()) {

                for (observer in weakObserverWrappers) {
                    if (observer.observerRef.get() != null) {
                        count += 1
                    }
                }
            }

            return count
        }

    /**
     * Provide strong observers iterable that cannot be modified.
     */
    val strongObservers: Set<Pair<Observer, CoroutineScope?>>
        get() = strongObserverWrappers.map { observer -> observer.observer to observer.scope }.toSet()

    /**
     * Provide weak observers iterable that cannot be modified.
     */
    val weakObservers: Set<Pair<WeakReference<Observer?>, CoroutineScope?>>
        get() = weakObserverWrappers.map { observer -> observer.observerRef to observer.scope }.toSet()

    final override fun iterator(): Iterator<Pair<Observer, CoroutineScope?>> {
        return collectObservers().iterator()
    }

    fun notifyObserver(notifyScope: CoroutineScope?, observer: Observer, delegate: (observer: Observer) -> Unit) {

        // launch returns a Job, never null. With a scope the delegate runs asynchronously there.
        // Without one it runs synchronously on the caller's thread.
        val inScope = notifyScope != null
                && notifyScope.launch {
            delegate(observer)
        } != null

        if (!inScope) {
            delegate(observer)
        }
    }

    open fun onObserverRegistered() {
        // We have at least one registered observer
    }

    open fun onObserversUnregistered() {
        // We have no registered observers
    }


    /** Notify all observers, that are retained by this
     * object, passing them to [delegate] notifying each observers' target scope.
     *
     * @param delegate a lambda representing the observable update to be dispatched to all observers.
     */
    fun notifyObservers(delegate: (observer: Observer) -> Unit) {

        val initialCount = count

        // forEach goes through iterator(), which calls collectObservers and so prunes cleared weak
        // references first.
        this.forEach { (observer, scope) ->
            notifyObserver(scope, observer, delegate)
        }

        updateRegistration(
            previousCount = initialCount
        )
    }

    /**
     * Remove all observers from this [Observable]
     */
    open fun removeAllObservers() {

        val initialCount = count

        weakObserverWrappers.clear()
        strongObserverWrappers.clear()

        updateRegistration(
            previousCount = initialCount
        )
    }

    /**
     * De-register the specified [observer]
     *
     * @param observer the previously registered observer that shouldn't receive further updates.
     */
    fun removeObserver(observer: Observer) {

        val existingObserver = findWeakObserver(observer = observer)

        if (existingObserver != null) {

            val initialCount = count

            // Compares WeakReference instances by identity against the one just found, dropping
            // only that registration's entries.
            val wrappersToRemove = weakObserverWrappers.filter {
                it.observerRef == existingObserver.first
            }

            weakObserverWrappers.removeAll(wrappersToRemove)

            updateRegistration(
                previousCount = initialCount
            )
        }
    }

    /**
     * De-register the specified [observer] from strong observers.
     *
     * @param observer the previously registered observer that shouldn't receive further updates.
     */
    fun removeStrongObserver(observer: Observer) {

        val initialCount = count

        // Removes every equal entry. An unknown observer leaves the count unchanged, so no hook
        // fires.
        val existingObservers = strongObserverWrappers.filter {
            it.observer == observer
        }

        strongObserverWrappers.removeAll(existingObservers)

        updateRegistration(
            previousCount = initialCount
        )
    }

    /**
     * Notify all observers, that are retained by this object.
     *
     * @param delegate a lambda representing the observable update to be dispatched to all observers.
     *
     */
    suspend fun suspendNotifyObservers(
        delegate: suspend (observer: Observer) -> Unit
    ) {
        val initialCount = count

        this.forEach { (observer, scope) ->

            suspend fun notify(observer: Observer) {
                delegate(observer)
            }

            if (scope != null) {
                // Unlike notifyObserver, this waits for the delegate in the scope's context before
                // the next observer runs.
                withContext(scope.coroutineContext) {
                    notify(observer)
                }
            } else {
                notify(observer)
            }
        }

        updateRegistration(
            previousCount = initialCount
        )
    }
}
