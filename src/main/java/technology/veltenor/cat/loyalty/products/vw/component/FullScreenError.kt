/*
 * Shows a full-height error screen with a title and description at the top, a centered error
 * illustration and a full-width retry button. FullScreenError stacks the three blocks in a
 * scrollable column arranged with SpaceBetween. It hands both texts to LoadingErrorTitle and
 * passes the retry lambda unchanged to the button's click handler.
 */
package technology.veltenor.cat.loyalty.products.vw.component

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
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import technology.veltenor.cat.loyalty.products.vw.R

@Composable
fun FullScreenError(title: String, description: String, errorButtonText: String, onTryAgain: () -> Unit) {
    // Padding comes before the height and scroll modifiers, so the s20 inset wraps the scrolling
    // area. Scrolling keeps the retry button reachable when the content is taller than the screen.
    Column(
        modifier = Modifier
            .padding(all = s20)
            .fillMaxHeight()
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty Modifier is passed, so the title block gets no extra size or padding from this
        // caller.
        LoadingErrorTitle(
            title = title,
            description = description,
            modifier = Modifier
        )

        // A null contentDescription makes accessibility services treat the illustration as
        // decorative and skip it.
        Image(
            painter = painterResource(id = R.drawable.illustration_error),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )

        // This side and bottom padding adds to the column's own s20 padding, so the button sits
        // further in than the texts.
        ButtonPrimary(
            text = errorButtonText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = s20, end = s20, bottom = s20),
            onClick = onTryAgain
        )
    }
}

/**
 * Only the wrapping column receives the caller's modifier. Each text builds its own.
 */
@Composable
fun LoadingErrorTitle(title: String, description: String, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = s20),
            style = VwdTheme.typography.vwdHead32Light
        )

        // Both texts keep s20 bottom padding, which also leaves a gap below the description.
        Text(
            text = description,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = s20),
            style = VwdTheme.typography.vwdTitle16Regular
        )
    }
}
