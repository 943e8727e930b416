/*
 * Declares the Retrofit service for the navigation guidance endpoints and builds it over OkHttp
 * with body logging and a kotlinx.serialization JSON converter. Each call sends the Authorization
 * value exactly as the caller passes it. Each call returns a raw Response, so callers must check
 * the HTTP status themselves. Retrofit rejects a base URL that does not end in "/", and the
 * relative paths below resolve against it.
 */
package technology.veltenor.cat.weltetro.guidance

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import technology.veltenor.cat.weltetro.network.model.GetGuidanceResponseDto
import technology.veltenor.cat.weltetro.network.model.StartGuidanceRequestBodyDto
import technology.veltenor.cat.weltetro.network.model.StartGuidanceResponseDto
import technology.veltenor.cat.weltetro.network.model.StopGuidanceRequestBodyDto
import technology.veltenor.cat.weltetro.utils.OkHttp3Logger

internal interface GuidanceApi {

    @GET("navigation/guidance")
    suspend fun getGuidance(
        @Header("Authorization") token: String
    ): Response<GetGuidanceResponseDto>

    @POST("navigation/guidance/start")
    suspend fun startGuidance(
        @Header("Authorization") token: String,
        @Body body: StartGuidanceRequestBodyDto
    ): Response<StartGuidanceResponseDto>

    /**
     * Only the status of this response is meaningful, because the body is typed as Unit.
     */
    @POST("navigation/guidance/stop")
    suspend fun stopGuidance(
        @Header("Authorization") token: String,
        @Body body: StopGuidanceRequestBodyDto
    ): Response<Unit>
}

/**
 * Unknown server fields are skipped instead of failing decoding. Null properties are omitted when
 * encoding. Lenient parsing accepts relaxed JSON such as unquoted strings.
 */
private val json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    isLenient = true
}

internal fun createGuidanceApi(
    baseURL: String
): GuidanceApi {
    val httpClient = OkHttpClient.Builder()

    val logger = HttpLoggingInterceptor(OkHttp3Logger)
    // BODY logs headers plus full request and response bodies, which is why the token header is
    // redacted below.
    logger.level = HttpLoggingInterceptor.Level.BODY
    // Keep the auth token out of the logs
    logger.redactHeader("Authorization")
    httpClient.addInterceptor(logger)

    val contentType = "application/json".toMediaType()
    return Retrofit.Builder()
        .client(httpClient.build())
        .addConverterFactory(json.asConverterFactory(contentType))
        .baseUrl(baseURL)
        .build()
        .create(GuidanceApi::class.java)
}
