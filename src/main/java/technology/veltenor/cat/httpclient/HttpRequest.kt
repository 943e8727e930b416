/*
 * Describes one outgoing HTTP call as a set of read-only properties, with a nested Builder that
 * collects them step by step. The Builder holds mutable collections, and build() snapshots them
 * into read-only copies so the builder can keep changing or be reused. The secondary Builder
 * constructor seeds a builder from an existing request, so a request is modified by copying it,
 * editing the builder and calling build() again. equals and hashCode cover every constructor
 * property, while each instance also gets its own random uuid, which only toString reports.
 */
package technology.veltenor.cat.httpclient

import android.net.Uri
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Class definition representing a Http Request.
 */
open class HttpRequest(
    val method: Method,
    val baseUrl: Uri,
    val endpoint: String? = null,
    val parameters: List<Parameter>? = null,
    val parameterEncoding: ParameterEncoding = ParameterEncoding.URL,
    val headers: Map<Header, String> = emptyMap(),
    val body: HttpRequestBody? = null,
    val acceptedContentTypes: Set<ContentType> = setOf(
        ContentType.APPLICATION_JSON,
    ),
    val acceptedCharset: Charset = Charset.UTF_8,
    val followRedirects: RedirectConfiguration = RedirectConfiguration.FOLLOW_REDIRECTION,
    val containsSensitiveContent: Boolean = false,
    /**
     * Flag to not clear the authorization header in case
     * we are performing a redirection.
     */
    val keepAuthorizationHeaderOnRedirect: Boolean = false,
    val keepPostMethodOnRedirect: Boolean = false
) {

    /**
     * Only method, baseUrl and endpoint are constructor arguments. Every other field starts at the
     * same default as the matching HttpRequest parameter, so build() on an untouched builder gives
     * a request with those defaults.
     */
    open class Builder(
        internal var method: Method,
        internal var baseUrl: Uri,
        internal var endpoint: String? = null
    ) {

        /**
         * Builds each collection anew with toMutableList, toMutableMap or toMutableSet, so edits
         * made through the builder never reach the source request. The body is the same object
         * reference as the source's.
         */
        constructor(httpRequest: HttpRequest) : this(
            method = httpRequest.method,
            baseUrl = httpRequest.baseUrl,
            endpoint = httpRequest.endpoint
        ) {
            // A null parameter list stays null rather than becoming empty. This matters because
            // equals treats null and an empty list as different, and hashCode uses 0 for null but
            // the list's own hash for an empty list.
            this.parameters = httpRequest.parameters?.toMutableList()
            this.parameterEncoding = httpRequest.parameterEncoding
            this.headers = httpRequest.headers.toMutableMap()
            this.body = httpRequest.body
            this.acceptedContentTypes = httpRequest.acceptedContentTypes.toMutableSet()
            this.acceptedCharset = httpRequest.acceptedCharset
            this.followRedirects = httpRequest.followRedirects
            this.containsSensitiveContent = httpRequest.containsSensitiveContent
            this.keepAuthorizationHeaderOnRedirect = httpRequest.keepAuthorizationHeaderOnRedirect
            this.keepPostMethodOnRedirect = httpRequest.keepPostMethodOnRedirect
        }

        /**
         * Stays null until a parameter method first creates the list. Entries keep insertion order
         * and may repeat, so the same field can be sent more than once.
         */
        internal var parameters: MutableList<Parameter>? = null
        internal var parameterEncoding: ParameterEncoding = ParameterEncoding.URL
        /**
         * Keyed by Header, so setting a header that is already present replaces its value instead
         * of adding a second one.
         */
        internal var headers: MutableMap<Header, String> = mutableMapOf()

        internal var body: HttpRequestBody? = null
        /**
         * Defaults to JSON only. acceptedContentTypes() replaces the whole set rather than adding
         * to it.
         */
        internal var acceptedContentTypes: MutableSet<ContentType> = mutableSetOf(
            ContentType.APPLICATION_JSON,
        )
        internal var acceptedCharset: Charset = Charset.UTF_8

        internal var followRedirects: RedirectConfiguration =
            RedirectConfiguration.FOLLOW_REDIRECTION
        internal var containsSensitiveContent: Boolean = false
        internal var keepAuthorizationHeaderOnRedirect: Boolean = false
        internal var keepPostMethodOnRedirect: Boolean = false

        fun acceptedCharset(acceptedCharset: Charset): Builder {
            this.acceptedCharset = acceptedCharset
            return this
        }

        fun acceptedContentTypes(acceptedContentTypes: Set<ContentType>): Builder {
            this.acceptedContentTypes = acceptedContentTypes.toMutableSet()
            return this
        }

        fun addHeader(header: Header, value: String): Builder {
            this.headers[header] = value
            return this
        }

        /**
         * Merges into the existing headers, and an incoming value wins on a key that is already
         * present. headers() below discards the old map instead.
         */
        fun addHeaders(headers: Map<Header, String>): Builder {
            this.headers.putAll(headers)
            return this
        }

        /**
         * Creates the list on first use, then appends. The value may be null, and the URL code
         * then writes the bare field name. For example, addParameter("a", "1") called twice yields
         * two "a" entries.
         */
        fun addParameter(parameter: String, value: String?): Builder {
            if (this.parameters == null) {
                this.parameters = mutableListOf()
            }
            this.parameters?.add(Parameter(parameter, value))
            return this
        }

        /**
         * Entries are appended in the map's iteration order, after any parameters already present.
         */
        fun addParameters(parameters: Map<String, String>): Builder {
            if (this.parameters == null) {
                this.parameters = mutableListOf()
            }
            this.parameters?.addAll(parameters.toParameterList())
            return this
        }

        fun baseUrl(baseUrl: Uri): Builder {
            this.baseUrl = baseUrl
            return this
        }

        @Deprecated(
            message = "Use body(jsonObject: JsonObject?), the one with Kotlin Serializer parameter",
            replaceWith = ReplaceWith("body(jsonObject: JsonObject?)")
        )
        /**
         * Passing null clears any earlier body rather than leaving it in place. The same holds for
         * every body overload.
         */
        fun body(jsonObject: JSONObject?): Builder {
            this.body = jsonObject?.let { JsonBody(it) }
            return this
        }

        @Deprecated(
            message = "Use body(jsonObject: JsonArray?), the one with Kotlin Serializer parameter",
            replaceWith = ReplaceWith("body(jsonObject: JsonArray?)")
        )
        fun body(jsonArray: JSONArray?): Builder {
            this.body = jsonArray?.let { JsonArrayBody(it) }
            return this
        }

        fun body(httpRequestBody: HttpRequestBody?): Builder {
            this.body = httpRequestBody
            return this
        }

        fun body(jsonObject: JsonObject?): Builder {
            this.body = jsonObject?.let { JsonElementRequestBody(it) }
            return this
        }

        fun body(jsonArray: JsonArray?): Builder {
            this.body = jsonArray?.let { JsonElementRequestBody(it) }
            return this
        }

        fun body(contentType: ContentType, bodyBytes: ByteArray?): Builder {
            // Delegates with a null charset, so no charset is attached to the byte body.
            body(contentType, null, bodyBytes)
            return this
        }

        fun body(contentType: ContentType, charset: Charset?, bodyBytes: ByteArray?): Builder {
            // Null bytes clear the body. Otherwise contentType and charset are stored alongside
            // the bytes in a ByteArrayBody.
            this.body = bodyBytes?.let { ByteArrayBody(contentType, charset, it) }
            return this
        }

        fun containsSensitiveContent(containsSensitiveContent: Boolean): Builder {
            this.containsSensitiveContent = containsSensitiveContent
            return this
        }

        fun endpoint(endpoint: String?): Builder {
            this.endpoint = endpoint
            return this
        }

        fun followRedirects(followRedirects: RedirectConfiguration): Builder {
            this.followRedirects = followRedirects
            return this
        }

        fun header(header: Header, value: String): Builder {
            // Same behaviour as addHeader, overwriting any existing value for that header.
            addHeader(header, value)
            return this
        }

        /**
         * Replaces all headers, unlike addHeaders, which merges. Later edits to the caller's map
         * do not affect the builder.
         */
        fun headers(headers: Map<Header, String>): Builder {
            this.headers = headers.toMutableMap()
            return this
        }

        /**
         * Snapshots parameters, headers and accepted types with toList, toMap and toSet, so the
         * built request does not change when this builder is edited afterwards. parameterEncoding
         * has no public setter here besides parameterEncoding(), and the body is passed by
         * reference.
         */
        @Throws(Exception::class)
        open fun build(): HttpRequest {
            val parameters = this.parameters?.toList()
            return HttpRequest(
                method = this.method,
                baseUrl = this.baseUrl,
                endpoint = this.endpoint,
                parameters = parameters,
                parameterEncoding = this.parameterEncoding,
                headers = this.headers.toMap(),
                body = this.body,
                acceptedContentTypes = this.acceptedContentTypes.toSet(),
                acceptedCharset = this.acceptedCharset,
                followRedirects = this.followRedirects,
                containsSensitiveContent = this.containsSensitiveContent,
                keepAuthorizationHeaderOnRedirect = this.keepAuthorizationHeaderOnRedirect,
                keepPostMethodOnRedirect = this.keepPostMethodOnRedirect,
            )
        }

        fun keepAuthorizationHeaderOnRedirect(keepAuthorizationHeaderOnRedirect: Boolean): Builder {
            this.keepAuthorizationHeaderOnRedirect = keepAuthorizationHeaderOnRedirect
            return this
        }

        fun keepPostMethodOnRedirect(keepPostMethodOnRedirect: Boolean): Builder {
            this.keepPostMethodOnRedirect = keepPostMethodOnRedirect
            return this
        }

        fun method(method: Method): Builder {
            this.method = method
            return this
        }

        fun parameter(parameter: String, value: String): Builder {
            this.addParameter(parameter, value)
            return this
        }

        /**
         * Appends the whole list after any existing parameters and keeps their order and any
         * duplicates.
         */
        fun parameter(parameters: List<Parameter>): Builder {
            if (this.parameters == null) {
                this.parameters = mutableListOf()
            }
            this.parameters?.addAll(parameters)
            return this
        }

        fun parameter(parameter: Parameter): Builder {
            if (this.parameters == null) {
                this.parameters = mutableListOf()
            }
            this.parameters?.add(parameter)
            return this
        }

        fun parameterEncoding(parameterEncoding: ParameterEncoding): Builder {
            this.parameterEncoding = parameterEncoding
            return this
        }

        /**
         * Replaces the entire parameter list. A null map resets it to null, meaning no parameters,
         * which is not the same as an empty list.
         */
        fun parameters(parameters: Map<String, String>?): Builder {
            this.parameters = parameters?.toParameterList()
            return this
        }
    }

    /**
     * A new random value for every instance, including each request made by build(). It is left
     * out of equals and hashCode, so two equal requests still carry different uuids.
     */
    val uuid: UUID = UUID.randomUUID()

    /**
     * Compares every constructor property and ignores uuid. The `is HttpRequest` check lets an
     * instance of an open subclass equal a base instance with the same properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HttpRequest) {
            return false
        }
        if (this.method != other.method) {
            return false
        }
        if (this.baseUrl != other.baseUrl) {
            return false
        }
        if (this.endpoint != other.endpoint) {
            return false
        }
        if (this.parameters != other.parameters) {
            return false
        }
        if (this.parameterEncoding != other.parameterEncoding) {
            return false
        }
        if (this.headers != other.headers) {
            return false
        }
        if (this.body != other.body) {
            return false
        }
        if (this.acceptedContentTypes != other.acceptedContentTypes) {
            return false
        }
        if (this.acceptedCharset != other.acceptedCharset) {
            return false
        }
        if (this.containsSensitiveContent != other.containsSensitiveContent) {
            return false
        }
        if (this.keepAuthorizationHeaderOnRedirect != other.keepAuthorizationHeaderOnRedirect) {
            return false
        }
        if (this.keepPostMethodOnRedirect != other.keepPostMethodOnRedirect) {
            return false
        }
        return this.followRedirects == other.followRedirects
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 chain over the same properties that equals checks, in the
        // same order, so equal requests always hash alike. A null endpoint adds 0, which makes
        // result2 equal to result1 * 31.
        val result1 = this.method.hashCode().times(31) + this.baseUrl.hashCode()
        val result2 = (result1 * 31) + (this.endpoint?.hashCode() ?: 0)
        val result3 = (result2 * 31) + (this.parameters?.hashCode() ?: 0)
        val result4 = (result3 * 31) + this.parameterEncoding.hashCode()
        val result5 = (result4 * 31) + this.headers.hashCode()
        val result6 = (result5 * 31) + (this.body?.hashCode() ?: 0)
        val result7 = (result6 * 31) + this.acceptedContentTypes.hashCode()
        val result8 = (result7 * 31) + this.acceptedCharset.hashCode()
        val result9 = (result8 * 31) + this.containsSensitiveContent.hashCode()
        val result10 = (result9 * 31) + this.keepAuthorizationHeaderOnRedirect.hashCode()
        val result11 = (result10 * 31) + this.keepPostMethodOnRedirect.hashCode()
        return (result11 * 31) + this.followRedirects.hashCode()
    }

    /**
     * Unlike equals, this includes the uuid, so two equal requests can still be told apart in
     * output. Headers and body are printed in full, even when containsSensitiveContent is set.
     */
    override fun toString(): String {
        return "HttpRequest(" +
            "method=$method, " +
            "baseUrl=$baseUrl, " +
            "endpoint=$endpoint, " +
            "parameters=$parameters, " +
            "parameterEncoding=$parameterEncoding, " +
            "headers=$headers, " +
            "body=$body, " +
            "acceptedContentTypes=$acceptedContentTypes, " +
            "acceptedCharset=$acceptedCharset, " +
            "containsSensitiveContent=${this.containsSensitiveContent}, " +
            "keepAuthorizationHeaderOnRedirect=${this.keepAuthorizationHeaderOnRedirect}, " +
            "keepPostMethodOnRedirect=${this.keepPostMethodOnRedirect}, " +
            "uuid=$uuid, " +
            "followRedirects=$followRedirects" +
            ")"
    }
}
