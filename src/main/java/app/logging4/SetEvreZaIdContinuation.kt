package app.logging4

import technology.veltenor.cat.carkeykit.CarKeyKitPersistence

/**
 * Resumes the suspended storing of the digital key ID.
 */
internal suspend fun CarKeyKitPersistence.SetEvreZaIdContinuation() =
    setEvreZaId(null, null)
