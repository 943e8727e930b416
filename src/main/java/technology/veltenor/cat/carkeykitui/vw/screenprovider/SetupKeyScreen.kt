/*
 * Renders the key setup screen for a given SetupStep inside VwdTheme. SetupScreenImpl is the entry
 * point. It chooses between a start layout, which may show an error line and a pairing button, and
 * a success layout, whose button pops the navigation back stack. Both layouts share HowToUseNfcKey
 * for the title and NFC info list, while CarKeyKitErrorMessage maps an error type to a localized
 * sentence. All text, icons and item lists come from the injected SetupKeyStrings, SetupKeyImages
 * and SetupKeyCollections, which the previews fill with their demo objects.
 */
package technology.veltenor.cat.carkeykitui.vw.screenprovider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollections
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollectionsDemo
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImagesDemo
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStringsDemo
import technology.veltenor.cat.carkeykitui.keysetup.SetupStep
import technology.veltenor.cat.carkeykitui.vw.ui.TelmeRen
import technology.veltenor.cat.carkeykitui.vw.ui.InfoItems
import technology.veltenor.cat.core.helpers.painter

/**
 * Preview of the start step with pairing enabled.
 */
@Preview(showBackground = true)
@Composable
fun SetupScreenPreview() = SetupScreenImpl(
    navController = rememberNavController(),

    setupKeyImages = SetupKeyImagesDemo,   // Provide the images
    strings = SetupKeyStringsDemo,         // Provide the strings
    setupKeyCollections = SetupKeyCollectionsDemo,        // Provide the collections

    error = null,

    visible = true,
    enabled = true,
    {},
    setupStep = SetupStep.Start
)

/**
 * Shows the start step with an HTTP error and a disabled button. The error's own message text is
 * never displayed; CarKeyKitErrorMessage shows only the localized HTTP failure string.
 */
@Preview(showBackground = true)
@Composable
fun SetupScreenFailurePreview() = SetupScreenImpl(
    navController = rememberNavController(),

    setupKeyImages = SetupKeyImagesDemo,   // Provide the images
    strings = SetupKeyStringsDemo,         // Provide the strings
    setupKeyCollections = SetupKeyCollectionsDemo,        // Provide the collections

    error = CarKeyKitError.HttpRequestError("HTTP request failed!"),

    visible = true,
    enabled = false,
    {},
    setupStep = SetupStep.Start
)

/**
 * Shows the success step. visible, enabled and error have no effect here, because SetupScreenImpl
 * forwards them only to the start layout.
 */
@Preview(showBackground = true)
@Composable
fun SetupScreenSuccessPreview() = SetupScreenImpl(
    navController = rememberNavController(),

    setupKeyImages = SetupKeyImagesDemo,   // Provide the images
    strings = SetupKeyStringsDemo,         // Provide the strings
    setupKeyCollections = SetupKeyCollectionsDemo,        // Provide the collections

    error = null,

    visible = true,
    enabled = false,
    {},
    setupStep = SetupStep.Success
)

/**
 * With visible set to false the pairing button is left out entirely, so only the title and NFC
 * items render.
 */
@Preview(showBackground = true)
@Composable
fun SetupScreenRunningPreview() = SetupScreenImpl(
    navController = rememberNavController(),

    setupKeyImages = SetupKeyImagesDemo,   // Provide the images
    strings = SetupKeyStringsDemo,         // Provide the strings
    setupKeyCollections = SetupKeyCollectionsDemo,        // Provide the collections

    error = null,

    visible = false,
    enabled = true,
    {},
    setupStep = SetupStep.Start
)

/**
 * The caller owns all state. error, visible and enabled are read on each recomposition, and the
 * click callback is handed straight to the button, so the screen changes only when the caller
 * passes new values back in.
 */
@Composable
fun SetupScreenImpl(
    navController: NavController,

    setupKeyImages: SetupKeyImages,
    strings: SetupKeyStrings,
    setupKeyCollections: SetupKeyCollections,

    error: CarKeyKitError?,

    visible: Boolean,
    enabled: Boolean,
    startPairingButtonClicked: () -> Unit,

    setupStep: SetupStep
) {
    VwdTheme {
        // Any SetupStep other than Start and Success falls to the else branch and draws nothing
        // inside the theme.
        when (setupStep) {
            SetupStep.Start -> StartPairing(
                setupKeyImages,
                strings,
                setupKeyCollections,
                enabled,
                error,
                startPairingButtonClicked,
                visible
            )
            // navController is used only on this path, for the success layout's back action.
            SetupStep.Success -> PairingSuccessful(
                setupKeyImages,
                strings,
                setupKeyCollections,
                navController
            )
            else -> {}
        }
    }
}

@Composable
private fun PairingSuccessful(
    images: SetupKeyImages,
    strings: SetupKeyStrings,
    collections: SetupKeyCollections,
    navController: NavController
) {
    TelmeRen({
        // Popping the back stack leaves this screen. What appears next depends on the caller's
        // navigation graph.
        TextButton(onClick = { navController.popBackStack() }) {}
    }) {
        HowToUseNfcKey(strings, collections)
    }
}

@Composable
private fun StartPairing(
    images: SetupKeyImages,
    strings: SetupKeyStrings,
    collections: SetupKeyCollections,
    enabled: Boolean,
    error: CarKeyKitError?,
    startPairingButtonClicked: () -> Unit,
    visible: Boolean,
) {
    TelmeRen({
        // The error line is placed before the button, so when both appear the message comes first
        // in this block.
        if (error != null) {
            CarKeyKitErrorMessage(error, strings, images)
        }
        if (visible) {
            // enabled only controls whether the button can be clicked. visible decides whether the
            // button exists at all, so a false visible hides it even when enabled is true.
            Button(onClick = startPairingButtonClicked, enabled = enabled) {}
        }
    }) {
        HowToUseNfcKey(strings, collections)
    }
}

@Composable
private fun HowToUseNfcKey(
    strings: SetupKeyStrings,
    collections: SetupKeyCollections
) {
    // Uses the same s20 horizontal padding as the error row, so the title and items line up with
    // the error text.
    Column(
        modifier = Modifier
            .padding(horizontal = s20, vertical = 0.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(bottom = s12),
            text = strings.textItemsTitle(),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdTitle18Regular
        )
        // The item content comes wholly from collections.textNFCItems(); this function adds only
        // the title above it.
        InfoItems(items = collections.textNFCItems())
    }
}

@Composable
private fun CarKeyKitErrorMessage(
    error: CarKeyKitError,
    strings: SetupKeyStrings,
    images: SetupKeyImages
) {
    // Only HttpRequestError and KeyCreationNotSupported get their own strings, and every other
    // CarKeyKitError subtype falls back to pairingFailedWithEvreZaLibraryError. For example,
    // HttpRequestError("HTTP request failed!") yields pairingFailedWithHttpRequestError(), and the
    // quoted message is dropped.
    val description = when (error) {
        is CarKeyKitError.HttpRequestError -> strings.pairingFailedWithHttpRequestError()
        is CarKeyKitError.KeyCreationNotSupported -> strings.pairingFailedWithKeyCreationNotSupported()
        else -> strings.pairingFailedWithEvreZaLibraryError()
    }
    Row(
        modifier = Modifier
            .padding(horizontal = s20, vertical = 0.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // text beside it.
        Icon(
            painter = images.descriptionIcon().painter(),
            contentDescription = null,
            tint = VwdTheme.semColors.cautionPrimary
        )
        // The s08 start padding keeps the text apart from the icon.
        Text(
            modifier = Modifier.padding(start = s08),
            text = description,
            color = VwdTheme.semColors.foregroundPrimary
        )
    }
}
