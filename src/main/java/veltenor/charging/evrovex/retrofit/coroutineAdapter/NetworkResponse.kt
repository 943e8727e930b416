package veltenor.charging.evrovex.retrofit.coroutineAdapter

import androidx.annotation.Keep
import java.io.IOException

/**
 * A sealed class that mimics an HTTP response but with types on body and error objects.
 */
@Keep
sealed class NetworkResponse<out Data, out Error> {

    /**
     * When the session succeeds with a response in the realm of 2*.
     */
    @Keep
    data class Success<out Data : Any>(
        val value: Data
    ) : NetworkResponse<Data, Nothing>()

    /**
     * When the session fails without a response; often a pre-conditions failure.
     * For instance, no network connection or the network socket timed out.
     */
    @Keep
    data class NetworkError(
        val error: IOException
    ) : NetworkResponse<Nothing, Nothing>()

    /**
     * When the session responds but with an error, which the API will try to interpret as
     * [Error].
     */
    @Keep
    data class ApiError<out Error>(
        val error: Error?,
        val message: String?,
        val code: Int,
        val traceContext: String?
    ) : NetworkResponse<Nothing, Error>()

    /**
     * The fallback response.
     */
    @Keep
    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()

    /**
     * [isError] answers `true` when this instance is one of the "error" objects.
     */
    val isError: Boolean by lazy { this !is Success<*> }

    /**
     * [isSuccess] answers `true` when this instance is a [Success].
     */
    val isSuccess: Boolean by lazy { this is Success<*> }

}
