/*
 * Models the outcome of a login, refresh or logout as a sealed, parcelable hierarchy where each
 * operation has one Success and one Fail case. Callers branch on a result through the on* helpers.
 * Each helper checks the concrete type and runs its block only on a match, doing nothing
 * otherwise.
 */
package com.daldazo.identitykit.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IdKitResult : Parcelable {

    fun onLoginSuccess(
        block: Login.Success.() -> Unit
    ) {
        // The block runs with the narrowed Login.Success as its receiver. The six public cases are
        // disjoint, so calling several of these helpers on one result fires at most one of them.
        if (this is Login.Success) block(this)
    }

    fun onLoginFail(
        block: Login.Fail.() -> Unit
    ) {
        if (this is Login.Fail) block(this)
    }

    fun onRefreshSuccess(
        block: Refresh.Success.() -> Unit
    ) {
        if (this is Refresh.Success) block(this)
    }

    fun onRefreshFail(
        block: Refresh.Fail.() -> Unit
    ) {
        if (this is Refresh.Fail) block(this)
    }

    fun onLogoutSuccess(
        block: Logout.Success.() -> Unit
    ) {
        if (this is Logout.Success) block(this)
    }

    fun onLogoutFail(
        block: Logout.Fail.() -> Unit
    ) {
        if (this is Logout.Fail) block(this)
    }

    /**
     * This matches the whole Login family, Success or Fail alike, and passes it as an argument
     * instead of a receiver.
     */
    internal fun onLogin(block: (Login) -> Unit) {
        if (this is Login) block(this)
    }

    internal fun onRefresh(block: (Refresh) -> Unit) {
        if (this is Refresh) block(this)
    }

    internal fun onLogout(block: (Logout) -> Unit) {
        if (this is Logout) block(this)
    }

    sealed class Login : IdKitResult() {
        @Parcelize
        data class Success(val loginCode: LoginCode) : Login()

        @Parcelize
        data class Fail(val reason: Reason) : Login()
    }

    sealed class Refresh : IdKitResult() {
        /**
         * This is a single instance because a successful refresh carries no data. Its toString
         * gives fixed text in place of a generated one.
         */
        @Parcelize
        object Success : Refresh() {
            override fun toString(): String {
                return "SSO refresh success"
            }
        }

        @Parcelize
        data class Fail(val reason: RefreshReason) : Refresh()
    }

    sealed class Logout : IdKitResult() {
        @Parcelize
        object Success : Logout() {
            override fun toString(): String {
                return "Logout success"
            }
        }

        @Parcelize
        data class Fail(val reason: Reason) : Logout()
    }
}
