/*
 * Supplies one concrete set of car key screens by implementing ScreenProvider with composables
 * that forward to screen functions in the same package. Each override takes the images, strings,
 * collections, navigation controller, state and click callbacks from the caller and hands them on.
 * No screen logic or state lives here. The only adaptation is in how arguments are mapped:
 * hasServiceCard becomes isServiceAvailable, hasEvreZa becomes warningPresent, and the loading
 * flag is inverted into button visibility. screenInitialized does nothing, so calling it at any
 * point has no effect on the screens.
 */
package technology.veltenor.cat.carkeykitui.vw.screenprovider

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.cariad.cat.carkeykitui.api.localization.HowToUseCollections
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStrings
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneCollections
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneStrings
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollections
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings
import technology.veltenor.cat.carkeykitui.entry.EntryActionItemsStatus
import technology.veltenor.cat.carkeykitui.keysetup.SetupStep
import technology.veltenor.cat.carkeykitui.pairedkey.UnpairingState
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewState

/**
 * As an object with no fields, its output depends only on each call's arguments, and it can be
 * passed around as a single shared instance. Recomposition may call any of these functions
 * repeatedly without changing anything held here.
 */
object VolkswagenScreenProvider : ScreenProvider {

    // entry screen
    @Composable
    override fun EntryScreen(
        navController: NavController,
        entryImages: EntryImages,
        entryStrings: EntryStrings,
        entryCollections: EntryCollections,
        hasEvreZa: Boolean,
        hasServiceCard: Boolean,
        actionsStatus: EntryActionItemsStatus,
        onEvreZaItemClick: () -> Screen,
        onServiceCardItemClick: () -> Screen
    ) {
        // The caller passes the entry state's shouldShowEvreZaDisabledWarning fifth and its
        // shouldShowSetupPrompt sixth: the first is the screen's warning, the second switches the
        // texts of the first action row.
        EntryScreenImpl(
            navController = navController,
            entryImages = entryImages,
            entryStrings = entryStrings,
            entryCollections = entryCollections,
            isServiceAvailable = hasServiceCard,
            warningPresent = hasEvreZa,
            actionItemsStatus = actionsStatus,
            onEvreZaItemClick = onEvreZaItemClick,
            onServiceCardItemClick = onServiceCardItemClick
        )
    }

    // how to use screen
    @Composable
    override fun HowToUseScreen(strings: HowToUseStrings, howToUseCollections: HowToUseCollections) {
        // Both arguments pass straight through by name. The implementation has a different name,
        // so no package qualifier is needed to keep this from calling the override itself.
        HowToUseScreenImpl(strings = strings, howToUseCollections = howToUseCollections)
    }

    // incompatible phone screen
    @Composable
    override fun IncompatiblePhone(
        onReadRequirementsClicked: () -> Unit,
        uri: Uri?,
        entryImages: EntryImages,
        entryStrings: EntryStrings,
        entryCollections: EntryCollections
    ) {
        // Without the package qualifier, this call would resolve to the enclosing member, which
        // has the same name and parameter types, and would recurse until the stack overflows. The
        // arguments are positional, so their order must match the top-level function's parameters:
        // callback, uri, images, strings, collections.
        technology.veltenor.cat.carkeykitui.vw.screenprovider.IncompatiblePhone(
            onReadRequirementsClicked,
            uri,
            entryImages,
            entryStrings,
            entryCollections
        )
    }

    // loading screen
    @Composable
    override fun LoadingScreen(message: String) {
        // The same qualification prevents self-recursion here. The message string is handed on
        // unchanged as the parameter stringInfo.
        technology.veltenor.cat.carkeykitui.vw.screenprovider.LoadingScreen(stringInfo = message)
    }

    // lost or broken phone screen
    @Composable
    override fun LostOrBrokenPhoneScreen(
        strings: LostOrBrokenPhoneStrings,
        lostOrBrokenPhoneCollections: LostOrBrokenPhoneCollections
    ) {
        // These arguments are positional, so the implementation's signature must keep strings
        // first and collections second.
        LostOrBrokenPhoneScreenImpl(strings, lostOrBrokenPhoneCollections)
    }

    // paired key screen
    @Composable
    override fun PairedKeyScreen(
        pairedKeyStrings: PairedKeyStrings,
        pairedKeyImages: PairedKeyImages,
        onLostOrBrokenSmartphoneClick: () -> Unit,
        onHowToUseClick: () -> Unit,
        onRequestUnpairClick: () -> Unit,
        isUnpairEnabled: Boolean,
        onRetryUnpairingButtonClicked: () -> Unit,
        unpairingState: UnpairingState,
        onConfirmUnpairClick: () -> Unit,
        onDismissUnpairClick: () -> Unit,
        error: CarKeyKitError?,
        onReturnToOverviewClick: () -> Unit
    ) {
        // Named and positional arguments are mixed here. The middle five, from
        // onLostOrBrokenSmartphoneClick to onDismissUnpairClick, bind by position, so they must
        // follow pairedKeyImages in exactly this order in the implementation's parameter list,
        // with unpairingState right after isUnpairEnabled. If those parameters were reordered
        // there, the call would either fail to compile or, where two () -> Unit callbacks swap
        // places, quietly wire a button to the wrong action.
        PairedKeyScreenImpl(
            pairedKeyStrings = pairedKeyStrings,
            pairedKeyImages = pairedKeyImages,
            onLostOrBrokenSmartphoneClick,
            onHowToUseClick,
            onRequestUnpairClick,
            isUnpairEnabled,
            unpairingState,
            onConfirmUnpairClick,
            onDismissUnpairClick,
            error = error,
            onReturnToOverviewClick = onReturnToOverviewClick
        )
    }

    // service card loaded screen
    @Composable
    override fun ServiceCardScreenLoaded(
        navController: NavController,
        serviceCardStrings: ServiceCardStrings,
        serviceCardImages: ServiceCardImages,
        serviceCardCollections: ServiceCardCollections,
        onRequestDeactivateServiceCardClick: () -> Unit,
        onRetryDeactivationButtonClicked: () -> Unit,
        onConfirmDeactivation: () -> Unit,
        onDismissDeactivationModal: () -> Unit,
        state: ServiceCardViewState.Loaded,
    ) {
        // Qualified so the call reaches the top-level composable and not this override of the same
        // name. The retry callback has no counterpart on this screen.
        technology.veltenor.cat.carkeykitui.vw.screenprovider.ServiceCardScreenLoaded(
            navController = navController,
            serviceCardStrings = serviceCardStrings,
            serviceCardImages = serviceCardImages,
            serviceCardCollections = serviceCardCollections,
            onRequestDeactivateServiceCardClick = onRequestDeactivateServiceCardClick,
            onConfirmDeactivation = onConfirmDeactivation,
            onDismissDeactivationModal = onDismissDeactivationModal,
            state = state
        )
    }

    // service unavailable screen
    @Composable
    override fun ServiceUnavailable(
        entryImages: EntryImages,
        entryStrings: EntryStrings,
        entryCollections: EntryCollections
    ) {
        // This is qualified for the same reason as the other top-level calls. The three arguments
        // bind by position in images, strings, collections order, and no callback or navigation
        // controller is passed to this screen.
        technology.veltenor.cat.carkeykitui.vw.screenprovider.ServiceUnavailable(entryImages, entryStrings, entryCollections)
    }

    // setup key screen
    @Composable
    override fun SetupScreen(
        setupKeyImages: SetupKeyImages,
        navController: NavController,
        strings: SetupKeyStrings,
        setupKeyCollections: SetupKeyCollections,
        error: CarKeyKitError?,
        isLoading: Boolean,
        isEnabled: Boolean,
        startPairingButtonClicked: () -> Unit,
        setupStep: SetupStep
    ) {
        // Named arguments keep the mapping correct even though navController and setupKeyImages
        // come in the opposite order from this override's parameters. While pairing runs the
        // start button is left out; otherwise it is shown and clickable as the caller says.
        SetupScreenImpl(
            navController = navController,
            setupKeyImages = setupKeyImages,
            strings = strings,
            setupKeyCollections = setupKeyCollections,
            error = error,
            visible = !isLoading,
            enabled = isEnabled,
            startPairingButtonClicked = startPairingButtonClicked,
            setupStep = setupStep
        )
    }

    // The Volkswagen screens report nothing when shown; the hook is left empty.
    override fun screenInitialized(screenName: String) = Unit

}
