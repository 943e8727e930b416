/*
 * Lets callers build a failed Result from a plain message, wrapped in GenericException.
 */
package com.daldazo.domain.models.base

import com.daldazo.domain.exceptions.GenericException

inline fun <T> Result.Companion.failure(exception: String): Result<T> {
    return Result.failure(GenericException(exception))
}
