/*
 * Turns a maps link into coordinates on the IO dispatcher and wraps any failure in a Result. Links
 * containing goo.gl are first fetched with the OkHttp client, so the url reached after redirects
 * is used. Other links are parsed directly. The query parameters then pick the route: cid and ftid
 * values are thrown as their own exceptions, a q pair is read by regex, and anything else goes to
 * GoogleMapsUrlParser. Callers tell the cid and ftid cases apart from parse failures by the
 * Result's exception type.
 */
package com.daldazo.repository.map

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.map.GeocodingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class GoogleMapsUrlHandler
    constructor(
        private val client: OkHttpClient,
    ) {
        // runCatching catches Throwable, so the cid and ftid exceptions come back as failures
        // rather than escaping. A null url fails at requireNotNull in the same way.
        suspend fun handleUrl(url: String?): Result<Coordinates> =
            withContext(Dispatchers.IO) {
                runCatching {
                    val link = requireNotNull(url)
                    // Short links are resolved by following their redirects to the full maps url
                    val fullUrl = if (isShortGoogleUrl(link)) {
                        // getRequest gives null for a string OkHttp rejects, and requireNotNull
                        // turns that into a failure.
                        val request = requireNotNull(getRequest(link))
                        // The response's request is the last one sent, so after redirects its url
                        // is the final one. The body is never read, and use closes it.
                        client.newCall(request).execute().use { it.request.url }
                    } else {
                        link.toHttpUrl()
                    }
                    handleUnshortenUrl(fullUrl)
                }
            }

        private fun getRequest(url: String): Request? =
            runCatching { Request.Builder().url(url).build() }.getOrNull()

        // This is a plain substring test, so any string containing goo.gl counts, wherever it
        // appears.
        private fun isShortGoogleUrl(url: String): Boolean = url.contains("goo.gl")

        private fun handleUnshortenUrl(url: HttpUrl): Coordinates {
            val names = url.queryParameterNames
            // The branch order sets priority: cid over ftid over q over the path. Only the first
            // parameter present is consulted.
            val coordinates: Coordinates? = if (names.contains("cid")) {
                // If cid is present but has no value, the branch yields null and the final throw
                // reports a parse problem.
                url.queryParameter("cid")?.let { throw CidFoundException(it) }
                null
            } else if (names.contains("ftid")) {
                url.queryParameter("ftid")?.let { throw FtidFoundException(it) }
                null
            } else if (names.contains("q")) {
                val query = url.queryParameter("q")
                if (GoogleMapsUrlParser.isLatLngString(query)) {
                    // Example: q=52.52,13.40 gives Coordinates(52.52, 13.40).
                    // Same pattern as isLatLngString, so the pair it found is the one read.
                    val match = query?.let { Regex("""(-?\d{1,3}\.\d+),(-?\d{1,3}\.\d+)""").find(it) }
                    match?.let { Coordinates(it.groupValues[1].toDouble(), it.groupValues[2].toDouble()) }
                } else {
                    null
                }
            } else {
                // Only urls containing google.com/maps reach path parsing; others fail here.
                if (!url.toString().contains("google.com/maps")) {
                    throw GeocodingException("Unknown url")
                }
                when (val result = GoogleMapsUrlParser.parseUrl(url.toString())) {
                    is GoogleMapsUrlParser.GoogleMapsParserResult.LatLng -> result.coordinates
                    is GoogleMapsUrlParser.GoogleMapsParserResult.FtId -> throw FtidFoundException(result.ftId)
                    is GoogleMapsUrlParser.GoogleMapsParserResult.Invalid -> throw GeocodingException("No coordinates")
                }
            }
            // This is reached only through null from the cid, ftid or q branches.
            return coordinates ?: throw GeocodingException("There was problem parsing url - $url")
        }
    }
