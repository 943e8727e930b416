/*
 * Starting status and fallback when no sessions are listed; polls every 90 seconds.
 */
package veltenor.charging.evrovex.sdk.headless.chargingsession.internal

internal data object NoChargingSession : SessionsStatus(90_000L)
