/*
 * Requests an integrity token bound to a nonce, with retry enabled, and returns it as the
 * assertion header. On failure it returns null, so callers can skip attestation.
 */
@file:JvmName("PlayIntegrityTokenProviderExtensionKt")

package com.daldazo.repository.token

import technology.veltenor.cat.playintegrity.PlayIntegrityTokenProvider
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

internal suspend fun PlayIntegrityTokenProvider.generateAssertionHeader(): String? {
    return when (
        val result =
            requestIntegrityTokenBoundToNonce(
                retry = true,
            )
    ) {
        is Failure -> null

        is Success ->
            result.result
    }
}
