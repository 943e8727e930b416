/*
 * Draws the privorio location form entirely from BraveVexUiState. Each text field shows its value
 * from the state and sends an edit event, so typed text appears only after the event handler has
 * updated the state. The only local state is whether the country selector is open, and a country
 * picked there goes back as its localized name. While isLoadingVisible is true, every field and
 * the country tap are disabled and the save button shows its loading state; locationStatus decides
 * which notice of the last save, if any, appears.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.LocationStatus
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenCountrySelector
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomNotification
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextField
import com.daldazo.ui.VwdTheme

/**
 * LocationField adds each field's tag to this prefix, so for example the zip code field's tag is
 * "privorio_location_zip_code".
 */
private const val braveVexTestTag = "privorio_location"

/**
 * Privorio location form: site description, address, zip code, city and country (picked from the
 * state's countries), the save CTA (enabled and loading from the state) and the saved/failed
 * notice of the last save.
 */
@Composable
fun VolkswagenBraveVex(
    uiState: BraveVexUiState,
    event: (BraveVexUiEvent) -> Unit,
) {
    // The open flag is kept with remember instead of in the ui state. A tap on the country field
    // sets it, and only the selector's onDismissRequest clears it.
    var isCountrySelectorOpen by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize()) {
        VolkswagenToolbar(title = R.string.multi_volkswagen_telveRio_braveVex_title.asStringResource)
        // Weighting the scrolling column keeps the save button at the bottom, below the scrolled
        // fields.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
        ) {
            VWText(
                modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                text = R.string.multi_volkswagen_telveRio_braveVex_headline.asStringResource,
                style = VwdTheme.typography.vwdHead24Light,
            )
            VWText(
                modifier = Modifier.padding(bottom = 24.dp),
                text = R.string.multi_volkswagen_telveRio_braveVex_copy.asStringResource,
            )
            // Every field is disabled while isLoadingVisible, so its value cannot change while a
            // save is running.
            LocationField(
                value = uiState.siteDescription,
                labelRes = R.string.multi_volkswagen_telveRio_braveVex_siteDescription_label,
                tag = "site_description",
                enabled = !uiState.isLoadingVisible,
            ) { event(BraveVexUiEvent.OnSiteDescriptionChange(it)) }
            LocationField(
                value = uiState.address,
                labelRes = R.string.multi_volkswagen_telveRio_braveVex_addressLine1_label,
                tag = "address",
                enabled = !uiState.isLoadingVisible,
            ) { event(BraveVexUiEvent.OnAddressChange(it)) }
            LocationField(
                value = uiState.zipCode,
                labelRes = R.string.multi_volkswagen_telveRio_braveVex_zipCode_label,
                tag = "zip_code",
                enabled = !uiState.isLoadingVisible,
            ) { event(BraveVexUiEvent.OnZipCodeChange(it)) }
            LocationField(
                value = uiState.city,
                labelRes = R.string.multi_volkswagen_telveRio_braveVex_city_label,
                tag = "city",
                enabled = !uiState.isLoadingVisible,
            ) { event(BraveVexUiEvent.OnCityChange(it)) }
            // The country field is display only; a tap opens the selector of the state's countries.
            Box(modifier = Modifier.fillMaxWidth()) {
                // The empty change handler means typing can never alter the country; the field
                // only shows uiState.country.
                LocationField(
                    value = uiState.country,
                    labelRes = R.string.multi_volkswagen_telveRio_braveVex_country_label,
                    tag = "country",
                    enabled = !uiState.isLoadingVisible,
                ) { }
                // This overlay is declared after the field, so it is drawn on top of it and takes
                // its taps. matchParentSize gives it exactly the Box's size, and its clickable is
                // disabled during loading in the same way as the field.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clickable(enabled = !uiState.isLoadingVisible) { isCountrySelectorOpen = true },
                )
            }
            // The selected country is found by comparing localized names and is passed on as its
            // isoCode; when no country matches, for example because the country is empty, "" is
            // passed. onSelected looks up its index in uiState.countries, the same list given as
            // items, so the index must follow that list's order.
            VolkswagenCountrySelector(
                selectedCountry = uiState.countries.firstOrNull { it.localizedName == uiState.country }?.isoCode ?: "",
                selected = isCountrySelectorOpen,
                items = uiState.countries,
                onSelected = { index -> event(BraveVexUiEvent.OnCountryChange(uiState.countries[index].localizedName)) },
                onDismissRequest = { isCountrySelectorOpen = false },
            )
            // A null status means no save has finished yet, so no notice is shown; success and
            // error each get their own test tag.
            when (uiState.locationStatus) {
                LocationStatus.SUCCESS -> VWBottomNotification(
                    success = true,
                    testTag = "${braveVexTestTag}_success",
                    text = R.string.multi_volkswagen_telveRio_braveVex_success.asStringResource,
                )
                LocationStatus.ERROR -> VWBottomNotification(
                    success = false,
                    testTag = "${braveVexTestTag}_error",
                    text = R.string.multi_volkswagen_telveRio_braveVex_error.asStringResource,
                )
                null -> Unit
            }
            Spacer(Modifier.height(24.dp))
        }
        // enabled comes from isButtonEnable and loading from isLoadingVisible, two separate state
        // flags.
        VWButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, end = 40.dp, bottom = 32.dp)
                .testTag("${braveVexTestTag}_save"),
            text = R.string.multi_volkswagen_common_save_button.asStringResource,
            type = VWButtonType.PRIMARY,
            enabled = uiState.isButtonEnable,
            loading = uiState.isLoadingVisible,
            onClick = { event(BraveVexUiEvent.OnSaveButtonClick) },
        )
    }
}

/**
 * Gives every form field the same setup: full width, 16 dp below it, a test tag built from
 * braveVexTestTag and tag, and its label resolved from labelRes.
 */
@Composable
private fun LocationField(
    value: String,
    labelRes: Int,
    tag: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    VWTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .testTag("${braveVexTestTag}_$tag"),
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        label = labelRes.asStringResource,
    )
}
