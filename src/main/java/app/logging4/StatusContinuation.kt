package app.logging4

import technology.veltenor.cat.carkeykit.CarKeyManager

/**
 * Resumes the suspended lookup of the car key status.
 */
internal suspend fun CarKeyManager.StatusContinuation() =
    getStatus(null)
