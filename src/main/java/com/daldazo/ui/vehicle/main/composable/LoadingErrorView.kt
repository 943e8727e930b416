/*
 * Renders a full-height error screen for a failed load: title and subtitle from string resources,
 * an error illustration, and a retry button whose click goes straight to the caller's onTryAgain.
 * LoadingErrorView builds its text block with LoadingErrorTitle. The only state is the remembered
 * scroll position.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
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
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.resources.composables.text.HtmlText
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Title and subtitle are resource IDs resolved during composition. The view has no retry logic of
 * its own; each button click invokes onTryAgain.
 */
@Composable
internal fun LoadingErrorView(
    @StringRes title: Int,
    @StringRes subtitle: Int,
    onTryAgain: () -> Unit,
) {
    // Padding comes before the height fill and scroll, so the 20 dp margin stays fixed while the
    // content scrolls inside it.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        LoadingErrorTitle(title, Modifier, subtitle)
        // The per-child align overrides the column's Start alignment. The image is decorative, so
        // it has no content description.
        Image(
            painter = painterResource(id = R.drawable.illustration_error),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )
        // The three booleans are passed by position, so reordering ButtonPrimary's parameters
        // would silently change their meaning.
        ButtonPrimary(
            stringResource(id = com.daldazo.common.translations.R.string.common_button_try_again), modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp), true, false, false, onClick = onTryAgain
        )
    }
}

/**
 * Public, unlike LoadingErrorView. The caller's modifier applies only to the outer column.
 */
@Composable
fun LoadingErrorTitle(
    @StringRes title: Int, modifier: Modifier,
    @StringRes subtitle: Int
){
    Column(
        modifier = modifier,
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both weights sit in one family, so W700 text uses the bold font file and W400 uses the
        // light one rather than a synthesised weight.
        HtmlText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 20.dp),
            text = stringResource(id = title),
            fontFamily = FontFamily(
                Font(com.daldazo.lorvenia.resources.R.font.vw_head_light, FontWeight.W400),
                Font(com.daldazo.lorvenia.resources.R.font.vw_head_bold, FontWeight.W700)
            ),
            style = VwdTheme.typography.vwdHead32Light
        )
        Text(
            text = stringResource(id = subtitle),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 20.dp),
            style = VwdTheme.typography.vwdHead16Regular
        )
    }

}
