package app.consent.ui

import androidx.compose.runtime.Composable
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsUsageInfoFragment
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsUsageInfoViewModel
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsUsageScreen
import app.ui.firmware.InteropUtils

/**
 * Themed entry point, since GoogleMapsScreen applies no theme of its own.
 */
@Composable
fun WebViewMapsContent(
    fragment: GoogleMapsUsageInfoFragment,
    viewModel: GoogleMapsUsageInfoViewModel
) {
    VwdTheme {
        GoogleMapsScreen(
            fragment,
            viewModel
        )
    }
}

@Composable
fun GoogleMapsScreen(fragment: GoogleMapsUsageInfoFragment, viewModel: GoogleMapsUsageInfoViewModel) {
    // Strings come from fragment.getString, which needs the fragment attached to a context while
    // this composes.
    // In the screen's declared form: the first paragraph's links (Google's privacy policy) go to
    // the Google handler, the second's (the consent request and VW's privacy policy) to the VW one.
    GoogleMapsUsageScreen(
        title = fragment.getString(R.string.webview_google_maps_disclaimer_titlescreen),
        description1 = InteropUtils.concatStrings(
            fragment.getString(R.string.webview_google_maps_disclaimer_1_intro),
            " ",
            fragment.getString(R.string.webview_google_maps_disclaimer_2_privacypolicygoogle)
        ),
        description2 = InteropUtils.concatStrings(
            fragment.getString(R.string.webview_google_maps_disclaimer_3_consentrequest),
            " ",
            fragment.getString(R.string.webview_google_maps_disclaimer_4_privacypolicyvolkswagen)
        ),
        onGooglePrivacyPressed = viewModel::onGooglePrivacyLinkPressed,
        onVwPrivacyPressed = viewModel::onVwPrivacyLinkPressed,
    )
}
