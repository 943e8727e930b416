package veltenor.charging.evrovex.sdk.headless.legal

/**
 * The user's consent state that [LegalRepository.userConsent] publishes.
 */
data class HeadlessConsentInformation(
    val consentStatus: ConsentStatus,
) {

    /**
     * The consent statuses the BFF reports (see the consent header's status).
     */
    enum class ConsentStatus {
        RequiredWithGracePeriod,
        RequiredImmediately,
        NotRequired,
        PostponedByUser,
        Uncertain,
    }
}
