/*
 * Turns the library's own HttpRequest descriptions into OkHttp clients and requests, and OkHttp
 * responses back into HttpResponse values. createOkHttpClient builds one shared client with
 * timeouts, an optional disk cache, a user-agent and status-rewriting interceptor, certificate
 * pins and an optional allowed-host verifier. For each call, createOkHttpRequest sets default and
 * marker headers, resolves the URL, and builds the body through createRequestBodyAndAddHeader or a
 * form body. It then applies the method and finally the caller's own headers. After execution,
 * createHttpResponse wraps the status, headers and either bytes or a stream, depending on the
 * request's subtype.
 */
package technology.veltenor.cat.httpclient.okhttp

import android.content.Context
import android.net.Uri

import app.tls.AllowedHostVerifier

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Source

import technology.veltenor.cat.httpclient.Charset
import technology.veltenor.cat.httpclient.ContentType
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpRequestBody
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.MultipartFormBody
import technology.veltenor.cat.httpclient.Parameter
import technology.veltenor.cat.httpclient.ParameterEncoding
import technology.veltenor.cat.httpclient.SourceHttpRequest
import technology.veltenor.cat.httpclient.SourceHttpResponse
import technology.veltenor.cat.httpclient.parameterAsUrlString
import technology.veltenor.cat.httpclient.requestmanager.HashType
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

internal object OkHttpUtil {

    /**
     * Throws only from the cache checks below, so invalid cache settings are rejected before any
     * client is built; they are ignored when useCache is false. The default cacheSize is 1024 *
     * 1024 * 10 = 10,485,760 bytes.
     */
    @Throws(IllegalArgumentException::class)
    fun createOkHttpClient(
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
        cacheSize: Long = ((1024 * 1024) * 10).toLong(),
        userAgent: String? = null,
        pinningConfigurations: List<SslCertificatePinningConfiguration>? = null,
        sslSocketFactoryConfig: OkHttpRequestManager.SSLSocketFactoryConfig? = null,
        validateHostNames: Boolean = false,
        cookieJar: CookieJar? = null
    ): OkHttpClient {
        if (useCache) {
            if (cacheName.isBlank()) {
                throw IllegalArgumentException("Cache name may not be blank.")
            }
            if (cacheSize <= 0) {
                throw IllegalArgumentException("Cache size must be larger then 0.")
            }
        }

        val cache = if (useCache) {
            // The cache lives in a subdirectory named cacheName inside the app's cache directory.
            val cacheDir = File(context.cacheDir.absolutePath, cacheName)
            Cache(
                directory = cacheDir,
                maxSize = cacheSize
            )
        } else {
            null
        }

        val builder = OkHttpClient.Builder()
            .readTimeout(readTimeout, readTimeoutUnit)
            .writeTimeout(writeTimeout, writeTimeoutUnit)
            .connectTimeout(connectTimeout, connectTimeoutUnit)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(retryOnConnectionFailure)
            .cache(cache)
            .addInterceptor(object : Interceptor {
                // Application-level interceptor, so it runs once per call rather than once per
                // redirect hop.
                override fun intercept(chain: Interceptor.Chain): Response {
                    var request = chain.request()
                    if (!userAgent.isNullOrBlank()) {
                        // A User-Agent already set on the request wins, and the configured one is
                        // only a fallback.
                        if (request.header(Header.USER_AGENT.rawValue).isNullOrBlank()) {
                            request = request.newBuilder()
                                .addHeader(
                                    Header.USER_AGENT.rawValue,
                                    userAgent
                                )
                                .build()
                        }
                    }

                    val response = chain.proceed(request)
                    // If the response carries the X_FOLLOW_STATUS_WORKAROUND header, its value
                    // replaces the status code and the header is stripped. toInt throws if that
                    // value is not an integer.
                    return response.header(X_FOLLOW_STATUS_WORKAROUND.rawValue)?.let {
                        response.newBuilder()
                            .code(it.toInt())
                            .removeHeader(X_FOLLOW_STATUS_WORKAROUND.rawValue)
                            .build()
                    } ?: response
                }
            })
            .addNetworkInterceptor(SpecialNetworkInterceptor())

        if (cookieJar != null) {
            builder.cookieJar(cookieJar)
        }

        // Pin the configured certificates and collect the hosts they belong to.
        if (!pinningConfigurations.isNullOrEmpty()) {
            val certificatePinnerBuilder = CertificatePinner.Builder()

            // Host Validation
            val allowedHosts = linkedSetOf<String>()

            pinningConfigurations.forEach {
                // A host containing a dot is pinned as given, while a single-label host is pinned
                // as "*.host" to cover its subdomains.
                val isSubDomain = it.pinnedHost.split(".").size > 1
                val hostWildCard = if (isSubDomain) "" else "*."
                val sslFingerprintString: String? = getCertificatePinningString(it)

                // With HashType.NONE no pin is added, but the host still goes into allowedHosts
                // below.
                if (sslFingerprintString != null) {
                    certificatePinnerBuilder.add(
                        "$hostWildCard${it.pinnedHost}",
                        sslFingerprintString
                    )
                }

                // Group 2 is the dotted host name with any scheme, trailing dot and path removed.
                // Hosts without a dot do not match and are not allowed.
                Regex("([\\w]+?://)?([\\w-]+(\\.[\\w-]+)+)[.]?(/.*)?").matchEntire(it.pinnedHost)?.let { matchResult ->
                    val groups = matchResult.groups
                    groups[2]?.value?.let { host -> allowedHosts.add(host) }
                }
            }
            builder.certificatePinner(certificatePinnerBuilder.build())
            // The verifier is only installed when pins exist, since it is inside this block.
            if (validateHostNames) {
                builder.hostnameVerifier(AllowedHostVerifier(allowedHosts))
            }
        }

        sslSocketFactoryConfig?.let {
            builder.sslSocketFactory(
                it.sslSocketFactory,
                it.x509TrustManager
            )
        }

        return builder.build()
    }

    /**
     * Always yields Success, whatever the HTTP status. Only the request type decides whether the
     * body is exposed as a stream or as bytes.
     */
    internal fun createHttpResponse(
        httpRequest: HttpRequest,
        response: Response,
        responseData: ByteArray?,
        responseSource: Source?
    ): Result<HttpResponse, HttpError> {
        val status = HttpStatus.fromStatusCode(response.code)

        @Suppress("MoveVariableDeclarationIntoWhen")
        val headers = response.headers.toMultimap().map {
            val header = Header.fromString(it.key)
            val value = if (it.value.isNotEmpty()) {
                it.value.first()
            } else {
                "null"
            }
            header to value
        }.toMap()

        // Uses the final request's URL, so after redirects this is the last URL that was fetched.
        val url = Uri.parse(response.request.url.toString())

        return when (httpRequest) {
            is SourceHttpRequest -> {
                Success(
                    SourceHttpResponse(
                        url = url,
                        status = status,
                        headers = headers,
                        source = responseSource
                    )
                )
            }
            else -> {
                Success(
                    HttpResponse(
                        url = url,
                        status = status,
                        headers = headers,
                        data = responseData
                    )
                )
            }
        }
    }

    internal fun contentTypeWithCharset(
        contentType: ContentType,
        charset: Charset?
    ): String {
        // With a charset this gives "<type>; charset=<charset>"; with null it gives the bare type.
        return charset?.let {
            "${contentType.rawValue}; charset=${it.rawValue}"
        } ?: contentType.rawValue
    }

    @Throws(IOException::class)
    internal fun createOkHttpRequest(
        httpRequest: HttpRequest
    ): Request {
        val requestBuilder = Request.Builder()

        requestBuilder.addHeader(
            Header.ACCEPT.rawValue,
            getAcceptedContentTypesAsString(httpRequest)
        )

        // The marker header carries the Authorization value only when one is set and not blank.
        if (httpRequest.keepAuthorizationHeaderOnRedirect) {
            val authHeader = httpRequest.headers[Header.AUTHORIZATION]

            if (!authHeader.isNullOrBlank()) {
                requestBuilder.addHeader(X_KEEP_AUTHORIZATION_ON_REDIRECT_WORKAROUND.rawValue, authHeader)
            }
        }

        if (httpRequest.keepPostMethodOnRedirect && httpRequest.method == Method.POST) {
            requestBuilder.addHeader(X_KEEP_POST_ON_REDIRECT_WORKAROUND.rawValue, "KEEP-ME")
        }

        // These marker headers are always added and carry the redirect mode's name and the request
        // UUID.
        requestBuilder.addHeader(X_FOLLOW_REDIRECT_WORKAROUND.rawValue, httpRequest.followRedirects.name)
        requestBuilder.addHeader(X_REQUEST_UUID.rawValue, httpRequest.uuid.toString())
        requestBuilder.addHeader(Header.ACCEPT_CHARSET.rawValue, httpRequest.acceptedCharset.rawValue)

        // The leading slash is dropped so that withAppendedPath joins cleanly. For example, a base
        // ".../v1" with endpoint "/users" becomes ".../v1/users" instead of a double slash.
        val endpoint = httpRequest.endpoint?.run {
            if (startsWith("/"))
                substring(1)
            else
                this
        }

        val apiEndpoint  = if (endpoint.isNullOrBlank()) {
            httpRequest.baseUrl.toString()
        } else {
            Uri.withAppendedPath(httpRequest.baseUrl, endpoint).toString()
        }

        // A body is built even when the method ignores it. A null body becomes an empty one, so
        // POST, PUT, PATCH and DELETE always have a non-null body to attach.
        var requestBody: RequestBody = createRequestBodyAndAddHeader(
            requestBuilder,
            httpRequest.body,
            httpRequest
        )

        val parameters = httpRequest.parameters
        val parameterEncoding = httpRequest.parameterEncoding

        if (parameters.isNullOrEmpty()) {
            requestBuilder.url(apiEndpoint)
        } else {
            // URL_FORM parameters replace any body built above with a form body. A null parameter
            // value is sent as an empty string.
            if (parameterEncoding == ParameterEncoding.URL_FORM) {
                requestBuilder.addHeader(
                    Header.CONTENT_TYPE.rawValue,
                    contentTypeWithCharset(
                        ContentType.APPLICATION_X_WWW_FORM_URL_ENCODED,
                        Charset.UTF_8
                    )
                )

                val formBuilder = FormBody.Builder()
                parameters.forEach {
                    formBuilder.add(it.field, it.value ?: "")
                }

                requestBody = formBuilder.build()

                requestBuilder.url(apiEndpoint)
            } else if (parameterEncoding == ParameterEncoding.URL) {
                // URL encoding appends the query string to the path. If parameters are present but
                // the encoding is neither value, url is never set and build() fails.
                requestBuilder.url(apiEndpoint + httpRequest.parameterAsUrlString())
            }
        }

        // Apply the HTTP method and attach the request body for the methods that carry one.
        when (httpRequest.method) {
            // Body-carrying methods also get an explicit Content-Length taken from the body; this
            // is -1 when the body cannot tell its length.
            Method.POST -> {
                requestBuilder.post(requestBody)
                requestBuilder.addHeader(Header.CONTENT_LENGTH.rawValue, requestBody.contentLength().toString())
            }
            Method.PUT -> {
                requestBuilder.put(requestBody)
                requestBuilder.addHeader(Header.CONTENT_LENGTH.rawValue, requestBody.contentLength().toString())
            }
            Method.PATCH -> {
                requestBuilder.patch(requestBody)
                requestBuilder.addHeader(Header.CONTENT_LENGTH.rawValue, requestBody.contentLength().toString())
            }
            Method.DELETE -> {
                requestBuilder.delete(requestBody)
                requestBuilder.addHeader(Header.CONTENT_LENGTH.rawValue, requestBody.contentLength().toString())
            }
            Method.OPTIONS -> {
                requestBuilder.method(Method.OPTIONS.rawValue, null)
            }
            Method.CONNECT -> {
                requestBuilder.method(Method.CONNECT.rawValue, null)
            }
            Method.TRACE -> {
                requestBuilder.method(Method.TRACE.rawValue, null)
            }
            Method.HEAD -> {
                requestBuilder.head()
            }
            Method.GET -> {
                requestBuilder.get()
            }
            else -> {}
        }

        // The caller's headers are applied last, with any earlier value removed first. This lets
        // them override Accept, Accept-Charset and any Content-Type set above.
        httpRequest.headers.forEach {
            requestBuilder.removeHeader(it.key.rawValue)
            requestBuilder.addHeader(it.key.rawValue, it.value)
        }

        return requestBuilder.build()
    }

    internal fun createRequestBodyAndAddHeader(
        requestBuilder: Request.Builder,
        body: HttpRequestBody?,
        httpRequest: HttpRequest
    ): RequestBody {

        // A multipart body gets its Content-Type, including the boundary, from MultipartBody
        // itself, so no header is added here.
        return body?.let { requestBody ->
            when (requestBody) {
                is MultipartFormBody -> {
                    val multipartBodyBuilder = MultipartBody.Builder(requestBody.boundary)
                    multipartBodyBuilder.setType(MultipartBody.FORM)
                    requestBody.parts.forEach {
                        multipartBodyBuilder.addFormDataPart(it)
                    }
                    multipartBodyBuilder.build()
                }
                else -> {
                    // An explicit Content-Type header from the caller takes priority over the
                    // body's own type and charset, and is also used as the body's media type.
                    val contentType: String = httpRequest.headers[Header.CONTENT_TYPE]
                        ?: contentTypeWithCharset(
                            requestBody.contentType,
                            requestBody.charset
                        )
                    requestBuilder.addHeader(
                        Header.CONTENT_TYPE.rawValue,
                        contentType
                    )

                    requestBody.bodyBytes().toRequestBody(contentType.toMediaTypeOrNull())
                }
            }
        } ?: ByteArray(0).toRequestBody()
    }

    internal fun getAcceptedContentTypesAsString(httpRequest: HttpRequest): String {
        // Values are joined with ", ". An empty list gives an empty Accept value.
        return httpRequest.acceptedContentTypes.joinToString { it.rawValue }
    }

    internal fun getCertificatePinningString(pinningConfiguration: SslCertificatePinningConfiguration): String? {
        // These produce the "sha256/<base64>" or "sha1/<base64>" form that CertificatePinner.add
        // expects, and null means the entry is not pinned.
        return when (pinningConfiguration.sslCertificateFingerprintHashType) {
            HashType.SHA256 -> "sha256/${pinningConfiguration.sslCertificateFingerprintBase64Encoded}"
            HashType.SHA1 -> "sha1/${pinningConfiguration.sslCertificateFingerprintBase64Encoded}"
            HashType.NONE -> null
        }
    }
}
