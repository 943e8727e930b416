package com.daldazo.identitykit.data

/**
 * Defines the reasons a refresh operation may fail.
 *
 * @property description The description mapped to the reason.
 */
enum class RefreshReason(val description: String) {
    BackPressed("User pressed the back-button"),
    DecodeFail("Failed to decode the URI data"),
    NonceNotFound("Nonce not found"),
    NonceMismatch("Nonce mismatch"),
    NonceOutdated("Nonce is outdated"),
    /**
     * Mapped from login_required, and also used when the redirect has no id_token.
     */
    LoginRequired("SSO session not found"),
    /**
     * Mapped from the redirect's consent_required error.
     */
    ConsentRequired("Scopes were not consented by the user")
}
