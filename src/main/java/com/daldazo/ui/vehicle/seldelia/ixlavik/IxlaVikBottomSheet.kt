/*
 * Renders a consent prompt: a title, body text, a full-width primary button and a full-width text
 * button, stacked top-down with fixed 20, 32 and 20 dp gaps. The composable keeps no state of its
 * own. Each button tap is handed to a caller-supplied lambda, so navigation and dismissal are
 * decided by whoever hosts it.
 */
package com.daldazo.ui.vehicle.seldelia.ixlavik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.content.Text

@Composable
internal fun IxlaVikBottomSheet(
    onGoToConsentClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // Only horizontal padding is set here; all vertical spacing comes from the Spacers below.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.consentrequest_autoquickstart_infotainment_title),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdHead24Bold
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(
                id = R.string.consentrequest_autoquickstart_infotainment_text
            ),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdBody16Regular
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Both buttons fill the width left inside the 20 dp side padding. Tapping this one calls
        // onGoToConsentClick and nothing else.
        ButtonPrimary(
            text = stringResource(id = R.string.common_button_go_to_consent),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            onClick = onGoToConsentClick
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The "maybe later" tap only calls onDismissClick, so this path does no navigation of its
        // own.
        TextButton(
            text = stringResource(id = R.string.common_maybe_later),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            onClick = onDismissClick
        )
    }
}

/**
 * The preview wraps the sheet in VwdTheme because the text colors and styles are read from it. It
 * uses no-op callbacks on a white background.
 */
@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
internal fun IxlaVikBottomSheetPreview() {
    VwdTheme {
        IxlaVikBottomSheet(
            onDismissClick = {},
            onGoToConsentClick = {}
        )
    }
}
