package com.daldazo.ui.vehicle.clima

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.daldazo.common.translations.R
import com.daldazo.ui.vehicle.clima.common.VwdMenuItem
import com.daldazo.lorvenia.common.resources.R as CoreR

/**
 * The climatisation sheet's settings row (the climatisation settings, tagged
 * CLIMA_SETTINGS_LEADING_STATUS_TAG), drawn as the ventilation and aux heating sheets draw theirs.
 */
@Composable
internal fun ClimaInformationComposable(onClick: () -> Unit) {
    VwdMenuItem(
        iconPainter = painterResource(CoreR.drawable.ic_settings_24),
        title = stringResource(R.string.common_settings),
        testTag = CLIMA_SETTINGS_LEADING_STATUS_TAG,
        onClick = onClick,
        endIconPainter = painterResource(CoreR.drawable.ic_chevron_right_aligned_12)
    )
}
