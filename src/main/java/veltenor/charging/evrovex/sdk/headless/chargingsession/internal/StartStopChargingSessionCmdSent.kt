package veltenor.charging.evrovex.sdk.headless.chargingsession.internal

/**
 * Status holding the start timestamp at which a
 * start/stop charging session cmd was sent.
 */
internal data class StartStopChargingSessionCmdSent(
    val startTimestamp: Long,
) : SessionsStatus(10_000L)
