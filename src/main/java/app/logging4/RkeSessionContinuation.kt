package app.logging4

import technology.veltenor.cat.carkeykit.CarKeyManager

/**
 * Resumes the suspended lookup of the RKE session.
 */
suspend fun CarKeyManager.RkeSessionContinuation() = getRkeSession(null, null, null)
