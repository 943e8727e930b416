/*
 * Renders a vertically scrolling screen with a headline, body text, up to two call buttons, a
 * roaming hint and, optionally, a damage-report section of clickable rows. TalvaLinScreen reads
 * three visibility flags from viewState and passes them down to TalvaLin and DamageReport. It
 * holds no state itself. Every click is forwarded to a caller-supplied callback. DamageReport
 * draws its header texts and a Card that holds one DamageReportItem per list entry, and each row
 * reports its own DamageReportType when tapped. The tag constants are attached to the button icons
 * and rows, and the outer semantics block exposes them to UI tests as resource IDs.
 */
package com.daldazo.ui.profile.talvalin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.card.Card
import com.daldazo.lorvenia.common.resources.R as ResourcesR

/**
 * These tags go on the leading phone icons of the two call buttons, not on the buttons themselves,
 * so tests locate a button through its icon.
 */
internal const val ROADSIDE_ASSISTANCE_CALL_ID_FAMILY_TAG = "talvaLinCallIdFamily"
internal const val ROADSIDE_ASSISTANCE_CALL_OTHER_TAG = "talvaLinCallOther"

/**
 * Each tag is paired with one DamageReportType in the list built below and applied to that row
 * through DamageReportItem's testTag modifier.
 */
internal const val ROADSIDE_ASSISTANCE_DAMAGE_REPORT_GLASS_TAG = "talvaLinDamageReportGlass"
internal const val ROADSIDE_ASSISTANCE_DAMAGE_REPORT_VEHICLE_TAG = "talvaLinDamageReportVehicle"
internal const val ROADSIDE_ASSISTANCE_DAMAGE_REPORT_CLAIM_HISTORY_TAG =
    "talvaLinDamageReportClaimHistory"

/**
 * All handlers default to no-ops, so a caller that omits one gets a button or row that does
 * nothing when tapped.
 */
@Composable
public fun TalvaLinScreen(
    viewState: ViewState,
    onIdFamilyClick: () -> Unit = {},
    onOtherModelsClick: () -> Unit = {},
    onDamageReportItemClick: (DamageReportType) -> Unit = {},
) {

    // Padding comes before verticalScroll, so the 20dp inset lies outside the scrolling area.
    // testTagsAsResourceId makes the testTag values in this subtree visible as resource IDs.
    // mergeDescendants = false keeps each tagged child as its own semantics node.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState())
            .semantics(
                properties = {
                    testTagsAsResourceId = true
                },
                mergeDescendants = false,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // If both flags are false, only the headline, body text and roaming hint remain.
        TalvaLin(
            showIdFamilyButton = viewState.idFamilyVisible,
            showOtherModelsButton = viewState.otherModelsVisible,
            onIdFamilyClick = onIdFamilyClick,
            onOtherModelsClick = onOtherModelsClick,
        )

        // The list is built during composition because stringResource must run there. Its order
        // fixes the display order: glass damage, vehicle damage, then claim history.
        if (viewState.admRouteVisible) {
            DamageReport(
                modifier = Modifier.padding(top = 32.dp, bottom = 20.dp),
                damageReportData = listOf(
                    DamageReportData(
                        text = stringResource(R.string.damage_report_submitglassdamage_button),
                        icon = ResourcesR.drawable.ic_glass_damage_24,
                        type = DamageReportType.GlassDamage,
                        testTag = ROADSIDE_ASSISTANCE_DAMAGE_REPORT_GLASS_TAG,
                    ),
                    DamageReportData(
                        text = stringResource(R.string.damage_report_submitvehicledamage_button),
                        icon = ResourcesR.drawable.ic_car_error_24,
                        type = DamageReportType.VehicleDamage,
                        testTag = ROADSIDE_ASSISTANCE_DAMAGE_REPORT_VEHICLE_TAG,
                    ),
                    DamageReportData(
                        text = stringResource(R.string.damage_report_view_history_button),
                        icon = ResourcesR.drawable.ic_data_search_24,
                        type = DamageReportType.ClaimHistory,
                        testTag = ROADSIDE_ASSISTANCE_DAMAGE_REPORT_CLAIM_HISTORY_TAG,
                    ),
                ),
                onItemClick = onDamageReportItemClick,
            )
        }
    }
}

@Composable
public fun TalvaLin(
    modifier: Modifier = Modifier,
    showIdFamilyButton: Boolean,
    showOtherModelsButton: Boolean,
    onIdFamilyClick: () -> Unit = {},
    onOtherModelsClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(top = 20.dp),
            text = stringResource(R.string.screen_roadside_assistance_headline),
            style = VwdTheme.typography.vwdLabel16Bold,
        )
        Text(
            modifier = Modifier.padding(top = 20.dp),
            text = stringResource(R.string.screen_roadside_assistance_text),
            style = VwdTheme.typography.vwdLabel16Regular,
        )
        // When this button is hidden, the secondary button takes over the 32dp gap below the body
        // text, as computed below.
        if (showIdFamilyButton) {
            ButtonPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 32.dp,
                        start = 20.dp,
                        end = 20.dp,
                    ),
                text = stringResource(R.string.screen_roadside_assistance_button_IDfamily),
                onClick = onIdFamilyClick,
                leadingIcon = LeadingIcon(
                    iconPainter = painterResource(id = ResourcesR.drawable.ic_phone_24),
                    iconTag = ROADSIDE_ASSISTANCE_CALL_ID_FAMILY_TAG,
                ),
            )
        }
        if (showOtherModelsButton) {
            ButtonSecondary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = if (showIdFamilyButton) 16.dp else 32.dp,
                        start = 20.dp,
                        end = 20.dp,
                    ),
                text = stringResource(R.string.screen_roadside_assistance_button_otherVWmodels),
                onClick = onOtherModelsClick,
                leadingIcon = LeadingIcon(
                    iconPainter = painterResource(id = ResourcesR.drawable.ic_phone_24),
                    iconTag = ROADSIDE_ASSISTANCE_CALL_OTHER_TAG,
                ),
            )
        }
        // The hint is shown whatever the button flags are, always 32dp below the last element
        // above it.
        Text(
            modifier = Modifier.padding(top = 32.dp),
            text = stringResource(R.string.screen_roadside_assistance_roaming_hint),
            style = VwdTheme.typography.vwdLabel14Regular,
            color = VwdTheme.semColors.accentSubdued,
        )
    }
}

/**
 * Rows appear in the order of damageReportData. An empty list still renders both header texts and
 * an empty Card.
 */
@Composable
public fun DamageReport(
    modifier: Modifier = Modifier,
    damageReportData: List<DamageReportData>,
    onItemClick: (DamageReportType) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.damage_report_section_title),
            style = VwdTheme.typography.vwdLabel16Bold,
        )
        Text(
            modifier = Modifier.padding(top = 20.dp),
            text = stringResource(R.string.damage_report_section_footnote),
            style = VwdTheme.typography.vwdLabel16Regular,
        )

        Card(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 20.dp),
        ) {
            // Every row receives the same onItemClick, so the callback tells rows apart only by
            // the type each row passes in.
            damageReportData.forEach {
                DamageReportItem(damageReportItem = it, onItemClick = onItemClick)
            }
        }
    }
}

/**
 * One tappable row per entry, with a fixed 64dp height, a leading icon, a text that fills the
 * remaining width and a trailing chevron.
 */
@Composable
public fun DamageReportItem(
    damageReportItem: DamageReportData,
    onItemClick: (DamageReportType) -> Unit,
) {
    // clickable comes first in the chain, so the touch area covers the full 64dp height and the
    // 20dp horizontal padding, not just the content.
    Row(
        modifier = Modifier
            .clickable { onItemClick(damageReportItem.type) }
            .height(64.dp)
            .padding(horizontal = 20.dp)
            .testTag(damageReportItem.testTag),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null contentDescription marks the icon as decorative. Accessibility services read the
        // row's text instead.
        Icon(
            painter = painterResource(id = damageReportItem.icon),
            contentDescription = null,
            tint = VwdTheme.semColors.backgroundSecondary,
        )

        // weight(1f) gives the text all the width left over after both icons, which pushes the
        // chevron to the row's end edge. The 4dp bottom padding lifts the text slightly above the
        // vertical center.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = damageReportItem.text,
                style = VwdTheme.typography.vwdBody16Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
            )
        }

        Icon(
            painter = painterResource(id = ResourcesR.drawable.ic_chevron_right_aligned_12),
            contentDescription = null,
            tint = VwdTheme.semColors.accentSubdued,
        )
    }
}
