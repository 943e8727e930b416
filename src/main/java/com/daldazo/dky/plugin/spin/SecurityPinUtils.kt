package com.daldazo.dky.plugin.spin

import technology.veltenor.cat.utility.extensions.sha256

/**
 * Answers the server's S-PIN challenge without sending the PIN itself.
 */
object SecurityPinUtils {

    /**
     * SHA-256 (the tree's String.sha256, lowercase hex) of the PIN followed by the challenge; null
     * when there is no challenge to answer.
     */
    fun computeChallengeResponse(spin: String, challenge: String?): String? =
        challenge?.let { (spin + it).sha256() }
}
