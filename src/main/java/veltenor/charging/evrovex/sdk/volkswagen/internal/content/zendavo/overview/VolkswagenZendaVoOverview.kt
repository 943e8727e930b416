/*
 * Renders the charging-card wallet overview in Volkswagen styling and reports every user action as
 * a ZendaVoOverviewUiEvent through one callback. VolkswagenZendaVoOverview lets
 * LoadingContentError choose a branch from the UiState. The content branch lists each card in a
 * LazyColumn with its image, number, badges and a more-icon that hosts a per-card BottomSheet.
 * That sheet is a ViewFlipper: page 0 lists card settings, and later pages are confirmation
 * screens reached by index with flipTo, so those indices must match the order of pages given to
 * ViewFlipper. Confirming sends the event first and then collapses the sheet.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.AlignedVerticalArrangement
import veltenor.charging.evrovex.common.presentation.BottomSheet
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.ViewFlipper
import veltenor.charging.evrovex.common.presentation.ViewFlipperScope
import veltenor.charging.evrovex.common.presentation.annotatedResource
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.image.NetworkImage
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.ZendaVoTestTags
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewItem
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.Content
import veltenor.charging.evrovex.preview.zendavo.overview.ZendaVoOverviewPreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.asVwHeadline
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.asVwButtonIcon
import com.daldazo.ui.VwdTheme

private val overviewTestTag = ZendaVoTestTags.overview

/**
 * Design-time preview: ZendaVoOverviewPreviewState supplies the UiState values, and the event
 * callback does nothing, so taps in the preview have no effect.
 */
@Composable
@Preview
private fun PreviewVWZendaVoOverview(
    @PreviewParameter(ZendaVoOverviewPreviewState::class)
    uiState: UiState<ZendaVoOverviewUiState>
) {
    VolkswagenPreview {
        VolkswagenZendaVoOverview(
            uiState = uiState,
            event = { }
        )
    }
}

/**
 * Public entry point for the overview screen. Callers pass the current UiState and a handler for
 * all events raised by this screen, including those from the per-card bottom sheets.
 */
@Composable
fun VolkswagenZendaVoOverview(
    uiState: UiState<ZendaVoOverviewUiState>,
    event: (ZendaVoOverviewUiEvent) -> Unit
) {
    // Loading and error both show the placeholder card image. The empty slot draws the no-card
    // layout with its add button shown unconditionally, unlike DrawAddCardButton, which checks
    // isAddCardCtaVisible.
    LoadingContentError(
        uiState,
        loading = { ZendaVoImageOrErrorScreen() },
        error = { ZendaVoImageOrErrorScreen() },
        empty = {
            Column {
                DrawNoCardTitle()
                DrawNoCardDescription()
                DrawNoCardImage()
                // Sends the same OnAddZendaVoCtaClick event as DrawAddCardButton, but has no test
                // tag and no visibility check.
                VWButton(
                    text = R.string.multi_volkswagen_chargingCardsWallet_addZendaVo_button.asStringResource,
                    type = VWButtonType.PRIMARY,
                    icon = R.drawable.multi_vw_ic_add.asVwButtonIcon,
                    onClick = { event(ZendaVoOverviewUiEvent.OnAddZendaVoCtaClick) }
                )
            }
        },
        content = { state -> Content(state, event) }
    )
}

/**
 * Draws the loaded state. An empty card list gives one lazy item with the no-card layout.
 * Otherwise there is one item per card followed by a single trailing item with the contract note
 * and the action buttons.
 */
@Composable
private fun Content(
    state: ZendaVoOverviewUiState,
    onEvent: (ZendaVoOverviewUiEvent) -> Unit
) {
    // The 20dp horizontal padding applies to every row, so images, texts and buttons share the
    // same side insets.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = AlignedVerticalArrangement.bottom
    ) {
        val content = state.content
        // Unlike the empty branch in VolkswagenZendaVoOverview, this no-card layout still respects
        // isAddCardCtaVisible. With the flag off, it shows only title, description and image.
        if (content.items.isEmpty()) {
            item {
                Column {
                    DrawNoCardTitle()
                    DrawNoCardDescription()
                    DrawNoCardImage()
                    DrawAddCardButton(content, onEvent)
                }
            }
        } else {
            // Each card gets its own lazy item, so the bottom sheet hosted in DrawNameAndNumber is
            // built per card and bound to that card's overview.
            items(content.items) { overview ->
                Column {
                    DrawImage(overview.imageUrl)
                    DrawNameAndNumber(overview, onEvent)
                    DrawStatusAndLabels(overview)
                    // The price disclaimer follows the same isPublicVisible flag that shows the
                    // public badge and the label under the number.
                    if (overview.isPublicVisible) DrawMutablePricesDisclaimer()
                }
            }
            // The contract note is drawn whenever at least one card exists. The two buttons below
            // it are each gated by their own flag on content.
            item {
                Column {
                    ConnectToContract()
                    DrawAddCardButton(content, onEvent)
                    DrawOrderNewCardButton(content, onEvent)
                }
            }
        }
    }
}

/**
 * A bordered informational card. The border uses the surface background colour and the theme's
 * card corner radius, so its outline follows the card's rounded shape.
 */
@Composable
internal fun ConnectToContract() {
    VWCard(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                VwdTheme.dimensions.chipLBorder,
                VwdTheme.semColors.backgroundSurface,
                RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius)
            )
    ) {
        VWText(
            modifier = Modifier.padding(20.dp),
            text = R.string.multi_volkswagen_chargingCardsWallet_connectToContract_copy.asStringResource,
            style = VwdTheme.typography.vwdBody14Regular
        )
    }
}

/**
 * Chooses the sheet flow from the card's current state. Active cards get deactivate and optionally
 * connect-to-contract; inactive cards get only activate.
 */
@Composable
internal fun BottomSheetScope.BottomSheetContent(
    item: ZendaVoOverviewItem,
    onAction: (ZendaVoOverviewUiEvent) -> Unit
) {
    // Keyed on both onAction and item, so a changed item or handler yields a new lambda. Without
    // the keys, a stale isActive or number could be sent after the card updates.
    val toggleActivation = remember(onAction, item) {
        { onAction(ZendaVoOverviewUiEvent.OnActivateDeactivateCtaClick(isActive = item.isActive, zendaVoId = item.zendaVoNumber)) }
    }
    // Remembered the same way as toggleActivation, so the emitted event always names the current
    // card's number.
    val connectToContract = remember(onAction, item) {
        { onAction(ZendaVoOverviewUiEvent.OnConnectToContractCtaClick(item.zendaVoNumber)) }
    }

    if (item.isActive) {
        // Passing null when canConnectToContract is false hides the connect option on the settings
        // page. That leaves page 2 unreachable from there.
        ActiveCardBottomSheet(toggleActivation, if (item.canConnectToContract) connectToContract else null)
    } else {
        InactiveCardBottomSheet(toggleActivation)
    }
}

/**
 * Page order is significant: ActiveCardSettingsSheet calls flipTo(1) for the deactivate page and
 * flipTo(2) for the connect page. Reordering these lambdas would send those options to the wrong
 * confirmation.
 */
@Composable
private fun BottomSheetScope.ActiveCardBottomSheet(
    onToggleActivation: () -> Unit,
    onConnectToContract: (() -> Unit)?
) {
    ViewFlipper(
        {
            // The labelled this@ActiveCardBottomSheet makes the BottomSheetScope receiver explicit
            // inside the ViewFlipper lambdas, where another scope is also in reach.
            ActiveCardSettingsSheet(
                onClose = { this@ActiveCardBottomSheet.collapseBottomSheet() },
                showConnectToContract = onConnectToContract != null
            )
        },
        {
            // The event is raised before the sheet collapses. Calling them in the other order
            // would still emit, but the handler would run after the sheet is already closing.
            DeactivateConfirmationSheet(
                onClose = { this@ActiveCardBottomSheet.collapseBottomSheet() },
                onDeactivateClick = {
                    onToggleActivation()
                    this@ActiveCardBottomSheet.collapseBottomSheet()
                }
            )
        },
        {
            // If onConnectToContract is null the safe call sends no event and the sheet only
            // collapses. This page is reached only when the option was shown, which requires a
            // non-null callback.
            ConnectToContractConfirmationSheet(
                onDismiss = { this@ActiveCardBottomSheet.collapseBottomSheet() },
                onConnectClick = {
                    onConnectToContract?.invoke()
                    this@ActiveCardBottomSheet.collapseBottomSheet()
                }
            )
        }
    )
}

/**
 * Two pages: page 0 is the settings list and page 1 is the activate confirmation that
 * InactiveCardSettingsSheet opens with flipTo(1).
 */
@Composable
private fun BottomSheetScope.InactiveCardBottomSheet(
    onActivateCardClick: () -> Unit
) {
    ViewFlipper(
        {
            InactiveCardSettingsSheet { this@InactiveCardBottomSheet.collapseBottomSheet() }
        },
        {
            // Activation is reported through the same toggle callback built in BottomSheetContent,
            // which passes isActive = false for this branch.
            ActivateConfirmationSheet(
                onDismiss = { this@InactiveCardBottomSheet.collapseBottomSheet() },
                onActivate = {
                    onActivateCardClick()
                    this@InactiveCardBottomSheet.collapseBottomSheet()
                }
            )
        }
    )
}

/**
 * The settings page for active cards. The connect option is listed above deactivate only when a
 * connect callback exists.
 */
@Composable
private fun ViewFlipperScope.ActiveCardSettingsSheet(
    onClose: () -> Unit,
    showConnectToContract: Boolean
) =
    CardSettingsSheet(onClose) {
        if (showConnectToContract) {
            CardOptionItem(
                enabled = true,
                title = R.string.multi_volkswagen_chargingCardsWallet_cardSettings_connectToContract_cta,
                subtitle = R.string.multi_volkswagen_chargingCardsWallet_cardSettings_connectToContract_copy,
                testTag = "card_settings_connect_to_contract"
            ) {
                // Index 2 is the ConnectToContractConfirmationSheet, the third page in
                // ActiveCardBottomSheet.
                flipTo(2)
            }
        }
        CardOptionItem(
            enabled = true,
            title = R.string.multi_volkswagen_chargingCardsWallet_cardSettings_deactivateCard_cta,
            subtitle = R.string.multi_volkswagen_chargingCardsWallet_cardSettings_deactivateCard_copy,
            testTag = "card_settings_deactivate"
        ) {
            // Index 1 is the DeactivateConfirmationSheet, the second page in
            // ActiveCardBottomSheet.
            flipTo(1)
        }
    }

/**
 * The settings page for inactive cards, with the single activate option.
 */
@Composable
internal fun ViewFlipperScope.InactiveCardSettingsSheet(onClose: () -> Unit) {
    CardSettingsSheet(onClose) {
        CardOptionItem(
            enabled = true,
            title = R.string.multi_volkswagen_chargingCardsWallet_cardSettings_activateCard_cta,
            subtitle = R.string.multi_volkswagen_chargingCardsWallet_cardSettings_activateCard_copy,
            testTag = "card_settings_activate"
        ) {
            // Index 1 is the ActivateConfirmationSheet, the second page in
            // InactiveCardBottomSheet.
            flipTo(1)
        }
    }
}

/**
 * One tappable settings row: a title with a trailing chevron, and a subtitle below. A tap runs
 * onClick only when enabled is true and onClick is non-null. When disabled, only the title colour
 * changes and the tap is ignored.
 */
@Composable
private fun CardOptionItem(
    enabled: Boolean,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    testTag: String,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .clickable { if (enabled) onClick?.invoke() }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The test tag sits on the title text, not on the clickable column, so tests locate
            // the row by its title node.
            VWText(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .testTag(testTag),
                text = annotatedResource(title),
                style = VwdTheme.typography.vwdLabel16Regular,
                color = color(enabled)
            )
            // The weighted spacer takes the leftover width and pushes the chevron to the row's
            // end.
            Spacer(modifier = Modifier.weight(1.0f))
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.multi_vw_ic_chevron_right),
                contentDescription = "Forward",
                tint = VwdTheme.semColors.accentSubdued
            )
        }
        // The subtitle is always drawn in the subdued colour and does not reflect enabled.
        VWText(
            modifier = Modifier.padding(
                end = 12.dp,
                bottom = 12.dp
            ),
            text = annotatedResource(subtitle),
            style = VwdTheme.typography.vwdBody14Regular,
            color = VwdTheme.semColors.foregroundSubdued
        )
    }
}

/**
 * Title colour for CardOptionItem: primary variant when enabled, disabled primary otherwise.
 */
@Composable
private fun color(enabled: Boolean): Color =
    if (enabled) VwdTheme.semColors.foregroundPrimaryVariant
    else VwdTheme.semColors.disabledPrimary

/**
 * Wraps settings rows in the titled sheet with showBack = false. The header therefore shows a
 * close icon that calls onClose instead of a back arrow.
 */
@Composable
private fun ViewFlipperScope.CardSettingsSheet(
    onClose: () -> Unit,
    cardSettings: @Composable () -> Unit
) = GenerateSheetWithTitle(
    onClose,
    false,
    R.string.multi_volkswagen_chargingCardsWallet_cardSettings_title
) { cardSettings() }

/**
 * Activate confirmation: title, copy and one primary button whose click runs onActivate.
 */
@Composable
private fun ViewFlipperScope.ActivateConfirmationSheet(
    onDismiss: () -> Unit,
    onActivate: () -> Unit
) = SheetWithTitleAndButton(
    onDismiss,
    R.string.multi_volkswagen_chargingCardsWallet_activateCard_title,
    R.string.multi_volkswagen_chargingCardsWallet_activateCard_copy,
    R.string.multi_volkswagen_chargingCardsWallet_activateCard_button,
    onActivate
)

/**
 * Deactivate confirmation built from the same template as activate, with its own strings.
 */
@Composable
private fun ViewFlipperScope.DeactivateConfirmationSheet(
    onClose: () -> Unit,
    onDeactivateClick: () -> Unit
) = SheetWithTitleAndButton(
    onClose,
    R.string.multi_volkswagen_chargingCardsWallet_deactivateCard_title,
    R.string.multi_volkswagen_chargingCardsWallet_deactivateCard_copy,
    R.string.multi_volkswagen_chargingCardsWallet_deactivateCard_button,
    onDeactivateClick
)

/**
 * Connect-to-contract confirmation. It reuses the copy string shown on the ConnectToContract card
 * as its description.
 */
@Composable
private fun ViewFlipperScope.ConnectToContractConfirmationSheet(
    onDismiss: () -> Unit,
    onConnectClick: () -> Unit
) =
    SheetWithTitleAndButton(
        onDismiss,
        R.string.multi_volkswagen_chargingCardsWallet_connectToContract_title,
        R.string.multi_volkswagen_chargingCardsWallet_connectToContract_copy,
        R.string.multi_volkswagen_chargingCardsWallet_connectToContract_button,
        onConnectClick
    )

/**
 * The shared confirmation layout. It keeps the default showBack = true, so its header arrow
 * returns to page 0 rather than closing the sheet. The button spans the full width and calls
 * onConfirm.
 */
@Composable
private fun ViewFlipperScope.SheetWithTitleAndButton(
    onClose: () -> Unit,
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes button: Int,
    onConfirm: () -> Unit
) = GenerateSheetWithTitle(onClose = onClose, title = title) {
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        VWText(
            text = annotatedResource(description),
            style = VwdTheme.typography.vwdBody16Regular
        )
        VWButton(
            modifier = Modifier.fillMaxWidth(),
            text = button.asStringResource,
            type = VWButtonType.PRIMARY,
            onClick = onConfirm
        )
    }
}

/**
 * The body text under the no-card headline. It is used both by the empty UiState branch and by an
 * empty item list.
 */
@Composable
internal fun DrawNoCardDescription() {
    VWText(
        modifier = Modifier.testTag("empty_charging_card_text_one"),
        text = R.string.multi_volkswagen_chargingCardsWallet_addChargingCards_activateZendaVo_copy.asStringResource,
        style = VwdTheme.typography.vwdBody16Regular
    )
}

/**
 * A tertiary-style full-width button, shown only when isOrderCardCtaVisible is true. It is placed
 * only in the trailing item after the card list.
 */
@Composable
internal fun ColumnScope.DrawOrderNewCardButton(
    content: Content,
    event: (ZendaVoOverviewUiEvent) -> Unit
) {
    // With the flag off, nothing is emitted, so no space is reserved in the column.
    if (content.isOrderCardCtaVisible) {
        VWButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .testTag("charging_card_overview_order_new_cta"),
            text = R.string.multi_volkswagen_chargingCardsWallet_orderNewZendaVo_Button.asStringResource,
            type = VWButtonType.TERTIARY,
            onClick = { event(ZendaVoOverviewUiEvent.OnOrderZendaVoCtaClick("")) }
        )
    }
}

/**
 * The no-card headline. Its text comes through asVwHeadline rather than asStringResource.
 */
@Composable
internal fun DrawNoCardTitle() {
    VWText(
        modifier = Modifier.testTag("empty_charging_card_headline"),
        text = R.string.multi_volkswagen_chargingCardsWallet_addChargingCards_headline.asVwHeadline,
        style = VwdTheme.typography.vwdHead32Light
    )
}

/**
 * The static card illustration. It fills the width, and ContentScale.Fit keeps its proportions
 * inside that width.
 */
@Composable
fun DrawNoCardImage() {
    Image(
        painter = painterResource(R.drawable.multi_vw_img_card_image),
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .testTag("empty_charging_card_image"),
        contentScale = ContentScale.Fit
    )
}

/**
 * A sheet page with a header row of icon button, centred title and trailing spacer, followed by
 * the caller's content. It needs a ViewFlipperScope because the back action calls first().
 */
@Composable
fun ViewFlipperScope.GenerateSheetWithTitle(
    onClose: () -> Unit,
    showBack: Boolean = true,
    @StringRes title: Int,
    content: @Composable () -> Unit
) {
    // The 8dp top and 16dp bottom padding frame the whole page, header and content together.
    Column(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 16.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, end = 20.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a back arrow the button returns to the settings page (page 0, from which every other
            // page is reached), otherwise it closes the sheet
            IconButton(
                onClick = { if (showBack) first() else onClose() },
                modifier = Modifier
                    .padding(start = if (showBack) 8.dp else 4.dp)
                    .testTag("bottom_sheet_back")
            ) {
                Icon(
                    imageVector = if (showBack) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.Close,
                    contentDescription = null
                )
            }
            // The weighted title takes the width between the icon button and the spacer. The text
            // is centred within that space, not within the full row.
            VWText(
                modifier = Modifier
                    .weight(1.0f)
                    .testTag("bottom_sheet_headline"),
                text = annotatedResource(title),
                textAlign = TextAlign.Center,
                style = VwdTheme.typography.vwdTitle18Bold
            )
            // The fixed 24dp spacer plus the row's 20dp end padding sit opposite the icon button
            // on the other side of the title.
            Spacer(modifier = Modifier.width(24.dp))
        }
        // The caller's content is placed directly below the header, with no extra padding from
        // this function.
        content()
    }
}

/**
 * The card's number, an optional label, and the more-icon that carries this card's bottom sheet.
 */
@Composable
private fun DrawNameAndNumber(
    overview: ZendaVoOverviewItem,
    onEvent: (ZendaVoOverviewUiEvent) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The 12dp top padding separates the number from the card image drawn above it.
        Column(modifier = Modifier.padding(top = 12.dp)) {
            VWText(
                modifier = Modifier.testTag("charging_card_overview_status"),
                text = overview.zendaVoNumber,
                style = VwdTheme.typography.vwdTitle16Bold
            )
            // The label under the number appears only for publicly visible cards.
            if (overview.isPublicVisible) {
                VWText(
                    modifier = Modifier.testTag("charging_card_overview_status"),
                    text = overview.label,
                    color = VwdTheme.semColors.foregroundSubdued,
                    style = VwdTheme.typography.vwdBody14Regular
                )
            }
        }
        Spacer(modifier = Modifier.weight(1.0f))
        // The MoreVert icon is the BottomSheet's content, and BottomSheetContent for this overview
        // is its sheet. Every action raised in the sheet goes to the screen's onEvent.
        BottomSheet(
            bottomSheetContent = { BottomSheetContent(overview, onEvent) },
            shape = VolkswagenBottomSheet.shape,
            backgroundColor = VwdTheme.semColors.backgroundSurface,
            content = { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        )
    }
}

/**
 * A pill-shaped badge with a 24dp corner radius. Its background, text and text colour all switch
 * on isActive through the three helpers below.
 */
@Composable
private fun DrawStatus(isActive: Boolean) {
    Row(
        modifier = Modifier
            .background(
                backgroundColor(isActive),
                RoundedCornerShape(24.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only active cards get the checkmark and its 4dp gap; inactive cards show just the text.
        if (isActive) {
            DrawStatusIcon()
            Spacer(Modifier.width(4.dp))
        }
        VWText(
            modifier = Modifier.testTag("charging_card_overview_status"),
            text = text(isActive),
            color = textColor(isActive),
            style = VwdTheme.typography.vwdLabel12Bold
        )
    }
}

/**
 * Badge text: the active status string when true, the deactivated status string when false.
 */
@Composable
private fun text(isActive: Boolean): String = when (isActive) {
    true -> R.string.multi_volkswagen_chargingCardsWallet_chargingCards_active_status.asStringResource
    false -> R.string.multi_volkswagen_chargingCardsWallet_chargingCards_deactivated_status.asStringResource
}

/**
 * Badge background: success colour for active cards, a subdued disabled colour for deactivated
 * ones.
 */
@Composable
private fun backgroundColor(isActive: Boolean): Color = when (isActive) {
    true -> VwdTheme.semColors.successPrimary
    false -> VwdTheme.semColors.disabledSubdued
}

/**
 * Badge text colour, chosen to match the background from backgroundColor. The checkmark uses the
 * same successOnPrimary tint.
 */
@Composable
private fun textColor(isActive: Boolean): Color = when (isActive) {
    true -> VwdTheme.semColors.successOnPrimary
    false -> VwdTheme.semColors.disabledOnSubduedEmphasis
}

/**
 * The status badge followed by optional Public and Home labels. A small dot separates the two
 * labels only when both are shown.
 */
@Composable
private fun DrawStatusAndLabels(overview: ZendaVoOverviewItem) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DrawStatus(overview.isActive)
        // This 12dp gap is drawn even when neither label follows, leaving trailing space after the
        // badge.
        Spacer(Modifier.size(12.dp))
        if (overview.isPublicVisible) {
            DrawLabel(
                label = R.string.multi_volkswagen_chargingCardsWallet_chargingCards_public_badge.asStringResource,
                icon = painterResource(id = R.drawable.multi_vw_ic_public),
            )
        }
        // For example, with both flags true the row reads: badge, 12dp, Public, 4dp, a 2dp dot,
        // 4dp, Home. With only isHomeVisible set, Home follows the 12dp gap directly.
        if (overview.isPublicVisible && overview.isHomeVisible) {
            Spacer(Modifier.size(4.dp))
            Box(
                Modifier
                    .size(2.dp)
                    .background(
                        VwdTheme.semColors.foregroundSubdued,
                        RoundedCornerShape(2.dp)
                    )
            )
            Spacer(Modifier.size(4.dp))
        }
        if (overview.isHomeVisible) {
            DrawLabel(
                label = R.string.multi_volkswagen_chargingCardsWallet_chargingCards_home_badge.asStringResource,
                icon = painterResource(id = R.drawable.multi_vw_ic_home),
            )
        }
    }
}

/**
 * A label made of a tinted icon, a 4dp gap and the text.
 */
@Composable
private fun DrawLabel(label: String, icon: Painter) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The tint recolours the drawable to the theme's primary foreground regardless of its own
        // colours.
        Image(
            painter = icon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(VwdTheme.semColors.foregroundPrimary)
        )
        Spacer(modifier = Modifier.width(4.dp))
        VWText(
            modifier = Modifier.testTag("charging_card_type"),
            text = label,
            style = VwdTheme.typography.vwdLabel14Regular
        )
    }
}

/**
 * A 24dp checkmark tinted to sit on the active badge's success background.
 */
@Composable
private fun DrawStatusIcon() {
    Image(
        painter = painterResource(id = R.drawable.multi_vw_ic_checkmark),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(VwdTheme.semColors.successOnPrimary)
    )
}

/**
 * A subdued note with 12dp top padding, placed under a public card's badges.
 */
@Composable
private fun DrawMutablePricesDisclaimer() {
    VWText(
        modifier = Modifier
            .padding(top = 12.dp)
            .testTag("charging_card_overview_mutable_prices_disclaimer"),
        text = R.string.multi_volkswagen_zendaVoWallet_publicZendaVo_priceDisclaimer.asStringResource,
        color = VwdTheme.semColors.foregroundSubdued,
        style = VwdTheme.typography.vwdBody14Regular
    )
}

/**
 * The full-width primary add-card button. It is drawn only when isAddCardCtaVisible is true, in
 * both the empty-list layout and the trailing item after the cards.
 */
@Composable
internal fun ColumnScope.DrawAddCardButton(
    content: Content,
    event: (ZendaVoOverviewUiEvent) -> Unit
) {
    // When the flag is false, no button and no space is added to the column.
    if (content.isAddCardCtaVisible) {
        VWButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .testTag("empty_charging_card_cta"),
            text = R.string.multi_volkswagen_chargingCardsWallet_addZendaVo_button.asStringResource,
            type = VWButtonType.PRIMARY,
            icon = R.drawable.multi_vw_ic_add.asVwButtonIcon,
            onClick = { event(ZendaVoOverviewUiEvent.OnAddZendaVoCtaClick) }
        )
    }
}

/**
 * Loads the card image from the network into a frame whose width is 1.586 times its height; for
 * example, a 300dp-wide frame becomes about 189dp tall. FillBounds stretches the image to that
 * frame.
 */
@Composable
private fun DrawImage(request: NetworkImageRequest) {
    // The placeholder and error slots use ZendaVoImageOrErrorScreen, which has the same ratio and
    // corners, so the frame keeps its size while loading or on failure.
    NetworkImage(
        modifier = Modifier
            .testTag("charging_card_image")
            .clip(RoundedCornerShape(16.dp))
            .aspectRatio(1.586f),
        request = request,
        contentDescription = "Charging Card Image",
        contentScale = ContentScale.FillBounds,
        placeholder = { ZendaVoImageOrErrorScreen() },
        error = { ZendaVoImageOrErrorScreen() }
    )
}

@Composable
internal fun ZendaVoImageOrErrorScreen() {
    // The Surface clips its contents to the rounded shape and fixes the ratio, and the
    // illustration is fitted inside it.
    Surface(
        modifier = Modifier.aspectRatio(1.586f),
        shape = RoundedCornerShape(16.dp)
    ) {
        DrawNoCardImage()
    }
}
