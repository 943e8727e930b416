package com.daldazo.service.http.retrofit

object Headers {
    /**
     * Header that enables caching of the response when its value is "true".
     */
    const val ENABLE_CACHE = "x-vw-enable-cache"

    /**
     * Header that sets the maximum poll rate of a request.
     */
    const val MAX_POLL_RATE = "x-vw-max-poll-rate"
}
