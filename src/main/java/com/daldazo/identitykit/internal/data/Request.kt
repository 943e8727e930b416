package com.daldazo.identitykit.internal.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A [Parcelable] version of the login, logout or refresh request.
 */
@Parcelize
data class Request(
    val webContentUrl: String,
    val redirectUri: String,
    val type: Type,
    val nonce: WebNonce
) : Parcelable {

    /**
     * Identifies which of the three web flows this request drives.
     */
    enum class Type {
        Login,
        Logout,
        Refresh
    }
}
