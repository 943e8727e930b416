package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString

/**
 * Entry-screen texts. Members returning String? may yield null, so callers must handle a missing
 * action description or attention action title.
 */
interface EntryStrings {
    /**
     * This is plain String. Only evreZaDescription returns AnnotatedString, so only it can
     * carry styled spans.
     */
    fun loadingMessage(): String
    fun deviceIncompatibleAttentionHeader(): String
    fun deviceIncompatibleAttentionDescription(): String
    /**
     * Service-unavailable and warning texts are non-null, unlike the optional action descriptions
     * below.
     */
    fun serviceUnavailableTitle(): String
    fun serviceUnavailableDescription(): String
    fun warningTitle(): String
    fun warningDescription(): String

    // Title for digital-key card
    fun evreZaTitle(): String

    // Description for digital-key card
    fun evreZaDescription(): AnnotatedString

    // Action title for digital-key card
    fun evreZaActionTitle(): String

    // Action description for digital-key card
    fun evreZaActivatedActionDescription(): String?

    // Hint that the service is activated (shown in a service card)
    fun activatedServiceCardHint(): String

    // Label for digital-keys that have been deactivated
    fun evreZaDeactivatedLabelText(): String

    // Text for digital-keys that have been activated on a different phone
    fun evreZaActivatedButIsOtherPhone(): String

    // Text for digital-key that has been activated and is on the local phone
    fun evreZaActivatedAndIsLocalPhone(): String

    // Header for action in service-card
    fun actionTitle1(): String

    // Description for action in service-card
    fun actionDescription1(): String?

    // Header for action in service-card
    fun actionTitle2(): String

    // Description for action in service-card
    fun actionDescription2(): String?

    // Title to read-requirements in attention-card
    fun attentionActionTitle(): String?
}
