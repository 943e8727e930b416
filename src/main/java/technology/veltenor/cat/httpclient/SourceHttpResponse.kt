package technology.veltenor.cat.httpclient

import android.net.Uri
import okio.Source

/**
 * Data retrieved from an HTTP response handler
 *
 * @param url URL
 * @param status HTTP status
 * @param headers headers
 * @param source source
 */
class SourceHttpResponse internal constructor(
    url: Uri,
    status: HttpStatus,
    headers: Map<Header, String>,
    val source: Source?
) : HttpResponse(
    url = url,
    status = status,
    headers = headers,
    data = null
)
