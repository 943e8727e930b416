/*
 * Declares the contract for drawing the car key UI screens: one composable per screen, each taking
 * that screen's localized strings, images or text collections plus the state values and callbacks
 * it needs, and returning nothing. State flows in as parameters and user actions flow back out
 * through the lambdas. Screens that move elsewhere on their own also receive a NavController. A
 * separate non-composable hook, screenInitialized, reports by name that a screen is shown.
 */
package technology.veltenor.cat.carkeykitui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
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
import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
interface ScreenProvider {

    /**
     * Takes isPaired, unpairingState and a nullable error side by side, so the implementation
     * decides which of them to render. Each of the seven callbacks takes no arguments and returns
     * Unit, so any data a handler needs must come from the caller's own state.
     */
    @Composable
    fun PairedKeyScreen(
        strings: PairedKeyStrings,
        images: PairedKeyImages,
        onUnpairClick: () -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        isPaired: Boolean,
        onRetry: () -> Unit,
        unpairingState: UnpairingState,
        onDismiss: () -> Unit,
        onContinue: () -> Unit,
        error: CarKeyKitError?,
        onOpenSettings: () -> Unit
    )

    /**
     * Accepts only the Loaded variant of ServiceCardViewState, so other view states cannot reach
     * this composable and must be rendered by the caller.
     */
    @Composable
    fun ServiceCardScreenLoaded(
        navController: NavController,
        strings: ServiceCardStrings,
        images: ServiceCardImages,
        collections: ServiceCardCollections,
        onCardClick: () -> Unit,
        onActivate: () -> Unit,
        onDeactivate: () -> Unit,
        onRefresh: () -> Unit,
        viewState: ServiceCardViewState.Loaded
    )

    /**
     * The only callback is onContinue. The current step, loading flag, enabled flag and nullable
     * error all arrive as parameters.
     */
    @Composable
    fun SetupScreen(
        images: SetupKeyImages,
        navController: NavController,
        strings: SetupKeyStrings,
        collections: SetupKeyCollections,
        error: CarKeyKitError?,
        isLoading: Boolean,
        isEnabled: Boolean,
        onContinue: () -> Unit,
        step: SetupStep
    )

    /**
     * Unlike the other callbacks here, onNavigateToSetup and onNavigateToServiceCard return a
     * Screen rather than Unit. The caller therefore supplies the destination, which the
     * implementation can use with navController.
     */
    @Composable
    fun EntryScreen(
        navController: NavController,
        images: EntryImages,
        strings: EntryStrings,
        collections: EntryCollections,
        isPhoneCompatible: Boolean,
        isServiceEnabled: Boolean,
        actionItemsStatus: EntryActionItemsStatus,
        onNavigateToSetup: () -> Screen,
        onNavigateToServiceCard: () -> Screen
    )

    @Composable
    fun LostOrBrokenPhoneScreen(
        strings: LostOrBrokenPhoneStrings,
        collections: LostOrBrokenPhoneCollections
    )

    /**
     * Reuses the entry screen's images, strings and collections instead of having its own
     * localization types.
     */
    @Composable
    fun ServiceUnavailable(
        images: EntryImages,
        strings: EntryStrings,
        collections: EntryCollections
    )

    /**
     * uri is nullable, so the implementation must also render correctly when no Uri is given.
     */
    @Composable
    fun IncompatiblePhone(
        onDismiss: () -> Unit,
        uri: Uri?,
        images: EntryImages,
        strings: EntryStrings,
        collections: EntryCollections
    )

    @Composable
    fun HowToUseScreen(
        strings: HowToUseStrings,
        collections: HowToUseCollections
    )

    /**
     * Takes one ready-made text instead of a localization bundle, so the caller resolves the
     * string.
     */
    @Composable
    fun LoadingScreen(
        text: String
    )

    /** Reports that the screen named [screenName] is shown. */
    fun screenInitialized(screenName: String)
}
