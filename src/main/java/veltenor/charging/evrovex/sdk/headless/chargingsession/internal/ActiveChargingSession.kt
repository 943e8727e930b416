/*
 * Status used while the last fetch listed at least one session; polls every 20 seconds.
 */
package veltenor.charging.evrovex.sdk.headless.chargingsession.internal

internal data object ActiveChargingSession : SessionsStatus(20_000L)
