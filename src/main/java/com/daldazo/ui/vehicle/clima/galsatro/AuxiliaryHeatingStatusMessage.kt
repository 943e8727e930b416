package com.daldazo.ui.vehicle.clima.galsatro

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.ui.VwdTheme

/**
 * The auxiliary heating's status as one line of text while it runs: activated while the request
 * is syncing, prewarming in the preheating mode, active with the remaining minutes when the
 * temperature and the remaining time are known, else active (the texts and their order of the
 * sheet's trailing status). Nothing is shown while it is off.
 */
@Composable
fun AuxiliaryHeatingStatusMessage(viewState: AuxiliaryHeatingViewState, modifier: Modifier = Modifier) {
    val status = viewState.state ?: return
    if (!status.isActive) return
    val remainingTime = status.remainingTimeInMinutes
    val text = when {
        status.isSyncing -> stringResource(TranslationsR.string.common_activated)
        status.activeMode == GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Preheating ->
            stringResource(TranslationsR.string.layer_airconditioning_auxheater_state_prewarm)
        status.temperatureInC != null && remainingTime != null ->
            stringResource(TranslationsR.string.common_status_active) +
                stringResource(R.string.clima_remaining_time_separator) +
                stringResource(TranslationsR.string.duration_minutes, remainingTime.toString())
        else -> stringResource(TranslationsR.string.common_status_active)
    }
    Text(
        text = text,
        modifier = modifier,
        color = VwdTheme.semColors.foregroundSubdued,
        textAlign = TextAlign.Center,
        style = VwdTheme.typography.vwdLabel16Regular,
    )
}
