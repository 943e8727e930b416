/*
 * Shows a phone field that keeps the national number in local state and tracks a current country
 * used to format the display. The country list and its default are loaded from countries.json
 * through the supplied function, then a one-time effect tries to match the saved number to a
 * country. Each edit updates the text, may switch the country, and reports both upward. Error text
 * and trailing icon come from the shared screen-state helpers.
 */
package technology.veltenor.cat.customerfeedbackuivw.contactdetails.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.daldazo.ui.input.InputSingleLineDefault
import com.daldazo.ui.input.LabelType

import android.content.Context

import technology.cariad.cat.customerfeedbackui.api.Country
import technology.cariad.cat.customerfeedbackui.api.CountryFlagResource
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackuivolkswagen.R
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.formatter.PhoneNumberVisualTransformation

/**
 * Composable for phone number input.
 * @param state The customer feedback contact details screen state.
 * @param onPhoneChanged Lambda called when the phone input changes.
 * @param initCountryListWithDefault Function to be called to start getting the country list.
 * @param enabled If form input is enabled.
 */
@Composable
internal fun PhoneNumberInput(
    state: CustomerFeedbackContactDetailsScreenState,
    onPhoneChanged: (Country, String) -> Unit,
    initCountryListWithDefault: (Context, String) -> Pair<Country, List<Country>>,
    enabled: Boolean = true,
) {
    val context = LocalContext.current
    // Remembered without keys, so the list is built once per entry into composition, and a new
    // loader lambda passed later is not used.
    val countryListWithDefault = remember { initCountryListWithDefault(context, "countries.json") }
    val countryList = countryListWithDefault.second
    val initialCountry = countryListWithDefault.first
    // Seeded from the saved number's national part, and only on first composition.
    val phoneNumberState = remember { mutableStateOf(state.enteredPhoneNumber.nationalNumber) }
    val focusState = remember { mutableStateOf(false) }
    val countryState = remember { mutableStateOf(initialCountry) }
    // Placeholder country with empty codes.
    val defaultCountryState = Country(
        name = "",
        alpha2 = "",
        phoneCountryCode = "",
        icon = CountryFlagResource.Drawable(R.drawable.edit_icon),
    )
    // Runs once after the first composition. If no country matches, the default returned by the
    // loader stays selected.
    LaunchedEffect(Unit) {
        findCountryForNumber(phoneNumberState.value, countryList)?.let { (foundCountry, _) ->
            countryState.value = foundCountry
        }
    }
    // The transformation is rebuilt with the current country on each recomposition, so a country
    // change reformats the number shown.
    InputSingleLineDefault(
        text = phoneNumberState.value,
        label = stringResource(technology.veltenor.cat.translations.volkswagen.R.string.volkswagen_cat_rcc_app2case_phoneNumberLabel),
        type = LabelType.Floating,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Phone,
        ),
        visualTransformation = PhoneNumberVisualTransformation(country = countryState.value),
        maxLines = 40,
        trailingItem = state.getTrailingIcon(phoneNumberState.value, focusState.value),
        enabled = enabled,
        supportingText = state.getErrorLabelText(),
        onValueChange = remember(countryList, defaultCountryState, onPhoneChanged) {
            { number ->
                phoneNumberState.value = number
                // With no match, for example a number without '+', the current country is kept.
                countryState.value = findCountryForNumber(number, countryList)?.first ?: countryState.value
                // The country passed is the one just resolved for this edit, so the caller
                // receives the country and number as a matching pair.
                onPhoneChanged(countryState.value, number)
            }
        },
        onFocusChanged = remember { { focusState.value = this } },
    )
}

