/*
 * Bundles several callbacks into one Function2 whose kind field picks the body that invoke runs.
 * The bodies are seven composable screens or cards that receive a Composer and change flags, a
 * fixed-rate wizard navigation graph built from a NavGraphBuilder and NavController, and a
 * directory-visit step over a Path. Each constructor stores its arguments in the six untyped slots
 * first to sixth, and the matching private method casts them back. A slot's meaning therefore
 * depends on the kind, and a slot of the wrong class fails with ClassCastException only when
 * invoke runs. Every composable body goes through runComposable, which calls the body directly
 * with the composer and flags that invoke was given.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.SheetState
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.ui.unit.dp
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation

import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType
import veltenor.charging.evrovex.kitten.charginghistory.presentation.main.ChargingHistoryFlowScreen

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.streetview.StreetViewCameraPositionState
import com.google.maps.android.compose.streetview.StreetViewPanoramaEventListeners
import com.google.maps.android.compose.streetview.StreetViewUpdater
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.design.preview.model.Destination
import com.daldazo.ui.design.preview.presentation.ContainerViewModel
import com.daldazo.ui.design.preview.system.common.ContainerScreenContent
import com.daldazo.ui.design.preview.system.common.SettingsRow
import com.daldazo.ui.design.preview.system.common.VersionText
import com.daldazo.ui.layer.BottomSheet

import java.nio.file.FileVisitResult
import java.nio.file.Path

import kotlin.jvm.internal.Ref

import app.animation.pager.WizardStateUpdater
import app.async.NoArgCallback
import app.feedback.NavActionHandler as CarStoreRoute3
import app.compose.camera.FileVisitHelper
import compose.runtime.CodeHelpers as NodeUpdates
import app.compose.screens3.ComposeScreenContent
import app.ui.compose2.ComposeLambdaDispatcher
import app.map.camera.CameraListenerInstaller
import app.trips.CapturedModelView
import app.ixvazo.ui.FixedRateWizardNavGraph
import charging.seasons.SwitchLambda
import compose.runtime.CodeHelpers
import technology.veltenor.cat.core.helpers.IconPosition
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewState
import technology.veltenor.cat.loyalty.products.vw.component.TelmeRen
import technology.veltenor.cat.loyalty.products.vw.component.VerticalEdge
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.map.MapController
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.remotetripstatistics.ui.base.toDat25Items
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripItem
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionLowestEmphasis
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.data.DataBlockContainerWithSummarizedData

/**
 * Several composable, navigation and file-visit lambdas sharing one class; [kind] selects the body
 * and the six captured values are interpreted per kind.
 */
internal class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in invoke: 0 to 7 each have their own branch, and every other value,
     * including the 8 set by the painter constructor, runs containerScreenContent.
     */
    @JvmField val kind: Int
    /**
     * Slot names carry no fixed meaning; each constructor maps its arguments onto them
     * differently. For example, kind 7 keeps the trip list in first and the header in third, while
     * kind 2 keeps the title in first.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val fifth: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val sixth: Any?

    constructor(painter: Painter, destination: Destination, onNavigate: Function0<*>, content: Function3<*, *, *, *>, state: State<*>, viewModel: ContainerViewModel) {
        // Kind 8 uses the same slot layout that containerScreenContent reads: painter in first,
        // destination in second, content in third, state in fourth, navigate callback in fifth,
        // view model in sixth.
        kind = 8
        first = painter
        second = destination
        fifth = onNavigate
        third = content
        fourth = state
        sixth = viewModel
    }

    /**
     * Untyped constructor for the kinds without a dedicated one (0, 3, 5, 6). The caller must put
     * each value in the slot that the chosen body casts it from.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Stores the same fields as the untyped constructor, and only the declared type of fifth
     * differs. When the fifth argument is statically a Function0, overload resolution picks this
     * one, and the resulting object is identical.
     */
    constructor(first: Any?, second: Any?, third: Any?, fifth: Function0<*>, fourth: Any?, sixth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
        this.sixth = sixth
    }

    /**
     * Kind 2 puts confirmState in sixth and onFinish in fifth, crossing the parameter order, which
     * matches the reads in fixedRateNavigation.
     */
    constructor(title: String, selectionState: MutableState<*>, rateState: MutableState<*>, toggleState: MutableState<*>, confirmState: MutableState<*>, onFinish: Function0<*>) {
        kind = 2
        first = title
        second = selectionState
        third = rateState
        fourth = toggleState
        sixth = confirmState
        fifth = onFinish
    }

    /**
     * Kind 7 stores the arguments in reverse-ish order: the trip list lands in first and the click
     * callback in second, as singleTripCardContent expects.
     */
    constructor(header: String, trip: TripItem, images: RtsImages, actionLabel: String, onTripClick: Function1<*, *>, trips: List<*>) {
        kind = 7
        third = header
        fourth = trip
        fifth = images
        sixth = actionLabel
        second = onTripClick
        first = trips
    }

    /**
     * Kind 1 puts the navigate callback in second and the screen in third, which is the layout
     * loyaltyProductContent reads.
     */
    constructor(state: LoyaltyProductViewState, screen: LoyaltyScreen, onDismiss: Function0<*>, sheetState: SheetState, onNavigate: Function1<*, *>, uriHandler: UriHandler) {
        kind = 1
        first = state
        third = screen
        fifth = onDismiss
        fourth = sheetState
        second = onNavigate
        sixth = uriHandler
    }

    /**
     * Kind 4 keeps the map state in fifth, not second, and the three camera and permission
     * callbacks in second to fourth, with the idle callback in sixth.
     */
    constructor(mapController: MapController, mapState: MapState, bottomSheetUi: Function1<*, *>, onLocationPermissionGranted: Function1<*, *>, onCameraMove: Function1<*, *>, onCameraIdle: Function3<*, *, *, *>) {
        kind = 4
        first = mapController
        fifth = mapState
        second = bottomSheetUi
        third = onLocationPermissionGranted
        fourth = onCameraMove
        sixth = onCameraIdle
    }

    /**
     * For composable kinds p1 is the Composer and p2 the change flags. Kind 2 expects a
     * NavGraphBuilder and NavController. Kind 3 uses only p1 as the visited directory, and its
     * FileVisitResult is the only non-Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> chargingHistoryContent(p1 as Composer, p2 as Int)
            1 -> loyaltyProductContent(p1 as Composer, p2 as Int)
            2 -> fixedRateNavigation(p1 as NavGraphBuilder, p2 as NavController)
            3 -> visitDirectory(p1 as Path)
            4 -> mapContent(p1 as Composer, p2 as Int)
            5 -> contractsCardContent(p1 as Composer, p2 as Int)
            6 -> streetViewContent(p1 as Composer, p2 as Int)
            7 -> singleTripCardContent(p1 as Composer, p2 as Int)
            else -> containerScreenContent(p1 as Composer, p2 as Int)
        }
    }

    /**
     * Kind 0 reads only first. The list is handed over unchanged, so an empty list reaches the
     * flow screen as is.
     */
    private fun chargingHistoryContent(composer: Composer, changed: Int) {
        val entries = first as List<ChargingHistoryType>
        // The tree's charging history flow screen shows the tabbed layout for more than one type
        // and the single list otherwise, and holds its own selection, type and detail navigation,
        // so only the types are handed on.
        runComposable(composer, changed) {
            ChargingHistoryFlowScreen(entries)
        }
    }

    /**
     * Kind 1 draws the loyalty product layout and, over it, the modal sheet while the view state
     * says it is open.
     */
    private fun loyaltyProductContent(composer: Composer, changed: Int) {
        val viewState = first as LoyaltyProductViewState
        val screen = third as LoyaltyScreen
        val onDismiss = fifth as Function0<Unit>
        val sheetState = fourth as SheetState
        val onNavigate = second as Function1<Any?, Unit>
        val uriHandler = sixth as UriHandler
        runComposable(composer, changed) {
            // The content slot is a ComposeLambdaDispatcher built with selector 23 over screen,
            // navigation callback and view state. The second lambda forwards the padding it
            // receives to LoyaltyProductBackground together with the screen and URI handler.
            TelmeRen(
                Modifier,
                VerticalEdge.BOTTOM,
                false,
                ComposeLambdaDispatcher(screen, onNavigate, 23, viewState) as @Composable () -> Unit,
                { padding: PaddingValues -> LoyaltyProductBackground(screen, uriHandler, padding) },
            )
            // The bottom sheet is composed only while the state has it open.
            if (viewState.isBottomSheetOpen) {
                // The sheet always opens expanded at full height, is not scrollable, and closes
                // through the stored onDismiss. Its body is a ComposeScreenContent with selector 6
                // sharing the same state, callback, screen and URI handler as the main content.
                BottomSheet(
                    modifier = Modifier.fillMaxHeight(),
                    subheadline = screen.loyaltyProductStrings.modalHeader,
                    expanded = true,
                    onDismiss = onDismiss,
                    trailingType = null,
                    isScrollable = false,
                    sheetState = sheetState,
                    content = ComposeScreenContent(6, viewState, onNavigate, screen, uriHandler) as @Composable ColumnScope.() -> Unit,
                )
            }
        }
    }

    /**
     * Kind 2 builds the fixed-rate wizard from the four shared MutableStates, the title and the
     * finish callback.
     */
    private fun fixedRateNavigation(builder: NavGraphBuilder, controller: NavController) {
        val title = first as String
        val selectionState = second as MutableState<Any?>
        val rateState = third as MutableState<Any?>
        val toggleState = fourth as MutableState<Any?>
        val confirmState = sixth as MutableState<Any?>
        val onFinish = fifth as Function0<Unit>
        // Seven handlers wrap the same controller with selectors 7 to 13. FixedRateWizardNavGraph
        // takes them in its own argument order, not numeric order, so each one must stay at its
        // position in that call.
        val route7 = CarStoreRoute3(controller, 7)
        val route8 = CarStoreRoute3(controller, 8)
        val route9 = CarStoreRoute3(controller, 9)
        val route10 = CarStoreRoute3(controller, 10)
        val route11 = CarStoreRoute3(controller, 11)
        val route12 = CarStoreRoute3(controller, 12)
        val route13 = CarStoreRoute3(controller, 13)
        // SwitchLambda and WizardStateUpdater both hold toggleState and selectionState, so these
        // helpers and the wizard screens read and write the same state objects.
        val switchLambda = SwitchLambda(toggleState, selectionState, 1, confirmState)
        val wizardStateUpdater = WizardStateUpdater(toggleState, selectionState, 2)
        // Registers the wizard as a nested graph under its route string. Entering that route opens
        // the seasons selection destination first, and the FixedRateWizardNavGraph lambda adds the
        // graph's destinations.
        builder.navigation(
            startDestination = "MULTIPLE_FIXED_RATE_SEASONS_SELECTION",
            route = "MULTIPLE_FIXED_RATE_GRAPH",
            builder = FixedRateWizardNavGraph(route8, selectionState, toggleState, route7, route10, confirmState, route11, rateState, route12, wizardStateUpdater, title, route13, switchLambda, route9, onFinish),
        )
    }

    /**
     * Kind 3 handles one directory during a file walk. All six slots, plus the visited directory,
     * go to FileVisitHelper.visitDirectory.
     */
    private fun visitDirectory(directory: Path): FileVisitResult {
        val directories = first as ArrayList<Path>
        val filter = second as Function3<Any?, Any?, Any?, Any?>
        val source = third as Path
        val target = fourth as Path
        val base = fifth as Path
        val transform = sixth as Function3<Any?, Any?, Any?, Any?>
        val result = FileVisitHelper.visitDirectory(directories, filter, source, target, base, transform, directory)
        // Only a CONTINUE result records the directory, so directories that are skipped or end the
        // walk stay out of the list. The list is the object held in first, so the additions are
        // visible to whoever built this lambda.
        if (result == FileVisitResult.CONTINUE) {
            directories.add(directory)
        }
        return result
    }

    /**
     * Kind 4 composes the navigation map and installs a camera listener on the underlying map.
     */
    private fun mapContent(composer: Composer, changed: Int) {
        val mapController = first as MapController
        val mapState = fifth as MapState
        val bottomSheetUi = second as Function1<Any?, Unit>
        val onLocationPermissionGranted = third as Function1<Any?, Unit>
        val onCameraMove = fourth as Function1<Any?, Unit>
        val onCameraIdle = sixth as Function3<Any?, Any?, Any?, Unit>
        runComposable(composer, changed) {
            // The Ref is remembered across compositions, so a reinstalled listener keeps the last
            // recorded position.
            val lastPosition = remember { Ref.ObjectRef<CameraPosition?>() }
            // MapEffect is keyed on the moving flag, so each change between moving and idle
            // restarts the effect and runs CameraListenerInstaller again. It gets the map, the
            // remembered position holder, the controller and the idle callback.
            MapEffect(mapController.cameraPositionState.isMoving) { map ->
                CameraListenerInstaller(map, lastPosition, mapController, onCameraIdle as (Coordinate, Coordinate, Coordinate) -> Unit)
            }
            // The stored callbacks are cast to the parameter types MapContent expects. These
            // generic casts are unchecked, so a callback built for other types fails only when it
            // is called.
            NavTheme.navBlocks
                .MapContent(
                    mapState, mapController.cameraPositionState, bottomSheetUi as (Int) -> Unit,
                    onLocationPermissionGranted as (PoiOnMap) -> Unit, onCameraMove as (Int) -> String,
                )
        }
    }

    /**
     * Kind 5 draws a warning card: icon and title on one row, the message below, then a text
     * button with a trailing icon.
     */
    private fun contractsCardContent(composer: Composer, changed: Int) {
        val message = first as String
        val buttonIcon = second as Painter
        val buttonLabel = third as String
        val onButtonClick = fifth as Function0<Unit>
        val warningIcon = fourth as Painter
        val title = sixth as String
        runComposable(composer, changed) {
            Column(Modifier.padding(s20)) {
                // Row with the warning icon and the title. The same 12dp is the gap between the
                // icon and the title and the space above the button.
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    // A null content description marks the warning icon as decorative, so
                    // accessibility services read only the title. The icon is tinted with the
                    // critical colour.
                    Icon(warningIcon, null, Modifier.padding(end = 12.dp), VwdTheme.semColors.criticalPrimary)
                    // Weight 1f gives the title all remaining row width, so a long title wraps
                    // instead of pushing the icon out.
                    Text(modifier = Modifier.weight(1f), text = title, style = VwdTheme.typography.vwdTitle16Bold)
                }
                // The message and the button below share a 36dp start padding, so they line up
                // with each other rather than with the column edge.
                Text(
                    modifier = Modifier.padding(start = 36.dp, top = 8.dp, end = 9.dp),
                    text = message,
                    style = VwdTheme.typography.vwdBody16Regular,
                )
                // The click wrapper is rebuilt only when onButtonClick changes.
                val onClick = remember(onButtonClick) { NoArgCallback(9, onButtonClick) }
                TextButton(
                    text = buttonLabel,
                    modifier = Modifier.padding(start = 36.dp, top = 12.dp),
                    trailingIcon = TrailingIcon(buttonIcon),
                    style = VwdTheme.typography.vwdLabel16Regular,
                    onClick = onClick as () -> Unit,
                )
            }
        }
    }

    /**
     * Kind 6 reads six State holders. Their values are read inside the composable body, so the
     * updater gets the current values each time this runs.
     */
    private fun streetViewContent(composer: Composer, changed: Int) {
        val cameraState = first as State<*>
        val gestureZoomState = second as State<*>
        val allGesturesState = third as State<*>
        val gesturesState = fourth as State<*>
        val panoramaOptionState = fifth as State<*>
        val listenersState = sixth as State<*>
        // The StreetView content: the panorama node updater with the current values of the
        // remembered states (camera, the four gesture flags, the listeners).
        runComposable(composer, changed) {
            // Each value is cast to its expected type. A state holding anything else, including
            // null for the flags, throws ClassCastException during composition.
            StreetViewUpdater(
                cameraState.value as StreetViewCameraPositionState,
                gestureZoomState.value as Boolean,
                allGesturesState.value as Boolean,
                gesturesState.value as Boolean,
                panoramaOptionState.value as Boolean,
                listenersState.value as StreetViewPanoramaEventListeners,
            )
        }
    }

    /**
     * Kind 7 shows one trip as a summarized data block followed by a single low-emphasis action.
     */
    private fun singleTripCardContent(composer: Composer, changed: Int) {
        val header = third as String
        val trip = fourth as TripItem
        val images = fifth as RtsImages
        val actionLabel = sixth as String
        val onTripClick = second as Function1<Any?, Unit>
        val trips = first as List<Any?>
        runComposable(composer, changed) {
            // Title, value and details all come from the trip's tripContent. The details are
            // converted with toDat25Items, and the divider is turned off.
            DataBlockContainerWithSummarizedData(
                topLabel = header,
                label = trip.tripContent.title,
                endLabel = trip.tripContent.value,
                listItems = trip.tripContent.details.toDat25Items(),
                showDivider = false,
            )
            // The action uses the right-arrow icon placed at the end, with actionLabel as its
            // text; the two trailing flags are passed as false and true.
            val appearance = ACTButtonAppearance(images.rightArrowActionIcon, IconPosition.End, actionLabel, false, true)
            // The click wrapper captures the callback, the trip and the whole trip list with
            // selector 1. It is rebuilt only when one of those three changes.
            val onClick = remember(onTripClick, trip, trips) { CapturedModelView(onTripClick, trip, trips, 1) }
            SingleActionLowestEmphasis(appearance = appearance, action = onClick as () -> Unit)
        }
    }

    /**
     * Kind 8, and any kind without its own branch, composes the design-preview container for one
     * destination.
     */
    private fun containerScreenContent(composer: Composer, changed: Int) {
        val icon = first as Painter
        val destination = second as Destination
        val onNavigate = fifth as Function0<Unit>
        val content = third as Function3<Any?, Any?, Any?, Unit>
        val state = fourth as State<*>
        val viewModel = sixth as ContainerViewModel
        runComposable(composer, changed) {
            // Reading state.value here makes this scope recompose when the state changes. The
            // value must be a ContainerViewModel.State, or the cast fails.
            // The shell of the preview container (ContainerScreenContent): the settings chips and
            // the library version text are the bodies ContainerScreen gives those two slots.
            val containerState = state.value as ContainerViewModel.State
            // The title comes from the current state for the stored destination, and the stored
            // content lambda fills the container's main column.
            ContainerScreenContent(
                icon, containerState.getTitle(destination), onNavigate,
                content as @Composable ColumnScope.() -> Unit,
                { SettingsRow(state.value as ContainerViewModel.State, { viewModel.onItem(it.option) }, {}) },
                { VersionText((state.value as ContainerViewModel.State).libraryVersion) },
            )
        }
    }

    /** Runs a composable body with the composer and change flags the slot receives. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
