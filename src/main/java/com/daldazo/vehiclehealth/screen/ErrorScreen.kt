/*
 * Shows a single message, centred on the screen, saying that the vehicle health service is not
 * available. It takes no parameters, so the @Preview annotation can render it directly.
 */
package com.daldazo.vehiclehealth.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
@Preview
internal fun ErrorScreen() {
    // Filling both dimensions and using centred arrangement and alignment places the text in the
    // middle of the screen, while 20dp side padding keeps wrapped lines away from the edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Column alignment centres only the Text box, so centred text alignment is also needed to
        // centre each line when the message wraps.
        Text(
            text = stringResource(R.string.screen_vehiclehealth_service_not_available),
            color = VwdTheme.colors.onSurface,
            style = VwdTheme.typography.vwdHead16Bold,
            textAlign = TextAlign.Center,
        )
    }
}
