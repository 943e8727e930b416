package technology.veltenor.cat.utility.completion

import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.extensions.MODULE_NAME
import technology.veltenor.cat.utility.result.Result

/**
 * Class for handling the result of an asynchronous operation in a blocking manner.
 *
 * This class can be used for creating a blocking Result-type function by passing it as a template argument to a Result-type function,
 * and then retrieving the blocking result using the [result] getter.
 *
 * @property result the result of the operation. `null` indicates that the operation hasn't finished.
 * @property wasInterrupted indicates whether the wait operation was interrupted.
 */
internal class BlockingResultHandler<ResultType, ErrorType> : (Result<ResultType, ErrorType>) -> Unit {

    private val lock = Object()

    /**
     * Indicates whether the wait operation was interrupted.
     */
    var wasInterrupted: Boolean = false
        internal set

    /**
     * Resumes the thread waiting on the [result] getter with the provided [Result] object.
     */
    override fun invoke(result: Result<ResultType, ErrorType>) {
        // The result is stored before notifyAll, so a woken getter reads the new value. A later
        // call overwrites an earlier result.
        synchronized(lock) {
            wasInterrupted = false
            this.result = result
            lock.notifyAll()
        }
    }

    /**
     * Blocks the thread until the completion handler finishes and returns a [Result] object.
     */
    @get:Synchronized()
    var result: Result<ResultType, ErrorType>? = null
        private set
        get() {
            // A null field means no result yet, so the getter waits. Once set, reads return
            // immediately.
            if (field == null) {
                try {
                    synchronized(lock) {
                        while (field == null) lock.wait()
                    }
                } catch (exception: Exception) {
                    // If a result is already present when the wait throws, the exception is
                    // ignored and wasInterrupted stays false.
                    if (field == null) {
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
