/*
 * Declares the text a service card screen needs: headers, descriptions, button titles, and
 * deactivation success and failure messages. Methods returning AnnotatedString can carry styled
 * spans, while those returning String are plain labels. None are @Composable, so implementations
 * can be called outside a composition.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString

interface ServiceCardStrings {
    fun serviceCardHeader(): AnnotatedString
    fun description(): AnnotatedString
    fun actionTitle1(): String
    fun actionButtonTitle1(): String
    fun serviceCardTitle(): String
    fun serviceCardDisableButton(): String
    fun deactivateServiceCardHeader(): String
    fun serviceCardSetupTitle(): AnnotatedString
    fun serviceCardActivatedTitle(): AnnotatedString
    fun serviceCardActivatedDefinition(): AnnotatedString
    fun serviceCardActivatedInformation() :AnnotatedString
    fun cancelButtonTitle (): String
    fun deactivateServiceCardSuccess() : AnnotatedString
    fun closeDeactivateServiceCardModalAfterSuccessPrompt(): String
    fun deactivateServiceCardFailedWithGenericError() : String
    fun deactivateServiceCardFailedWithHttpRequestError() : String
    fun serviceCardDeactivatedDescription1() : AnnotatedString
    fun serviceCardDeactivatedDescription2() : AnnotatedString
}
