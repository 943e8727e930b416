/*
 * Builds the Compose service and maintenance screen from a view model's state.
 * ServiceAndMaintenanceScreen collects the state and, once it is Available, passes it with the
 * view model's callbacks to renderServiceAndMaintenanceContent. The preview entry point feeds that
 * same function a hand-built state and no-op callbacks. That function puts a back-arrow app bar
 * over a lazy list. The list holds an optional loyalty block, then one item with the maintenance
 * packages row, the partner section and the damage report section.
 */
package com.daldazo.ui.cyretro.maintenance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.SectionHeader
import com.daldazo.ui.content.SectionHeaderSize
import com.daldazo.ui.content.Text
import com.daldazo.ui.list.ListItem
import com.daldazo.ui.list.ListItemSizeType
import com.daldazo.ui.cyretro.maintenance.adm.DamageReportType
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.ui.vwdTextFamily

/**
 * Shown when the state has no cyreTro. Each card has its own flag, so with both flags false the
 * column is empty and nothing appears between the packages row and the damage report.
 */
@Composable
private fun renderPartnerNotSelected(
    showPartnerCard: Boolean,
    showDigitalManual: Boolean,
    onSelectAuthorisedWorkshopClick: () -> Unit,
    onDigitalManualClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showPartnerCard) {
            Card(
                modifier = Modifier.padding(horizontal = 20.dp),
                content = {
                    SelectAuthorisedWorkshopContent(onSelectAuthorisedWorkshopClick)
                }
            )

            // The 24dp gap belongs to the partner card and is skipped with it. The digital manual
            // card adds its own gap, so each shown card is followed by exactly one gap.
            VerticalSpacer(24.dp)
        }
        if (showDigitalManual) renderDigitalManual(
            onDigitalManualClick
        )
    }
}

/**
 * Only the partner card is drawn here. Digital manual access goes into the workshop content
 * through onDigitalManualClick instead of being a separate card, unlike the not-selected path.
 */
@Composable
internal fun renderPartnerSelected(
    state: MaintenanceViewState,
    enabled: Boolean,
    onYourAuthorisedWorkshopClick: () -> Unit,
    onSubmitRequestClick: () -> Unit,
    onDigitalManualClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            modifier = Modifier.padding(horizontal = 20.dp),
            content = {
                YourAuthorisedWorkshopContent(
                    state = state,
                    enabled = enabled,
                    onYourAuthorisedWorkshopClick = onYourAuthorisedWorkshopClick,
                    onSubmitRequestClick = onSubmitRequestClick,
                    onDigitalManualClick = onDigitalManualClick,
                )
            }
        )

        VerticalSpacer(24.dp)
    }
}

/**
 * Header, footnote and card share the column's 20dp side padding, so the card itself takes only
 * top padding. No trailing spacer is added because this section is the last content in the list.
 */
@Composable
internal fun renderDamageReport(
    onDamageReportClick: (DamageReportType) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            title = stringResource(R.string.common_damage_report),
            size = SectionHeaderSize.Large,
            showMenuIcon = false,
            hasTopPadding = false,
        )
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(R.string.damage_report_footnote),
            style = VwdTheme.typography.vwdBody16Regular,
            fontFamily = vwdTextFamily,
            color = VwdTheme.semColors.lineSelectedVariant,
        )
        Card(
            modifier = Modifier.padding(top = 16.dp),
            content = {
                DamageReportContent(onDamageReportClick)
            }
        )
    }
}

@Composable
private fun renderDigitalManual(
    onDigitalManualClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            modifier = Modifier.padding(horizontal = 20.dp),
            content = {
                DigitalManualContent(onDigitalManualClick)
            }
        )

        VerticalSpacer(24.dp)
    }
}

/**
 * Builds one tappable row with a leading icon and a fixed right chevron. Both images pass a null
 * content description, so accessibility services read only the title and optional subtitle text.
 * For example, a call with only iconRes, textRes and onClick gets no subtitle and no divider, so
 * the row uses Height64.
 */
@Composable
internal fun renderListItemContent(
    iconRes: Int,
    textRes: Int,
    subtitle: String? = null,
    showDivider: Boolean = false,
    onClick: () -> Unit,
) {
    ListItem(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        leading = {
            Image(painter = painterResource(iconRes), contentDescription = null)
        },
        trailing = {
            Image(
                painter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_chevron_right_24),
                contentDescription = null
            )
        },
        // Rows with a subtitle grow to fit it
        sizeType = if (subtitle != null) ListItemSizeType.HeightFlexible else ListItemSizeType.Height64,
        hasDivider = showDivider,
        onClick = onClick,
    ) {
        Column {
            Text(
                text = stringResource(textRes),
                style = VwdTheme.typography.vwdBody16Regular,
            )
            if (subtitle != null) {
                Text(text = subtitle)
            }
        }
    }
}


/**
 * This entry point is wired to the view model. The loyalty lambda is built only when
 * showLoyaltyFeature is true. Otherwise null is passed, and the content function then shows no
 * loyalty item even if loyaltyFeatureAvailable is true.
 */
@Composable
fun ServiceAndMaintenanceScreen(
    viewModel: ServiceAndMaintenanceViewModel,
) {
    // Idle is the initial value until the flow emits. Idle and every other non-Available state
    // draw nothing, so the screen stays blank, without even the app bar.
    val viewState by viewModel.viewState.collectAsState(ViewState.Idle)

    (viewState as? ViewState.Available)?.let { data ->
        val state = data.state
        renderServiceAndMaintenanceContent(
            state = state,
            loyaltyContent = if (state.showLoyaltyFeature) {
                { LoyaltyView(state, viewModel) }
            } else null,
            onBackPressed = viewModel::onBackPressed,
            onSelectAuthorisedWorkshopClick = viewModel::onSelectAuthorisedWorkshopClick,
            onYourAuthorisedWorkshopClick = viewModel::onYourAuthorisedWorkshopClick,
            onSubmitRequestClick = viewModel::onSubmitRequestClick,
            onDamageReportClick = viewModel::onDamageReportClick,
            onDigitalManualClick = viewModel::onDigitalManualClicked
        )
    }
}

/**
 * This preview entry always supplies LoyaltyPreview, so whether the loyalty item shows depends
 * only on the built state's loyaltyFeatureAvailable. A null partner previews the not-selected path
 * and a non-null one the selected path.
 */
@Composable
fun ServiceAndMaintenancePreviewContent(
    partner: CyreTro?,
    showDamageReport: Boolean,
    showDigitalManual: Boolean
) {
    // Every callback is a no-op, so taps in the preview do nothing.
    renderServiceAndMaintenanceContent(
        state = MaintenanceViewState(
            partner,
            true,
            showDamageReport,
            showDigitalManual = showDigitalManual
        ),
        loyaltyContent = { LoyaltyPreview() },
        onBackPressed = {},
        onSelectAuthorisedWorkshopClick = {},
        onYourAuthorisedWorkshopClick = {},
        onSubmitRequestClick = {},
        onDamageReportClick = {},
        onDigitalManualClick = {}
    )
}

/**
 * The opt-in is required for testTagsAsResourceId below. Here onYourAuthorisedWorkshopClick takes
 * a String, while renderPartnerSelected expects a no-argument callback. The two are bridged inside
 * the cyreTro branch, where a lambda captures partner.id.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun renderServiceAndMaintenanceContent(
    state: MaintenanceViewState,
    loyaltyContent: (@Composable (() -> Unit))?,
    onBackPressed: () -> Unit,
    onSelectAuthorisedWorkshopClick: () -> Unit,
    onYourAuthorisedWorkshopClick: (String) -> Unit,
    onSubmitRequestClick: () -> Unit,
    onDamageReportClick: (DamageReportType) -> Unit,
    onDigitalManualClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters here. statusBarsPadding comes first, so the bar is the status bar
        // inset plus 48dp tall. background is applied after height, so it paints only the 48dp bar
        // area and not the inset above it.
        AppBarTop(
            modifier = Modifier
                .statusBarsPadding()
                .height(48.dp)
                .background(color = VwdTheme.semColors.backgroundPrimary),
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
                    { onBackPressed() },
                    "serviceAndMaintenanceBack",
                )
            ),
            title = stringResource(R.string.vehicleservicesscreen_service_and_maintenance_header)
        )
        // fillMaxSize lets the list take all the height left under the bar. testTagsAsResourceId
        // exposes test tags inside the list as resource ids for UI automation tools.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true }) {
            // Both conditions must hold: the state flag must be true and the caller must have
            // passed a non-null lambda.
            if (state.loyaltyFeatureAvailable && loyaltyContent != null) {
                item {
                    loyaltyContent.invoke()
                }
            }

            // All remaining sections sit in a single lazy item, so they are composed and scrolled
            // as one block. Only the loyalty block is a separate item.
            item {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // subtitle and showDivider are left out, so this row takes the Height64 size
                    // and has no divider.
                    renderListItemContent(
                        iconRes = R.drawable.ic_settings,
                        textRes = R.string.subscription_maintenance_packages_header,
                        onClick = onSelectAuthorisedWorkshopClick
                    )

                    // The elvis fallback runs only when cyreTro is null, because
                    // renderPartnerSelected returns Unit, so the let block never yields null.
                    state.cyreTro?.let { partner ->
                        renderPartnerSelected(
                            state = state,
                            enabled = state.isPrimaryUser,
                            onYourAuthorisedWorkshopClick = { onYourAuthorisedWorkshopClick(partner.id) },
                            onSubmitRequestClick = onSubmitRequestClick,
                            onDigitalManualClick = onDigitalManualClick
                        )
                    } ?: renderPartnerNotSelected(
                        showPartnerCard = state.appointmentBookingEnabled,
                        showDigitalManual = state.showDigitalManual,
                        onSelectAuthorisedWorkshopClick = onSelectAuthorisedWorkshopClick,
                        onDigitalManualClick = onDigitalManualClick,
                    )

                    // The damage report section is gated by isPrimaryUser alone, independent
                    // of whether a partner is selected.
                    if (state.isPrimaryUser) {
                        renderDamageReport(onDamageReportClick)
                    }
                }
            }

        }
    }
}
