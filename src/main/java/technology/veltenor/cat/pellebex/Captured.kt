package technology.veltenor.cat.pellebex

import java.time.OffsetDateTime

/**
 * Provides the timestamp at which the data was captured by the car.
 */
interface Captured
{
    // Nullable, so consumers must handle data without a capture time.
    val carCapturedTimestamp: OffsetDateTime?
}
