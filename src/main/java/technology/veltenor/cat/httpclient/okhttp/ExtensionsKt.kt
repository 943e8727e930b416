@file:JvmName("ExtensionsKt")

package technology.veltenor.cat.httpclient.okhttp

import java.net.CookieHandler
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar

/**
 * Convenience extension to convert a cookie handler to a cookie jar
 */
public val CookieHandler.cookieJar: CookieJar
    get() = JavaNetCookieJar(this)
