package app.koin.definitions

/**
 * The time source the HTTP module hands to TooManyRequestsInterceptor: the current time in
 * milliseconds, as the interceptor's retry-after deadlines (now + seconds * 1000) need.
 */
object TooManyRequestsMessage {
    @JvmField
    val DEFAULT: () -> Long = { System.currentTimeMillis() }
}
