/*
 * Parcelable sealed command set: switch to an account, remove one by email, add an account, or log
 * out.
 */
package com.daldazo.domain.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over it can be exhaustive.
 */
sealed interface SwitchAccountCommand : Parcelable {
    @Parcelize
    data class SwitchToAccount(val vwAccount: VwAccount) : SwitchAccountCommand

    @Parcelize
    data class RemoveAccount(val email: String) : SwitchAccountCommand

    @Parcelize
    data object AddNewAccount : SwitchAccountCommand

    @Parcelize
    data object Logout : SwitchAccountCommand
}
