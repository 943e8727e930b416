/*
 * Renders an address form as a fixed sequence of fields bound to an AddressFormUiState, and turns
 * each edit or country pick into an AddressFormUiEvent for the caller. The state is only read
 * here: every change goes out through the event callback and comes back as a new state, so the
 * fields show whatever the caller stores. All error texts come from one shared empty-field string,
 * and each input carries a test tag for UI tests. Two flags in the state reshape the form:
 * isTaxNumberVisible adds the tax field and moves the keyboard Done action onto it, and
 * useDropDownSelector switches the country between a picker and a fixed value.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.addressform

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionTestTags
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState
import veltenor.charging.evrovex.preview.subscription.carddeliveryaddress.CardDeliveryAddressPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenCountrySelector
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextField

/**
 * Emits the fields with no container of its own, so the caller's layout arranges them. Their call
 * order is also their on-screen order and the order that keyboard Next follows.
 */
@Composable
internal fun VolkswagenAddressForm(
    addressForm: AddressFormUiState,
    event: (AddressFormUiEvent) -> Unit,
) {
    // event::invoke is a bound reference to the same callback, so each field hands its events to
    // the caller unchanged.
    drawFirstNameField(addressForm, event::invoke)
    drawLastNameField(addressForm, event::invoke)
    drawAddressLine1Field(addressForm, event::invoke)
    drawAddressLine2Field(addressForm, event::invoke)
    drawZipCodeField(addressForm, event::invoke)
    drawCityField(addressForm, event::invoke)
    drawStateField(addressForm, event::invoke)
    // Composes nothing while the tax number is hidden, which is why drawStateField picks its IME
    // action from the same flag.
    drawTaxNumberField(addressForm, event::invoke)
    drawCountryField(addressForm, event::invoke)
}

/**
 * Every text field follows this pattern: the value comes from state, each edit is wrapped in its
 * own event, and an error line shows only while the matching error property is non-null. The error
 * value itself is never read, so any non-null error shows the same empty-field message.
 * Autocorrect is off, and ImeAction.Next moves focus onward.
 */
@Composable
private fun drawFirstNameField(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit
) {
    VWTextField(
        value = state.firstname,
        onValueChange = { firstname -> onEvent(AddressFormUiEvent.OnFirstNameInput(firstname)) },
        label = R.string.multi_volkswagen_addressForm_firstName_label.asStringResource,
        errorMessage = state.firstnameError?.let { emptyFieldErrorRes.asStringResource },
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        modifier = Modifier.testTag("address_firstname"),
    )
}

@Composable
private fun drawLastNameField(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit
) {
    VWTextField(
        value = state.lastname,
        onValueChange = { lastname -> onEvent(AddressFormUiEvent.OnLastNameInput(lastname)) },
        label = R.string.multi_volkswagen_addressForm_lastName_label.asStringResource,
        errorMessage = state.lastnameError?.let { emptyFieldErrorRes.asStringResource },
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        modifier = Modifier.testTag("address_lastname"),
    )
}

@Composable
private fun drawAddressLine1Field(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit
) {
    VWTextField(
        value = state.addressLine1,
        onValueChange = { addressLine1 -> onEvent(AddressFormUiEvent.OnAddressLine1Input(addressLine1)) },
        label = R.string.multi_volkswagen_addressForm_addressLine1_label.asStringResource,
        errorMessage = state.addressLine1Error?.let { emptyFieldErrorRes.asStringResource },
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        modifier = Modifier.testTag("address_line1"),
    )
}

@Composable
private fun drawAddressLine2Field(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit
) {
    VWTextField(
        value = state.addressLine2,
        onValueChange = { addressLine2 -> onEvent(AddressFormUiEvent.OnAddressLine2Input(addressLine2)) },
        label = R.string.multi_volkswagen_addressForm_addressLine2_label.asStringResource,
        errorMessage = state.addressLine2Error?.let { emptyFieldErrorRes.asStringResource },
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        modifier = Modifier.testTag("address_line2"),
    )
}

@Composable
private fun drawZipCodeField(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit
) {
    // No keyboardType is set, so the default text keyboard is used and postal codes containing
    // letters can be typed.
    VWTextField(
        value = state.zip,
        onValueChange = { zip -> onEvent(AddressFormUiEvent.OnZipInput(zip)) },
        label = R.string.multi_volkswagen_addressForm_zipCode_label.asStringResource,
        errorMessage = state.zipError?.let { emptyFieldErrorRes.asStringResource },
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        modifier = Modifier.testTag("address_zipcode"),
    )
}

@Composable
private fun drawCityField(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit
) {
    VWTextField(
        value = state.city,
        onValueChange = { city -> onEvent(AddressFormUiEvent.OnCityInput(city)) },
        label = R.string.multi_volkswagen_addressForm_city_label.asStringResource,
        errorMessage = state.cityError?.let { emptyFieldErrorRes.asStringResource },
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        modifier = Modifier.testTag("address_city"),
    )
}

@Composable
private fun drawStateField(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit
) {
    // Read here during composition because a CompositionLocal cannot be read from inside the
    // onDone callback.
    val focusManager = LocalFocusManager.current
    // The state field is the last text field when the tax field is hidden. For example, if
    // isTaxNumberVisible is false it gets Done and onDone clears focus, closing the keyboard; if
    // true it gets Next and focus moves to the tax field.
    val imeAction = if (state.isTaxNumberVisible) ImeAction.Next else ImeAction.Done
    VWTextField(
        value = state.state,
        onValueChange = { addressState -> onEvent(AddressFormUiEvent.OnStateInput(addressState)) },
        label = R.string.multi_volkswagen_addressForm_state_label.asStringResource,
        errorMessage = state.stateError?.let { emptyFieldErrorRes.asStringResource },
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            imeAction = imeAction,
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        modifier = Modifier.testTag("address_state"),
    )
}

@Composable
private fun drawTaxNumberField(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit
) {
    // When shown, the tax field is always last, so it uses Done and clears focus the same way the
    // state field does when the tax field is hidden.
    if (state.isTaxNumberVisible) {
        val focusManager = LocalFocusManager.current
        VWTextField(
            value = state.taxNumber,
            onValueChange = { taxNumber -> onEvent(AddressFormUiEvent.OnTaxNumberInput(taxNumber)) },
            label = R.string.multi_volkswagen_addressForm_taxNumber_label.asStringResource,
            errorMessage = state.taxNumberError?.let { emptyFieldErrorRes.asStringResource },
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            modifier = Modifier.testTag("tax_number"),
        )
    }
}

@Composable
private fun drawCountryField(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit
) {
    // Both branches tag their field "country", so tests find the country field in either mode.
    if (state.useDropDownSelector) {
        drawCountryDropDown(state, onEvent)
    } else {
        drawCountryReadOnly(state.country)
    }
}

@Composable
private fun drawCountryDropDown(
    state: AddressFormUiState,
    onEvent: (AddressFormUiEvent) -> Unit
) {
    // Open or closed flag for the picker, held locally with remember. It starts closed on each
    // first composition and is not saved across configuration changes.
    val expandedState = remember { mutableStateOf(false) }

    // The overlay Box is declared after the text field, so it is drawn on top and receives taps
    // first. matchParentSize gives it the Box's size, which the text field determines.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Typed input is ignored, so the shown value changes only when an OnCountrySelected event
        // leads the caller to store a new state.country.
        VWTextField(
            value = state.country,
            onValueChange = { },
            label = R.string.multi_volkswagen_addressForm_country_label.asStringResource,
            modifier = Modifier.testTag("country"),
            trailingIcon = {
                Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
            },
        )

        // Transparent overlay so a tap anywhere on the field opens the selector
        Box(modifier = Modifier
            .matchParentSize()
            .clickable(onClick = { expandedState.value = true }))

        // Visibility follows expandedState. onSelected only forwards the chosen code;
        // expandedState returns to false only through onDismissRequest.
        VolkswagenCountrySelector(
            selectedCountry = state.country,
            selected = expandedState.value,
            items = state.countries,
            onSelected = { selectedCode -> onEvent(AddressFormUiEvent.OnCountrySelected(selectedCode)) },
            onDismissRequest = { expandedState.value = false },
        )
    }
}

@Composable
private fun drawCountryReadOnly(country: String) {
    // No label is given; the supporting text below the field carries the explanation. readOnly and
    // the empty onValueChange keep the value fixed to state.country.
    VWTextField(
        value = country,
        onValueChange = { /* no-op : read only */ },
        modifier = Modifier.testTag("country"),
        readOnly = true,
        supportingText = R.string.multi_volkswagen_newContract_billingAddress_alert_description.asStringResource,
    )
}

/**
 * Renders the form once for each CardDeliveryAddressUiState the provider supplies, using its
 * nested addressFormUiState. Events are dropped, so the fields do not respond to typing in the
 * preview.
 */
@Preview
@Composable
private fun PreviewVolkswagenAddressForm(
    @PreviewParameter(CardDeliveryAddressPreviewState::class) uiState: CardDeliveryAddressUiState
) {
    VolkswagenPreview {
        VolkswagenAddressForm(
            addressForm = uiState.addressFormUiState,
            event = {}
        )
    }
}

private val billingAddressTestTags = SubscriptionTestTags.billingAddress

@StringRes
private val emptyFieldErrorRes = R.string.multi_volkswagen_addressForm_error_emptyField
