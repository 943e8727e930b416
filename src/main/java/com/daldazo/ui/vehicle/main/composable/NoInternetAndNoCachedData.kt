/*
 * Shows a static, non-scrolling error message, centred vertically: a 100 dp illustration above a
 * generic unknown-error text. It takes no parameters and offers no retry action, and the preview
 * just renders it.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
internal fun NoInternetAndNoCachedData() {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The illustration is fixed at 100 dp square and centred by per-child align, which
        // overrides the column's Start alignment. It has no content description because it is
        // decorative.
        Image(
            painter = painterResource(id = R.drawable.illustration_error),
            contentDescription = null,
            modifier = Modifier
                .width(100.dp)
                .height(100.dp)
                .align(Alignment.CenterHorizontally)
        )

        // Top padding, rather than bottom padding, puts the 20 dp gap between the image and the
        // text.
        Text(
            text = stringResource(id = com.daldazo.common.translations.R.string.dialog_unknownerror_text),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp),
            style = VwdTheme.typography.vwdHead16Regular
        )
    }
}

@Composable
@Preview
internal fun NoInternetAndNoCachedDataPreview() {
    // Because the composable has no parameters, the preview needs no sample data.
    NoInternetAndNoCachedData()
}
