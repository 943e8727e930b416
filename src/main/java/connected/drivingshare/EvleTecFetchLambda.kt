/*
 * Fetches EvleTec data through the share's repository, passing the default locale's first day of
 * the week, the current time, and the share's vin and connector.
 */
package connected.drivingshare

import java.time.OffsetDateTime
import java.time.temporal.WeekFields
import java.util.Locale
import technology.veltenor.cat.pellebex.evletec.EvleTec

class EvleTecFetchLambda(
    val share: EvleTec,
): suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return share.repository.getEvleTec(
            WeekFields.of(Locale.getDefault()).firstDayOfWeek,
            OffsetDateTime.now(),
            share.vin,
            share.connector,
        )
    }
}
