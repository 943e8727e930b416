/*
 * Builds the Compose screen for an already paired car key: a usage text, two action entries and an
 * unpair button, stacked in a column inside VwdTheme. PairedKeyScreenImpl holds no state of its
 * own. The caller supplies isBusy, the UnpairingState and an optional CarKeyKitError, and receives
 * every tap through callback lambdas. While isBusy is true, UnpairKeyPopup is also drawn; its
 * buttons and error message follow the unpairing state. All text and icons come from
 * PairedKeyStrings and PairedKeyImages, and the preview functions feed them the demo objects with
 * fixed states.
 */
package technology.veltenor.cat.carkeykitui.vw.screenprovider

import android.annotation.SuppressLint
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.s20 as S20
import com.daldazo.ui.s24 as S24
import com.daldazo.ui.s32 as S32
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImagesDemo
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStringsDemo
import technology.veltenor.cat.carkeykitui.pairedkey.UnpairingState
import technology.cariad.cat.carkeykitui.vw.common.buttonLabelOptionalTitleAndIcon
import technology.veltenor.cat.carkeykitui.vw.ui.DataStatusIndicator
import technology.veltenor.cat.carkeykitui.vw.ui.ListItemFooterData
import technology.veltenor.cat.carkeykitui.vw.ui.ListItemWithStatusAndAction
import technology.veltenor.cat.carkeykitui.vw.ui.StatusType
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.rcc.common.ui.UIScreen
import technology.veltenor.cat.rcc.common.ui.data.AccessoryData
import technology.veltenor.cat.rcc.common.ui.data.EntryData

/**
 * Stateless entry point: the popup's visibility, progress and error all arrive as parameters, so
 * redrawing after a state change is driven entirely by the caller recomposing with new values.
 */
@Composable
internal fun PairedKeyScreenImpl(
    pairedKeyStrings: PairedKeyStrings,
    pairedKeyImages: PairedKeyImages,
    onLostOrBrokenSmartphoneClick: () -> Unit,
    onHowToUseClick: () -> Unit,
    onRequestUnpairClick: () -> Unit,
    isBusy: Boolean,
    unpairingState: UnpairingState,
    onConfirmUnpairClick: () -> Unit,
    onDismissUnpairClick: () -> Unit,
    error: CarKeyKitError?,
    onReturnToOverviewClick: () -> Unit
) {
    VwdTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            UsageDescription(pairedKeyStrings)
            // Arguments are positional, so their order must follow the Actions signature:
            // actionIcon1 fills the background slot and null fills onBlankSpaceClick.
            Actions(
                pairedKeyStrings,
                pairedKeyImages,
                pairedKeyImages.actionIcon1(),
                null,
                onLostOrBrokenSmartphoneClick,
                onHowToUseClick
            )
            // Tapping only invokes onRequestUnpairClick; the popup appears only once the caller
            // recomposes with isBusy set to true.
            UnpairButton(Modifier, pairedKeyStrings, onRequestUnpairClick)
        }
        // isBusy alone decides whether the popup is drawn, so unpairingState and error have no
        // visible effect while it is false, even if the state is Success. The popup is emitted
        // after the column inside VwdTheme rather than inside the column.
        if (isBusy) {
            UnpairKeyPopup(
                strings = pairedKeyStrings,
                images = pairedKeyImages,
                onConfirmUnpairClick = onConfirmUnpairClick,
                onDismissUnpairClick = onDismissUnpairClick,
                state = unpairingState,
                error = error,
                onReturnToOverviewClick = onReturnToOverviewClick
            )
        }
    }
}

/**
 * Idle screen: with isBusy false, no popup is drawn.
 */
@Composable
@Suppress("detekt:MagicNumber", "detekt:UnusedPrivateMember")
@Preview(showBackground = true)
internal fun PairedKeyScreenPreview() {
    PairedKeyScreenImpl(
        PairedKeyStringsDemo,
        PairedKeyImagesDemo,
        {},
        {},
        {},
        isBusy = false,
        unpairingState = UnpairingState.NotStarted,
        onConfirmUnpairClick = {},
        onDismissUnpairClick = {},
        error = null,
        onReturnToOverviewClick = {}
    )
}

/**
 * Renders only the two action entries, without the description text or the unpair button.
 */
@Composable
@Suppress("detekt:MagicNumber", "detekt:UnusedPrivateMember")
@Preview(showBackground = true)
internal fun PairedKeyScreenWithoutChevronIconsPreview() {
    VwdTheme {
        Actions(
            PairedKeyStringsDemo,
            PairedKeyImagesDemo,
            PairedKeyImagesDemo.actionIcon1(),
            null,
            {},
            {}
        )
    }
}

/**
 * Running state: the confirm button gets false for its third argument, the cancel button true, and
 * no error message is drawn because error is null.
 */
@Composable
@Suppress("detekt:MagicNumber", "detekt:LongMethod", "detekt:UnusedPrivateMember")
@Preview(showBackground = true)
internal fun UnpairKeyPopupRunningPreview() {
    VwdTheme {
        UnpairKeyPopup(
            strings = PairedKeyStringsDemo,
            images = PairedKeyImagesDemo,
            onConfirmUnpairClick = {},
            onDismissUnpairClick = {},
            state = UnpairingState.Running,
            error = null,
            onReturnToOverviewClick = {}
        )
    }
}

/**
 * Failure combined with a non-null error is the only case in which CarKeyKitErrorMessage is drawn
 * above the buttons.
 */
@Composable
@Suppress("detekt:MagicNumber", "detekt:LongMethod", "detekt:UnusedPrivateMember")
@Preview(showBackground = true)
internal fun UnpairKeyPopupWithPopupFailurePreview() {
    VwdTheme {
        UnpairKeyPopup(
            strings = PairedKeyStringsDemo,
            images = PairedKeyImagesDemo,
            onConfirmUnpairClick = {},
            onDismissUnpairClick = {},
            state = UnpairingState.Failure,
            error = CarKeyKitError.KeyError.RequiresFirstUsePairing,
            onReturnToOverviewClick = {}
        )
    }
}

/**
 * Success takes the close-button branch, which never reads error, so the error passed here does
 * not appear.
 */
@Composable
@Suppress("detekt:MagicNumber", "detekt:LongMethod", "detekt:UnusedPrivateMember")
@Preview(showBackground = true)
internal fun UnpairKeyPopupWithPopupSuccessPreview() {
    VwdTheme {
        UnpairKeyPopup(
            strings = PairedKeyStringsDemo,
            images = PairedKeyImagesDemo,
            onConfirmUnpairClick = {},
            onDismissUnpairClick = {},
            state = UnpairingState.Success,
            error = CarKeyKitError.KeyError.RequiresFirstUsePairing,
            onReturnToOverviewClick = {}
        )
    }
}

// background and onBlankSpaceClick are accepted but not used by the listed entries
@SuppressLint("UnusedPrivateMember")
@Composable
private fun Actions(
    strings: PairedKeyStrings,
    images: PairedKeyImages,
    background: BlockDrawable,
    onBlankSpaceClick: (() -> Unit)?,
    onLostOrBrokenSmartphoneClick: () -> Unit,
    onHowToUseClick: () -> Unit
) {
    // The first entry pairs actionTitle2, actionIcon2 and actionDescription2 with the lost or
    // broken smartphone callback. The second uses textItemsTitle as its label but actionIcon3 and
    // actionDescription3 with the how-to-use callback.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ListItemWithStatusAndAction(
            EntryData(
                label = strings.actionTitle2(),
                accessory = AccessoryData(
                    buttonLabelOptionalTitleAndIcon(images.actionIcon2()),
                    action = onLostOrBrokenSmartphoneClick
                ),
                description = strings.actionDescription2()
            )
        )
        // Only this second entry passes a footer, with oddBackground set to true.
        ListItemWithStatusAndAction(
            EntryData(
                label = strings.textItemsTitle(),
                accessory = AccessoryData(
                    buttonLabelOptionalTitleAndIcon(images.actionIcon3()),
                    action = onHowToUseClick
                ),
                description = strings.actionDescription3()
            ),
            footer = ListItemFooterData(
                oddBackground = true
            )
        )
    }
}

/**
 * Chooses between two layouts. Every state except Success shows confirm and cancel buttons, plus
 * an error message on Failure. Success replaces them with a single close button wired to
 * onReturnToOverviewClick.
 */
@Composable
@Suppress("detekt:LongMethod")
internal fun UnpairKeyPopup(
    strings: PairedKeyStrings,
    images: PairedKeyImages,
    onConfirmUnpairClick: () -> Unit,
    onDismissUnpairClick: () -> Unit,
    state: UnpairingState,
    error: CarKeyKitError?,
    onReturnToOverviewClick: () -> Unit
) {
    if (state != UnpairingState.Success) {
        UIScreen(horizontalPadding = 0.dp) {
            // Both conditions are required: Failure with a null error shows only the buttons, and
            // an error passed with any other state is ignored.
            if (state == UnpairingState.Failure && error != null) {
                CarKeyKitErrorMessage(error, strings, images)
            }
            // Reuses actionButtonTitle, the same label as the screen's unpair button. Its third
            // argument is false only while Running, so it is true again for NotStarted and after
            // Failure.
            ButtonPrimary(
                strings.actionButtonTitle(),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = S20),
                state != UnpairingState.Running,
                false,
                false,
                onClick = onConfirmUnpairClick
            )
            // The cancel button's third argument is always true, including while unpairing is
            // Running.
            ButtonPrimary(
                strings.cancelButtonTitle(),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = S20),
                true,
                false,
                false,
                onClick = onDismissUnpairClick
            )
        }
    } else {
        UIScreen(horizontalPadding = 0.dp) {
            ButtonPrimary(
                strings.closeButtonTitle(),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = S20),
                true,
                false,
                false,
                onClick = onReturnToOverviewClick
            )
        }
    }

}

/**
 * Maps the error to one of three strings by runtime type. For example, an HttpRequestError yields
 * unpairingFailedWithHttpRequestError(), and any type other than EvreZaLibraryError or
 * HttpRequestError falls through to the generic string.
 */
@Composable
internal fun CarKeyKitErrorMessage(
    error: CarKeyKitError,
    strings: PairedKeyStrings,
    images: PairedKeyImages
) {
    val text: String = when (error) {
        is CarKeyKitError.EvreZaLibraryError -> strings.unpairingFailedWithEvreZaLibraryError()
        is CarKeyKitError.HttpRequestError -> strings.unpairingFailedWithHttpRequestError()
        else -> strings.unpairingFailedWithGenericError()
    }
    // Shown as a Danger status with no icon, indented by S20 to line up with the buttons.
    DataStatusIndicator(
        modifier = Modifier.padding(horizontal = S20),
        statusType = StatusType.Danger,
        painter = null,
        text = AnnotatedString(text)
    )
}

/**
 * Renders the text of strings.description(), with an S24 spacer after it separating it from the
 * action entries.
 */
@Composable
internal fun UsageDescription(strings: PairedKeyStrings) {
    Column(
        modifier = Modifier.padding(horizontal = S20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = strings.description().text,
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdLabel16Regular
        )
        Spacer(modifier = Modifier.height(S24))
    }
}

/**
 * The caller's modifier is extended with fillMaxWidth on the column. The button itself builds a
 * fresh Modifier, so the passed modifier never reaches it.
 */
@Composable
internal fun UnpairButton(
    modifier: Modifier,
    strings: PairedKeyStrings,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ButtonPrimary(
            text = strings.actionButtonTitle(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = S20),
            true,
            false,
            false,
            onClick = onClick
        )
        // The spacer has no content, so its bottom padding of S32 is the only space it adds below
        // the button.
        Spacer(modifier = Modifier.padding(bottom = S32))
    }
}
