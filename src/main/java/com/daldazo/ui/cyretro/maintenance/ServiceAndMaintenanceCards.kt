package com.daldazo.ui.cyretro.maintenance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.cyretro.maintenance.adm.DamageReportType
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vwdTextFamily
import technology.cariad.cat.loyalty.products.vw.api.VolkswagenLoyaltyProductViewProviderPreview

/**
 * Card body shown while no service partner is chosen: title, text and a full-width button that
 * starts choosing one.
 */
@Composable
internal fun SelectAuthorisedWorkshopContent(onSelectAuthorisedWorkshopClick: () -> Unit) {
    Column(Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 24.dp)) {
        Text(
            text = stringResource(R.string.card_service_partner_title),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            fontFamily = vwdHeadFamily,
            style = VwdTheme.typography.vwdTitle18Bold,
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(R.string.card_service_partner_text),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            fontFamily = vwdTextFamily,
            style = VwdTheme.typography.vwdBody16Regular,
        )
        VerticalSpacer(24.dp)
        ButtonPrimary(
            stringResource(R.string.card_service_partner_button),
            Modifier.fillMaxWidth(),
            onClick = onSelectAuthorisedWorkshopClick,
        )
    }
}

/**
 * Card body for the chosen service partner: the partner row, the service request row (appointment
 * booking for an enabled user) and the digital manual row; each row but the last has a divider.
 */
@Composable
internal fun YourAuthorisedWorkshopContent(
    state: MaintenanceViewState,
    enabled: Boolean,
    onYourAuthorisedWorkshopClick: () -> Unit,
    onSubmitRequestClick: () -> Unit,
    onDigitalManualClick: () -> Unit,
) {
    val serviceRequestVisible = state.appointmentBookingEnabled && enabled
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        renderListItemContent(
            iconRes = com.daldazo.ui.cyretro.R.drawable.ic_volkswagen_24,
            textRes = R.string.MSL_service_partner_your_authorised_workshop,
            subtitle = state.cyreTro?.name ?: "",
            showDivider = serviceRequestVisible || state.showDigitalManual,
            onClick = onYourAuthorisedWorkshopClick,
        )
        if (serviceRequestVisible) {
            renderListItemContent(
                iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_calendar_24,
                textRes = R.string.MSL_service_partner_link_submit_service_request,
                showDivider = state.showDigitalManual,
                onClick = onSubmitRequestClick,
            )
        }
        if (state.showDigitalManual) {
            renderListItemContent(
                iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_owner_manual_24,
                textRes = R.string.MSL_service_partner_digital_manual,
                onClick = onDigitalManualClick,
            )
        }
    }
}

/**
 * Card body with the three damage report rows; each row hands its report type to the callback.
 */
@Composable
internal fun DamageReportContent(onDamageReportClick: (DamageReportType) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        renderListItemContent(
            iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_glass_damage_24,
            textRes = R.string.damage_report_submitglassdamage_button,
            showDivider = true,
            onClick = remember(onDamageReportClick) { { onDamageReportClick(DamageReportType.GlassDamage) } },
        )
        renderListItemContent(
            iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_car_error_24,
            textRes = R.string.damage_report_submitvehicledamage_button,
            showDivider = true,
            onClick = remember(onDamageReportClick) { { onDamageReportClick(DamageReportType.VehicleDamage) } },
        )
        renderListItemContent(
            iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_data_search_24,
            textRes = R.string.damage_report_view_history_button,
            showDivider = false,
            onClick = remember(onDamageReportClick) { { onDamageReportClick(DamageReportType.ClaimHistory) } },
        )
    }
}

/** Card body with the single digital manual row. */
@Composable
internal fun DigitalManualContent(onDigitalManualClick: () -> Unit) {
    renderListItemContent(
        iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_owner_manual_24,
        textRes = R.string.MSL_service_partner_digital_manual,
        onClick = onDigitalManualClick,
    )
}

/**
 * The loyalty carousel of the state's provider (nothing while the state has none); a page tap
 * opens that loyalty product.
 */
@Composable
internal fun LoyaltyView(state: MaintenanceViewState, viewModel: ServiceAndMaintenanceViewModel) {
    state.loyaltyProductViewProvider?.GetLoyaltyCarousel(
        Modifier,
        remember(viewModel) { { position: Int -> viewModel.onLoyaltyProductDetailClick(position) } },
    )
}

/** The loyalty block of the preview: the loyalty products' own carousel preview. */
@Composable
internal fun LoyaltyPreview() {
    VolkswagenLoyaltyProductViewProviderPreview()
}
