/*
 * Holds the privacy-policy links for the ML Kit consent disclaimer and puts them into the
 * translated disclaimer text, using an empty string when there is no app link.
 */
package com.daldazo.ui.qrcodescanner.mlkitconsent

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.daldazo.common.translations.R

data class PrivacyPolicy(
    val googleUrl: String,
    val oneAppUrl: String?,
) {
    @Composable
    fun interpolatedText() = stringResource(
        R.string.modal_google_ML_kit_disclaimer_text,
        googleUrl,
        oneAppUrl ?: "",
    )

    companion object {
        val GoogleOnly = PrivacyPolicy(
            googleUrl = "https://policies.google.com/privacy",
            oneAppUrl = null,
        )
    }
}
