package com.daldazo.identitykit.data

/**
 * Defines the reasons a login or logout operation may fail.
 *
 * @property description The description mapped to the reason.
 */
enum class Reason(val description: String) {
    BackPressed("User pressed the back-button"),
    DecodeFail("Failed to decode the URI data"),
    /**
     * Nonce reasons cover a redirect state that is absent, different or expired.
     */
    NonceNotFound("Nonce not found"),
    NonceMismatch("Nonce mismatch"),
    NonceOutdated("Nonce is outdated")
}
