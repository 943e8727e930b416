/*
 * Lays out three customer-care texts in one selectable column: a bold headline over two regular
 * paragraphs, all in the theme's secondary foreground colour.
 */
package com.daldazo.ui.profile.contact.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.translations.R
import com.daldazo.ui.VwdTheme

/**
 * The customer-care call disclaimer under the contact menu, selectable (CallsDisclaimerFooter
 * colours its selection): the headline, then what general questions and the charged questions
 * cost, from the contact screen's customer-care texts.
 */
@Composable
internal fun CallsDisclaimerContent(modifier: Modifier = Modifier) {
    // Wrapping the whole column lets one selection span all three texts; the caller's modifier
    // goes on this outer container only.
    SelectionContainer(modifier = modifier) {
        // 8 dp separates the headline and each paragraph; there is no padding here, so outer
        // spacing comes from the caller's modifier.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The headline is the only bold text.
            Text(
                text = stringResource(R.string.screen_contact_customercare_headline),
                style = VwdTheme.typography.vwdBody14Bold,
                color = VwdTheme.semColors.foregroundSecondary,
            )
            Text(
                text = stringResource(R.string.screen_contact_customercare_generalquestions),
                style = VwdTheme.typography.vwdBody14Regular,
                color = VwdTheme.semColors.foregroundSecondary,
            )
            Text(
                text = stringResource(R.string.screen_contact_customercare_questionswecharge),
                style = VwdTheme.typography.vwdBody14Regular,
                color = VwdTheme.semColors.foregroundSecondary,
            )
        }
    }
}
