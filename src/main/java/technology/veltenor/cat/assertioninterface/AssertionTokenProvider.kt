package technology.veltenor.cat.assertioninterface

import technology.veltenor.cat.utility.result.Result

/**
 * Defines the contract for generating assertion tokens. Assertion tokens assert some attestation of
 * the device of the caller.
 */
interface AssertionTokenProvider {
    /**
     * Describes any error that requesting an integrity token can provide.
     */
    interface Error {
        /**
         * Each case tags the stage that failed, so assertionErrorHandler can decide by type
         * whether it resolves the error itself.
         */
        data class RequestHash(override val exception: Exception): Error

        data class Initialization(override val exception: Exception): Error

        data class Integrity(override val exception: Exception): Error

        /**
         * Only requestIntegrityTokenBoundToNonce queries a nonce before the token request, so this
         * case applies to that path.
         */
        data class QueryNonce(override val exception: Exception): Error

        /**
         * Every case carries the underlying exception, so callers can inspect or log the cause
         * whatever stage failed.
         */
        val exception: Exception
    }

    /**
     * Requests an integrity token from the device.
     *
     * @param retry Set to `true` when requesting the token for a second (or subsequent)
     * attempt of an operation, which has previously failed because integrity was insufficient.
     * Otherwise, the implementation might re-use cached tokens when appropriate.
     * @param hashRequest Optional. Implement this function, if the remote service demands a custom
     * request hash to bind the token to. If omitted, the implementation is anticipated to
     * calculate a suitable hash by itself.
     * @return The resulting token. Or a proper error, if no token could be generated.
     */
    suspend fun requestIntegrityToken(
        retry: Boolean = false,
        hashRequest: (() -> String)? = null
    ): Result<String, Error>

    /**
     * Does the same as `requestIntegrityToken`, but binds the request to a freshly queried nonce.
     * Note that in effect, this results into two successive requests.
     *
     * @param retry Set to `true` when requesting the token for a second (or subsequent)
     * attempt of an operation, which has previously failed because integrity was insufficient.
     * Otherwise, the implementation might re-use cached tokens when appropriate.
     */
    suspend fun requestIntegrityTokenBoundToNonce(retry: Boolean = false): Result<String, Error>

    /**
     * Implement this function to control, whether your implementation is able to automatically
     * resolve the particular error.
     *
     * @return `true`, if the particular error is resolved automatically. When `false`, the
     * integration may attempt to resolve the error, eg. by showing an appropriate UI.
     */
    fun assertionErrorHandler(error: Error): Boolean
}
