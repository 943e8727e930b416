/*
 * Splits the charging menu into a wrapper that reads the view model's state flows and a content
 * composable that takes plain values and callbacks. The content shows either a spinner or the
 * list, depending on the loading flag. Each row's icon and text come from the private
 * type-to-resource maps at the end. A click on a row passes its type back to the view model's
 * navigateToCharging.
 */
package com.daldazo.lorvenia.charging.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.domain.models.multicharging.ChargingItem
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.lorvenia.charging.ChargingMenuViewModel
import com.daldazo.lorvenia.charging.R
import com.daldazo.lorvenia.common.resources.R as ResourcesR
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.s20

/** The charging menu of [viewModel]: its entries, loading state and the Elli label. */
@Composable
fun ChargingMenuScreen(viewModel: ChargingMenuViewModel) {
    // collectAsState starts with each state flow's current value and recomposes on every change.
    val isLoading by viewModel.isLoading.collectAsState()
    val menuItems by viewModel.menuItems.collectAsState()
    // The Elli label's visibility is taken from lanveZoToggleState.
    val showElliLabel by viewModel.lanveZoToggleState.collectAsState()
    // The content gets only values and callbacks, so it can be rendered without a view model.
    ChargingMenuScreenContent(
        isLoading = isLoading,
        onItemClick = viewModel::navigateToCharging,
        menuItems = menuItems,
        showElliLabel = showElliLabel,
        onNavigateUp = viewModel::navigateUp,
    )
}

/**
 * The menu's top bar and, below it, a spinner while [isLoading] or else one row per entry of
 * [menuItems] that hands its type to [onItemClick]; the Elli legal label closes the list when
 * [showElliLabel] is set.
 */
@Composable
fun ChargingMenuScreenContent(
    isLoading: Boolean,
    onItemClick: (ChargingItemType) -> Unit,
    modifier: Modifier = Modifier,
    menuItems: List<ChargingItem> = emptyList(),
    showElliLabel: Boolean = false,
    onNavigateUp: () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxSize()) {
        AppBarTop(
            title = stringResource(R.string.charging_header_title),
            onNavigationClick = onNavigateUp,
        )
        // While loading, the spinner fills the space under the top bar, and neither the rows nor
        // the Elli label are shown.
        if (isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                ProgressSpinner()
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Only the last row has no divider: with three entries, indices 0 and 1 get one
                // and index 2 does not; an empty list draws no rows.
                itemsIndexed(menuItems) { index, item ->
                    ChargingItemWithIconTextDivider(
                        icon = painterResource(item.type.iconRes()),
                        endIcon = painterResource(ResourcesR.drawable.ic_chevron_right_aligned_12),
                        text = stringResource(item.type.textRes()),
                        showDivider = index < menuItems.lastIndex,
                        onClick = { onItemClick(item.type) },
                    )
                }
                // The label is its own list item after the last row, so it scrolls with the list
                // and is shown even when there are no entries.
                if (showElliLabel) {
                    item {
                        Image(
                            painter = painterResource(R.drawable.ic_elli_legal),
                            contentDescription = stringResource(TranslationsR.string.common_elli_legal_disclaimer),
                            modifier = Modifier.padding(s20),
                        )
                    }
                }
            }
        }
    }
}

/**
 * There is no else branch, so a new ChargingItemType value fails to compile until it is given an
 * icon here and a text below.
 */
private fun ChargingItemType.iconRes(): Int = when (this) {
    ChargingItemType.Subscribe -> ResourcesR.drawable.ic_shopping_cart_24
    ChargingItemType.Consent -> ResourcesR.drawable.ic_info_24
    // Active and expired plans share both their icon and their text, so the two rows look the
    // same.
    ChargingItemType.PlanOverview, ChargingItemType.PlanOverviewExpired -> ResourcesR.drawable.ic_charging_plan
    // The two privorio entries share an icon and differ only in their text.
    ChargingItemType.Privorio, ChargingItemType.PairPrivorio -> ResourcesR.drawable.ic_privorio_24
    ChargingItemType.PaymentDetails -> ResourcesR.drawable.ic_payment_details
    ChargingItemType.Invoices -> ResourcesR.drawable.ic_owner_manual_24
    ChargingItemType.ChargingSessions -> ResourcesR.drawable.ic_calendar_24
    ChargingItemType.ChargingCredit -> ResourcesR.drawable.ic_charging_credit
    ChargingItemType.ChargingCards -> ResourcesR.drawable.ic_payment_charging_card
    ChargingItemType.LanveZo -> ResourcesR.drawable.ic_plug_and_charge_24
}

private fun ChargingItemType.textRes(): Int = when (this) {
    ChargingItemType.Subscribe -> TranslationsR.string.charging_menu_subscribe
    ChargingItemType.Consent -> TranslationsR.string.common_consentrequest_title
    ChargingItemType.PlanOverview, ChargingItemType.PlanOverviewExpired -> TranslationsR.string.common_plan_overview
    ChargingItemType.Privorio -> TranslationsR.string.common_privorio
    ChargingItemType.PairPrivorio -> TranslationsR.string.common_pair_privorio
    ChargingItemType.PaymentDetails -> TranslationsR.string.common_payment_details
    ChargingItemType.Invoices -> TranslationsR.string.common_invoices
    ChargingItemType.ChargingSessions -> TranslationsR.string.common_charging_sessions
    ChargingItemType.ChargingCredit -> TranslationsR.string.common_charging_credit
    ChargingItemType.ChargingCards -> TranslationsR.string.common_charging_cards
    ChargingItemType.LanveZo -> TranslationsR.string.common_plug_and_charge
}
