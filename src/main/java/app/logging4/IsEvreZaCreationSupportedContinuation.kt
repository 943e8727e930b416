package app.logging4

import technology.veltenor.cat.carkeykit.CarKeyFactory

/**
 * Resumes the suspended check whether a digital key can be created.
 */
internal suspend fun CarKeyFactory.IsEvreZaCreationSupportedContinuation() =
    isEvreZaCreationSupported()
