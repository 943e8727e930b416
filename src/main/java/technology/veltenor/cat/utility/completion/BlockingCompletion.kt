package technology.veltenor.cat.utility.completion

import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.MODULE_NAME

/**
 * A callback for one result: invoke delivers the value, and the result getter blocks the reading
 * thread until then.
 */
internal class BlockingCompletion<ResultType> : Function1<ResultType?, Unit> {
    private val lock: Object

    /**
     * Indicates whether the wait operation was interrupted.
     */
    var wasInterrupted: Boolean
        internal set

    /**
     * Set under [lock] once [invoke] has delivered a result, which may itself be null.
     */
    @Volatile
    private var completed = false

    init {
        wasInterrupted = false
        lock = Object()
    }

    /**
     * Resumes the thread waiting on the [result] getter with the provided [ResultType] object.
     */
    override fun invoke(result: ResultType?) {
        // Clears any earlier interrupted flag before the result is stored and waiters are woken.
        wasInterrupted = false
        synchronized(lock) {
            this.result = result
            completed = true
            lock.notifyAll()
        }
    }

    /**
     * Blocks the thread until the completion handler finishes and returns a [ResultType] object.
     */
    @get:Synchronized()
    var result: ResultType? = null
        private set
        get() {
            // A delivered result, null included, returns at once without waiting on the lock.
            if (!completed) {
                try {
                    synchronized(lock) { while (!completed) lock.wait() }
                } catch (exception: Exception) {
                    // An exception only counts as an interruption when no result has arrived by
                    // then; null is returned.
                    if (!completed) {
                        L.w(MODULE_NAME, exception) {
                            "Blocking Completion > Wait operation was interrupted!"
                        }
                        wasInterrupted = true
                    }
                }
            }
            return field
        }
}
