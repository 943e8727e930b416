/*
 * Builds a ChargingSessionPresentation by handing the session to the top-level formatters, with
 * the current instant and time zone passed in by the caller rather than read here.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation.stop

import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

internal object ChargingSessionMapper {

    fun toPresentation(
        chargingSession: ChargingSession,
        now: Instant,
        timeZone: TimeZone,
    ) = ChargingSessionPresentation(
        start = formattedStartTime(chargingSession, timeZone),
        chargingTime = formattedChargingTime(chargingSession, now),
    )
}
