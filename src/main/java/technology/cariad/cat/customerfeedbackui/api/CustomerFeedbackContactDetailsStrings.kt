/*
 * Supplies every label, title and error message of the contact details form as lambdas, so the
 * text is produced when called rather than fixed up front. Some return AnnotatedString, which
 * allows styled text, while plain labels return String.
 */
package technology.cariad.cat.customerfeedbackui.api

import androidx.compose.ui.text.AnnotatedString

interface CustomerFeedbackContactDetailsStrings {
    val contactFormNavigationTitle: () -> String
    val contactFormTitle: () -> AnnotatedString
    val contactFormSubtitle: () -> AnnotatedString
    val dataProtectionTitle: () -> AnnotatedString
    val dataProtectionSubtitle: () -> AnnotatedString
    /**
     * There is one entry for each data item listed in the data-protection notice, from the name
     * through to the smartphone OS.
     */
    val dataProtectionNameListItem: () -> AnnotatedString
    val dataProtectionVinListItem: () -> AnnotatedString
    val dataProtectionAppVersionListItem: () -> AnnotatedString
    val dataProtectionMarketListItem: () -> AnnotatedString
    val dataProtectionSmartPhoneModelListItem: () -> AnnotatedString
    val dataProtectionVehicleModelListItem: () -> AnnotatedString
    val dataProtectionSmartPhoneOSListItem: () -> AnnotatedString
    val preferredChannelMenuLabel: () -> AnnotatedString
    val emailAddressLabel: () -> String
    val phoneNumberLabel: () -> String
    val preferredChannelPhoneMenuItem: () -> String
    val preferredChannelEmailMenuItem: () -> String
    val preferredChannelMandatoryError: () -> AnnotatedString
    val emailMandatoryError: () -> AnnotatedString
    val invalidEmailError: () -> AnnotatedString
    val invalidPhoneError: () -> AnnotatedString
    val phoneMandatoryError: () -> AnnotatedString
    /**
     * Labels for the send step: the progress text shown while sending, plus the cancel and send
     * buttons.
     */
    val sendingReportProgressLabel: () -> String
    val cancelSendReportButtonLabel: () -> String
    val sendReportButtonLabel: () -> String
    val countryPickerSearchLabel: () -> String
}
