/*
 * Lays out the invitation response screen as one centered column with an illustration, a title, a
 * body text and accept and decline buttons. It holds no state, and every tap goes to the caller's
 * lambdas.
 */
package com.daldazo.ui.vehicle.secondaryuser

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.vehicle.R
import com.daldazo.lorvenia.resources.composables.buttons.VwdCautionButtonSecondary
import com.daldazo.lorvenia.resources.composables.text.HtmlText
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
fun SecondaryUserInvitationResponseView(vehicleName: String, validDays: Long, onAcceptPressed: () -> Unit, onDeclinePressed: () -> Unit, onLinkPressed: (String) -> Unit) {
    Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The null content description marks the illustration as decorative, so accessibility
        // services skip it.
        Image(painterResource(R.drawable.illustration_user_and_vehicle_panoramic), null, Modifier.padding(top = 36.dp))
        // The font family has a W400 light face and a W700 bold face, so a bold weight in the
        // title uses the bold font file.
        HtmlText(modifier = Modifier.padding(top = 20.dp), text = stringResource(com.daldazo.lorvenia.translations.R.string.modal_secondary_user_invitation_title), fontFamily = FontFamily(Font(com.daldazo.lorvenia.resources.R.font.vw_head_light, FontWeight.W400), Font(com.daldazo.lorvenia.resources.R.font.vw_head_bold, FontWeight.W700)), style = VwdTheme.typography.vwdHead24Light)
        // vehicleName and validDays fill the string's format arguments in that order, and the
        // string HtmlText passes for a tapped link goes to onLinkPressed.
        HtmlText(modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp), text = stringResource(com.daldazo.lorvenia.translations.R.string.modal_secondary_user_invitation_text, vehicleName, validDays), style = VwdTheme.typography.vwdHead16Regular, onClick = { onLinkPressed(it) })
        // The button is always enabled and never shows loading, so each tap calls onAcceptPressed.
        ButtonPrimary(text = stringResource(com.daldazo.lorvenia.translations.R.string.common_accept_invitation), modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 32.dp, end = 20.dp), enabled = true, loading = false, leadingIcon = null, trailingIcon = null, onClick = onAcceptPressed)
        // The decline label comes from the common translations module, unlike the other texts
        // here.
        VwdCautionButtonSecondary(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 12.dp), text = stringResource(com.daldazo.common.translations.R.string.common_decline_invitation), onClick = onDeclinePressed)
    }
}
