/*
 * Base exception whose optional httpError lets completeWithError build the reported connector
 * error.
 */
package technology.veltenor.cat.httpclient

public abstract class HttpClientException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)

    public open val httpError: HttpError?
        get() = null
}
