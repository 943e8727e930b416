/*
 * Builds the OkHttp clients and the Retrofit instance used for BFF calls. A request first passes
 * through the interceptors, then the 20 MiB disk cache, then the network. createRetrofit wraps
 * createOkHttpClient and adds the coroutine call adapter plus the file and JSON converters.
 */
package veltenor.charging.evrovex.service.http

import android.content.Context
import android.util.Log
import veltenor.charging.evrovex.retrofit.coroutineAdapter.CoroutineAdapterFactory
import veltenor.charging.evrovex.retrofit.coroutineAdapter.FileConverterFactory
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * The value for the X-Api-Version HTTP header
 */
const val API_VERSION = "X-Api-Version"

/**
 * Create a reusable singleton for our JSON
 * serialization factory.
 */
val jsonFormat = Json {
    // Unknown response fields are dropped, and lenient parsing accepts loosely quoted JSON, so
    // additive server changes do not break decoding.
    ignoreUnknownKeys = true
    isLenient = true
    // With explicitNulls off, null properties are left out when encoding, and missing nullable
    // fields decode as null.
    explicitNulls = false
    // encode and decode sealed interface field child classes
    classDiscriminator = "type"
}

/**
 * Builds a plain client with the same logging, timeouts and cache size as createOkHttpClient, but
 * with none of the BFF header interceptors.
 */
fun createOkHttp(
    cache: File,
    enableDebugFeatures: Boolean
): OkHttpClient {
    val okhttpBuilder = OkHttpClient.Builder()

    if (enableDebugFeatures) {
        // Two loggers are installed: BASIC at debug level for one-line summaries and BODY at
        // verbose level for full payloads, so log filtering picks the detail.
        HttpLoggingInterceptor { message ->
            Log.d("OkHttp", message)
        }.apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }.also {
            okhttpBuilder.addInterceptor(it)
        }

        HttpLoggingInterceptor { message ->
            Log.v("OkHttp", message)
        }.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }.also {
            okhttpBuilder.addInterceptor(it)
        }
    }

    okhttpBuilder.apply {
        connectTimeout(20, TimeUnit.SECONDS)
        writeTimeout(20, TimeUnit.SECONDS)
        readTimeout(50, TimeUnit.SECONDS)
        // The cache size is 20 × 1024 × 1024 = 20,971,520 bytes.
        cache(Cache(cache, 20L * 1024 * 1024))
    }

    return okhttpBuilder.build()
}

/**
 * Application interceptors run in the order they are added: trace id, loggers, auth, subscription
 * hash, then Chucker. Network interceptors run after the cache, in the order cookie, BffLogs,
 * brand/language, consent, and they are skipped when the cache answers a request.
 */
fun createOkHttpClient(
    context: Context,
    cacheDir: File,
    enableDebugFeatures: Boolean,
    brand: String,
    authenticationInterceptor: Interceptor?,
    consentHeaderInterceptor: Interceptor,
    cookieInterceptor: Interceptor,
    subscriptionHashInterceptor: Interceptor,
    languageI18n: () -> Locale,
): OkHttpClient {
    val okhttpBuilder = OkHttpClient.Builder()

    okhttpBuilder.addInterceptor(traceIdHeaderInterceptor())
    // As a network interceptor, the cookie handler sees only real network exchanges and never
    // responses served from the cache.
    okhttpBuilder.addNetworkInterceptor(cookieInterceptor)

    if (enableDebugFeatures) {
        HttpLoggingInterceptor { message ->
            Log.d("OkHttp", message)
        }.apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }.also {
            okhttpBuilder.addInterceptor(it)
        }

        HttpLoggingInterceptor { message ->
            Log.v("OkHttp", message)
        }.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }.also {
            okhttpBuilder.addInterceptor(it)
        }
    }

    // Authentication is optional here, and a null interceptor just leaves the chain without it.
    if (authenticationInterceptor != null) {
        okhttpBuilder.addInterceptor(authenticationInterceptor)
    }

    okhttpBuilder.addInterceptor(subscriptionHashInterceptor)

    if (enableDebugFeatures) {
        okhttpBuilder.addNetworkInterceptor(BffLogsInterceptor())
        okhttpBuilder.addInterceptor(
            ChuckerInterceptor
                .Builder(context)
                .collector(
                    ChuckerCollector(
                        context,
                    )
                )
                .maxContentLength(250_000L)
                .redactHeaders(emptySet())
                .alwaysReadResponseBody(false)
                .build()
        )
    }

    // Adds the brand and language headers to every request.
    okhttpBuilder.addNetworkInterceptor(AddHeadersInterceptor {
        header("X-Brand", brand)
        // languageI18n is called on every request, so a locale change applies without rebuilding
        // the client. header() replaces any existing value rather than adding a second one.
        header("Accept-Language", languageI18n().toLanguageTag())
    })

    // The consent interceptor is the last network interceptor, so it sees the request after the
    // brand and language headers are set.
    okhttpBuilder.addNetworkInterceptor(consentHeaderInterceptor)

    okhttpBuilder.apply {
        connectTimeout(20, TimeUnit.SECONDS)
        writeTimeout(20, TimeUnit.SECONDS)
        readTimeout(50, TimeUnit.SECONDS)
        cache(Cache(cacheDir, 20L * 1024 * 1024))
    }

    return okhttpBuilder.build()
}

/**
 * Create a [Retrofit] instance configured to use
 * BFF services.
 *
 * @param context         An Android context.
 * @param baseUrl         the BFF endpoint address.
 * @param enableDebugFeatures      whether to enable debug features such as logging.
 * @param languageI18n         the user-preferred [Locale].
 * @param authInterceptor authentication for headers.
 */
fun createRetrofit(
    context: Context,
    baseUrl: String,
    enableDebugFeatures: Boolean,
    brand: String,
    cache: File,
    authInterceptor: Interceptor,
    consentHeaderInterceptor: Interceptor,
    cookieInterceptor: Interceptor,
    subscriptionHashInterceptor: Interceptor,
    languageI18n: () -> Locale,
): Retrofit {
    // The client is built fresh for each call, so each Retrofit instance gets its own client and
    // interceptor chain.
    val retrofitBuilder = Retrofit.Builder()

    val okhttp = createOkHttpClient(
        context = context,
        cacheDir = cache,
        enableDebugFeatures = enableDebugFeatures,
        brand = brand,
        authenticationInterceptor = authInterceptor,
        consentHeaderInterceptor = consentHeaderInterceptor,
        cookieInterceptor = cookieInterceptor,
        subscriptionHashInterceptor = subscriptionHashInterceptor,
        languageI18n = languageI18n,
    )

    // Retrofit asks converter factories in the order they are added and uses the first that
    // returns a converter, so the file converter is asked before the JSON one.
    return retrofitBuilder
        .baseUrl(baseUrl)
        .client(okhttp)
        .addCallAdapterFactory(CoroutineAdapterFactory())
        .addConverterFactory(
            FileConverterFactory(
                folder = File(context.filesDir, "pdf/")
            )
        )
        .addConverterFactory(
            jsonFormat.asConverterFactory(
                "application/json".toMediaType()
            )
        )
        .build()
}
