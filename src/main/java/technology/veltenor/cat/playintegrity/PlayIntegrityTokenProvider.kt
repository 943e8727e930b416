/*
 * Obtains Play Integrity tokens, optionally bound to a Base64 SHA-256 hash of a nonce fetched by
 * NonceGenerator. A prepared StandardIntegrityTokenProvider is created lazily under a mutex,
 * cached in a field and reused for later requests. Each token request runs on the IO dispatcher.
 * StandardIntegrityException error codes decide whether to retry with growing delays, prepare the
 * provider again, or fail. Callers get Success or Failure values, because exceptions are caught
 * inside the retry loop.
 */
package technology.veltenor.cat.playintegrity

import android.content.Context
import android.net.Uri

import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest

import io.ktor.client.HttpClient
import io.ktor.http.Url

import java.security.MessageDigest
import java.util.Base64

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

import technology.veltenor.cat.assertioninterface.AssertionTokenProvider
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * Data source for Google's Play Integrity API.
 */
public class PlayIntegrityTokenProvider(
    applicationContext: Context,
    private val cloudProjectNumber: Long,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    bffUrl: Uri,
    ktorHttpClient: HttpClient,
    private val assertionErrorHandler: (AssertionTokenProvider.Error) -> Boolean = { false },
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AssertionTokenProvider {

    // Stays null until the first successful prepare, and is replaced when error -19 triggers a new
    // prepare.
    private var tokenProvider: StandardIntegrityTokenProvider? = null
    private val nonceGenerator = NonceGenerator(Url(bffUrl.toString()), ktorHttpClient)
    private val mutex = Mutex()
    // Created eagerly at construction, while the token provider is prepared only on first use.
    private val integrityManager: StandardIntegrityManager =
        IntegrityManagerFactory.createStandard(applicationContext)

    // Delegates to the constructor lambda, which returns false by default.
    override fun assertionErrorHandler(error: AssertionTokenProvider.Error): Boolean {
        return assertionErrorHandler.invoke(error)
    }

    // Awaits the prepare Task and caches the provider on success. Any exception becomes an
    // Initialization failure, and the field keeps its previous value.
    private suspend fun fetchTokenProvider(): Result<StandardIntegrityTokenProvider, AssertionTokenProvider.Error.Initialization> {
        return try {
            val tokenProvider = integrityManager.prepareIntegrityToken(
                PrepareIntegrityTokenRequest
                    .builder()
                    .setCloudProjectNumber(cloudProjectNumber)
                    .build()
            ).await()
            this.tokenProvider = tokenProvider
            Success(tokenProvider)
        } catch (e: Exception) {
            Failure(AssertionTokenProvider.Error.Initialization(e))
        }
    }

    private suspend fun tokenProviderResult(): Result<StandardIntegrityTokenProvider, AssertionTokenProvider.Error.Initialization> {
        return withContext(defaultDispatcher) {
            mutex.withLock {
                // The mutex keeps concurrent first callers from preparing twice: the second caller
                // waits, then finds the cached provider.
                tokenProvider?.let { Success(it) } ?: fetchTokenProvider()
            }
        }
    }

    override suspend fun requestIntegrityToken(
        retry: Boolean,
        hashRequest: (() -> String)?
    ): Result<String, AssertionTokenProvider.Error> {

        val tokenProvider = when (val result = tokenProviderResult()) {
            is Success -> result.result
            is Failure -> return Failure(result.error)
        }

        // Starting at 1 allows four requests, with 5, 10 and 20 second waits between them (35 s in
        // total). Starting at 4 makes the first retryable error fail at once, so only a single
        // request is made.
        return requestTokenWithRetry(
            attempt = if (retry) 1 else 4,
            tokenProvider = tokenProvider,
            hashRequest = hashRequest
        )
    }

    override suspend fun requestIntegrityTokenBoundToNonce(retry: Boolean):
            Result<String, AssertionTokenProvider.Error> {

        // A nonce query failure is reported as QueryNonce and no token is requested.
        val hash = when (val nonce = nonceGenerator.queryNonce()) {
            is Success -> nonce.asStringSupplier()
            is Failure -> return Failure(AssertionTokenProvider.Error.QueryNonce(nonce.error))
        }

        return requestIntegrityToken(retry = retry, hashRequest = hash)
    }

    // The hash is computed only when the request is built: SHA-256 of the challenge's UTF-8 bytes
    // is 32 bytes, which encode to 44 Base64 characters.
    private fun Success<Nonce, Exception>.asStringSupplier(): () -> String {
        return { base64(sha256(result.challenge.toByteArray())) }
    }

    private suspend fun requestIntegrityToken(
        tokenProvider: StandardIntegrityTokenProvider,
        hashRequest: (() -> String)?
    ): Result<String, AssertionTokenProvider.Error> {
        // Exceptions from await are not caught here; they propagate to requestTokenWithRetry,
        // which classifies them.
        return withContext(ioDispatcher) {
            Success(
                tokenProvider.request(
                    StandardIntegrityTokenRequest.builder().let {
                        // The request hash is set only when a supplier was given; otherwise the
                        // builder is used unchanged.
                        val hash = hashRequest?.invoke()
                        if (hash != null) {
                            it.setRequestHash(hash)
                        } else it
                    }.build()
                )
                    .await()
                    .token()
            )
        }
    }

    private suspend fun requestTokenWithRetry(
        attempt: Int,
        tokenProvider: StandardIntegrityTokenProvider,
        hashRequest: (() -> String)?
    ): Result<String, AssertionTokenProvider.Error> {

        return try {
            requestIntegrityToken(tokenProvider, hashRequest)
        } catch (e: StandardIntegrityException) {
            // Codes -100, -12, -8, -3 and -18 share the delayed retry path, -19 re-prepares first,
            // and every other code fails without retrying.
            when (e.errorCode) {
                -100 -> {
                    retryAfterDelay(attempt, tokenProvider, hashRequest, e)
                }

                // Transient errors are retried after a delay.
                -12,
                -8,
                -3,
                -18 -> {
                    retryAfterDelay(attempt, tokenProvider, hashRequest, e)
                }

                // The token provider is no longer valid: prepare it again before retrying.
                -19 -> {
                    // On success fetchTokenProvider has already stored the new provider in the
                    // field, so only the error is needed here.
                    val initializationError = fetchTokenProvider().errorOrNull
                    if (initializationError != null) {
                        Failure(
                            AssertionTokenProvider.Error.Initialization(
                                initializationError.exception
                            )
                        )
                    } else {
                        // Retries with the freshly cached provider, falling back to the one passed
                        // in if the field is null.
                        retryAfterDelay(attempt, this.tokenProvider ?: tokenProvider, hashRequest, e)
                    }
                }

                else -> {
                    Failure(AssertionTokenProvider.Error.Integrity(e))
                }
            }
        } catch (e: Exception) {
            // Any non-Play-Integrity exception ends the loop immediately as an Integrity failure.
            Failure(AssertionTokenProvider.Error.Integrity(e))
        }
    }

    private suspend fun retryAfterDelay(
        attempt: Int,
        tokenProvider: StandardIntegrityTokenProvider,
        hashRequest: (() -> String)?,
        exception: StandardIntegrityException
    ): Result<String, AssertionTokenProvider.Error> {
        // Attempt 4 is the last one, so the caught exception is returned instead of retrying.
        if (attempt >= 4) {
            return Failure(AssertionTokenProvider.Error.Integrity(exception))
        }
        delayRetry(attempt)
        // Recursion depth is bounded because attempt grows by one per call and stops at 4.
        return requestTokenWithRetry(attempt + 1, tokenProvider, hashRequest)
    }

    private suspend fun delayRetry(attempt: Int) {
        // Each wait doubles the previous one; attempt 4 or higher never reaches here, and the else
        // branch adds no wait.
        when (attempt) {
            1 -> delay(5.seconds)
            2 -> delay(10.seconds)
            3 -> delay(20.seconds)
            else -> Unit
        }
    }
}

/**
 * Uses the standard alphabet with padding.
 */
private fun base64(bytes: ByteArray): String = String(Base64.getEncoder().encode(bytes))

/**
 * Returns a fresh 32-byte digest.
 */
private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)
