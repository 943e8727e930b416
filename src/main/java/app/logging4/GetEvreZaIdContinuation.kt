package app.logging4

import technology.veltenor.cat.carkeykit.CarKeyKitPersistence

/**
 * Resumes the suspended loading of the digital key ID.
 */
internal suspend fun CarKeyKitPersistence.GetEvreZaIdContinuation() =
    getEvreZaId(null)
