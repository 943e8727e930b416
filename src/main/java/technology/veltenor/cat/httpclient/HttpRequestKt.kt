@file:JvmName("HttpRequestKt")

package technology.veltenor.cat.httpclient

import android.net.Uri

/**
 * Return an [Uri] representing the http request's
 * url from its [HttpRequest.baseUrl] and [HttpRequest.endpoint].
 */
val HttpRequest.url: Uri
    get() {
        // scheme, host, path
        val builder = this.baseUrl.buildUpon()

        // set endpoint, if not null
        this.endpoint?.takeIf { it.isNotBlank() }?.let {
            if (it.startsWith("/")) {
                builder.appendEncodedPath(it.substring(1))
            } else {
                builder.appendEncodedPath(it)
            }
        }

        // set parameters
        if (this.parameterEncoding == ParameterEncoding.URL) {
            // Only URL encoding puts parameters in the query; with any other encoding they are
            // left out of the url.
            this.parameters?.forEach { parameter: Parameter ->
                if (parameter.value != null) {
                    builder.appendQueryParameter(parameter.field, parameter.value)
                } else {
                    // A parameter without a value is its bare field name, as in parameterAsUrlString.
                    val query = builder.build().encodedQuery?.takeIf { it.isNotEmpty() }
                    builder.encodedQuery(listOfNotNull(query, Uri.encode(parameter.field)).joinToString("&"))
                }
            }
        }

        return builder.build()
    }

/**
 * Return a string representation of the [HttpRequest.parameters]
 * prepended with the character '?'. If [HttpRequest.parameters] is null,
 * the string contains only '?'.
 */
@Suppress("ComplexCondition")
fun HttpRequest.parameterAsUrlString(): String {
    val builder = StringBuilder()
    builder.append("?")
    this.parameters?.let { parameters ->
        var idx = 1
        // Example: [("a", "1"), ("b c", null)] gives "?a=1&b%20c"; an empty list gives just "?".
        parameters.forEach { parameter: Parameter ->
            builder.append(Uri.encode(parameter.field))
            if (parameter.value != null) {
                builder.append("=")
                builder.append(Uri.encode(parameter.value))
            }
            // "&" goes between entries, never after the last one.
            if (idx < parameters.size) {
                builder.append("&")
            }
            idx++
        }
    }
    return builder.toString()
}

/**
 * Converts a [Map] to a [MutableList] of [Parameter].
 */
fun Map<String, String>.toParameterList(): MutableList<Parameter> =
    this.map {
        // Entries follow the map's iteration order.
        Parameter(it.key, it.value)
    }.toMutableList()
