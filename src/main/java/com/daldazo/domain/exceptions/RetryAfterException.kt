/*
 * Subclasses Throwable directly, so handlers that catch only Exception will not see it.
 */
package com.daldazo.domain.exceptions

class RetryAfterException : Throwable()
