/*
 * Result of an account-switch choice, either a given VwAccount to switch to or a request to add a
 * new account, with both variants made Parcelable by @Parcelize.
 */
package com.daldazo.domain.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SwitchAccountResult : Parcelable {
    @Parcelize
    data class SwitchToAccount(val vwAccount: VwAccount) : SwitchAccountResult

    @Parcelize
    data object AddNewAccount : SwitchAccountResult
}
