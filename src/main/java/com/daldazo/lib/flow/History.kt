/*
 * Pairs an earlier value with the current one; either may be null.
 */
package com.daldazo.lib.flow

data class History<T>(val previous: T?, val current: T?)
