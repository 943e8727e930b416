/*
 * Builds a full-screen error page from a PageErrorState. FullScreenError resolves the state's
 * title, text and action text to strings and pairs them with a fixed ice-cream-cone illustration.
 * It hands these to ErrorContent, which stacks the title, body text, centred image and a
 * full-width BottomButton in a scrollable column. The preview renders the page inside VwdTheme
 * with string resource ids and a no-op action.
 */
package technology.veltenor.cat.design.system

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.utils.VerticalSpacer
import technology.veltenor.cat.design.R
import technology.veltenor.cat.design.presentation.PageErrorState
import technology.veltenor.cat.design.presentation.TextResource

@Composable
fun FullScreenError(pageErrorState: PageErrorState, onAction: () -> Unit) {
    // Each TextResource is resolved during composition, so the strings come from the current
    // resources; callers choose only the texts and the action, never the image.
    ErrorContent(
        title = pageErrorState.title.resolveToString(),
        text = pageErrorState.text.resolveToString(),
        painter = painterResource(R.drawable.ill_gc_error_ice_cream_cone),
        actionText = pageErrorState.actionText.resolveToString(),
        onAction = onAction
    )
}

@Composable
@Preview(showBackground = true)
fun PageErrorContentRetryPreview() {
    VwdTheme {
        // The three texts are TextResource.Id values and onAction does nothing, so the preview
        // shows the texts and layout without any button behaviour.
        FullScreenError(
            pageErrorState = PageErrorState(
                title = TextResource.Id(technology.veltenor.cat.design.R.string.page_error_id_title),
                text = TextResource.Id(technology.veltenor.cat.design.R.string.page_error_id_text),
                actionText = TextResource.Id(technology.veltenor.cat.design.R.string.page_error_id_retry_button_text)
            ),
            onAction = {}
        )
    }
}

@Composable
internal fun ErrorContent(
    title: String,
    text: String,
    painter: Painter,
    actionText: String,
    onAction: () -> Unit = {}
) {
    // The padding comes before verticalScroll, so the 20 horizontal margin sits outside the
    // scrolling area, and a long title or text scrolls instead of being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = s20)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = s20)

        Text(
            text = title,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdHead32Light
        )

        VerticalSpacer(height = s16)

        Text(
            text = text,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdBody16Regular
        )

        VerticalSpacer(height = s40)

        // A null contentDescription marks the image as decorative for accessibility services, and
        // align overrides the column's Start alignment for this child only.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.weight(1f))

        BottomButton(
            actionText,
            onClick = onAction,
        )
    }
}

@Composable
internal fun BottomButton(
    text: String,
    onClick: () -> Unit,
) {
    // The button adds its own s20 horizontal padding inside ErrorContent's s20 padding, so it sits
    // s20 + s20 from each screen edge.
    ButtonPrimary(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = s20, vertical = s32),
        onClick = onClick
    )
}
