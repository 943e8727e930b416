/*
 * Lays out a full-height column with an HTML title at the top, an illustration in the middle and a
 * progress indicator with a sync label at the bottom. VehicleEnrollmentLoading takes the title as
 * a parameter. VehicleEnrollmentLoadingScreen supplies the title from a string resource, and the
 * preview passes an empty string inside VwdTheme.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R as CommonR
import com.daldazo.ui.vehicle.R as VehicleR
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.composables.progress.VwdProgressIndicator
import com.daldazo.lorvenia.resources.composables.text.HtmlText
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
internal fun VehicleEnrollmentLoading(
    title: String,
) {
    // fillMaxHeight gives the column a bounded height, so the weights on the image and the row can
    // split whatever height the title leaves over.
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The font family maps weight 400 to the light face and weight 700 to the bold face, so
        // bold runs in the title render with the bold font and plain text with the light font.
        HtmlText(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
            text = title,
            fontFamily = FontFamily(
                Font(R.font.vw_head_light, FontWeight.W400),
                Font(R.font.vw_head_bold, FontWeight.W700),
            ),
            style = VwdTheme.typography.vwdHead32Light,
        )
        // A weight of 3 against the row's weight of 1 gives the image three quarters of the
        // leftover height. For example, 400dp left after the title gives 300dp here and 100dp to
        // the row. The null contentDescription marks the image as decorative.
        Image(
            painter = painterResource(VehicleR.drawable.illustration_infotainment_vw_square),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, top = 32.dp, end = 20.dp)
                .align(Alignment.CenterHorizontally)
                .weight(3F)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            colorFilter = null,
        )
        // fillMaxHeight inside its weighted slot, together with Alignment.Bottom, pushes the
        // indicator and label down to the slot's lower edge, which sits 20dp above the bottom of
        // the column.
        Row(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .weight(1F)
                .fillMaxHeight()
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            VwdProgressIndicator(modifier = Modifier.padding(end = 12.dp))
            Text(
                modifier = Modifier.wrapContentHeight(),
                text = stringResource(CommonR.string.common_sync),
                textAlign = TextAlign.Center,
                style = VwdTheme.typography.vwdHead18Bold
            )
        }
    }
}

@Composable
@Preview
internal fun VehicleEnrollmentLoadingPreview() {
    // The empty title leaves the heading area blank, so the preview shows only the illustration
    // and the bottom row.
    VwdTheme(content = {
        VehicleEnrollmentLoading("")
    })
}

@Composable
internal fun VehicleEnrollmentLoadingScreen() {
    // The headline comes from the shared translations module rather than from a caller.
    VehicleEnrollmentLoading(stringResource(CommonR.string.screen_activationsync_headline_variant1))
}
