/*
 * Wraps the initial teaser in the VW theme behind an internal-API entry point. On first
 * composition the teaser sends its navigation title to the host's app bar, with an empty trailing
 * action. TelmeRen then lays out the page, with the action button in its content slot and the
 * icon, heading and subtitle in backgroundContent. Pressing the button only emits a navigation
 * command to the dashboard and leaves the move to the caller. A preview renders the same private
 * composable with default strings and mock images.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.initialteaser

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInitialTeaserStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks.RtsMockImages
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionHighEmphasis
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.image.SingleImage
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer.PageTopSpacerDefault
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.TelmeRen
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.HeadingMedium
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.ParagraphHeading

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
		InitialTeaserScreen(
			navigationCallback,
			strings,
			images,
			appBarCallback
		)
	}
}

/**
 * The teaser: on entry it sets the app bar's title (no trailing action); the page shows the
 * teaser's icon, title and subtitle, and its button moves on to the dashboard.
 */
@Composable
private fun InitialTeaserScreen(
	navigationCallback: (command: NavigationCommand) -> Unit,
	rtsStrings: RtsInitialTeaserStrings,
	rtsImages: RtsImages,
	appBarCallback: (title: String, trailingAction: RtsTrailingActionItem) -> Unit
) {
	// Keyed on Unit, so the title is sent once each time the screen enters composition, not on
	// every recomposition.
	LaunchedEffect(Unit) {
		appBarCallback(
			rtsStrings.initialTeaserNavigationTitle,
			RtsTrailingActionItem(trailingIcon = null, onTrailingIconPress = {})
		)
	}
	TelmeRen(
		content = {
			SingleActionHighEmphasis(
				appearance = ACTButtonAppearance(title = rtsStrings.initialTeaserActionButton),
				action = { navigationCallback(NavigationCommand.Navigate(RtsScreen.Dashboard)) }
			)
		},
		backgroundContent = {
			Column {
				PageTopSpacerDefault()
				// The icon is optional. When it is null, nothing is drawn and the heading follows
				// the top spacer directly.
				rtsImages.initialTeaserScreenIcon?.let { SingleImage(image = it) }
				HeadingMedium(rtsStrings.initialTeaserTitle)
				// The subtitle is wrapped as a plain AnnotatedString with no styles, because
				// ParagraphHeading takes that type.
				ParagraphHeading(text = AnnotatedString(rtsStrings.initialTeaserSubtitle))
				// Fills the column's remaining height below the text.
				Spacer(Modifier.weight(1f))
			}
		}
	)
}

/**
 * Calls the private composable directly, skipping the annotated entry point. Its app bar callback
 * ignores both arguments.
 */
@Composable
@Preview(showBackground = true)
fun RtsInitialTeaserScreenPreview() {
	RtsVwTheme {
		InitialTeaserScreen(
			navigationCallback = {},
			rtsStrings = RtsInitialTeaserStrings(),
			rtsImages = RtsMockImages(),
			appBarCallback = { _, _ -> }
		)
	}
}
