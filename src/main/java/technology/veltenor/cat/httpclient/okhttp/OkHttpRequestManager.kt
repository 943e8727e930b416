package technology.veltenor.cat.httpclient.okhttp

import android.content.Context
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.instrumentation.okhttp.v3_0.OkHttpTelemetry
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.SourceHttpRequest
import technology.veltenor.cat.httpclient.charset
import technology.veltenor.cat.httpclient.requestmanager.RequestManager
import technology.veltenor.cat.httpclient.requestmanager.mock.MockAssetsFileRequestHandler
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result

/**
 * Request manager which performs HTTP requests using the given [OkHttpClient].
 *
 * @param okHttpClient the client used to perform the requests.
 * @param dumpResponses flag to indicate if responses need to be dumped to file, defaults to false.
 * @param dumpFolderPath path of the folder to dump the responses to, defaults to null. Mandatory only if
 * dumpResponses is true.
 * @param urlRegexFilenameMap combination of url regex and filename, it allows resuse of files for triggering mock responses
 * when the url/path is dynamic in nature and could cause multiplication of file needed.
 * @param openTelemetry optional instance of [OpenTelemetry] to enable HTTP calls tracing and metrics.
 */
public class OkHttpRequestManager(
    private val okHttpClient: OkHttpClient,
    internal val dumpResponses: Boolean = false,
    dumpFolderPath: String? = null,
    internal val urlRegexFilenameMap: Map<String, String>? = null,
    openTelemetry: OpenTelemetry? = null,
) : RequestManager {

    /**
     * With telemetry, calls go through a tracing factory wrapping the same client. Cache,
     * dispatcher and cookie queries still use okHttpClient directly.
     */
    private val callFactory: Call.Factory = openTelemetry?.let {
        OkHttpTelemetry.builder(it).build().newCallFactory(okHttpClient)
    } ?: okHttpClient
    internal val dumpFolderPath: String = dumpFolderPath ?: ""

    /**
     * Create request manager instance which will perform HTTP requests using OkHttp.
     *
     * @param context Android context.
     * @param readTimeout the default read timeout for new connections.  A value of 0 means no timeout, otherwise values
     * must be between 1 and [Integer.MAX_VALUE] when converted to milliseconds.
     * @param readTimeoutUnit the [TimeUnit] of [readTimeout], defaulting to [TimeUnit.SECONDS].
     * @param writeTimeout the default write timeout for new connections.  A value of 0 means no timeout, otherwise values
     * must be between 1 and [Integer.MAX_VALUE] when converted to milliseconds.
     * @param writeTimeoutUnit the [TimeUnit] of [writeTimeout], defaulting to [TimeUnit.SECONDS].
     * @param connectTimeout the default connect timeout for new connections.  A value of 0 means no timeout, otherwise
     * values must be between 1 and [Integer.MAX_VALUE] when converted to milliseconds.
     * @param connectTimeoutUnit the [TimeUnit] of [connectTimeout], defaulting to [TimeUnit.SECONDS].
     * @param retryOnConnectionFailure indicates whether to retry on connection failure, defaulting to true.
     * @param useCache flag to indicate whether OkHttp cache should be used, defaults to false.
     * @param cacheName optional name of the cache, overrides default.
     * @param cacheSize override the default cache size of 10 MiB.  Overrides default.
     * @param pinningConfigurations set of SSL certificate pinning configurations. Defaults to null.
     * @param validateHostNames flag to outline whether the host names should be validated. Defaults to false.
     * @param sslSocketFactoryConfig optional additional SSL configuration. Defaults to null.
     * @param cookieJar the cookie jar to use, defaults to null.  See [technology.veltenor.cat.httpclient.HttpClient.InitializationConfig]
     *                  for details on how this may affect behaviour.
     * @param dumpResponses flag to indicate if responses need to be dumped to file, defaults to false.
     * @param dumpFolderPath path of the folder to dump the responses to, defaults to null. Mandatory only if
     * dumpResponses is true.
     * @param urlRegexFilenameMap combination of url regex and filename, it allows resuse of files for triggering mock responses
     * when the url/path is dynamic in nature and could cause multiplication of file needed.
     * @param userAgent an optional value to add to the http User-Agent string.
     * @param openTelemetry optional instance of [OpenTelemetry] to enable HTTP calls tracing and metrics.
     */
    public constructor(
        context: Context,
        readTimeout: Long = 30,
        readTimeoutUnit: TimeUnit = TimeUnit.SECONDS,
        writeTimeout: Long = 30,
        writeTimeoutUnit: TimeUnit = TimeUnit.SECONDS,
        connectTimeout: Long = 30,
        connectTimeoutUnit: TimeUnit = TimeUnit.SECONDS,
        retryOnConnectionFailure: Boolean = true,
        useCache: Boolean = false,
        cacheName: String = "technology.veltenor.cat.httpclient.HttpClient-okHttp",
        cacheSize: Long = 10485760L,
        pinningConfigurations: List<SslCertificatePinningConfiguration>? = null,
        validateHostNames: Boolean = false,
        sslSocketFactoryConfig: SSLSocketFactoryConfig? = null,
        cookieJar: CookieJar? = null,
        dumpResponses: Boolean = false,
        dumpFolderPath: String? = null,
        urlRegexFilenameMap: Map<String, String>? = null,
        userAgent: String? = null,
        openTelemetry: OpenTelemetry? = null,
    ) : this(
        OkHttpUtil.createOkHttpClient(
            context = context,
            readTimeout = readTimeout,
            readTimeoutUnit = readTimeoutUnit,
            writeTimeout = writeTimeout,
            writeTimeoutUnit = writeTimeoutUnit,
            connectTimeout = connectTimeout,
            connectTimeoutUnit = connectTimeoutUnit,
            retryOnConnectionFailure = retryOnConnectionFailure,
            useCache = useCache,
            cacheName = cacheName,
            cacheSize = cacheSize,
            userAgent = userAgent,
            pinningConfigurations = pinningConfigurations,
            sslSocketFactoryConfig = sslSocketFactoryConfig,
            validateHostNames = validateHostNames,
            cookieJar = cookieJar
        ),
        dumpResponses,
        dumpFolderPath,
        urlRegexFilenameMap,
        openTelemetry
    )

    init {
        // Checks the constructor argument, so null and blank are both rejected only when dumping
        // is enabled.
        if (dumpResponses && (dumpFolderPath.isNullOrBlank())) {
            throw IllegalArgumentException(
                "Dump folder path may not be null or blank when dumpResponses set to true."
            )
        }
    }

    /**
     * Data class to serve as configuration for additional SSL configuration.
     * */
    public data class SSLSocketFactoryConfig(
        val sslSocketFactory: SSLSocketFactory,
        val x509TrustManager: X509TrustManager,
    )

    /**
     * Caching counts as enabled whenever the client was built with a cache.
     */
    override val isCachingEnabled: Boolean
        get() = okHttpClient.cache != null

    /**
     * Perform the given request.
     *
     * @param httpRequest Specification of request to be performed.
     * @param resultHandler Completion handler.
     */
    override fun performRequest(
        httpRequest: HttpRequest,
        resultHandler: (Result<HttpResponse, HttpError>) -> Unit,
    ) {
        // A request that cannot be built is reported at once on the caller's thread, and no call
        // is enqueued.
        val request = try {
            OkHttpUtil.createOkHttpRequest(httpRequest)
        } catch (exception: Exception) {
            resultHandler(Failure(HttpError.RequestSerialization(throwable = exception)))
            return
        }

        val useSourceBody = httpRequest is SourceHttpRequest

        callFactory.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                resultHandler(Failure(HttpError.Network(throwable = e)))
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body

                val result: Result<HttpResponse, HttpError> = try {
                    val source = when {
                        useSourceBody && body != null -> body.source()
                        else -> null
                    }

                    val responseData = when {
                        // A source request never has its bytes read, so the stream stays
                        // unconsumed for the caller. A declared length of zero also skips reading
                        // and yields null data.
                        useSourceBody || body == null || body.contentLength() == 0L -> null
                        else -> body.bytes()
                    }

                    // Responses with status 304 are not dumped.
                    if (
                        dumpResponses &&
                        response.code != HttpStatus.NOT_MODIFIED.statusCode
                    ) {
                        // Runs before the result is delivered. Its own I/O errors are logged
                        // inside and do not change the result.
                        dumpResponse(
                            httpRequest = httpRequest,
                            request = request,
                            response = response,
                            responseData = responseData,
                        )
                    }

                    OkHttpUtil.createHttpResponse(
                        httpRequest = httpRequest,
                        response = response,
                        responseData = responseData,
                        responseSource = source,
                    )
                } catch (exception: Exception) {
                    // Failures while reading bytes, dumping or building the response are reported
                    // as a deserialization error rather than thrown on the OkHttp callback thread.
                    Failure(HttpError.ResponseDeserialization(throwable = exception))
                } finally {
                    // Only the byte-reading path closes the body here. Source bodies stay open and
                    // are owned by whoever consumes the returned response.
                    when {
                        useSourceBody || body == null -> Unit
                        else -> body.close()
                    }
                }

                resultHandler(result)
            }
        })
    }

    override fun shutdown() {
        // Cancels queued and running calls; their callbacks then report a network failure.
        okHttpClient.dispatcher.cancelAll()
        try {
            // Errors while closing the cache do not stop shutdown.
            okHttpClient.cache?.close()
        } catch (exception: IOException) {
            // Failures while closing the cache are ignored.
        }
    }

    /**
     * Clear any cached responses. If a cache is not in use, calling this method has no effect.
     */
    override fun clearCache() {
        try {
            okHttpClient.cache?.evictAll()
        } catch (unknown: Exception) {
            // A failed eviction is logged rather than propagated to the caller.
            L.w(MODULE_NAME, unknown) {
                "An unknown error occurred while clearing the HTTP client cache"
            }
        }
    }

    /**
     * Informs if the current HTTP client has a Cookie handler.
     */
    override val areCookiesEnabled: Boolean
        get() = okHttpClient.cookieJar != CookieJar.NO_COOKIES

    internal fun dumpResponse(
        httpRequest: HttpRequest,
        request: Request,
        response: Response,
        responseData: ByteArray?,
    ) {
        val fileDumpDir = File(dumpFolderPath)

        // Dumping is best effort: any problem with the folder is logged and the response is still
        // delivered.
        if (fileDumpDir.exists() && !fileDumpDir.canWrite()) {
            L.w(MODULE_NAME) {
                "Can't write to directory $dumpFolderPath so not dumping response."
            }
            return
        }

        if (!fileDumpDir.isDirectory) {
            val created = fileDumpDir.mkdir()
            if (!created) {
                L.w(MODULE_NAME) {
                    "Can't create directory ${fileDumpDir.absolutePath} so not dumping response."
                }
                return
            }
        }

        // The millisecond timestamp suffix keeps repeated responses for the same request from
        // overwriting each other, e.g. "<folder>/<mock name>_1700000000000".
        val path = "$dumpFolderPath/${
            MockAssetsFileRequestHandler.responseMockFilename(
                httpRequest,
                getUrlFilePart(httpRequest, request.url.toString())
            )
        }_${System.currentTimeMillis()}"
        L.i(MODULE_NAME) { path }

        try {
            BufferedWriter(FileWriter(path)).use {
                // Locale.US keeps the uppercasing independent of the device locale. The status
                // line ends with a space before the separator, e.g. "HTTP/1.1 200 OK ".
                it.write("${response.protocol.toString().uppercase(Locale.US)} ${response.code} ${response.message} ${System.lineSeparator()}")
                it.write(response.headers.toString())
                it.write(System.lineSeparator())

                // Decoded with the charset the request accepted, not one taken from the response
                // headers.
                val responseBody = responseData?.let {
                    String(
                        it,
                        httpRequest.acceptedCharset.charset
                    )
                }

                // Only JSON objects are re-serialised. Arrays and non-JSON text fail to parse and
                // are written raw.
                if (!responseBody.isNullOrBlank()) {
                    try {
                        it.write(JSONObject(responseBody).toString())
                    } catch (exception: JSONException) {
                        L.e(MODULE_NAME, exception) { "Failed to parse response to JSON." }
                        // Output the raw body instead.
                        it.write(responseBody)
                    }
                }
            }
        } catch (exception: Exception) {
            L.e(MODULE_NAME, exception) { "Error writing response to file" }
        }
    }

    /**
     * Gets the url part used for the mock filename. For every entry of [urlRegexFilenameMap] whose regex matches,
     * the base url of [httpRequest] in [requestUrl] is replaced with the entry's value.
     */
    internal fun getUrlFilePart(httpRequest: HttpRequest, requestUrl: String): String {
        return urlRegexFilenameMap?.entries?.fold(requestUrl) { urlFilePart, regexFilePart ->
            if (Regex(regexFilePart.key).matches(urlFilePart)) {
                requestUrl.replace(httpRequest.baseUrl.toString(), regexFilePart.value)
            } else {
                urlFilePart
            }
        } ?: requestUrl
    }

    internal fun shouldDumpResponses() = dumpResponses
}
