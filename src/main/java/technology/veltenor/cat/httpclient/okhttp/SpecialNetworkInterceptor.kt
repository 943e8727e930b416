/*
 * Rewrites requests in an OkHttp chain by acting on custom workaround headers and stripping them
 * before the request proceeds, then post-processes 301, 302 and 303 responses. Most markers are
 * read from the current request. The keep-POST marker is read from the call's original request, so
 * it still takes effect on follow-up requests that no longer carry it. A redirect is turned into a
 * 200 response that carries the real code in a header when redirection is disabled, or when it
 * goes from HTTPS to HTTP without explicit permission.
 */
package technology.veltenor.cat.httpclient.okhttp

import okhttp3.Interceptor
import okhttp3.Response
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.logger.L

internal class SpecialNetworkInterceptor : Interceptor {

    /**
     * Only these three codes count as redirects here; 307 and 308 responses pass through
     * unchanged.
     */
    private val redirectStatusCodes = lazy {
        arrayListOf(
            301,
            302,
            303,
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val workaroundAuthHeader: String? =
            request.header(X_KEEP_AUTHORIZATION_ON_REDIRECT_WORKAROUND.rawValue)
        val workaroundPostHeader =
            request.header(X_KEEP_POST_ON_REDIRECT_WORKAROUND.rawValue) != null
        val workaroundFollowHeader =
            request.header(X_FOLLOW_REDIRECT_WORKAROUND.rawValue)
        val workaroundUuidHeader =
            request.header(X_REQUEST_UUID.rawValue)

        // Redirection stays enabled when the follow header is absent or holds any value but
        // NO_REDIRECTION; crossing protocols needs the exact value FOLLOW_PROTOCOL_REDIRECTION.
        val redirectionEnabled =
            workaroundFollowHeader != "NO_REDIRECTION"
        val redirectionBetweenDifferentProtocolsEnabled =
            workaroundFollowHeader == "FOLLOW_PROTOCOL_REDIRECTION"

        val newRequestBuilder = request.newBuilder()
        // Strip the workaround header and set the Authorization header
        // (if the request doesn't carry one anymore).
        if (!workaroundAuthHeader.isNullOrBlank()) {
            newRequestBuilder.removeHeader(X_KEEP_AUTHORIZATION_ON_REDIRECT_WORKAROUND.rawValue)
            val authorizationHeaderExists =
                request.header(Header.AUTHORIZATION.rawValue)
            if (authorizationHeaderExists.isNullOrBlank()) {
                newRequestBuilder.addHeader(
                    Header.AUTHORIZATION.rawValue,
                    workaroundAuthHeader
                )
            }
        }
        // Strip the keep-POST workaround header
        if (workaroundPostHeader) {
            newRequestBuilder.removeHeader(X_KEEP_POST_ON_REDIRECT_WORKAROUND.rawValue)
        }

        // Strip the redirect workaround headers
        if (workaroundFollowHeader != null) {
            newRequestBuilder.removeHeader(X_FOLLOW_REDIRECT_WORKAROUND.rawValue)
        }
        if (workaroundUuidHeader != null) {
            newRequestBuilder.removeHeader(X_REQUEST_UUID.rawValue)
        }


        // Call.request() returns the request the call was started with, so the keep-POST marker is
        // still found after it has been stripped from the current request.
        val initialOkHttpRequest = chain.call().request()
        val keepPostOnRedirectWorkaroundHeaderExists =
            initialOkHttpRequest.header(X_KEEP_POST_ON_REDIRECT_WORKAROUND.rawValue) != null
        // If the initial request carried the keep-POST workaround header (and the current method is not equal to POST),
        // we need to make sure that the next request is using the POST method (including the Body)
        if (keepPostOnRedirectWorkaroundHeaderExists && request.method != Method.POST.rawValue) {
            // Reuses the original body; this applies only when the current method is not POST, for
            // example on a redirect follow-up that became GET.
            newRequestBuilder.method(Method.POST.rawValue, initialOkHttpRequest.body)
            // Make sure that the POST request has the necessary headers of the initial request
            val contentLengthHeader = initialOkHttpRequest.header(
                Header.CONTENT_LENGTH.rawValue
            )
            if (contentLengthHeader != null) {
                newRequestBuilder.addHeader(
                    Header.CONTENT_LENGTH.rawValue,
                    contentLengthHeader
                )
            }
            val contentTypeHeader = initialOkHttpRequest.header(
                Header.CONTENT_TYPE.rawValue
            )
            if (contentTypeHeader != null) {
                newRequestBuilder.addHeader(
                    Header.CONTENT_TYPE.rawValue,
                    contentTypeHeader
                )
            }
        }

        val proceededRequest = newRequestBuilder.build()
        val response = chain.proceed(proceededRequest)

        if (redirectStatusCodes.value.contains(response.code)) {

            val curl = if (workaroundUuidHeader == null) {
                "Unknown Request"
            } else {
                workaroundUuidHeader
            }

            L.v(MODULE_NAME) {
                "$curl: ${proceededRequest.method} ${proceededRequest.url} answered with ${response.code} " +
                    "(redirection enabled: $redirectionEnabled)"
            }

            // Set only when the resolved Location uses http and the answered request used https; a
            // relative Location such as /next resolves to https and leaves it false, as do a
            // missing Location and one that resolve() rejects.
            var isSecureRedirect = false
            response.header(Header.LOCATION.rawValue)?.let { locationForRedirect ->
                // resolve() yields null for a location that can't be turned into a valid URL
                val newUrl = response.request.url.resolve(locationForRedirect)
                isSecureRedirect = if (newUrl != null) {
                    newUrl.scheme.equals("http", ignoreCase = true) &&
                            response.request.url.scheme.equals("https", ignoreCase = true)
                } else {
                    false
                }
            }

            // For example, a 302 to http with no follow header is rewritten, while the same 302
            // with FOLLOW_PROTOCOL_REDIRECTION is returned unchanged.
            if (!redirectionEnabled ||
                (isSecureRedirect && !redirectionBetweenDifferentProtocolsEnabled)
            ) {
                if (isSecureRedirect) {
                    L.w(MODULE_NAME) { "$curl: redirect from HTTPS to HTTP is not followed" }
                }
                // Redirect-following logic acts on 3xx codes, so a 200 is treated as final; the
                // real code, for example "302", travels in the follow-status header, and Location
                // and all other headers are kept.
                return response.newBuilder()
                    .header(X_FOLLOW_STATUS_WORKAROUND.rawValue, response.code.toString())
                    .code(200)
                    .build()
            }
        }

        return response
    }
}
