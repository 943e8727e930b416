package com.daldazo.domain.legals

/**
 * How many legal texts ask for the user's consent, or how an earlier consent changed.
 */
enum class LegalTextRequestConsentType {
    None,
    Updated,
    Revoked,
}
