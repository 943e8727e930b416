/*
 * Throwable marker with no message; catch (e: Exception) misses it.
 */
package com.daldazo.dky.plugin.utils

class RetryAfterException() : Throwable()
