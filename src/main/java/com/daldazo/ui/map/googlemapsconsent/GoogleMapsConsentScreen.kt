/*
 * Renders the consent content: a title, a body text containing a link, and an agree section. The
 * DialogFragment extension resolves the string resources and binds the view model callbacks and a
 * fragment result to the stateless GoogleMapsConsentScreen, which lays everything out in one
 * scrollable column. Whenever AgreeGoogleMapsUsageInfo invokes setFragmentResult, a result under
 * RESULT_GOOGLE_MAPS_CONSENT is set on the fragment's parent fragment manager, carrying
 * RESULT_BUNDLE_CONSENTED as true.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.daldazo.lib.ui.composable.NoScaleFontDensity
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.lorvenia.resources.R

/**
 * Request key that a listener must register under to receive this screen's consent result.
 */
const val RESULT_GOOGLE_MAPS_CONSENT = "RESULT_GOOGLE_MAPS_CONSENT"
/**
 * Bundle key for the boolean result; the extension below only ever stores true.
 */
const val RESULT_BUNDLE_CONSENTED = "RESULT_BUNDLE_CONSENTED"

@Composable
fun DialogFragment.GoogleMapsConsentScreen(viewModel: GoogleMapsConsentViewModel) {
    VwdTheme {
        GoogleMapsConsentScreen(
            stringResource(R.string.maps_dialog_dont_show_again),
            stringResource(R.string.maps_dialog_main_text_2_android_15594),
            onLinkPressed = viewModel::onLinkPressed,
            onAgreePressed = viewModel::onAgreePressed,
            setFragmentResult = { setFragmentResult(RESULT_GOOGLE_MAPS_CONSENT, bundleOf(RESULT_BUNDLE_CONSENTED to true)) }
        )
    }
}

@Suppress("LongParameterList")
@Composable
fun GoogleMapsConsentScreen(
    title: String,
    body: String,
    onLinkPressed: () -> Unit,
    onAgreePressed: () -> Unit,
    setFragmentResult: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
    ) {
        Text(
            text = title,
            fontFamily = FontFamily(
                Font(R.font.vw_head_light, FontWeight.W400),
                Font(R.font.vw_head_bold, FontWeight.W700)
            ),
            style = VwdTheme.typography.vwdHead24Light,
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
        )
        Text(
            text = body,
            fontFamily = FontFamily(
                Font(R.font.vw_text_regular, FontWeight.W400)
            ),
            style = VwdTheme.typography.vwdLabel16Regular,
            onLinkClick = { onLinkPressed() },
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
        )
        NoScaleFontDensity {
            AgreeGoogleMapsUsageInfo(
                onAgreePressed = onAgreePressed,
                setFragmentResult = setFragmentResult
            )
        }
    }
}
