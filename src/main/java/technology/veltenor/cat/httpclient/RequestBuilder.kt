package technology.veltenor.cat.httpclient

/**
 * Request builder
 */
interface RequestBuilder {

    /**
     * HTTP statuses that shall not produce an error
     */
    val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(HttpStatus.OK)

    /**
     * Check if a HTTP status is considered as valid
     */
    fun isAcceptedHttpStatus(httpStatus: HttpStatus): Boolean {
        // An empty acceptedHttpStatus accepts every status, not none.
        return acceptedHttpStatus.isEmpty() || acceptedHttpStatus.contains(httpStatus)
    }

    /**
     * HTTP request
     */
    fun request(authorization: Authorization): HttpRequest = when (authorization) {
        is Authorization.None -> request()
        is Authorization.Headers -> requestWithAuthHeaders(authorization.headers)
        is Authorization.Parameters -> requestWithAuthParameters(authorization.parameters)
    }

    /**
     * HTTP request
     *
     * @param headers headers
     */
    fun requestWithAuthHeaders(headers: Map<Header, String>): HttpRequest {
        // A request that supports header authorization must override this, or it throws.
        throw UnexpectedAuthorizationException("Unexpected headers authorization")
    }

    /**
     * HTTP request
     *
     * @param parameters parameters
     */
    fun requestWithAuthParameters(parameters: Map<String, String>): HttpRequest {
        // A request that supports parameter authorization must override this, or it throws.
        throw UnexpectedAuthorizationException("Unexpected parameters authorization")
    }

    /**
     * HTTP request
     */
    fun request(): HttpRequest {
        // A request used with Authorization.None must override this, or it throws.
        throw UnexpectedAuthorizationException("This request is expected to have an authorization")
    }
}
