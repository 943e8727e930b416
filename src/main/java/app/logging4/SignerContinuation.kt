package app.logging4

import technology.cariad.cat.carkeykit.CarKeyManager

/**
 * Resumes the suspended lookup of the signer.
 */
internal suspend fun CarKeyManager.SignerContinuation() =
    signer(null)
