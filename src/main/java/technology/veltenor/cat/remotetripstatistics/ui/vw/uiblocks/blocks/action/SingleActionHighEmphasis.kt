/*
 * Draws one primary button across the full width with 20 dp of padding on each side. It takes the
 * title, enabled and loading state, and leading icon from ACTButtonAppearance, runs action on
 * click, and can add a 32 dp gap below.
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
import com.daldazo.ui.button.ButtonPrimary
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.leadingIcon

/**
 * Button High variant
 */
@Composable
fun SingleActionHighEmphasis(
	modifier: Modifier = Modifier,
	appearance: ACTButtonAppearance,
	showSpacer: Boolean = true,
	action: () -> Unit
) {
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// The first arguments are positional, so their order must match ButtonPrimary's
		// parameters. leadingIcon comes from an extension on the appearance.
		ButtonPrimary(
			appearance.title,
			Modifier
				.fillMaxWidth()
				.padding(horizontal = 20.dp),
			appearance.isEnabled,
			appearance.isLoading,
			false,
			leadingIcon = appearance.leadingIcon,
			onClick = action
		)
		// An empty Spacer with bottom padding measures 32 dp tall, which makes the gap. showSpacer
		// defaults to true.
		if (showSpacer) Spacer(Modifier.padding(bottom = 32.dp))
	}
}
