/*
 * Draws one full-width secondary button for an action, set up from an ACTButtonAppearance, with an
 * optional gap below it. The caller's modifier goes on the outer column, which centres its
 * children horizontally.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daldazo.ui.button.ButtonSecondary

import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.leadingIcon
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.trailingIcon

@Composable
fun SingleActionMediumEmphasis(
    modifier: Modifier = Modifier,
    appearance: ACTButtonAppearance,
    showSpacer: Boolean = true,
    action: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The button fills the column's width minus 20dp on each side and, besides the enabled
        // state and icons, also shows the appearance's loading flag.
        ButtonSecondary(
            text = appearance.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 0.dp),
            enabled = appearance.isEnabled,
            loading = appearance.isLoading,
            leadingIcon = appearance.leadingIcon,
            trailingIcon = appearance.trailingIcon,
            onClick = action,
        )
        // The spacer has no size of its own, so its 32dp of bottom padding alone makes a 32dp gap
        // below the button; with showSpacer false the column ends at the button.
        if(showSpacer) Spacer(
            modifier = Modifier
                .padding(bottom = 32.dp),
        )
    }
}
