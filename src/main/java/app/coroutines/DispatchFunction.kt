/*
 * Packs many small callbacks into one function type: a DispatchFunction holds three captured
 * values and a case number, and each call casts those captures and its single argument to the
 * types that case expects, then runs that case's work. The cases cover map location handling,
 * Compose text field input and drawing, LiveData switching and observation, Ktor request and
 * OkHttp client setup, navigation graph building, lazy list content and a SQLite delete. Cases are
 * independent and share no state, apart from mutable refs, states or holders passed in as
 * captures. The file-wide suppression is what lets the code use Compose members that are not
 * public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.showCharacterPalette
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.daldazo.domain.models.filters.MapFilterBundle
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.Constraints
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.viewbinding.ViewBinding
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUiEntryPoint
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.domain.models.base.Distance
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.okHttpOnErrorRefreshTokenInterceptor
import com.daldazo.identitykit.okHttpTokenInterceptor
import com.daldazo.lib.ui.MapBehavior
import com.daldazo.lib.ui.MapBehaviorViewModel
import com.daldazo.lib.ui.MoveMapEvent
import com.daldazo.service.http.interceptor.FullHttpLoggerInterceptor
import com.daldazo.service.image.VehicleImageLoader
import com.daldazo.ui.map.databinding.FragmentMapSearchBinding
import com.daldazo.ui.map.filters.SwitchSliderState
import com.daldazo.ui.map.main.MapFragment
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.map.search.MapSearchFragment
import com.daldazo.ui.map.search.MapSearchItem
import com.daldazo.ui.map.search.MapSearchViewModel
import com.daldazo.ui.profile.databinding.FragmentGoogleMapsToggleBinding
import com.daldazo.ui.profile.settings.GoogleMapsToggleFragment
import com.daldazo.ui.profile.settings.GoogleMapsToggleViewModel
import com.daldazo.ui.qrcodescanner.CameraHandler
import com.daldazo.ui.qrcodescanner.QrCodeAnalyzer
import com.daldazo.ui.qrcodescanner.ScanQrCodeViewModel
import com.daldazo.ui.qrcodescanner.databinding.FragmentQrCodeScannerBinding
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.main.CurrentView
import com.daldazo.ui.vehicle.main.isEnrollmentIncompleteViewVisible
import com.daldazo.ui.vehicle.main.isEnrollmentLoadingViewVisible
import com.daldazo.ui.vehicle.main.vehicle.enrollment.VehicleEnrollmentUIModel
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.ln
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.velderen.PostChargingProfileBody
import technology.veltenor.cat.pellebex.velderen.Profile
import technology.veltenor.cat.pellebex.velderen.ProfileWithoutTimers
import technology.veltenor.cat.pellebex.velderen.PutChargingProfileBody
import technology.veltenor.cat.pellebex.velrarel.ClimatisationTimerToCreate
import technology.veltenor.cat.pellebex.velrarel.CreateClimatisationTimerBody
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.pellebex.ktor.urlVehicleV2
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.list.ListItemCountrySelection
import com.daldazo.ui.s20
import technology.veltenor.cat.alvebex.system.ObriLioSemantics
import technology.veltenor.cat.rcc.common.ui.util.SubgraphSharedValue
import technology.veltenor.cat.rcc.common.ui.util.getOrPut
import app.actions.DispatchingFunction0
import app.charging.history.ComposableTextLambda
import app.charging2.MapHolder
import app.compose.screens2.GoogleMapsToggleContent
import app.compose.screens6.ScreenFactoryDispatcher
import app.compose.wrappers.FilterSwitchDelayCoroutine
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.contextmenu.TextContextMenuHelper
import com.daldazo.ui.vehicle.main.composable.VehicleEnrollmentIncompleteScreen
import com.daldazo.ui.vehicle.main.getFallbackImageRes
import com.daldazo.lib.ui.utils.extensions.hideKeyboardForView
import app.koin.definitions.InterceptorChain
import app.ktor.json.MiscHelpers
import app.navigation.screens.ComposeRouteLambda
import app.navigation.screens.SubscribeAndPrivorioNavContent
import app.navigation2.DestinationContent
import urls.RequestUrls
import technology.veltenor.cat.rcc.common.ui.util.SharedValueViewModel as SubgraphSharedValueViewModel

/**
 * Function that runs one of several actions on its captured values, chosen by [caseId].
 */
/** Runs [action] on this group if it is a fragment container, else on every fragment container below it. */
private fun ViewGroup.forEachFragmentContainerView(action: (FragmentContainerView) -> Any?) {
    // A container is handed to the action and its children are not searched, so a nested container
    // inside another container's view is never reached; other groups are searched depth first.
    if (this is FragmentContainerView) {
        action(this)
    } else {
        // Views that are not ViewGroups are leaves and are skipped, so only groups are walked.
        forEach { if (it is ViewGroup) it.forEachFragmentContainerView(action) }
    }
}

/**
 * Each case reads the captures in its own order and casts them without checks, so a case number
 * paired with captures of the wrong types fails with ClassCastException on the first call, not
 * when the object is built.
 */
class DispatchFunction(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val caseId: Int,
    val thirdCapture: Any?
) : (Any?) -> Any? {

    /**
     * Reorders its arguments to fit case 7: the parent fragment becomes the first capture, the
     * bind callback the second and the context the third.
     */
    constructor(bind: (ViewBinding) -> Unit, parentFragment: Fragment?, context: Context?) :
        this(parentFragment, bind, 7, context)

    /**
     * Most cases return Unit. Case 4 returns a range, case 13 returns true, cases 21 and 27 return
     * the dispose result, case 26 returns a view model, and any case number not listed returns the
     * row count from the SQLite delete.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Sets up a fragment's location handling: the permission rationale result goes to the
            // view model, and location-not-enabled errors are resolved through the launcher.
            0 -> {
                val fragment = firstCapture as Fragment
                val viewModel = secondCapture as MapBehaviorViewModel
                val locationPermissionLauncher = thirdCapture as ActivityResultLauncher<Array<String>>
                // The Boolean argument is only checked by the cast; its value is not used.
                p1 as Boolean
                // Reading viewLifecycleOwner throws while the fragment has no view, so this case
                // can only run between view creation and view destruction.
                fragment.findRootNavController()
                    .onDestinationResult(
                        "com.daldazo.ui.map.location_permission_rationale",
                        fragment.viewLifecycleOwner,
                        viewModel::onLocationPermissionRationaleResult
                    )
                // Without distinctUntilChanged, each re-emission of the same exception, such as
                // the replay to a new observer, would launch a second resolution for it.
                viewModel.locationNotEnabledException.distinctUntilChanged().observe(
                    fragment.viewLifecycleOwner,
                    // Each exception's resolution is launched (MultiActionFunction 2).
                    MultiActionFunction(locationPermissionLauncher, 2).let { resolve ->
                        androidx.lifecycle.Observer<Any?> { resolve.invoke(it) }
                    }
                )
                Unit
            }

            // Keeps the map's own location layer in step with the location permission result.
            1 -> {
                val googleMap = firstCapture as GoogleMap
                val viewModel = secondCapture as MapBehaviorViewModel
                val locationButton = thirdCapture as ImageView
                val isGranted = p1 as Boolean

                // Enabling the location layer without permission throws SecurityException, so the
                // value follows the grant.
                googleMap.isMyLocationEnabled = isGranted
                // The button state changes only when the view model's flag is exactly true; null
                // or false leaves it as it is.
                if (viewModel.isStandardizingLocationEnabled.value == true) {
                    // The button is selected when permission is missing: granted gives false,
                    // denied gives true.
                    locationButton.isSelected = !isGranted
                }
                Unit
            }

            // Forwards edits from a TextFieldValue-based field to a String callback and keeps the
            // full value in state.
            2 -> {
                val onValueChange = firstCapture as (String) -> Unit
                val onTextFieldValueChange = secondCapture as MutableState<TextFieldValue?>
                val textFieldPreviousValueState = thirdCapture as MutableState<String?>
                val newTextFieldValue = (p1 as TextFieldValue)
                // The whole value, selection and composition included, is stored before the
                // comparison, so cursor moves still reach the state.
                onTextFieldValueChange.value = newTextFieldValue

                // The text is compared with the previous text and not the whole value: moving the
                // cursor in "abc" stores the new selection but does not call onValueChange, while
                // typing "abcd" does call it.
                val textChanged = textFieldPreviousValueState.value != newTextFieldValue.text
                textFieldPreviousValueState.value = newTextFieldValue.text
                if (textChanged) {
                    onValueChange.invoke(newTextFieldValue.text)
                }
                Unit
            }

            // Draws the legacy text field's text, selection and preview highlights onto the draw
            // scope's canvas.
            3 -> {
                val state = firstCapture as LegacyTextFieldState
                val value = secondCapture as TextFieldValue
                val offsetMapping = thirdCapture as OffsetMapping
                val scope = p1 as DrawScope

                // Until the first layout result exists, nothing is drawn.
                state.layoutResult?.let { textLayoutResultProxy ->
                    val canvas = scope.drawContext.canvas
                    TextFieldDelegate.draw(
                        canvas,
                        value,
                        state.selectionPreviewHighlightRange,
                        state.deletionPreviewHighlightRange,
                        offsetMapping,
                        textLayoutResultProxy.value,
                        state.highlightPaint,
                        state.selectionBackgroundColor
                    )
                }
                Unit
            }

            // Maps over a string's ranges and gives the span style that exactly covers a hyperlink
            // annotation the hyperlink style.
            4 -> {
                // The shared flag carries state between calls: each call stores whether the
                // current range is the annotation, so the next call knows it directly follows it.
                val isFirstHyperlink = firstCapture as Ref.BooleanRef
                val annotation = secondCapture as AnnotatedString.Range<String>
                val hyperlinkStyle = thirdCapture as SpanStyle?
                val it = p1 as AnnotatedString.Range<out Any?>

                // Restyle the span style that covers exactly the annotation range
                if (
                    isFirstHyperlink.element &&
                    it.item is SpanStyle &&
                    it.start == annotation.start &&
                    it.end == annotation.end
                ) {
                    // A null hyperlink style becomes an empty SpanStyle, which keeps the range but
                    // drops the old styling.
                    AnnotatedString.Range(hyperlinkStyle ?: SpanStyle(), it.start, it.end)
                } else {
                    // For ranges [annotation 5..9, SpanStyle 5..9], the first call returns the
                    // annotation unchanged and sets the flag; the second finds the flag set and a
                    // matching 5..9 span, and replaces it.
                    it
                }.also { _ ->
                    isFirstHyperlink.element = annotation == it
                }
            }

            // Hands a batch of IME edit commands to the text field delegate together with the
            // current input session.
            5 -> {
                val state = firstCapture as EditProcessor
                val onValueChange = secondCapture as (TextFieldValue) -> Unit
                val currentInputSession = thirdCapture as Ref.ObjectRef<TextInputSession?>
                val it = p1 as List<EditCommand>
                // The session is read from the ref on each call, so a session started or cleared
                // after this object was built is still the one used.
                TextFieldDelegate.onEditCommand(
                    it,
                    state,
                    onValueChange,
                    currentInputSession.element
                )
                Unit
            }

            // Runs one keyboard command on a legacy text field, through the prepared selection the
            // key handler passes in.
            6 -> {
                val command = firstCapture as KeyCommand
                val event = secondCapture as TextFieldKeyInput
                // TextFieldKeyInput's public singleLine, selectionManager and undoManager are read
                // as properties; its onValueChange, imeAction and apply(List) are private to
                // Compose (obfuscated k, l, a) and are reached by reflection under their declared
                // names.
                val keyInputClass = TextFieldKeyInput::class.java
                // The reflection lookups below run again on each key command; none of them is
                // cached.
                val singleLine = event.singleLine
                @Suppress("UNCHECKED_CAST")
                val onValueChange = keyInputClass.getDeclaredField("onValueChange")
                    .apply { isAccessible = true }
                    .get(event) as (TextFieldValue) -> Unit
                val selectionManager = event.selectionManager
                val undoManager = event.undoManager
                val applyMethod = keyInputClass.getDeclaredMethod("apply", List::class.java)
                    .apply { isAccessible = true }
                // Commands are applied through the key input's own apply method, so edits follow
                // its path and not a direct change to the value.
                val applyEdits: (List<EditCommand>) -> Unit = { commands -> applyMethod.invoke(event, commands) }
                val isPerformingImeAction = thirdCapture as Ref.BooleanRef
                val it = p1 as TextFieldPreparedSelection
                // Movement and selection commands change only the prepared selection; the caller
                // is the one that turns it into a new value.
                when (command) {
                    KeyCommand.COPY -> selectionManager.copy(false)
                    KeyCommand.PASTE -> selectionManager.paste()
                    KeyCommand.CUT -> selectionManager.cut()
                    // With a selection, the left arrow collapses it to its left end; with none,
                    // the fallback runs.
                    KeyCommand.LEFT_CHAR -> it.collapseLeftOr(MapSetupFunction(16))
                    KeyCommand.RIGHT_CHAR -> it.collapseRightOr(MapSetupFunction(17))
                    KeyCommand.LEFT_WORD -> it.moveCursorLeftByWord()
                    KeyCommand.RIGHT_WORD -> it.moveCursorRightByWord()
                    KeyCommand.PREV_PARAGRAPH -> it.moveCursorPrevByParagraph()
                    KeyCommand.NEXT_PARAGRAPH -> it.moveCursorNextByParagraph()
                    KeyCommand.UP -> it.moveCursorUpByLine()
                    KeyCommand.DOWN -> it.moveCursorDownByLine()
                    KeyCommand.PAGE_UP -> it.moveCursorUpByPage()
                    KeyCommand.PAGE_DOWN -> it.moveCursorDownByPage()
                    KeyCommand.LINE_START -> it.moveCursorToLineStart()
                    KeyCommand.LINE_END -> it.moveCursorToLineEnd()
                    KeyCommand.LINE_LEFT -> it.moveCursorToLineLeftSide()
                    KeyCommand.LINE_RIGHT -> it.moveCursorToLineRightSide()
                    KeyCommand.HOME -> it.moveCursorToHome()
                    KeyCommand.END -> it.moveCursorToEnd()
                    // Delete commands remove the selection when there is one, otherwise the
                    // fallback picks the range; a null result means nothing to delete, so no edit
                    // is applied.
                    KeyCommand.DELETE_PREV_CHAR ->
                        it.deleteIfSelectedOr(MapSetupFunction(18))?.let(
                            applyEdits
                        )

                    KeyCommand.DELETE_NEXT_CHAR ->
                        it.deleteIfSelectedOr(MapSetupFunction(19))?.let(
                            applyEdits
                        )

                    KeyCommand.DELETE_PREV_WORD ->
                        it.deleteIfSelectedOr(MapSetupFunction(20))?.let(
                            applyEdits
                        )

                    KeyCommand.DELETE_NEXT_WORD ->
                        it.deleteIfSelectedOr(MapSetupFunction(21))?.let(
                            applyEdits
                        )

                    KeyCommand.DELETE_FROM_LINE_START ->
                        it.deleteIfSelectedOr(MapSetupFunction(22))?.let(
                            applyEdits
                        )

                    KeyCommand.DELETE_TO_LINE_END ->
                        it.deleteIfSelectedOr(MapSetupFunction(23))?.let(
                            applyEdits
                        )

                    // Multi-line fields insert a newline with the cursor placed after it.
                    KeyCommand.NEW_LINE -> {
                        if (!singleLine) {
                            applyEdits(listOf(CommitTextCommand("\n", 1)))
                        } else {
                            // Single-line fields run the IME action instead, and store whether it
                            // was handled in the shared flag for the caller.
                            isPerformingImeAction.element =
                                event.state.onImeActionPerformedWithResult.invoke(
                                    // ImeAction's constructor is private: the value is boxed through the
                                    // value class's public box-impl.
                                    ImeAction::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(
                                        null,
                                        keyInputClass.getDeclaredField("imeAction").apply { isAccessible = true }.getInt(event)
                                    ) as ImeAction
                                ) as Boolean
                        }
                    }

                    // A tab is inserted only in multi-line fields; in single-line ones the flag is
                    // cleared so the key is not treated as handled.
                    KeyCommand.TAB -> {
                        if (!singleLine) {
                            applyEdits(listOf(CommitTextCommand("\t", 1)))
                        } else {
                            isPerformingImeAction.element = false
                        }
                    }

                    KeyCommand.SELECT_ALL -> it.selectAll()
                    KeyCommand.SELECT_LEFT_CHAR -> it.moveCursorLeft().selectMovement()
                    KeyCommand.SELECT_RIGHT_CHAR -> it.moveCursorRight().selectMovement()
                    KeyCommand.SELECT_LEFT_WORD -> it.moveCursorLeftByWord().selectMovement()
                    KeyCommand.SELECT_RIGHT_WORD -> it.moveCursorRightByWord().selectMovement()
                    KeyCommand.SELECT_PREV_PARAGRAPH ->
                        it.moveCursorPrevByParagraph().selectMovement()

                    KeyCommand.SELECT_NEXT_PARAGRAPH ->
                        it.moveCursorNextByParagraph().selectMovement()

                    KeyCommand.SELECT_LINE_START -> it.moveCursorToLineStart().selectMovement()
                    KeyCommand.SELECT_LINE_END -> it.moveCursorToLineEnd().selectMovement()
                    KeyCommand.SELECT_LINE_LEFT -> it.moveCursorToLineLeftSide().selectMovement()
                    KeyCommand.SELECT_LINE_RIGHT -> it.moveCursorToLineRightSide().selectMovement()
                    KeyCommand.SELECT_UP -> it.moveCursorUpByLine().selectMovement()
                    KeyCommand.SELECT_DOWN -> it.moveCursorDownByLine().selectMovement()
                    KeyCommand.SELECT_PAGE_UP -> it.moveCursorUpByPage().selectMovement()
                    KeyCommand.SELECT_PAGE_DOWN -> it.moveCursorDownByPage().selectMovement()
                    KeyCommand.SELECT_HOME -> it.moveCursorToHome().selectMovement()
                    KeyCommand.SELECT_END -> it.moveCursorToEnd().selectMovement()
                    KeyCommand.DESELECT -> it.deselect()
                    // The current value is snapshotted first so that undo can return to it with
                    // redo; with no undo manager, undo and redo do nothing.
                    KeyCommand.UNDO -> {
                        undoManager?.makeSnapshot(it.value)
                        undoManager?.undo()?.let(onValueChange::invoke)
                    }

                    KeyCommand.REDO ->
                        undoManager?.redo()?.let(onValueChange::invoke)

                    KeyCommand.CHARACTER_PALETTE ->
                        showCharacterPalette()

                    // The trailing empty let turns the when into an expression, so the compiler
                    // requires a branch for every KeyCommand.
                    KeyCommand.CENTER -> Unit // Do nothing
                }.let {} // require exhaustive when
            }

            // Binds a view created from a ViewBinding, then points each fragment container inside
            // it at a fragment manager.
            7 -> {
                val bind = secondCapture as (ViewBinding) -> Unit
                val parentFragment = firstCapture as Fragment?
                val fragmentActivity = thirdCapture as Context?
                val view = p1 as View
                // The view must carry its binding under the binding_reference tag; without it the
                // non-null cast throws.
                val bindingReference: ViewBinding =
                    view.getTag(androidx.compose.ui.viewbinding.R.id.binding_reference) as ViewBinding
                // The bind callback runs before the containers are visited, so it can set up the
                // binding's views first.
                bind(bindingReference)
                (view as? ViewGroup)?.apply {
                    // The parent fragment's child manager is used when there is a parent fragment;
                    // otherwise the activity's support manager, or null when the context is not a
                    // FragmentActivity.
                    forEachFragmentContainerView(
                        MultiActionFunction(
                            parentFragment?.childFragmentManager ?: (fragmentActivity as? FragmentActivity)?.supportFragmentManager,
                            8
                        )
                    )
                }
                Unit
            }

            // Shows the maps toggle screen in the binding's compose view, using the Boolean
            // argument.
            8 -> {
                val binding = firstCapture as FragmentGoogleMapsToggleBinding
                val viewModel = secondCapture as GoogleMapsToggleViewModel
                val fragment = thirdCapture as GoogleMapsToggleFragment
                val it = p1 as Boolean

                // Each call replaces the whole compose content, so a new Boolean redraws the
                // toggle with the new value.
                binding.googleMapsToggleComposeView.setContent {
                    GoogleMapsToggleContent(it, viewModel, fragment).Content()
                }
                Unit
            }
            // Switches a MediatorLiveData to the source chosen for each input value, like
            // LiveData.switchMap.
            9 -> {
                val sourceSelector = firstCapture as (Any?) -> LiveData<Any?>?
                val previousSource = secondCapture as Ref.ObjectRef<LiveData<Any?>?>
                val mediationLiveData = thirdCapture as MediatorLiveData<Any?>
                val source = sourceSelector(p1)
                // The comparison is by identity: when the selector returns the same LiveData
                // again, its subscription stays and values are not delivered a second time.
                if (previousSource.element !== source) {
                    // The old source is removed before the new one is added, so the mediator never
                    // forwards from two sources at once.
                    previousSource.element?.let { mediationLiveData.removeSource(it) }
                    previousSource.element = source
                    // A null source leaves the mediator with no source, and it keeps its last
                    // value.
                    source?.let {
                        // LiveData.switchMap's forwarding: each value of the new source becomes the
                        // mediator's value.
                        mediationLiveData.addSource(it) { value -> mediationLiveData.value = value }
                    }
                }
                Unit
            }

            // Builds a PUT request that replaces a vehicle's charging profiles on the version 1
            // vehicle URL.
            10 -> {
                val connector = firstCapture as PelleBex.Connector
                val vehicleId = secondCapture as String
                val profile = thirdCapture as Profile
                (p1 as HttpRequestBuilder).run {
                    method = HttpMethod.Put
                    url(connector.urlVehicleV1 + "/vehicles/$vehicleId/charging/profiles")
                    val body = PutChargingProfileBody(profile)
                    // The body is encoded to a JSON element with the serializer for the charging
                    // profile body, not sent as raw text.
                    setBody(
                        MiscHelpers.jsonFor(ContentType.Application, this)
                            .encodeToJsonElement(PutChargingProfileBody.serializer(), body)
                    )
                }
                Unit
            }

            // Builds a request carrying a new charging profile without timers, on the base URL
            // that RequestUrls picks for this connector.
            11 -> {
                val connector = firstCapture as PelleBex.Connector
                val vehicleId = secondCapture as String
                val profile = thirdCapture as ProfileWithoutTimers
                (p1 as HttpRequestBuilder).run {
                    url(
                        RequestUrls.vehicleBaseUrl(HttpMethod.Companion, this, connector) +
                            "/vehicles/$vehicleId/charging/profiles"
                    )
                    // The profile is wrapped in PostChargingProfileBody before it is encoded.
                    setBody(
                        MiscHelpers.jsonFor(ContentType.Application, this)
                            .encodeToJsonElement(PostChargingProfileBody.serializer(), PostChargingProfileBody(profile))
                    )
                }
                Unit
            }

            // Sets up the OkHttp engine's interceptors: the access token, refresh on error, full
            // logging and any dynamic interceptors.
            12 -> {
                val kit = firstCapture as IdentityKit
                val interceptor = secondCapture as FullHttpLoggerInterceptor
                val dynamicInterceptorModules = thirdCapture as InterceptorChain
                (p1 as OkHttpConfig).apply {
                    // Application interceptors run in the order they are added, so the token
                    // interceptor runs before each dynamic one.
                    addInterceptor(kit.okHttpTokenInterceptor())
                    // Network interceptors run once per network request, after the application
                    // interceptors; token refresh is added before the logger, so it runs first.
                    addNetworkInterceptor(kit.okHttpOnErrorRefreshTokenInterceptor())
                    addNetworkInterceptor(interceptor)
                    for (dynamicInterceptor in dynamicInterceptorModules.interceptors) {
                        addInterceptor(dynamicInterceptor)
                    }
                }
                Unit
            }

            // Starts the switch's delay coroutine in the given scope and reports the event as
            // handled.
            13 -> {
                val state = firstCapture as CoroutineScope
                val isChecked = secondCapture as MutableState<Boolean>
                val onCheckedChange = thirdCapture as (MapFilterBundle.FilterType) -> Unit
                val it = p1 as SwitchSliderState
                // The coroutine is launched and this call does not wait for it, so it returns
                // before the filter change has happened.
                state.launch { FilterSwitchDelayCoroutine(it, isChecked, onCheckedChange).run() }
                // The value true is what this case returns to its caller.
                true
            }

            // Shows the vehicle screen's enrollment-incomplete or loading view, chosen by the
            // current view state.
            14 -> {
                val binding = firstCapture as FragmentVehicleBinding
                val vehicleEnrollmentItem = secondCapture as VehicleEnrollmentUIModel
                val vehicleImageLoader = thirdCapture as VehicleImageLoader
                val currentView = p1 as CurrentView

                with(binding) {
                    // Visibility is set from the view state on each call, so a state that is
                    // neither of these two hides both views.
                    enrollmentIncomplete.isVisible = currentView.isEnrollmentIncompleteViewVisible()
                    enrollmentLoading.isVisible = currentView.isEnrollmentLoadingViewVisible()
                    // The compose content is set only for the incomplete screen; other states
                    // leave whatever content is there and only change visibility.
                    if (currentView is CurrentView.EnrollmentIncompleteScreen) {
                        enrollmentIncomplete.setContent {
                            VehicleEnrollmentIncompleteScreen(
                                message = currentView.message,
                                enabled = currentView.showContinueCta,
                                // The car image goes into the view with its position's fallback;
                                // the model hears when loading has finished.
                                loadImage = { imageView, owner, image ->
                                    owner.lifecycleScope.launch {
                                        vehicleImageLoader.loadImageInto(
                                            image.url,
                                            getFallbackImageRes(image),
                                            imageView,
                                            vehicleEnrollmentItem::onEnrollmentIncompleteImageLoadingFinished,
                                        )
                                    }
                                },
                                viewModel = vehicleEnrollmentItem,
                            )
                        }
                    }
                }
                Unit
            }

            // Places two groups of measured children: the top ones at the top left, the bottom
            // ones against the bottom edge.
            15 -> {
                val topLevelBlock = firstCapture as ArrayList<Placeable>
                val bottomLevelBlock = secondCapture as ArrayList<Placeable>
                val constraints = thirdCapture as Constraints
                val scope = p1 as Placeable.PlacementScope

                with(scope) {
                    topLevelBlock.forEach {
                        it.place(0, 0)
                    }
                    bottomLevelBlock.forEach {
                        // A bottom child is placed so its bottom touches the bottom edge: with
                        // maxHeight 800 and height 120 its y is 680.
                        it.place(0, constraints.maxHeight - it.height)
                    }
                }
                Unit
            }

            // Completes a Play services task from a finished Deferred; the argument is the
            // completion cause, with null for success.
            16 -> {
                val cancellationTokenSource = firstCapture as CancellationTokenSource
                val deferred = secondCapture as Deferred<Any?>
                val taskCompletionSource = thirdCapture as TaskCompletionSource<Any?>
                // Kotlin's CancellationException is this Java class, so a cancelled Deferred
                // cancels the task's token and does not set a result.
                when (p1 as Throwable?) {
                    is CancellationException -> cancellationTokenSource.cancel()
                    else -> {
                        // The Deferred has finished when this runs, so getCompleted does not throw
                        // for the lack of a result.
                        val cause = deferred.getCompletionExceptionOrNull()
                        if (cause == null) {
                            taskCompletionSource.setResult(deferred.getCompleted())
                        } else {
                            // Task exceptions must be Exceptions, so any other Throwable, such as
                            // an Error, is wrapped in RuntimeExecutionException.
                            taskCompletionSource.setException(cause as? Exception ?: RuntimeExecutionException(cause))
                        }
                    }
                }
                Unit
            }

            // Fills a Compose context menu from the text context menu data, keeping the order of
            // the components.
            17 -> {
                val menuData = firstCapture as TextContextMenuData
                val context = secondCapture as Context
                val session = thirdCapture as TextContextMenuSession
                val contextMenuScope = p1 as ContextMenuScope
                for (component in menuData.components) {
                    when (component) {
                        is TextContextMenuItem -> contextMenuScope.item(
                            label = { component.label },
                            leadingIcon = if (component.leadingIcon == 0) {
                                null
                            } else {
                                { color: Color ->
                                    // The library's own icon box (private in its dropdown
                                    // provider), reached under its JVM name.
                                    val composer: Composer = currentComposer
                                    Class.forName("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt")
                                        .getMethod("access\$IconBox-RPmYEkk", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType)
                                        .invoke(null, component.leadingIcon, color.value.toLong(), composer, 0)
                                }
                            },
                            onClick = DispatchingFunction0(component, session, 19),
                        )

                        is TextContextMenuTextClassificationItem -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // Text classification items are added only on API 28 and above; on
                            // older versions they are left out of the menu.
                            TextContextMenuHelper.addTextClassificationItems(
                                contextMenuScope,
                                context,
                                component
                            )
                        }

                        is TextContextMenuSeparator -> contextMenuScope.separator()
                    }
                }
                Unit
            }

            // Adds the feature's destinations to a navigation graph being built, with the root
            // controller and scope passed along.
            18 -> {
                val entryPoint = firstCapture as CatNorsaLiaUiEntryPoint
                val scope = secondCapture as CoroutineScope
                val rootNavController = thirdCapture as NavHostController
                val graphBuilder = p1 as NavGraphBuilder
                // A destination for "empty_route" with empty content is added before the entry
                // point adds its own routes.
                graphBuilder.composable("empty_route") {}
                entryPoint.initialize(scope, graphBuilder, rootNavController)
                Unit
            }

            // Draws or removes the range circle on the map when location permission changes, and
            // centers the map on it the first time.
            19 -> {
                val viewModel = firstCapture as MapViewModel
                val fragment = secondCapture as MapFragment
                val googleMap = thirdCapture as GoogleMap

                val isGranted = p1 as Boolean

                // The range values are read here, so the circle uses the view model's values at
                // this moment.
                if (isGranted) {
                    val rangeEggCoordinates = viewModel.rangeEggCoordinates
                    val totalRange: Distance? = viewModel.totalRange
                    fragment.updateRangeCircle(totalRange, rangeEggCoordinates, isGranted, googleMap)
                    // The map is centered only once while permission lasts; the flag is set after
                    // the move and cleared when permission is denied.
                    if (rangeEggCoordinates != null && totalRange != null && !viewModel.wasRangeEggCentered) {
                        // The zoom is chosen so 80 percent of the range fits the circle: a 100000
                        // m range gives a radius of 80000, 80000 / 500 = 160, log2 160 is about
                        // 7.32, so 16 - 7.32 - 0.71 gives a zoom of about 7.97.
                        val radius = totalRange.meters.toDouble() * .8f
                        val circleDiameter = 500
                        val centerMapZoomAdj = .71f
                        val newZoomLevel: Float =
                            (16 - ln(radius / circleDiameter) / ln(2.0)).toFloat() - centerMapZoomAdj
                        MapBehavior.moveMap(googleMap, MoveMapEvent(rangeEggCoordinates, newZoomLevel, true))
                        viewModel.wasRangeEggCentered = true
                    }

                } else {
                    // Clearing the flag lets the map center again the next time permission is
                    // granted.
                    viewModel.wasRangeEggCentered = false
                    fragment.rangeCircle?.remove()
                    fragment.rangeCircle = null
                }
                Unit
            }

            // Fills a lazy list with one item per date and price entry, then the family name item
            // and a fixed last item.
            20 -> {
                val listOfDatesPrices = firstCapture as List<Any?>
                val expandListIcon = secondCapture as String
                val familyName = thirdCapture as String
                (p1 as LazyListScope).apply {
                    // Items have no key, so they are identified by position. The family name item
                    // and one fixed item always follow the list, even when it is empty.
                    // The rows' content (with the expand icon) is nowhere in the tree: each row draws
                    // nothing.
                    items(listOfDatesPrices.size) { }
                    item(
                        content = composableLambdaInstance(
                            1046433907,
                            true,
                            ComposableTextLambda(familyName, 5)
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                    // The fixed last item's content is nowhere in the tree: it draws nothing.
                    item { }
                }
                Unit
            }

            // Observes a LiveData for as long as a DisposableEffect lasts, writing each value into
            // the state.
            21 -> {
                val liveData = firstCapture as LiveData<Any?>
                val lifecycleOwner = secondCapture as LifecycleOwner
                val state = thirdCapture as MutableState<Any?>
                val disposableEffectScope = p1 as DisposableEffectScope
                // The observer is created once per effect, so the instance passed to the dispose
                // callback is the one removed.
                // observeAsState's effect (runtime-livedata): each value goes into the state.
                val observer = androidx.lifecycle.Observer<Any?> { state.value = it }
                liveData.observe(lifecycleOwner, observer)
                // Returning the dispose result is what removes the observer when the effect leaves
                // composition or restarts.
                return disposableEffectScope.onDispose { liveData.removeObserver(observer) }
            }

            // Starts the camera preview for the QR scanner, bound to the view's lifecycle, when
            // given Unit.
            22 -> {
                val viewLifecycleOwner = firstCapture as LifecycleOwner
                val binding = secondCapture as FragmentQrCodeScannerBinding
                val viewModel = thirdCapture as ScanQrCodeViewModel
                p1 as Unit
                // Detected codes go to the view model, as ScanQrCodeFragment wires its analyzer.
                val qrCodeAnalyzer = QrCodeAnalyzer(viewModel::onQrCodesDetected)
                // The preview is tied to the view lifecycle owner, so the camera use ends with the
                // view.
                CameraHandler.startCameraPreview(viewLifecycleOwner, binding.previewCamera, qrCodeAnalyzer)
                Unit
            }

            // Registers the onboarding routes, each with its own content, in the graph being
            // built.
            23 -> {
                val uiEventHandler = firstCapture as (Any?) -> Unit
                val nameState = secondCapture as PrideTiaUiState
                val nameValue = thirdCapture as MutableState<Any?>
                val navGraphBuilder: NavGraphBuilder = p1 as NavGraphBuilder
                // Each route name must be unique in the graph; the content objects share the event
                // handler and name state through their captures.
                navGraphBuilder.composable(
                    "PRIVORIO_ONBOARDING_SELECTION",
                    content = composableLambdaInstance(
                        1541405043,
                        true,
                        DestinationContent(uiEventHandler, 4)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                navGraphBuilder.composable(
                    "PRIVORIO_ONBOARDING_PAIRING_OPTIONS",
                    content = composableLambdaInstance(
                        -1663372836,
                        true,
                        DestinationContent(uiEventHandler, 5)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                navGraphBuilder.composable(
                    "PRIVORIO_ONBOARDING_PAIRING",
                    content = composableLambdaInstance(
                        -711540997,
                        true,
                        ComposeRouteLambda(nameState, nameValue, 4, uiEventHandler)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                navGraphBuilder.composable(
                    "PRIVORIO_ONBOARDING_PAIR_SUCCESS",
                    content = composableLambdaInstance(
                        240290842,
                        true,
                        DestinationContent(uiEventHandler, 1)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                navGraphBuilder.composable(
                    "PRIVORIO_ONBOARDING_NAME",
                    content = composableLambdaInstance(
                        1192122681,
                        true,
                        SubscribeAndPrivorioNavContent(uiEventHandler, nameValue, 5)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                navGraphBuilder.composable(
                    "PRIVORIO_ONBOARDING_AUTOMATIC_UPDATE",
                    content = composableLambdaInstance(
                        2143954520,
                        true,
                        SubscribeAndPrivorioNavContent(uiEventHandler, nameValue, 6)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                navGraphBuilder.composable(
                    "PRIVORIO_ONBOARDING_AUTHENTICATION",
                    content = composableLambdaInstance(
                        -1199180937,
                        true,
                        SubscribeAndPrivorioNavContent(uiEventHandler, nameValue, 7)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                navGraphBuilder.composable(
                    "PRIVORIO_ONBOARDING_ADD_CHARGING_CARD",
                    content = composableLambdaInstance(
                        -247349098,
                        true,
                        DestinationContent(uiEventHandler, 2)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                navGraphBuilder.composable(
                    "PRIVORIO_ONBOARDING_ONBOARDING_SUCCESS",
                    content = composableLambdaInstance(
                        704482741,
                        true,
                        DestinationContent(uiEventHandler, 3)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                Unit
            }

            // Builds a POST request that creates a climatisation timer on the version 2 vehicle
            // URL.
            24 -> {
                val connector = firstCapture as PelleBex.Connector
                val vehicleId = secondCapture as String
                val timer = thirdCapture as ClimatisationTimerToCreate
                (p1 as HttpRequestBuilder).run {
                    method = HttpMethod.Post
                    url(connector.urlVehicleV2 + "/departure/$vehicleId/climatisation/timers")
                    // Only the timer's dto is sent, wrapped in CreateClimatisationTimerBody.
                    val body = CreateClimatisationTimerBody(timer.dto)
                    setBody(
                        MiscHelpers.jsonFor(ContentType.Application, this)
                            .encodeToJsonElement(CreateClimatisationTimerBody.serializer(), body)
                    )
                }
                Unit
            }

            // Fills a lazy list with the country selection rows.
            25 -> {
                val countrySelectionState = firstCapture as CountrySelectionViewModel.State.CountrySelectionState
                val onCountrySelected = secondCapture as (Any?) -> Unit
                val selectedCountryFlagDrawable = thirdCapture as DrawableResource
                val countries = countrySelectionState.countries
                // CountrySelectionContent's list (source form): one row per country keyed by its
                // code, announced as a radio button with the country's test tag, the checkmark on
                // the selected one; a click hands the code on.
                (p1 as LazyListScope).apply {
                    // The country code is the row key, so codes must be unique: LazyList throws on
                    // duplicate keys.
                    itemsIndexed(countries, key = { _, country -> country.code }) { _, country ->
                        ListItemCountrySelection(
                            modifier = Modifier.padding(horizontal = s20)
                                .semantics {
                                    // The selected property is set only for the chosen row, so
                                    // other rows do not report it at all.
                                    if (country.isSelected) selected = true
                                    role = Role.RadioButton
                                    testTag = ObriLioSemantics.Card.toCountrySemanticsString(country.code)
                                },
                            countryFlag = country.countryEmoji,
                            countryName = country.country,
                            isClickable = true,
                            onClick = { onCountrySelected(country.code) },
                            trailingContent = {
                                if (country.isSelected) {
                                    androidx.compose.material3.Icon(
                                        painter = painterResource(selectedCountryFlagDrawable.icons.checkmark),
                                        contentDescription = null,
                                        tint = VwdTheme.semColors.foregroundPrimary,
                                    )
                                }
                            },
                        )
                    }
                }
                Unit
            }

            // A factory body: creates the shared-value view model for one property of a navigation
            // back stack entry.
            26 -> {
                val value = firstCapture as SubgraphSharedValue<Any>
                val propertyName = secondCapture as String
                val viewModelStoreOwner = thirdCapture as NavBackStackEntry
                p1 as CreationExtras
                // With a cache, the first value made for a property name is reused for later
                // entries; without one, a new initial value is made on each call.
                val cache = value.cache
                return SubgraphSharedValueViewModel(
                    cache?.getOrPut(propertyName) { value.createInitialSharedValue(viewModelStoreOwner) }
                        ?: value.createInitialSharedValue(viewModelStoreOwner)
                )
            }

            // A DisposableEffect body that ties a saveable state registry to its key in the
            // holder.
            27 -> {
                // MapHolder.SaveableStateProvider's effect: the key's live registry replaces its
                // saved state; on dispose the registry that is still current saves its state.
                val saveableStateHolder = firstCapture as MapHolder
                val key = secondCapture!!
                val registry = thirdCapture as androidx.compose.runtime.saveable.SaveableStateRegistry
                val scope = p1 as DisposableEffectScope
                // Two providers with the same key at the same time throw IllegalArgumentException
                // here.
                require(key !in saveableStateHolder.registries) { "Key $key was used multiple times " }
                // The saved state is dropped once the registry has been built from it, so it is
                // not restored twice.
                saveableStateHolder.savedStates.remove(key)
                saveableStateHolder.registries[key] = registry
                return scope.onDispose {
                    // The state is saved only when the registry removed is the same instance that
                    // was added here.
                    if (saveableStateHolder.registries.remove(key) === registry) {
                        saveableStateHolder.saveTo(registry, key)
                    }
                }
            }

            // Handles a tap on a search result by passing it and a keyboard-hiding callback to the
            // view model.
            28 -> {
                val viewModel = firstCapture as MapSearchViewModel
                val fragment = secondCapture as MapSearchFragment
                val binding = thirdCapture as FragmentMapSearchBinding
                val it = p1 as MapSearchItem.SearchResultItem
                // The press handler receives a callback built from the fragment and binding along
                // with the pressed item.
                // As MapSearchFragment's adapter does: the keyboard of the search toolbar is hidden
                // before the screen is left.
                viewModel.onItemPressed({ with(fragment) { hideKeyboardForView(binding.toolbar) } }, it)
                Unit
            }

            else -> {
                // Any case number not listed, including negative ones, lands here: rows are
                // deleted from the named table with an optional where clause and its arguments.
                val firstPlaceholderName = firstCapture as String
                val secondPlaceholderName = secondCapture as String?
                val args = thirdCapture as Array<Any?>?
                val it = p1 as SupportSQLiteDatabase
                // The number of deleted rows is this case's return value; with a null where
                // clause, every row is deleted.
                it.delete(firstPlaceholderName, secondPlaceholderName, args)
            }
        }
    }
}
