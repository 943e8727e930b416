/*
 * Throwable marker that can carry an underlying cause; not an Exception subtype.
 */
package com.daldazo.dky.plugin.utils

class NetworkError(cause: Throwable? = null) : Throwable(cause)
