package com.daldazo.ui.map.googlemapsconsent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.button.ButtonPrimary

/**
 * The consent screen's agree button, written from its caller (GoogleMapsConsentScreen): the
 * consent is saved through [onAgreePressed], then the parent is told through [setFragmentResult].
 */
@Composable
fun AgreeGoogleMapsUsageInfo(
    onAgreePressed: () -> Unit,
    setFragmentResult: () -> Unit,
) {
    ButtonPrimary(
        text = stringResource(R.string.common_button_agree),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 24.dp),
        onClick = {
            onAgreePressed()
            setFragmentResult()
        },
    )
}
