/*
 * Draws the loaded state of the service card screen and the parts its body is built from.
 * ServiceCardScreenLoaded applies VwdTheme and passes its state and callbacks on to
 * ServiceCardScreen. ServiceCardScreen reads flags from ServiceCardViewState.Loaded to choose what
 * to show: the background content, the deactivate button and the deactivation popup. The popup's
 * open and close paths share one toolbar-dimming emitter on CarKeyKitEventFlow, so each exit sends
 * the undim event before it dismisses the modal or pops the back stack. BasicInfo and
 * SetupExplanation pick strings, images and collections from flags, and the previews render the
 * loaded screen with demo resources and fixed states.
 */
package technology.veltenor.cat.carkeykitui.vw.screenprovider

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import entryscreen.ServiceCardScreenContent
import com.daldazo.ui.button.ButtonPrimary
import technology.cariad.cat.carkeykitui.api.CarKeyKitEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitEventFlow
import technology.veltenor.cat.carkeykitui.vw.ui.TelmeRen
import technology.veltenor.cat.carkeykitui.vw.ui.VWUIPopup

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.vwdHeadFamily

import technology.veltenor.cat.carkeykitui.EvreZaPairingStatus
import technology.veltenor.cat.carkeykitui.ServiceCardStatus
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollectionsDemo
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImagesDemo
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStringsDemo
import technology.veltenor.cat.carkeykitui.servicecard.DeactivationOperationState
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewState
import technology.veltenor.cat.carkeykitui.vw.ui.InfoItems

/**
 * Only applies VwdTheme and passes each argument on by name (state becomes loaded,
 * serviceCardStrings becomes strings, and so on). All layout and every decision happen in
 * ServiceCardScreen.
 */
@Composable
fun ServiceCardScreenLoaded(
    navController: NavController,
    serviceCardStrings: ServiceCardStrings,
    serviceCardImages: ServiceCardImages,
    serviceCardCollections: ServiceCardCollections,
    onRequestDeactivateServiceCardClick: () -> Unit,
    onConfirmDeactivation: () -> Unit,
    onDismissDeactivationModal: () -> Unit,
    state: ServiceCardViewState.Loaded,
) {
    VwdTheme {
        ServiceCardScreen(
            loaded = state,
            onDismissDeactivationModal = onDismissDeactivationModal,
            navController = navController,
            strings = serviceCardStrings,
            onRequestDeactivateServiceCardClick = onRequestDeactivateServiceCardClick,
            images = serviceCardImages,
            collections = serviceCardCollections,
            onConfirmDeactivation = onConfirmDeactivation,
        )
    }
}

/**
 * The loaded service card screen: the card's information scrolls behind a bottom area that holds
 * the deactivate button (only while the state offers it), and the deactivation popup is laid over
 * both while the state asks for the modal.
 *
 * The popup dims the toolbar while it is open; every way out of it lifts the dimming again.
 * Keeping the card active (or a back press) dismisses the modal, confirming starts the
 * deactivation, and the popup's close button leaves the screen.
 */
@Composable
fun ServiceCardScreen(
    loaded: ServiceCardViewState.Loaded,
    onDismissDeactivationModal: () -> Unit,
    navController: NavController,
    strings: ServiceCardStrings,
    onRequestDeactivateServiceCardClick: () -> Unit,
    images: ServiceCardImages,
    collections: ServiceCardCollections,
    onConfirmDeactivation: () -> Unit,
) {
    // Read once so that the background content and the popup's isVisible both follow the same
    // status value in one composition.
    val isActivated = loaded.serviceCardStatus.isActivated
    // Events launched from this scope are cancelled with it when ServiceCardScreen leaves
    // composition, because rememberCoroutineScope is tied to the composition.
    val scope = rememberCoroutineScope()
    // Toolbar dimming is an event on the kit's event flow, so it is emitted from the screen's
    // scope.
    val dimToolbar: (Boolean) -> Unit = remember(scope) {
        { dim -> scope.launch { CarKeyKitEventFlow.emit(CarKeyKitEvent.DimToolbar(dim)) } }
    }
    // Keyed on the caller's dismiss callback, so a new callback passed on recomposition builds a
    // new lambda instead of the old one being called. The undim event is sent first, then the
    // modal is dismissed.
    val closePopup: () -> Unit = remember(dimToolbar, onDismissDeactivationModal) {
        {
            dimToolbar(false)
            onDismissDeactivationModal()
        }
    }
    // Pops the back stack instead of dismissing the modal. The undim event is still sent first,
    // because nothing else in this screen lifts the dimming once it has been navigated away from.
    val leaveScreen: () -> Unit = remember(dimToolbar, navController) {
        {
            dimToolbar(false)
            navController.popBackStack()
        }
    }

    // The deactivate area goes in as content. backgroundContent receives padding values from
    // TelmeRen and passes them straight to ServiceCardScreenContent, along with the state flags
    // that content needs.
    TelmeRen(
        content = {
            Column(
                modifier = Modifier.navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Without the button the area only keeps the navigation bar padding.
                if (loaded.showDeactivateServiceCardButton) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The click only reports the request to the caller; the popup appears only
                        // after the caller's state sets showDeactivateServiceCardModal.
                        ButtonPrimary(
                            strings.serviceCardDisableButton(),
                            Modifier
                                .fillMaxWidth()
                                .padding(s20, 0.dp),
                            true,
                            false,
                            false,
                            onClick = onRequestDeactivateServiceCardClick
                        )
                        // A zero-sized Spacer with bottom padding takes up s32 of height, which
                        // leaves a gap under the button.
                        Spacer(Modifier.padding(bottom = s32))
                    }
                }
            }
        },
        backgroundContent = { paddingValues ->
            ServiceCardScreenContent(
                paddingValues,
                strings,
                images,
                loaded.showSetupEvreZaFirstPrompt,
                isActivated,
                loaded.showSetupExplanation,
                collections,
                navController
            )
        }
    )

    // When this flag is false the popup is not composed at all, so onOpenPopup cannot fire and the
    // toolbar is not dimmed.
    if (loaded.showDeactivateServiceCardModal) {
        // The sheet keeps its close icon while the card is still active; once the deactivation has
        // gone through, the success content's own button closes it.
        VWUIPopup(
            onOpenPopup = { dimToolbar(true) },
            onClosePopup = closePopup,
            isVisible = isActivated,
        ) {
            // The popup gets three ways out: confirm, closePopup (dismiss) and leaveScreen
            // (navigate back). It also gets the operation state and an error that may be null, as
            // it is in every preview.
            DeactivateServiceCardPopup(
                strings,
                images,
                collections,
                onConfirmDeactivation,
                closePopup,
                leaveScreen,
                loaded.deactivationOperationState,
                loaded.deactivationOperationStateError
            )
        }
    }
}

/**
 * Emits the header image column, the headline and two more columns as siblings without a shared
 * parent, so the caller's layout decides how they stack. alreadyEnrolled chooses the headline and
 * description, while showWarning chooses the info text on its own. For example, alreadyEnrolled =
 * true with showWarning = true gives the activated title and definition but
 * serviceCardDeactivatedDescription2 as the info item.
 */
@Composable
fun BasicInfo(
    strings: ServiceCardStrings,
    images: ServiceCardImages,
    showWarning: Boolean,
    alreadyEnrolled: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = s20),
    ) {
        // A null contentDescription leaves the image without a label for accessibility services.
        // Crop scales it to fill the full width and trims whatever overflows.
        Image(
            painter = images.serviceCardHeaderImage(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(s24))
    }
    // Both branches return objects whose text field is read below, so the headline is always plain
    // text in the head font.
    val headline = if (alreadyEnrolled) {
        strings.serviceCardActivatedTitle()
    } else {
        strings.serviceCardHeader()
    }
    Text(
        modifier = Modifier.padding(horizontal = s20).padding(bottom = s16),
        text = headline.text,
        fontFamily = vwdHeadFamily,
        style = VwdTheme.typography.vwdHead32Light,
        textAlign = TextAlign.Start
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = s20),
    ) {
        val description = if (alreadyEnrolled) {
            strings.serviceCardActivatedDefinition()
        } else {
            strings.serviceCardDeactivatedDescription1()
        }

        Text(
            text = description.text,
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdLabel16Regular,
        )
        Spacer(modifier = Modifier.height(s24))
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Paired with the information icon as the only entry in the InfoItems list.
        val informationText = if (showWarning) {
            strings.serviceCardDeactivatedDescription2()
        } else {
            strings.serviceCardActivatedInformation()
        }
        InfoItems(
            modifier = Modifier.padding(horizontal = s20),
            items = listOf(
                informationText to images.serviceCardInformationIcon(),
            ),
        )
        Spacer(modifier = Modifier.height(s32))
    }
}

/**
 * Shows a title and then every item that serviceCardTextItems returns, however many there are,
 * inside the same padded column.
 */
@Composable
fun SetupExplanation(
    strings: ServiceCardStrings,
    collections: ServiceCardCollections,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Horizontal padding is applied to the inner column only, so the trailing s32 spacer in
        // the outer column spans the full width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = s20).fillMaxWidth(),
        ) {
            Text(
                text = strings.serviceCardSetupTitle(),
                style = VwdTheme.typography.vwdTitle18Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                modifier = Modifier.padding(bottom = s12),
            )
            InfoItems(
                items = collections.serviceCardTextItems()
            )
        }
        Spacer(modifier = Modifier.height(s32))
    }
}

/**
 * Inactive card, phone paired locally, setup explanation shown, with no button and no modal. The
 * tall 1300 dp canvas lets the whole background content be seen at once.
 */
@Preview(showBackground = true, widthDp = 300, heightDp = 1300)
@Composable
fun UnactivatedServiceCardWithPairedKeyScreenPreview() {
    // Gives the screen a real controller, so leaveScreen and ServiceCardScreenContent have
    // something to navigate with in the preview.
    val navController = rememberNavController()
    ServiceCardScreenLoaded(
        navController = navController,
        serviceCardStrings = ServiceCardStringsDemo,
        serviceCardImages = ServiceCardImagesDemo,
        serviceCardCollections = ServiceCardCollectionsDemo,
        onRequestDeactivateServiceCardClick = {},
        onConfirmDeactivation = {},
        onDismissDeactivationModal = {},
        state = ServiceCardViewState.Loaded(
            evreZaPairingStatus = EvreZaPairingStatus.PairedPhoneIsLocal,
            serviceCardStatus = ServiceCardStatus(false),
            showSetupEvreZaFirstPrompt = false,
            showSetupExplanation = true,
            showDeactivateServiceCardButton = false,
            showDeactivateServiceCardModal = false,
            deactivationOperationState = DeactivationOperationState.NotStarted,
            deactivationOperationStateError = null,
        ),
    )
}

/**
 * Same expanded, inactive card as above, but with NoPairedPhone and the prompt to set up EvreZa first.
 */
@Preview(showBackground = true, widthDp = 300, heightDp = 1300)
@Composable
fun UnactivatedServiceCardWithoutPairedKeyScreenPreview() {
    // The modal flag is false here too, as in every preview, so none of them shows the
    // deactivation popup.
    val navController = rememberNavController()
    ServiceCardScreenLoaded(
        navController = navController,
        serviceCardStrings = ServiceCardStringsDemo,
        serviceCardImages = ServiceCardImagesDemo,
        serviceCardCollections = ServiceCardCollectionsDemo,
        onRequestDeactivateServiceCardClick = {},
        onConfirmDeactivation = {},
        onDismissDeactivationModal = {},
        state = ServiceCardViewState.Loaded(
            evreZaPairingStatus = EvreZaPairingStatus.NoPairedPhone,
            serviceCardStatus = ServiceCardStatus(false),
            showSetupEvreZaFirstPrompt = true,
            showSetupExplanation = true,
            showDeactivateServiceCardButton = false,
            showDeactivateServiceCardModal = false,
            deactivationOperationState = DeactivationOperationState.NotStarted,
            deactivationOperationStateError = null,
        ),
    )
}

/**
 * Status true, no setup explanation, with the deactivate button shown. The shorter canvas is 800
 * dp.
 */
@Preview(showBackground = true, widthDp = 300, heightDp = 800)
@Composable
fun ActivatedServiceCardScreenPreview() {
    // Only this preview sets showDeactivateServiceCardButton, so it is the one place where the
    // button area below the content is visible.
    val navController = rememberNavController()
    ServiceCardScreenLoaded(
        navController = navController,
        serviceCardStrings = ServiceCardStringsDemo,
        serviceCardImages = ServiceCardImagesDemo,
        serviceCardCollections = ServiceCardCollectionsDemo,
        onRequestDeactivateServiceCardClick = {},
        onConfirmDeactivation = {},
        onDismissDeactivationModal = {},
        state = ServiceCardViewState.Loaded(
            evreZaPairingStatus = EvreZaPairingStatus.PairedPhoneIsLocal,
            serviceCardStatus = ServiceCardStatus(true),
            showSetupEvreZaFirstPrompt = false,
            showSetupExplanation = false,
            showDeactivateServiceCardButton = true,
            showDeactivateServiceCardModal = false,
            deactivationOperationState = DeactivationOperationState.NotStarted,
            deactivationOperationStateError = null,
        ),
    )
}
