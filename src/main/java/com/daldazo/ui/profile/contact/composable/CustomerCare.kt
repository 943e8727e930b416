/*
 * Renders a tappable text button with a small phone icon and the call-customer-care label, passing
 * each click straight to the caller's handler.
 */
package com.daldazo.ui.profile.contact.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.button.icon.LeadingIcon

@Composable
fun CustomerCare(
        modifier: Modifier = Modifier,
        onClick: () -> Unit
) {
    TextButton(
            text = stringResource(R.string.screen_contact_feedback_link_call_customer_care),
            leadingIcon = LeadingIcon(
                    iconPainter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_phone_12)
            ),
            modifier = modifier.padding(
                    start = 20.dp,
                    top = 12.dp,
                    end = 20.dp,
                    bottom = 12.dp
            ),
            onClick = onClick
    )
}
