/*
 * Pairs a result value with an optional VtanError, null by default.
 */
package com.daldazo.dky.plugin.mobilekey

import com.daldazo.dky.plugin.creation.model.VtanError

data class RequestData<T>(
    val data: T,
    val error: VtanError? = null
)
