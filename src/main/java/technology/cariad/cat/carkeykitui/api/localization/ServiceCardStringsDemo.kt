/*
 * Returns fixed English demo text for every ServiceCardStrings member, with no localization or
 * resource lookup. Each call builds a new value. The AnnotatedString values wrap plain strings
 * with no span styles, so they render like the String members.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

@OnlyForTesting
object ServiceCardStringsDemo : ServiceCardStrings {
    override fun serviceCardHeader(): AnnotatedString {
        return AnnotatedString("Why a Service Card?")
    }

    override fun description(): AnnotatedString {
        return AnnotatedString("Otherwise the service card will remain activated. To reactivate your Service Card, you need to go through the activation process again.")
    }

    override fun actionTitle1(): String {
        return "Set up digital key"
    }

    /**
     * actionButtonTitle1, serviceCardDisableButton and deactivateServiceCardHeader all return the
     * identical text "Deactivate Service Card", so the text alone does not show which of the three
     * members produced it.
     */
    override fun actionButtonTitle1(): String {
        return "Deactivate Service Card"
    }

    override fun serviceCardTitle(): String {
        return "Service Card"
    }

    override fun serviceCardDisableButton(): String {
        return "Deactivate Service Card"
    }

    override fun deactivateServiceCardHeader(): String {
        return "Deactivate Service Card"
    }

    override fun serviceCardSetupTitle(): AnnotatedString {
        return AnnotatedString("Setup briefly explained")
    }

    override fun serviceCardActivatedTitle(): AnnotatedString {
        return AnnotatedString("Service Card activated")
    }

    override fun serviceCardActivatedDefinition(): AnnotatedString {
        return AnnotatedString("Your Service Card is activated and could be used for situations such as a workshop visit.")
    }

    override fun serviceCardActivatedInformation(): AnnotatedString {
        return AnnotatedString("The Service Card is automatically deactivated when you switch on the ignition with your Digital Key or a vehicle key")
    }

    override fun cancelButtonTitle(): String {
        return "Keep it active"
    }

    /**
     * Returns AnnotatedString, unlike the plain String failure messages below, so the success text
     * can carry spans while the failure texts cannot.
     */
    override fun deactivateServiceCardSuccess(): AnnotatedString {
        return AnnotatedString("Service card deactivation has been initiated. It may take a while for the vehicle to complete this process. The service card will still be displayed as activated until the process has completed.")

    }

    /**
     * A plain String, like the other button titles in this object.
     */
    override fun closeDeactivateServiceCardModalAfterSuccessPrompt(): String {
        return "Close"
    }

    /**
     * The two failure texts differ only in the stated cause, internal versus network, which lets a
     * caller show one text for each kind of failure.
     */
    override fun deactivateServiceCardFailedWithGenericError(): String{
        return "Deactivating the service card failed due to an internal error."
    }

    override fun deactivateServiceCardFailedWithHttpRequestError(): String {
        return "Deactivating the service card failed due to a network error."
    }

    override fun serviceCardDeactivatedDescription1(): AnnotatedString {
        return AnnotatedString("The service card is a temporary replacement for your Digital key. It is deactivated by default and can be activated for situations such as a workshop visit.")
    }

    override fun serviceCardDeactivatedDescription2(): AnnotatedString {
        // The \n splits this text into two lines when it is rendered, and the second line repeats
        // serviceCardActivatedInformation word for word.
        return AnnotatedString("The Digital Key must be set up in advance.\nThe Service Card is automatically deactivated when you switch on the ignition with your Digital Key or a vehicle key")

    }
}
