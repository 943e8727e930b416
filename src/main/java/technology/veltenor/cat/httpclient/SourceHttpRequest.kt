/*
 * Defines an HTTP request for bodies read from a source, such as a file, and forwards every
 * constructor argument unchanged to HttpRequest. Its Builder reuses HttpRequest.Builder: it either
 * starts from a method, base URL and endpoint or copies an existing request. build() then produces
 * a SourceHttpRequest from the builder's current state. Because the constructor is internal, code
 * outside the module can create instances only through the Builder.
 */
package technology.veltenor.cat.httpclient

import android.net.Uri

/**
 * HTTP request with a source body (e.g. a file)
 */
class SourceHttpRequest internal constructor(
    method: Method,
    baseUrl: Uri,
    endpoint: String? = null,
    parameters: List<Parameter>? = null,
    parameterEncoding: ParameterEncoding = ParameterEncoding.URL,
    headers: Map<Header, String> = emptyMap(),
    body: HttpRequestBody? = null,
    acceptedContentTypes: Set<ContentType> = setOf(ContentType.APPLICATION_JSON),
    acceptedCharset: Charset = Charset.UTF_8,
    followRedirects: RedirectConfiguration = RedirectConfiguration.FOLLOW_REDIRECTION,
    containsSensitiveContent: Boolean = false,
    keepAuthorizationHeaderOnRedirect: Boolean = false,
    keepPostMethodOnRedirect: Boolean = false
) : HttpRequest(
    method = method,
    baseUrl = baseUrl,
    endpoint = endpoint,
    parameters = parameters,
    parameterEncoding = parameterEncoding,
    headers = headers,
    body = body,
    acceptedContentTypes = acceptedContentTypes,
    acceptedCharset = acceptedCharset,
    followRedirects = followRedirects,
    containsSensitiveContent = containsSensitiveContent,
    keepAuthorizationHeaderOnRedirect = keepAuthorizationHeaderOnRedirect,
    keepPostMethodOnRedirect = keepPostMethodOnRedirect
) {

    /**
     * Builder of a source HTTP request
     */
    class Builder : HttpRequest.Builder {

        /**
         * Builder
         *
         * @param method method
         * @param baseUrl base URL
         * @param endpoint endpoint
         */
        constructor(
            method: Method,
            baseUrl: Uri,
            endpoint: String? = null
        ) : super(
            method = method,
            baseUrl = baseUrl,
            endpoint = endpoint
        )

        /**
         * Builder using an existing request
         *
         * @param httpRequest HTTP request that shall be copied
         */
        constructor(httpRequest: HttpRequest) : super(httpRequest)

        /**
         * @inheritDoc
         */
        override fun build(): SourceHttpRequest {
            // Parameters, headers and accepted content types are copied with toList, toMap and
            // toSet, so the built request keeps a snapshot that later builder changes cannot
            // alter. A null parameter list stays null rather than becoming empty. The body is
            // passed by reference, not copied.
            return SourceHttpRequest(
                method = method,
                baseUrl = baseUrl,
                endpoint = endpoint,
                parameters = parameters?.toList(),
                parameterEncoding = parameterEncoding,
                headers = headers.toMap(),
                body = body,
                acceptedContentTypes = acceptedContentTypes.toSet(),
                acceptedCharset = acceptedCharset,
                followRedirects = followRedirects,
                containsSensitiveContent = containsSensitiveContent,
                keepAuthorizationHeaderOnRedirect = keepAuthorizationHeaderOnRedirect,
                keepPostMethodOnRedirect = keepPostMethodOnRedirect
            )
        }
    }
}
