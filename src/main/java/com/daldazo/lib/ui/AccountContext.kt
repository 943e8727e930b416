/*
 * Wraps an optional VwAccount as either Active or Empty: of() picks the case from nullability, and
 * currentAccount unwraps it back, giving null for Empty.
 */
package com.daldazo.lib.ui

import com.daldazo.domain.models.profile.VwAccount

sealed interface AccountContext {
    val currentAccount: VwAccount?
        get() = if (this is Active) vwAccount else null

    data class Active(val vwAccount: VwAccount) : AccountContext

    data object Empty : AccountContext

    companion object {
        fun of(vwAccount: VwAccount?): AccountContext {
            return if (vwAccount == null) {
                Empty
            } else {
                Active(vwAccount)
            }
        }
    }
}
