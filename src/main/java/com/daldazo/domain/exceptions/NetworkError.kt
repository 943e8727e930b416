/*
 * Extends Throwable rather than Exception, so catch (e: Exception) misses it; takes an optional
 * cause.
 */
package com.daldazo.domain.exceptions

class NetworkError(cause: Throwable? = null) : Throwable(cause = cause)
