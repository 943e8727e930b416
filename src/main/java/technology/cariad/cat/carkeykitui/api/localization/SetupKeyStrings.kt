/*
 * Declares the text a setup-key screen shows: plain strings for titles and buttons, and styled
 * AnnotatedString for headers and body.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString

interface SetupKeyStrings {
    fun title(): String
    fun setupEvreZaHeader(): AnnotatedString
    fun description(): AnnotatedString
    fun textItemsTitle(): AnnotatedString
    fun confirmationButtonTitle(): String
    fun actionButtonTitle(): String
    fun pairingSuccessfulHeader(): AnnotatedString

    /**
     * Provides one message per pairing failure cause: an EvreZa library error, unsupported key
     * creation, or a failed HTTP request.
     */
    fun pairingFailedWithEvreZaLibraryError(): String
    fun pairingFailedWithKeyCreationNotSupported(): String
    fun pairingFailedWithHttpRequestError(): String
}
