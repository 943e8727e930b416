package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.initialteaser

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInitialTeaserStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme

/**
 * Screen displaying initial teaser content with strings and images.
 */
@Composable
@CatInternalApi
fun RtsInitialTeaserScreen(
	navigationCallback: (command: NavigationCommand) -> Unit,
	strings: RtsInitialTeaserStrings,
	images: RtsImages,
	appBarCallback: (title: String, trailingAction: RtsTrailingActionItem) -> Unit
) {
	RtsVwTheme {
		// Arguments are positional, so their order must match InitialTeaserScreen: navigation
		// callback, strings, images, then app bar callback.
		InitialTeaserScreen(
			navigationCallback,
			strings,
			images,
			appBarCallback
		)
	}
}

@Composable
@Preview(showBackground = true)
fun RtsInitialTeaserScreenPreview() {
	// The preview uses the production BFF strings, default images and no-op callbacks, so it
	// renders without any app wiring.
	RtsVwTheme {
		InitialTeaserScreen(
			navigationCallback = {},
			rtsStrings = RtsInitialTeaserStrings.forProductionBffs,
			rtsImages = RtsImages.default,
			appBarCallback = { _, _ -> }
		)
	}
}
