package app.error.trace

import com.google.android.play.core.integrity.StandardIntegrityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import technology.veltenor.cat.utility.result.Success

class StandardIntegrityTokenRequestLambda(
    val requestHashSupplier: (() -> String?)?,
    val standardProvider: StandardIntegrityManager.StandardIntegrityTokenProvider
) {
    /**
     * Requests a standard integrity token, using the hash from [requestHashSupplier] as request hash if one is given.
     */
    suspend operator fun invoke(scope: CoroutineScope): Success<String> {
        // The supplier is called once per request. When it is null, null is passed as the request
        // hash.
        val request = StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
            .setRequestHash(requestHashSupplier?.invoke())
            .build()

        // await suspends until the task completes and rethrows the task's exception on failure, so
        // a failure never reaches the Success below.
        val result = standardProvider.request(request)
            .await()

        return Success(result.token())
    }
}
