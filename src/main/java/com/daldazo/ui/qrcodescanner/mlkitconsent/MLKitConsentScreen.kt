/*
 * Renders the ML Kit consent page. The themed overload turns a privacy policy into localized
 * title, body and consent strings, and the stateless overload lays them out. The consent string is
 * parsed as HTML, so tapping a link sends its URL to onLinkPressed. The close icon calls
 * onBackPressed and the agree button calls onAgreePressed. One scroll state is shared by the text
 * column and the app bar.
 */
package com.daldazo.ui.qrcodescanner.mlkitconsent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.common.translations.R

/**
 * Themed entry point that resolves the strings. The consent text takes googleUrl as its first
 * format argument and oneAppUrl as its second. A null oneAppUrl becomes an empty string,
 * which leaves that link with no target.
 */
@Composable
fun MLKitConsentScreen(
    onLinkPressed: (String) -> Unit,
    onAgreePressed: () -> Unit,
    onBackPressed: () -> Unit,
    privacyPolicy: PrivacyPolicy
) {
    // The named title, body and consent arguments select the stateless overload below, so this is
    // not a recursive call.
    VwdTheme {
        MLKitConsentScreen(
            title = stringResource(id = R.string.ml_kit_consent_headline),
            body = stringResource(id = R.string.ml_kit_consent_body),
            consent = stringResource(
                id = R.string.ml_kit_consent_agreement,
                privacyPolicy.googleUrl,
                privacyPolicy.oneAppUrl.orEmpty()
            ),
            onLinkPressed = onLinkPressed,
            onAgreePressed = onAgreePressed,
            onBackPressed = onBackPressed
        )
    }
}

/**
 * Passes oneAppUrl as null, so the preview shows the consent text when the second link has no
 * URL.
 */
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@Composable
fun MLKitConsentScreenPreview() {
    VwdTheme(isDarkTheme = true, isDynamicColorEnabled = true) {
        MLKitConsentScreen(
            onLinkPressed = {},
            onAgreePressed = {},
            onBackPressed = {},
            privacyPolicy = PrivacyPolicy(
                googleUrl = "https://policies.google.com/privacy",
                oneAppUrl = null
            )
        )
    }
}

@Composable
fun MLKitConsentScreen(
    title: String,
    body: String,
    consent: String,
    onLinkPressed: (String) -> Unit,
    onAgreePressed: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Read both by the scroll modifier and by the shadow check, so it must be created here, above
    // both.
    val scrollState = rememberScrollState()
    // The app bar only casts a shadow once the content has been scrolled
    val appBarShadowVisible by remember { derivedStateOf { scrollState.value > 0 } }
    Scaffold { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // Because the derived value is a Boolean, the bar recomposes only when it flips.
            // Scrolling from 0 to 1 px raises the elevation to 4 dp, but scrolling from 1 to 200
            // px changes nothing.
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
                elevation = if (appBarShadowVisible) 4.dp else 0.dp
            )
            // Taking weight 1 gives this column all the space the bar and button leave, which pins
            // the button to the bottom.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(scrollState).padding(horizontal = 16.dp)
            ) {
                Text(title, Modifier.padding(vertical = 16.dp), style = MaterialTheme.typography.h4)
                Text(body, Modifier.padding(bottom = 16.dp), style = MaterialTheme.typography.body1)
                // Supplying a listener replaces the default link opening. Only URL annotations
                // reach onLinkPressed, and other annotation types are ignored.
                Text(
                    AnnotatedString.fromHtml(
                        htmlString = consent,
                        linkInteractionListener = { link ->
                            (link as? LinkAnnotation.Url)?.let { onLinkPressed(it.url) }
                        }
                    ),
                    style = MaterialTheme.typography.body2
                )
            }
            // Sits outside the scrolling column, so it stays visible however long the consent text
            // is.
            Button(
                onClick = onAgreePressed,
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) {
                Text(text = stringResource(id = R.string.ml_kit_consent_agree))
            }
        }
    }
}
