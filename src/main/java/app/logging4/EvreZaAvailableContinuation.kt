package app.logging4

import technology.cariad.cat.carkeykit.CarKeyManager

/**
 * Resumes the suspended check whether a digital key is available.
 */
internal suspend fun CarKeyManager.EvreZaAvailableContinuation() =
    isEvreZaAvailable(null)
