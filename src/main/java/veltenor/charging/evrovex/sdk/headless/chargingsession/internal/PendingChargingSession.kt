/*
 * Status object with a 10-second update interval.
 */
package veltenor.charging.evrovex.sdk.headless.chargingsession.internal

internal data object PendingChargingSession : SessionsStatus(10_000L)
