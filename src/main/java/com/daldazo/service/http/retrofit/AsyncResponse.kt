package com.daldazo.service.http.retrofit

/**
 * lastSuccess is nullable, while lastResponse always holds a response, possibly an error.
 */
data class AsyncResponse<T>(
    val status: Status,
    val lastSuccess: T?,
    val lastSuccessTimeStamp: Long,
    val lastResponse: NetworkResponse<T>,
) {
    enum class Status {
        Idle,
        Syncing,
    }
}
