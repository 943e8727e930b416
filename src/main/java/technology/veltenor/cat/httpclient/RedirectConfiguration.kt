package technology.veltenor.cat.httpclient

/**
 * How a request follows HTTP redirects. The name travels in the follow-redirect workaround header,
 * where the network interceptor compares it.
 */
enum class RedirectConfiguration {
    NO_REDIRECTION,
    FOLLOW_REDIRECTION,
    FOLLOW_PROTOCOL_REDIRECTION
}
