/*
 * Builds the stateless Compose screen for adding a charging card by its number.
 * VolkswagenAddZendaVoUi reads every value it shows from AddZendaVoUiState and passes each user
 * action to the caller as an AddZendaVoUiEvent through one uiEvent callback. The caller must send
 * back a new state before the text field or switch changes on screen. The scaffold stacks a
 * header, a provider block between two dividers, and a padded body. Inside that body, a weighted
 * spacer pushes the activate button to the bottom.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoTestTags
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState
import veltenor.charging.evrovex.preview.zendavo.add.AddZendaVoPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWSwitch
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextField
import com.daldazo.ui.VwdTheme

// Test tags of the add charging card screen, read when this file is loaded.
private val addZendaVoTestTags = ZendaVoTestTags.addZendaVo

/**
 * Renders one preview for each state that AddZendaVoPreviewState supplies.
 */
@Composable
@Preview
private fun PreviewVolkswagenAddZendaVoUi(
    @PreviewParameter(provider = AddZendaVoPreviewState::class) uiState: AddZendaVoUiState,
) {
    VolkswagenPreview {
        // Because uiEvent does nothing here, each preview stays fixed in the state the provider
        // gives it.
        VolkswagenAddZendaVoUi(
            uiState = uiState,
            uiEvent = {},
        )
    }
}

/**
 * Fills the scaffold slots from the state. Only the switch's Boolean is wrapped into an event at
 * this level. The text field and the button receive uiEvent directly and build their own
 * OnFieldUpdate and OnAddZendaVoClicked events.
 */
@Composable
internal fun VolkswagenAddZendaVoUi(
    uiState: AddZendaVoUiState,
    uiEvent: (AddZendaVoUiEvent) -> Unit,
) = VolkswagenAddZendaVoScaffold(
    header = {
        HeadlineText()
        EnterCardNumberDescriptionText()
    },
    body = {
        ZendaVoIdTextField(
            cardId = uiState.input,
            isError = uiState.hasInputError,
            onValueChange = uiEvent,
        )
        ZendaVoSwitch(
            checked = uiState.pairWithSubscription,
            onCheckedChange = { uiEvent(AddZendaVoUiEvent.OnPairWithSubscriptionUpdate(it)) },
        )
        ConnectToContractWarningText()
    },
    footer = {
        ActivateCardButton(
            enabled = uiState.isCtaEnabled,
            isError = uiState.isLoading,
            onClick = uiEvent,
        )
    },
)

/**
 * Sends OnAddZendaVoClicked when pressed. The enabled flag comes straight from isCtaEnabled, so
 * this composable does no validation of its own.
 */
@Composable
internal fun ActivateCardButton(
    enabled: Boolean,
    isError: Boolean,
    onClick: (AddZendaVoUiEvent) -> Unit,
) {
    // The focus manager is read during composition so the click lambda can use it later.
    val focusManager = LocalFocusManager.current
    // Modifier order sets the size. Horizontal padding comes before fillMaxWidth, so on a
    // 360dp-wide column the button is 320dp wide. The bottom padding is added after the width and
    // only adds space below the button.
    VWButton(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .padding(bottom = 32.dp)
            .testTag("order_charging_card_success_cta"),
        text = R.string.multi_volkswagen_chargingCardsWallet_addChargingCards_verifyCardnumber_button.asStringResource,
        type = VWButtonType.PRIMARY,
        enabled = enabled,
        isError,
        onClick = {
            focusManager.clearFocus()
            onClick(AddZendaVoUiEvent.OnAddZendaVoClicked)
        },
    )
}

/**
 * Shows the card number with its label. The error text appears only while isError is true, because
 * takeIf returns null otherwise and no supporting text is shown.
 */
@Composable
private fun ZendaVoIdTextField(
    cardId: String,
    isError: Boolean,
    onValueChange: (AddZendaVoUiEvent) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The field shows only uiState.input. A keystroke appears only after OnFieldUpdate has come
    // back as a new state.
    VWTextField(
        value = cardId,
        onValueChange = { onValueChange(AddZendaVoUiEvent.OnFieldUpdate(it)) },
        modifier =
            Modifier
                .fillMaxWidth()
                .testTag("add_charging_card_input_text"),
        supportingText =
            R.string.multi_volkswagen_chargingCardsWallet_addChargingCards_CardNumber_error
                .asStringResource
                .takeIf { isError },
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                autoCorrect = false,
                imeAction = ImeAction.Done,
            ),
        keyboardActions =
            KeyboardActions(
                onAny = {
                    focusManager.clearFocus(force = true)
                },
            ),
        label = R.string.multi_volkswagen_chargingCardsWallet_addChargingCards_CardNumber_label.asStringResource,
    )
}

/**
 * Row with the connect-to-contract label on the left and the switch on the right. The switch
 * reports each new checked value upward unchanged.
 */
@Composable
private fun ZendaVoSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the label all the width left after the spacer and the switch. A long
        // label then wraps instead of pushing the switch out of the row.
        VWText(
            modifier =
                Modifier
                    .weight(1f)
                    .testTag("add_charging_card_connect_to_contract"),
            text =
                R.string.multi_volkswagen_chargingCardsWallet_addChargingCards_connectToContract_label
                    .asStringResource,
            style = VwdTheme.typography.vwdBody16Regular,
        )
        // Fixed 10dp gap so a wrapped label never touches the switch.
        Spacer(Modifier.width(10.dp))
        VWSwitch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
        )
    }
}

@Composable
private fun ConnectToContractWarningText() {
    // Drawn every time, whatever the switch state, in the subdued foreground colour at 14sp body
    // style.
    VWText(
        modifier =
            Modifier
                .testTag("add_charging_card_connect_to_contract_text"),
        text =
            R.string.multi_volkswagen_chargingCardsWallet_addChargingCards_connectToContract_warning
                .asStringResource,
        color = VwdTheme.semColors.foregroundSubdued,
        style = VwdTheme.typography.vwdBody14Regular,
    )
}

@Composable
private fun EnterCardNumberDescriptionText() {
    VWText(
        modifier =
            Modifier
                .testTag("add_charging_card_description"),
        text =
            R.string.multi_volkswagen_chargingCardsWallet_addChargingCards_enterCardNumber_copy
                .asStringResource,
        style = VwdTheme.typography.vwdBody16Regular,
    )
}

@Composable
private fun HeadlineText() {
    // Unlike the other texts, the headline string goes through asVwHeadline instead of
    // asStringResource.
    VWText(
        modifier =
            Modifier
                .testTag("add_charging_card_title"),
        text =
            R.string.multi_volkswagen_chargingCardsWallet_addChargingCards_enterCardNumber_headline
                .asVwHeadline,
        style = VwdTheme.typography.vwdDisplay32Light,
    )
}

/**
 * Only the footer gets a ColumnScope receiver. Header and body are plain composable lambdas placed
 * directly in their columns.
 */
@Composable
private fun VolkswagenAddZendaVoScaffold(
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        header()
        VWDivider()
        // The provider block sits between the two dividers with 15dp padding on every side,
        // outside the body's 20dp horizontal padding.
        VolkswagenElliPublicChargingProvider(
            modifier =
                Modifier
                    .padding(15.dp),
        )
        VWDivider()
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 20.dp,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 16dp gap between the lower divider and the first body element.
            Spacer(Modifier.height(16.dp))
            body()
            // In the fillMaxSize column, this spacer takes all leftover height and keeps the
            // footer at the bottom. If the body fills the height, the spacer shrinks to zero and
            // the footer follows right after the body.
            Spacer(Modifier.weight(1f))
            footer()
        }
    }
}
