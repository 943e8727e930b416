/*
 * Fills the available space with a centred error message: a bold headline, a body text and a
 * full-width "try again" button. The only action is the retry callback.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.sdk.volkswagen.R

/**
 * Generic error: headline and copy centred, with a "try again" button that calls [onRetry].
 */
@Composable
fun VWErrorState(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // Children are centred vertically and horizontally inside a 40 dp side inset.
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VWText(
            text = R.string.multi_volkswagen_errorScreen_headline.asStringResource,
            style = VwdTheme.typography.vwdTitle18Bold,
            textAlign = TextAlign.Center,
        )
        // 12 dp separate the headline from the copy.
        Spacer(modifier = Modifier.height(12.dp))
        VWText(
            text = R.string.multi_volkswagen_errorScreen_copy.asStringResource,
            textAlign = TextAlign.Center,
        )
        // A larger 24 dp gap sets the button apart from the text above it.
        Spacer(modifier = Modifier.height(24.dp))
        // The button fills the width left inside the 40 dp inset. A tap only calls onRetry; this
        // composable holds no state of its own.
        VWButton(
            modifier = Modifier.fillMaxWidth(),
            text = R.string.multi_volkswagen_errorScreen_tryAgain_button.asStringResource,
            type = VWButtonType.PRIMARY,
            onClick = onRetry,
        )
    }
}
