/*
 * Keeps a validity mark that expires a fixed interval after it was set, measured in epoch
 * milliseconds. Every method locks on the instance, so threads see one consistent timestamp.
 */
package technology.veltenor.cat.data.data

import java.time.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimedDataValidityHolder(private val validityInterval: Duration = DEFAULT_INTERVAL): DataValidityHolder {

    companion object {
        val DEFAULT_INTERVAL = 5.toDuration(DurationUnit.MINUTES)
    }

    init {
        if(validityInterval.inWholeMilliseconds < 0)
            throw IllegalArgumentException("Validity interval has to be greater or equal than 0.")
    }

    /**
     * Null means the data was never marked valid or was invalidated.
     */
    private var lastValidatedMillis: Long? = null

    override fun setDataValid() = synchronized(this) {
        lastValidatedMillis = Instant.now().toEpochMilli()
    }

    override fun invalidate() = synchronized(this) {
        lastValidatedMillis = null
    }

    override fun isDataValid(): Boolean = synchronized(this){
        lastValidatedMillis?.let { validatedAtMillis ->
            val nowMillis = Instant.now().toEpochMilli()
            // Example: with five minutes, data marked at 0 ms is still valid at 299999 ms but not
            // at 300000 ms.
            nowMillis - validatedAtMillis < validityInterval.inWholeMilliseconds
        } == true
    }
}
