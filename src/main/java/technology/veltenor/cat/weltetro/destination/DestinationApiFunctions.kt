@file:JvmName("DestinationApiKt")

package technology.veltenor.cat.weltetro.destination

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.create
import technology.veltenor.cat.weltetro.WelteTroError
import technology.veltenor.cat.weltetro.utils.OkHttp3Logger
import technology.veltenor.cat.loggerinterface.Logger

/**
 * Creates the destination api
 */
internal fun createDestinationApi(baseURL: String): DestinationApi {
    val httpClientBuilder = OkHttpClient.Builder()
    val loggingInterceptor = HttpLoggingInterceptor(OkHttp3Logger)
    // BODY level logs full request and response bodies, including destination data; only the
    // Authorization header is redacted below.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    // Keep the bearer token out of the logs
    loggingInterceptor.redactHeader("Authorization")
    httpClientBuilder.addInterceptor(loggingInterceptor)

    val mediaType = "application/json".toMediaType()
    return Retrofit.Builder()
        .client(httpClientBuilder.build())
        .addConverterFactory(Json {
            // Properties left at their default values are omitted from the JSON, so a request
            // carries only the fields that were set.
            encodeDefaults = false
        }.asConverterFactory(mediaType))
        .baseUrl(baseURL)
        .build()
        .create()
}

/**
 * This function handles the safe call to the api. It checks if the token is available and if it is
 * it makes the call.
 *
 * @param T The type of the response.
 * @param tokenProvider The accessTokenProvider.
 * @param call The call to the api endpoint.
 * @return The result of the call.
 */
internal suspend fun <T> safeCallWithToken(
    tokenProvider: suspend () -> String?,
    call: suspend (String) -> Result<T>
): Result<T> {
    // A null token fails at once with NoTokenProvided, and no request is made.
    val accessToken = tokenProvider() ?: run {
        Logger.e("Request failure") {
            WelteTroError.NoTokenProvided.message
        }
        return Result.failure(WelteTroError.NoTokenProvided)
    }

    // Any exception thrown by call, other than a cancellation, is returned as Result.failure
    // instead of being rethrown.
    return try {
        // The raw token gets the scheme prefix here; for example, "abc" is sent as "Bearer abc".
        call("Bearer $accessToken")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
