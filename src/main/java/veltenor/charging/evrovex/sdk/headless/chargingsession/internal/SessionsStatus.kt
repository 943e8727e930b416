/*
 * Sealed base for polling states; each subclass fixes the milliseconds between session fetches
 * passed to the ticker.
 */
package veltenor.charging.evrovex.sdk.headless.chargingsession.internal

internal sealed class SessionsStatus(val updateIntervalMs: Long)
