/*
 * Supplies every EntryStrings text as a fixed English literal, with no locale or resource lookup,
 * so each call returns the same value. The object keeps no state and can be passed anywhere an
 * EntryStrings is expected. Only evreZaDescription wraps its text in an AnnotatedString, and it
 * adds no styling spans.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

@OnlyForTesting
object EntryStringsDemo : EntryStrings {
    override fun loadingMessage() = "Loading..."

    override fun evreZaTitle() = "Digital Key"

    override fun evreZaDescription() =
        AnnotatedString("Open, lock and start your vehicle with your mobile device without having to open the Brand app.")

    /**
     * This is the same literal as evreZaTitle, so the card title and action title look
     * identical in this demo.
     */
    override fun evreZaActionTitle() = "Digital Key"

    /**
     * Returns non-null text even though the interface allows null, so callers that handle null
     * never take that branch with this object.
     */
    override fun evreZaActivatedActionDescription() =
        "Manage your Digital Key in the wallet"

    override fun activatedServiceCardHint() = "activated"

    /**
     * Lowercase, like the other short status labels returned here.
     */
    override fun evreZaDeactivatedLabelText() = "deactivated"

    override fun evreZaActivatedButIsOtherPhone() = "activated on another device"

    /**
     * Returns the same literal as activatedServiceCardHint, so the local-phone status and the
     * service-card hint read identically.
     */
    override fun evreZaActivatedAndIsLocalPhone() = "activated"

    override fun actionTitle1() = "Set up a digital key"

    override fun actionDescription1() = "Set up your digital key in 5 minutes"

    override fun actionTitle2() = "Service Card"

    override fun actionDescription2() = "Find detailed instructions on how to activate your key card"

    override fun serviceUnavailableTitle() = "Service Unavailable"

    override fun serviceUnavailableDescription() = "This service currently cannot be reached. Try again later."

    override fun warningTitle() = "Attention request"

    override fun warningDescription() = "Your Digital Key has been deactivated. Use the In-Car HMI to reactivate."

    override fun deviceIncompatibleAttentionHeader() = "Phone Incompatible"

    override fun deviceIncompatibleAttentionDescription() = "Your phone does not meet requirements for the digital key and the key card"

    override fun attentionActionTitle() = "Read requirements"
}
