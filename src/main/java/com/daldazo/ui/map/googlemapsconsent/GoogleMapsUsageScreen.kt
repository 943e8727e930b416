/*
 * Lays out the Google Maps usage content as a vertically scrolling column of three HTML text
 * blocks: a title and two descriptions. The caller supplies every string and both link callbacks.
 * Only the two descriptions react to clicks: the first passes its clicked URL to the Google
 * privacy handler, the second to the other privacy handler. Apart from its scroll position, the
 * screen holds no state of its own.
 */
package com.daldazo.ui.map.googlemapsconsent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.composables.text.HtmlText
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
fun GoogleMapsUsageScreen(
    title: String,
    description1: String,
    description2: String,
    onGooglePrivacyPressed: (url: String) -> Unit,
    onVwPrivacyPressed: (url: String) -> Unit,
) {

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title's family registers a light face at weight 400 and a bold face at weight 700,
        // so bold markup in the HTML title can resolve to the bold file.
        HtmlText(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(20.dp),
            text = title,
            style = VwdTheme.typography.vwdHead32Light,
            fontFamily = FontFamily(
                Font(R.font.vw_head_light, FontWeight.W400),
                Font(R.font.vw_head_bold, FontWeight.W700)
            )
        )
        // This block has no bottom padding and the next has no top padding, so the two
        // descriptions sit together as one section.
        HtmlText(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 20.dp
                ),
            style = VwdTheme.typography.vwdText16Regular,
            text = description1,
            fontFamily = FontFamily(Font(R.font.vw_text_regular, FontWeight.W400)),
            onClick = { onGooglePrivacyPressed(it) }
        )
        // Forwards the clicked URL; the view model ignores it unless it maps to both a title and a
        // loaded legal text.
        HtmlText(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    start = 20.dp,
                    bottom = 20.dp,
                    end = 20.dp
                ),
            style = VwdTheme.typography.vwdText16Regular,
            text = description2,
            fontFamily = FontFamily(Font(R.font.vw_text_regular, FontWeight.W400)),
            onClick = { onVwPrivacyPressed(it) }
        )
    }
}
