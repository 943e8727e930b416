package app.logging4

import technology.veltenor.cat.carkeykit.CarKeyManager

/**
 * Resumes the suspended lookup of the signer.
 */
internal suspend fun CarKeyManager.SignerContinuation() =
    signer(null)
