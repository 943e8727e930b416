package app.logging4

import technology.cariad.cat.carkeykit.CarKeyManager

/**
 * Resumes the suspended lookup of the car key status.
 */
internal suspend fun CarKeyManager.StatusContinuation() =
    getStatus(null)
