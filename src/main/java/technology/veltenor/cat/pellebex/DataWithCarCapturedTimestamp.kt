package technology.veltenor.cat.pellebex

import java.time.OffsetDateTime

/**
 * Interface representing data with a car captured timestamp.
 *
 * @property lastCarCapturedTimestamp The last car captured timestamp.
 */
interface DataWithCarCapturedTimestamp {
    /**
     * Nullable, so callers must handle a missing timestamp.
     */
    val lastCarCapturedTimestamp: OffsetDateTime?
}
