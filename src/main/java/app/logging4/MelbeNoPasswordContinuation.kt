package app.logging4

import technology.cariad.cat.carkeykit.CarKeyManager

/**
 * Resumes the suspended lookup of the owner pairing password.
 */
internal suspend fun CarKeyManager.MelbeNoPasswordContinuation() =
    getMelbeNoPassword(null)
