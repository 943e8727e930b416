/*
 * Models an HTTP status as a value compared by its numeric code, with shared constants for common
 * codes and a lookup that reuses them. Because it is a data class, two instances with the same
 * code are equal even when one came from the lookup fallback. As a result, == holds for any code,
 * while identity holds only for predefined codes.
 */
package technology.veltenor.cat.httpclient

data class HttpStatus(val statusCode: Int) {

    /**
     * Each constant here needs a matching branch in Int.httpStatus below; without one,
     * fromStatusCode returns a new equal instance instead of the shared one.
     */
    companion object {
        val OK = HttpStatus(200)
        val CREATED = HttpStatus(201)
        val ACCEPTED = HttpStatus(202)
        val NO_CONTENT = HttpStatus(204)

        val MULTIPLE_CHOICES = HttpStatus(300)
        val MOVED_PERMANENTLY = HttpStatus(301)
        val FOUND = HttpStatus(302)
        val SEE_OTHER = HttpStatus(303)
        val NOT_MODIFIED = HttpStatus(304)
        val TEMPORARY_REDIRECT = HttpStatus(307)
        val PERMANENT_REDIRECT = HttpStatus(308)

        val BAD_REQUEST = HttpStatus(400)
        val UNAUTHORIZED = HttpStatus(401)
        val FORBIDDEN = HttpStatus(403)
        val NOT_FOUND = HttpStatus(404)
        val METHOD_NOT_ALLOWED = HttpStatus(405)
        val NOT_ACCEPTABLE = HttpStatus(406)
        val CONFLICT = HttpStatus(409)
        val GONE = HttpStatus(410)
        val UNSUPPORTED_MEDIA_TYPE = HttpStatus(415)
        val UNPROCESSABLE_ENTITY = HttpStatus(422)
        val TOO_MANY_REQUESTS = HttpStatus(429)

        val INTERNAL_SERVER_ERROR = HttpStatus(500)
        val NOT_IMPLEMENTED = HttpStatus(501)
        val BAD_GATEWAY = HttpStatus(502)
        val SERVICE_UNAVAILABLE = HttpStatus(503)

        /**
         * Delegates to Int.httpStatus: for example, 404 gives the NOT_FOUND constant and 418 gives
         * a new HttpStatus(418).
         */
        fun fromStatusCode(statusCode: Int) = statusCode.httpStatus
    }
}

/**
 * Returns the predefined [HttpStatus] for this code, or a new instance if none matches.
 */
@PublishedApi
internal val Int.httpStatus: HttpStatus
    get() = when (this) {
        // Branches are checked top to bottom, and each constant's own code serves as the match
        // value, so the numbers are written only in the companion.
        HttpStatus.OK.statusCode -> HttpStatus.OK
        HttpStatus.CREATED.statusCode -> HttpStatus.CREATED
        HttpStatus.ACCEPTED.statusCode -> HttpStatus.ACCEPTED
        HttpStatus.NO_CONTENT.statusCode -> HttpStatus.NO_CONTENT

        HttpStatus.MULTIPLE_CHOICES.statusCode -> HttpStatus.MULTIPLE_CHOICES
        HttpStatus.MOVED_PERMANENTLY.statusCode -> HttpStatus.MOVED_PERMANENTLY
        HttpStatus.FOUND.statusCode -> HttpStatus.FOUND
        HttpStatus.SEE_OTHER.statusCode -> HttpStatus.SEE_OTHER
        HttpStatus.NOT_MODIFIED.statusCode -> HttpStatus.NOT_MODIFIED
        HttpStatus.TEMPORARY_REDIRECT.statusCode -> HttpStatus.TEMPORARY_REDIRECT
        HttpStatus.PERMANENT_REDIRECT.statusCode -> HttpStatus.PERMANENT_REDIRECT

        HttpStatus.BAD_REQUEST.statusCode -> HttpStatus.BAD_REQUEST
        HttpStatus.UNAUTHORIZED.statusCode -> HttpStatus.UNAUTHORIZED
        HttpStatus.FORBIDDEN.statusCode -> HttpStatus.FORBIDDEN
        HttpStatus.NOT_FOUND.statusCode -> HttpStatus.NOT_FOUND
        HttpStatus.METHOD_NOT_ALLOWED.statusCode -> HttpStatus.METHOD_NOT_ALLOWED
        HttpStatus.NOT_ACCEPTABLE.statusCode -> HttpStatus.NOT_ACCEPTABLE
        HttpStatus.CONFLICT.statusCode -> HttpStatus.CONFLICT
        HttpStatus.GONE.statusCode -> HttpStatus.GONE
        HttpStatus.UNSUPPORTED_MEDIA_TYPE.statusCode -> HttpStatus.UNSUPPORTED_MEDIA_TYPE
        HttpStatus.UNPROCESSABLE_ENTITY.statusCode -> HttpStatus.UNPROCESSABLE_ENTITY
        HttpStatus.TOO_MANY_REQUESTS.statusCode -> HttpStatus.TOO_MANY_REQUESTS

        HttpStatus.INTERNAL_SERVER_ERROR.statusCode -> HttpStatus.INTERNAL_SERVER_ERROR
        HttpStatus.NOT_IMPLEMENTED.statusCode -> HttpStatus.NOT_IMPLEMENTED
        HttpStatus.BAD_GATEWAY.statusCode -> HttpStatus.BAD_GATEWAY
        // Any code outside this list, including negative or out-of-range values, is wrapped in a
        // new instance without validation.
        HttpStatus.SERVICE_UNAVAILABLE.statusCode -> HttpStatus.SERVICE_UNAVAILABLE

        else -> HttpStatus(this)
    }
