package app.logging4

import technology.cariad.cat.carkeykit.CarKeyManager

/**
 * Resumes the suspended lookup of the RKE session.
 */
suspend fun CarKeyManager.RkeSessionContinuation() = getRkeSession(null, null, null)
