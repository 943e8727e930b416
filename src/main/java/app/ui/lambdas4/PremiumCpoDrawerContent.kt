/*
 * Renders a drawer body in the caller's column: one copy text above one full-width primary button
 * that runs onButtonClick when clicked. The class only holds the padding and the callback, and the
 * UI is drawn when code inside a ColumnScope calls the instance as a function.
 */
package app.ui.lambdas4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

/**
 * horizontalPadding insets only the button; the text above it gets no side padding.
 */
class PremiumCpoDrawerContent(
    val horizontalPadding: Dp,
    val onButtonClick: () -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column {
            VWText(
                modifier = Modifier.padding(bottom = 24.dp),
                text = R.string.multi_volkswagen_cPOI_premiumCPODrawer_copy.getAsStringResource(),
            )
            // Padding comes before fillMaxWidth, so the button fills what is left: in a 360.dp
            // column with horizontalPadding 16.dp it is 328.dp wide.
            VWButton(
                modifier = Modifier.padding(horizontal = horizontalPadding).padding(bottom = 16.dp)
                    .fillMaxWidth(),
                text = R.string.multi_volkswagen_cPOI_premiumCPODrawer_button.getAsStringResource(),
                type = VWButtonType.PRIMARY,
                onClick = onButtonClick,
            )
        }
    }
}
