/*
 * Shows a full-screen error state: a heading with a description, a centred illustration, and a
 * primary button that hands control back to the caller through onTryAgain. FullScreenError stacks
 * these three parts in a scrolling column and delegates the two text blocks to LoadingErrorTitle.
 * ErrorPreview renders the screen in light and dark themes with preview strings. Nothing is
 * retried here, because the caller's callback decides what a tap does.
 */
package technology.cariad.appointmentbooking.vw.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import technology.cariad.appointmentbooking.vw.ui.preview.datePickerStringsSBO
import com.daldazo.lorvenia.common.resources.R

@PreviewLightDark
@Composable
fun ErrorPreview() {
    // The preview passes an empty lambda, since a preview has nothing to retry.
    FullScreenError(
        title = datePickerStringsSBO.errorMessageTitle,
        description = datePickerStringsSBO.errorMessageDescription,
        errorButtonText = datePickerStringsSBO.errorTextButton,
        onTryAgain = {},
    )
}

@Composable
fun FullScreenError(
    title: String,
    description: String,
    errorButtonText: String,
    onTryAgain: () -> Unit,
) {
    // The vertical scroll keeps the title, image and button reachable when together they are
    // taller than the space available.
    Column (
        modifier = Modifier
            .padding(s20)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start

    ){
        // A bare Modifier is passed, so the title block gets no size or padding from this caller
        // beyond the column's own.
        LoadingErrorTitle(
            title = title,
            description = description,
            modifier = Modifier,
        )

        // A null contentDescription makes accessibility services treat the illustration as
        // decorative.
        Image(painter = painterResource(id = R.drawable.illustration_error),
            contentDescription = null, modifier = Modifier.align(Alignment.CenterHorizontally),)

        // The button's start and end padding adds to the column's padding, so its horizontal inset
        // is twice s20.
        ButtonPrimary(
            text = errorButtonText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = s20, end= s20, bottom = s20),
            onClick = onTryAgain,
        )
    }
}

/**
 * Puts the title above the description, both start-aligned with s20 below each; the caller's
 * modifier applies only to the outer column.
 */
@Composable
fun LoadingErrorTitle(
    title: String,
    description: String,
    modifier: Modifier,
) {
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment =  Alignment.Start,

        ){

        Text(
            text = title,
            style = VwdTheme.typography.vwdHead32Light,
            modifier = Modifier
                .align(Alignment.Start).padding(bottom = s20),
        )

        Text(
            text = description,
            style = VwdTheme.typography.vwdTitle16Regular,
            modifier = Modifier
                .align(Alignment.Start).padding(bottom = s20),
        )
    }
}
