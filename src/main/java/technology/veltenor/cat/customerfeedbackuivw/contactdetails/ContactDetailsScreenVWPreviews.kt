/*
 * Defines Compose previews of the contact-details feedback screen across combinations of contact
 * method, input value, sending state and section expansion. Each of the fourteen annotated
 * functions builds a fresh CustomerFeedbackContactDetailsScreenState with named arguments and
 * hands it to ContactDetailsScreenVWPreview. That helper calls ContactDetailsScreenVW with the
 * state and empty callbacks. No state is shared between previews, and any argument a preview omits
 * takes the constructor's default.
 */
package technology.veltenor.cat.customerfeedbackuivw.contactdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackui.contactdetails.FeedbackSendingState
import technology.veltenor.cat.customerfeedbackui.contactdetails.SimplifiedPhoneNumber

@Composable
@Preview(showBackground = true)
fun DefaultInputEmailPreview() {
    // Baseline email case with a filled address, a collapsed section and no sendingState argument,
    // so the default applies; the Success variant below differs only by adding that argument.
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Email",
        emailAddress = "mustermann@mustermail.de",
        isSectionExpanded = false
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun DefaultInputEmailSuccessPreview() {
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Email",
        emailAddress = "mustermann@mustermail.de",
        sendingState = FeedbackSendingState.Success,
        isSectionExpanded = false
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun DefaultInputPhonePreview() {
    // The phone value is wrapped in SimplifiedPhoneNumber with only its phoneNumber argument
    // given; the phone previews otherwise mirror the email ones field for field.
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Phone",
        phoneNumber = SimplifiedPhoneNumber(
            phoneNumber = "+43123456789"
        ),
        isSectionExpanded = false
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun DefaultInputPhoneSuccessPreview() {
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Phone",
        phoneNumber = SimplifiedPhoneNumber(
            phoneNumber = "+43123456789"
        ),
        sendingState = FeedbackSendingState.Success,
        isSectionExpanded = false
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun EmailInputSendProgressPreview() {
    // Loading is paired with isSectionExpanded = true here, unlike the filled-input previews
    // above, so this preview covers the in-progress state together with an open section.
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Email",
        emailAddress = "mustermann@mustermail.de",
        sendingState = FeedbackSendingState.Loading,
        isSectionExpanded = true
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun EmptyEmailErrorPreview() {
    // The error previews leave out isSectionExpanded, so it takes the constructor default; no
    // emailAddress is set, which matches the empty-email error.
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Email",
        sendingState = FeedbackSendingState.EmailEmptyError
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun EmptyEmailPreview() {
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Email",
        isSectionExpanded = false
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun EmptyPhoneErrorPreview() {
    // Phone counterpart of the empty-email error case: no phoneNumber is supplied, so that field
    // also keeps its default.
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Phone",
        sendingState = FeedbackSendingState.PhoneEmptyError
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun EmptyPhonePreview() {
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Phone",
        isSectionExpanded = false
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun InvalidEmailErrorPreview() {
    // The address contains no @ sign, giving EmailInvalidError an input value that is plainly
    // malformed.
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Email",
        emailAddress = "customer%mail.com",
        sendingState = FeedbackSendingState.EmailInvalidError
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun InvalidPhoneErrorPreview() {
    // The invalid-phone case supplies a concrete number alongside PhoneInvalidError, so the error
    // and the entered value appear in one state.
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Phone",
        phoneNumber = SimplifiedPhoneNumber(
            phoneNumber = "+491510000000089"
        ),
        sendingState = FeedbackSendingState.PhoneInvalidError
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun PhoneInputSendProgressPreview() {
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Phone",
        phoneNumber = SimplifiedPhoneNumber(
            phoneNumber = "+4915100000000"
        ),
        sendingState = FeedbackSendingState.Loading,
        isSectionExpanded = true
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun SectionExpandedEmailInputPreview() {
    // The expanded-section previews set no input and no sendingState, covering the empty form with
    // the section open for each contact method.
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Email",
        isSectionExpanded = true
    )

    ContactDetailsScreenVWPreview(state)
}

@Composable
@Preview(showBackground = true)
fun SectionExpandedPhoneInputPreview() {
    val state = CustomerFeedbackContactDetailsScreenState(
        selectedContactMethod = "Phone",
        isSectionExpanded = true
    )

    ContactDetailsScreenVWPreview(state)
}


// Renders the screen for the given state with no-op callbacks.
@Composable
fun ContactDetailsScreenVWPreview(
    contactDetailsScreenState: CustomerFeedbackContactDetailsScreenState?,
) {

    // The callback lambdas match each parameter's arity, taking two ignored arguments for
    // selectContactCallback and phoneInputCallback, and all discard their input, so interacting
    // with the preview changes nothing; the state, which may be null, is passed through as given.
    ContactDetailsScreenVW(
        contactDetailsScreenState = contactDetailsScreenState,
        emailDataProtectionStrings = {},
        phoneDataProtectionStrings = {},
        selectContactCallback = { _, _ -> },
        emailInputCallback = {},
        phoneCountryInputCallback = {},
        phoneInputCallback = { _, _ -> },
        sendFeedbackCallback = {},
        dataProtectionLinkClickCallback = {}
    )
}
