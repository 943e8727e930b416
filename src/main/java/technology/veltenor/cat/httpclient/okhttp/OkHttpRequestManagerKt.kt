/*
 * Declares shared header names and the logging module name, and reads the Content-Length header
 * from a response's network response, giving null for cached-only responses or missing or
 * non-numeric values.
 */
@file:JvmName("OkHttpRequestManagerKt")

package technology.veltenor.cat.httpclient.okhttp

import okhttp3.Response
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.logger.L

public val X_KEEP_AUTHORIZATION_ON_REDIRECT_WORKAROUND: Header = Header("X-Keep-Authorization-On-Redirect-Workaround")
public val X_KEEP_POST_ON_REDIRECT_WORKAROUND: Header = Header("X-Keep-Post-On-Redirect-Workaround")
public val X_FOLLOW_REDIRECT_WORKAROUND: Header = Header("X-Follow-Redirect-Workaround")
public val X_FOLLOW_STATUS_WORKAROUND: Header = Header("X-Follow-Status-Workaround")

public val X_REQUEST_UUID: Header = Header("X-RequestUuid")

public val MODULE_NAME: L.ModuleName = L.ModuleName("HTTPClient-okHttp")

/**
 * Content length as announced in the headers of the network response, if any.
 */
public val Response.contentLength: Long?
    get() =
        networkResponse
            ?.headers
            ?.get(Header.CONTENT_LENGTH.rawValue)
            ?.toLongOrNull()

/**
 * True only when a numeric length was announced and is below 1, e.g. "0" gives true while an
 * absent header gives false.
 */
public val Response.hasZeroOrLessBodySize: Boolean
    get() {
        // A local copy is needed because Kotlin cannot smart-cast a property with a custom getter.
        val contentLength = contentLength
        return contentLength != null && contentLength < 1
    }
