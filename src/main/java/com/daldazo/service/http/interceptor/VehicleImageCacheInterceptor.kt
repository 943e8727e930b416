package com.daldazo.service.http.interceptor

import java.util.concurrent.TimeUnit

/**
 * Both header values use 365 days, which is 31536000 seconds.
 */
private val maxStaleHeader = "max-stale=${TimeUnit.DAYS.toSeconds(365)}"

private val cacheControlHeader = "public, max-age=${TimeUnit.DAYS.toSeconds(365)}, immutable"
