/*
 * Provides fixed English demo texts for the Volkswagen customer feedback flow by implementing both
 * string interfaces in one object. Most members are lambdas, so each text is built when a screen
 * calls it rather than stored as a value.
 */
package technology.cariad.cat.customerfeedbackuivw.api

import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackStrings
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

/**
 * These demo strings are not used anymore and remain only
 * for bridging the gap until the new localization way is completely implemented
 * in entire CustomerFeedback world.
 */
@OnlyForTesting
@Deprecated(
    message = "These demo strings are not used anymore and remain only for bridging the gap " +
            "until the new localization way is completely implemented in entire " +
            "CustomerFeedback world."
)
/**
 * As a singleton object it needs no construction. The six requestType members here satisfy
 * CustomerFeedbackStringsVolkswagen, so every other override must come from
 * CustomerFeedbackStrings.
 */
object CustomerFeedbackDemoStringsVolkswagen : CustomerFeedbackStringsVolkswagen, CustomerFeedbackStrings {
    override val rootScreenTitle = { AnnotatedString("Welcome to the Connected Vehicle App team!") }
    /**
     * Unlike its neighbours, this title is a plain String rather than a lambda, so it is evaluated
     * once when the object is initialised.
     */
    override val rootScreenNavigationTitle = "Help and feedback"

    override val requestTypeMenuLabel = { AnnotatedString("Request type") }
    override val requestTypeQueryMenuItem = { "Query" }
    override val requestTypeComplaintMenuItem = { "Complaint" }
    override val requestTypeRequestImprovementMenuItem = { "Request improvements" }
    override val requestTypePraiseMenuItem = { "Praise" }
    /**
     * This is only the message text; deciding when a missing request type counts as an error is
     * left to the caller.
     */
    override val requestTypeMandatoryError = { AnnotatedString("You must choose a request type.") }

    override val preferredChannelMenuLabel = { AnnotatedString("Preferred channel") }
    override val preferredChannelPhoneMenuItem = { "Phone" }
    override val preferredChannelEmailMenuItem = { "E-mail" }
    override val preferredChannelMandatoryError = { AnnotatedString("You must choose your preferred channel.") }

    override val affectedDeviceMenuLabel = { AnnotatedString("Which device are you using?") }

    override val nonVehicleRelatedMenuItem = { "Not vehicle-related" }

    override val descriptionFieldLabel = { "Description" }
    override val descriptionMandatoryError = { "You must provide a description." }

    override val countryPickerSearchLabel = { "Start typing a country or market" }

    override val phoneNumberLabel = { "Phone number" }
    override val phoneMandatoryError = { AnnotatedString("You must provide your phone number.") }
    /**
     * Only the error text lives here, with the example formats embedded in the message. This
     * object does no phone number validation of its own.
     */
    override val invalidPhoneError = { AnnotatedString("Please enter a valid phone number (e.g. +1 123-4567 or (123) 456 7890).") }

    override val emailAddressLabel = { "E-mail" }
    override val emailMandatoryError = { AnnotatedString("You must provide your email address.") }
    override val invalidEmailError = { AnnotatedString("Please enter a valid email address (e.g. you@domain.com).") }

    override val contactFormNavigationTitle = { "Help and feedback" }
    override val contactFormTitle = { AnnotatedString("We'd love to contact you regarding your request") }
    override val contactFormSubtitle = {
        AnnotatedString(
            "We'd love to contact you regarding your request." +
                    "\n\n" +
                    "If we need any further clarification from you, we will contact you by the " +
                    "preferred channel you provided."
        )
    }

    override val dataProtectionTitle = { AnnotatedString("Data protection and privacy notice") }
    override val dataProtectionSubtitle = { AnnotatedString("To help us to perform the query, please confirm the data we have security stored (we may have provided you with a different solution previously). If the information is correct, you can skip this page.") }
    /**
     * These seven data protection list items are hard-coded sample values returned identically to
     * every caller, so they never reflect real stored user, vehicle or device data.
     */
    override val dataProtectionNameListItem = { AnnotatedString("Max Mustermann") }
    override val dataProtectionMarketListItem = { AnnotatedString("Germany") }
    override val dataProtectionVehicleModelListItem = { AnnotatedString("Golf - Type AX123") }
    override val dataProtectionVinListItem = { AnnotatedString("VR1AHHN3VHJ234567") }
    override val dataProtectionSmartPhoneModelListItem = { AnnotatedString("Samsung Galaxy s82-8") }
    override val dataProtectionSmartPhoneOSListItem = { AnnotatedString("Android 22") }
    override val dataProtectionAppVersionListItem = { AnnotatedString("1.123.222 / Version 6") }

    override val flowInterruptionModalTitle = { AnnotatedString("You are going to cancel the Help & Feedback journey!") }
    override val flowInterruptionModalSubtitle = {
        AnnotatedString(
            "All collected information will be deleted. To continue, tap Yes." +
                    "\n\n" +
                    "Or tap No to review your previous progress."
        )
    }
    /**
     * These labels pair with the interruption modal above. Yes (cancelButtonLabel) confirms
     * leaving and deleting the collected information, and No (closeButtonLabel) returns to the
     * flow, matching the wording of the modal subtitle.
     */
    override val closeButtonLabel = { "No" }
    override val cancelButtonLabel = { "Yes" }
    override val imageSelectionButtonLabel = { "Add a photo and update your description" }
    override val imageSelectionTitle = { "Attach photo (optional)" }
    override val imageSelectionDescription = { "A photo helps us to understand your request." }
    override val cancelSendReportButtonLabel = { "Cancel" }

    /**
     * Same text as rootScreenNavigationTitle, but wrapped in a lambda.
     */
    override val feedbackSentNavigationTitle =
        { "Help and feedback" }
    override val feedbackSentTitle =
        { AnnotatedString("We would love to hear from you") }
    override val feedbackSentSubtitle = {
        AnnotatedString(
            "" +
                    "If we need any further clarification from you, we will contact you by the 'Preferred communication channel' you provided." +
                    "<br><br>" +
                    "<b>Target response time: 15 working days</b>"
        )
    }
    override val feedbackSentButtonLabel = { "Back to vehicle" }

    /**
     * Progress labels for two separate waits, image compression and report preparation, each
     * returned as a fixed string.
     */
    override val imageCompressionProgressLabel = { "Processing..." }
    override val sendingReportProgressLabel = { "Preparing your feedback..." }

    override val nextButtonLabel = { "Next" }
    override val sendReportButtonLabel = { "Send" }
}
