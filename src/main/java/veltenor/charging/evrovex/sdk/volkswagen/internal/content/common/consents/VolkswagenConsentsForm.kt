/*
 * Renders the Volkswagen consent flow in Compose from a UiState of ConsentsFormUiState, reporting
 * every user action as a ConsentsFormUiEvent. VolkswagenConsentsForm hands loading, error and
 * content to LoadingContentError, and Content then picks one of two screens by state subtype. The
 * Form screen shows a headline, a linked message, an agree button and an optional secondary
 * button. The CountrySelection screen shows a country dropdown and a Next button, and overlays a
 * residence confirmation bottom sheet while isPopupVisible is set. Screen data and popup
 * visibility come from the caller's state; only the dropdown's open flag is held locally.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.CommonTestTags
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiEvent
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.preview.consents.ConsentsFormPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenCountrySelector
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.highEmphasisLinkSpanStyle
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextField
import veltenor.charging.evrovex.textResource.TextResource
import veltenor.charging.evrovex.textResource.compose.addUrlListener
import veltenor.charging.evrovex.textResource.compose.toAnnotatedString
import com.daldazo.ui.VwdTheme

private val consentsTestTags = CommonTestTags.consents

/**
 * Shows the form for each state supplied by ConsentsFormPreviewState, with an event handler that
 * does nothing.
 */
@Preview
@Composable
fun PreviewVolkswagenConsents(
    @PreviewParameter(ConsentsFormPreviewState::class) uiState: UiState<ConsentsFormUiState>
) {
    VolkswagenPreview {
        VolkswagenConsentsForm(uiState) { }
    }
}

/**
 * Entry point: the caller owns uiState and must react to the events, because nothing here changes
 * the state itself.
 */
@Composable
fun VolkswagenConsentsForm(
    uiState: UiState<ConsentsFormUiState>,
    event: (ConsentsFormUiEvent) -> Unit
) {
    // Loading, an empty toolbar, the error (its retry sent as OnRetryClick) and content; content
    // forwards its events to the caller.
    LoadingContentError(
        uiState,
        loading = { VolkswagenLoading() },
        toolbar = { },
        error = { VolkswagenError(prefix = "consents", uiState = it, onMainCta = { event(ConsentsFormUiEvent.OnRetryClick) }) },
        content = {
            Content(it) { event(it) }
        }
    )
}

/**
 * Chooses the screen by subtype: Form for the consent text, CountrySelection for confirming
 * residence.
 */
@Composable
private fun Content(state: ConsentsFormUiState, onAction: (ConsentsFormUiEvent) -> Unit) {
    when (state) {
        is ConsentsFormUiState.Form -> {
            ConsentForm(state, onAction)
        }

        is ConsentsFormUiState.CountrySelection -> {
            CountrySelection(state, onAction)
        }
    }
}

/**
 * Buttons go after a weighted spacer, so they sit at the bottom of the column whatever the message
 * length.
 */
@Composable
private fun ConsentForm(form: ConsentsFormUiState.Form, onAction: (ConsentsFormUiEvent) -> Unit) {
    val theme = VwdTheme
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        VWText(
            text = form.headline.asVwHeadline,
            style = theme.typography.vwdHead32Light,
            modifier = Modifier
                .padding(top = 24.dp)
                .testTag("consents_headline")
        )
        // Layout of the message text, needed to resolve clicked links
        val layoutResult = remember {
            mutableStateOf<TextLayoutResult?>(null)
        }
        // Turns the raw message into an annotated string whose links get
        // highEmphasisLinkSpanStyle, so the URL listener below can find them.
        val messageText = TextResource.Simple(form.message, true).toAnnotatedString(
            highEmphasisLinkSpanStyle,
        )
        // Any link tapped in the message sends the same OnViewDocumentClick, and the url given to
        // the listener is not passed on.
        VWText(
            text = messageText,
            style = theme.typography.vwdBody16Regular,
            modifier = Modifier
                .padding(top = 20.dp)
                .testTag("consents_message")
                .addUrlListener(layoutResult) { url ->
                    onAction(ConsentsFormUiEvent.Form.OnViewDocumentClick)
                },
            onTextLayout = { layoutResult.value = it }
        )
        // Weight 1f takes the column's leftover height and pushes the following buttons down.
        Spacer(modifier = Modifier.weight(1f))

        VWButton(
            text = R.string.multi_volkswagen_consentScreen_agree_button.asStringResource,
            type = VWButtonType.PRIMARY,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 20.dp, end = 20.dp, bottom = 16.dp)
                .testTag("consents_cta_agree")
                .fillMaxWidth(),
            onClick = { onAction(ConsentsFormUiEvent.Form.OnAgreedClick) }
        )

        // The secondary button depends on form.action. None adds nothing. RemindMeLater adds a
        // tertiary button whose event carries the action, so the handler knows which secondary
        // choice was made.
        when (form.action) {
            ConsentsFormUiState.Form.Action.None -> Unit
            ConsentsFormUiState.Form.Action.RemindMeLater -> {
                VWButton(
                    text = R.string.multi_volkswagen_consentScreen_remindLater_button.asStringResource,
                    type = VWButtonType.TERTIARY,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 16.dp)
                        .testTag("consents_cta_remind_me_later"),
                    onClick = {
                        onAction(ConsentsFormUiEvent.Form.OnSecondaryClick(form.action))
                    }
                )
            }
        }
    }
}

/**
 * The sheet is composed after the content, so when visible it is drawn above the country screen.
 */
@Composable
private fun CountrySelection(
    state: ConsentsFormUiState.CountrySelection,
    onAction: (ConsentsFormUiEvent) -> Unit
) {
    DrawCountrySelectionContent(onAction, state)
    DrawCountrySelectionConfirmationBottomSheet(state, onAction)
}

/**
 * The sheet is shown only while state.isPopupVisible is true, so closing it depends on the caller
 * clearing that flag after the events below.
 */
@Composable
private fun DrawCountrySelectionConfirmationBottomSheet(
    state: ConsentsFormUiState.CountrySelection,
    onAction: (ConsentsFormUiEvent) -> Unit
) {
    // Shared by onDismiss and the Cancel button, so swiping the sheet away and tapping Cancel both
    // send OnPopupCancelClicked.
    val onClick = {
        onAction(ConsentsFormUiEvent.CountrySelection.OnPopupCancelClicked)
    }
    if (state.isPopupVisible) {
        VWBottomSheet(
            title = R.string.multi_volkswagen_GDC_consent_confirmResidenceDrawer_headline.asStringResource,
            onDismiss = onClick,
            modifier = Modifier
                .testTag("consents_country_alert_dialog")
        ) {
            VWText(text = R.string.multi_volkswagen_GDC_consent_confirmResidenceDrawer_copy.asStringResource)
            // Confirming residence sends OnPopupAgreeClicked, and what follows is left to the
            // event handler.
            VWButton(
                text = R.string.multi_volkswagen_GDC_consent_confirmResidence_next_button.asStringResource,
                type = VWButtonType.PRIMARY,
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                onClick = { onAction(ConsentsFormUiEvent.CountrySelection.OnPopupAgreeClicked) }
            )
            VWButton(
                text = R.string.multi_volkswagen_common_cancel_button.asStringResource,
                type = VWButtonType.TERTIARY,
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick
            )
        }
    }
}

/**
 * Lays out the residence screen from top to bottom: headline, explanation, country field,
 * disclaimer row, then the Next button held at the bottom by a weighted spacer.
 */
@Composable
private fun DrawCountrySelectionContent(
    onAction: (ConsentsFormUiEvent) -> Unit,
    state: ConsentsFormUiState.CountrySelection
) {
    val theme = VwdTheme
    Column(
        modifier = Modifier.padding(
            horizontal = 20.dp,
            vertical = 24.dp
        )
    ) {
        VWText(
            text = R.string.multi_volkswagen_GDC_consent_confirmResidence_headline.asVwHeadline,
            style = theme.typography.vwdHead32Light,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .testTag("consents_headline")
        )
        VWText(
            text = R.string.multi_volkswagen_GDC_consent_confirmResidence_copy.asStringResource,
            style = theme.typography.vwdBody16Regular,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .testTag("consents_message")
        )
        // Only passed down as DrawDropdown's starting value; DrawDropdown keeps its own open flag
        // after that.
        val expanded = remember {
            mutableStateOf(false)
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            DrawDropdown(state, onAction, expanded.value)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 48.dp)
        ) {
            // A null contentDescription marks the info icon as decorative, so accessibility
            // services skip it and read only the disclaimer text.
            Image(
                ImageVector.vectorResource(id = R.drawable.multi_vw_ic_info),
                contentDescription = null,
                colorFilter = ColorFilter.tint(theme.semColors.foregroundPrimaryVariant)
            )
            VWText(
                text = R.string.multi_volkswagen_GDC_consent_confirmResidence_disclaimer.asStringResource,
                style = theme.typography.vwdLabel16Regular,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // Next sends only OnNextClicked and carries no country, since the chosen country has
        // already been reported through OnCountrySelected.
        VWButton(
            text = R.string.multi_volkswagen_GDC_consent_confirmResidence_next_button.asStringResource,
            type = VWButtonType.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .align(Alignment.CenterHorizontally)
                .testTag("consents_cta_country_next"),
            onClick = { onAction(ConsentsFormUiEvent.CountrySelection.OnNextClicked) }
        )
    }
}

/**
 * The dropdown's open/closed flag lives here, while the selected country always comes from
 * state.selectedCountry.
 */
@Composable
private fun DrawDropdown(
    state: ConsentsFormUiState.CountrySelection,
    onAction: (ConsentsFormUiEvent) -> Unit,
    expand: Boolean
) {
    // Seeded once from expand; because remember has no key, a later different expand does not
    // reset it.
    val expanded = remember {
        mutableStateOf(expand)
    }
    Box(modifier = Modifier.fillMaxWidth()) {
        // The field displays state.selectedCountry, and the empty onValueChange means edits never
        // change it; a new value appears only when the caller's state changes.
        VWTextField(
            state.selectedCountry,
            label = R.string.multi_volkswagen_addressForm_country_label.asStringResource,
            supportingText = R.string.multi_volkswagen_GDC_consent_confirmResidence_notification_label.asStringResource,
            trailingIcon = {
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                )
            },
            onValueChange = { },
            modifier = Modifier
                .testTag("consents_country_dropdown_item")
        )
        // Read-only field: an overlay catches the taps and toggles the country selector
        Box(modifier = Modifier
            .matchParentSize()
            .clickable {
                // Each tap flips the flag: a closed selector opens and an open one closes.
                expanded.value = expanded.value.not()
            })
        // The selector is keyed by ISO code, so the displayed name is matched back against
        // localizedName. For example, with countries (Germany, DE) and (France, FR) and
        // selectedCountry "France", selectedCountry becomes "FR". With no match it falls back to
        // an empty string. Items keep the order of state.countries, so the index sent in
        // OnCountrySelected points into that same list.
        VolkswagenCountrySelector(
            selectedCountry = state.countries.firstOrNull { it.localizedName == state.selectedCountry }?.isoCode ?: "",
            selected = expanded.value,
            onDismissRequest = { expanded.value = false },
            onSelected = { index ->
                onAction(ConsentsFormUiEvent.CountrySelection.OnCountrySelected(index))
            },
            items = state.countries.map { Country(it.localizedName, it.isoCode) },
        )
    }
}

private const val defaultValue = 0
