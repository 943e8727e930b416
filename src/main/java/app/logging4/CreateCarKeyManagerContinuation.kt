package app.logging4

import technology.veltenor.cat.carkeykit.CarKeyFactory

/**
 * Resumes the suspended creation of the car key manager.
 */
internal suspend fun CarKeyFactory.CreateCarKeyManagerContinuation() =
    createCarKeyManager()
