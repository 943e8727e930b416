/*
 * Returns fixed English text as a test-only SetupKeyStrings, so the setup-key screen can render
 * without a localization source. Styled fields are AnnotatedString values built from text alone,
 * so they carry no span styles. Titles, button labels and the three failure messages are plain
 * literals.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

@OnlyForTesting
object SetupKeyStringsDemo : SetupKeyStrings {
    override fun title(): String = "Set up Digital Key"
    /**
     * Each call builds a new AnnotatedString rather than returning a shared instance.
     */
    override fun setupEvreZaHeader(): AnnotatedString = AnnotatedString(
        text = "Setup briefly explained"
    )

    override fun description(): AnnotatedString = AnnotatedString(
        text = "Even with a flat smartphone battery, the Digital Key still works for 12 hours"
    )

    override fun textItemsTitle(): AnnotatedString = AnnotatedString(
        text = "How to use"
    )

    override fun confirmationButtonTitle(): String = "Ok, understood"
    override fun actionButtonTitle(): String = "Start Pairing"

    override fun pairingSuccessfulHeader(): AnnotatedString =
        AnnotatedString(text = "Pairing successful")

    /**
     * These three messages follow the same order as the failure cases declared in SetupKeyStrings.
     */
    override fun pairingFailedWithEvreZaLibraryError(): String =
        "Pairing failed due to an internal error."

    override fun pairingFailedWithKeyCreationNotSupported(): String =
        "Pairing failed as your phone is not supported."

    override fun pairingFailedWithHttpRequestError(): String =
        "Pairing failed due to a network error."
}
