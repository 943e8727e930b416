/*
 * Bundles many small Compose content blocks and three plain callbacks into one Function2, and
 * picks the body to run from the integer kind fixed at construction. The two captured values sit
 * in initialCameraPosition and viewModel. Their real types depend on kind and are recovered by
 * unchecked casts, so a kind built with the wrong captures throws ClassCastException when invoked.
 * For composable kinds the two arguments are the Composer and the changed-flags Int: each body
 * checks shouldExecute, wraps its work in optional trace events, and either emits UI or skips to
 * the group end. Kinds 2, 7 and 27 instead read the arguments as a dialog and name, an hour and
 * minute, or a value to encode.
 */
package app.charging.history

import action.ModelActionReference
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.FlowExtKt
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateEncoderKt
import androidx.viewbinding.ViewBinding
import bindingupdate.BindingUpdateLambda
import callback.ModelCallbackReference
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetailKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.VolkswagenPrivorioPairingKt
import chargingcontent.ChargingContentLambda
import com.daldazo.cat.garteno.ui.maptab.CatNavMapFragment
import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import com.daldazo.dky.plugin.mobilekey.PermissionDetailsFragment
import com.daldazo.lib.ui.bottomsheets.BottomSheetFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewDialogFragment
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.ui.VwdDimensionsKt
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.VwdThemeKt
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.button.PrimaryButtonsKt
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.system.list.ListItemScreenKt
import com.daldazo.ui.map.databinding.FragmentMapFiltersBinding
import com.daldazo.ui.map.filters.MapFilterState
import com.daldazo.ui.map.filters.MapFilterViewModel
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentBottomSheetFragment
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentFragment
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentScreenKt
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentViewModel
import com.daldazo.ui.map.main.BottomSheetData
import com.daldazo.ui.map.main.MapScreenKt
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesFragmentKt
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewModel
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewState
import com.daldazo.ui.profile.settings.consents.ConsentsScreenKt
import com.daldazo.ui.profile.settings.consents.ConsentsViewModel
import com.daldazo.ui.profile.settings.consents.ConsentsViewState
import com.daldazo.ui.vehicle.charging.GarviViaKt
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.charging.state.EvveViaState
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationViewState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListFragment
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListViewModel
import com.daldazo.ui.vehicle.main.ChargingInfoViewState
import com.daldazo.ui.vehicle.main.composable.VehicleFeatureMenuKt
import com.daldazo.vehiclehealth.screensection.VehicleDiagnosticsKt
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel
import feedbackaction.FeedbackActionLambda
import filtercontent.FilterContentLambda
import fragmentaction.FragmentActionLambda
import handler.ModelHandlerReference
import java.time.LocalTime
import compose.runtime.CodeHelpers as KeyHashUpdates
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import compose.runtime.CodeHelpers as LayoutNodeUpdates
import listpreview.ListItemPreviewItem
import modifierupdate.ModifierUpdates
import pairingcontent.PairingContentLambda
import reference.ModelFunctionReference
import scopeaction.ScopeActionLambda
import sheetcontent.SheetContentLambda
import technology.veltenor.cat.core.compose.ComposeViewIntegrationKt
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackui.contactdetails.FeedbackSendingState
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.FeedbackButtonUtilsKt
import technology.veltenor.cat.design.system.TextConfiguration
import technology.veltenor.cat.design.system.TopBarKt
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoViewModel
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel
import technology.veltenor.cat.alvebex.system.ObriLioSemantics
import technology.veltenor.cat.alvebex.system.InCarAppKt
import technology.veltenor.cat.navigation.ui.core.NavigationSDK
import trace.TraceHelpers

/**
 * Compose content and callback lambdas merged into one class; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val initialCameraPosition: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor for kind 16. Its parameters come in the reverse order of the primary
     * constructor, so the Data value lands in initialCameraPosition and the Function1 lands in
     * viewModel. That is exactly where kind 16 reads them back; passing them positionally to the
     * primary constructor instead would swap them and break the casts.
     */
    constructor(viewModel: Function1<*, *>, initialCameraPosition: ChargingLocationViewState.Data) :
        this(initialCameraPosition, viewModel, 16)

    /**
     * Content for kind 24. It draws a top bar whose title comes from
     * state.detailState.topAppBar.title, with a leading back icon that calls onBack and a
     * background in the theme's primary background colour. Like every composable kind, it returns
     * Unit on both the executed and the skipped path.
     */
    private fun productDetailTopBar(first: Any?, second: Any?): Any {
        // These casts run before shouldExecute is consulted, so a capture of the wrong type fails
        // with ClassCastException even on a composition that would otherwise be skipped.
        val state = this.initialCameraPosition as ProductDetailViewModel.State
        val onBack = this.viewModel as () -> Unit
        val composer = first as Composer
        val intValue = second as Int
        // The body runs when the low two bits of the changed flags are not 2, or when bit 0 forces
        // execution. For example, flags 2 let the composer skip and keep the previous output
        // through skipToGroupEnd, while flags 0 or 3 make the body run.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            // Trace start and trace end are guarded by the same isTraceInProgress check, so they
            // stay paired. A start with no matching traceEventEnd would leave the trace section
            // unbalanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1452932633, intValue, -1,
                    "technology.veltenor.cat.alvebex.system.ProductDetailScreenContent.<anonymous> (ProductDetailScreen.kt:104)")
            }
            val title = state.detailState.topAppBar.title
            // The back icon is built before TopBar is called and passed in as its leading item, so
            // onBack is the only action this bar wires up.
            val icon = TopBarKt.leadingBackIcon(onBack, ObriLioSemantics.BackButton.navId, composer, 48, 0)
            TopBarKt.TopBar(title,
                BackgroundKt.`background_bw27NRU$default`(Modifier,
                    VwdTheme.getSemColors(composer, VwdTheme.`$stable`).getBackgroundPrimary_0d7_KjU(), null, 2,
                    null), icon, null, false, false, composer, LeadingMenuItem.LeadingIcon.`$stable` shl 6, 56)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipping keeps the top bar composed last time. No new title or icon is read on this
            // path.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Content for kind 25. It collects elreFenSupported into a State and wraps the themed charging
     * content built by ChargingContentLambda, which receives the ui state, the model and that
     * collected state.
     */
    private fun chargingBottomSheetContent(first: Any?, second: Any?): Any {
        val model = this.initialCameraPosition as ChargingViewModel
        val uiState = this.viewModel as EvveViaState
        val composer = first as Composer
        val intValue = second as Int
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-707552746, intValue, -1,
                    "com.daldazo.ui.vehicle.charging.ChargingBottomSheetFragment.updateChargingInfo.<anonymous> (ChargingBottomSheetFragment.kt:104)")
            }
            // elreFenSupported is collected with a null initial value, so the themed content
            // may see null before the first emission.
            val state = SnapshotStateKt.collectAsState(model.elreFenSupported, null, composer, 0, 1)
            // rememberComposableLambda keeps one lambda instance under its key across
            // recompositions and refreshes what it captures. The themed content therefore is not
            // recreated on every pass.
            VwdThemeKt.VwdTheme(false, false, null, null,
                ComposableLambdaKt.rememberComposableLambda(-1320023635, true,
                    ChargingContentLambda(uiState, model, state, 0), composer, 54), composer, 24576, 15)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Content for kind 26. It draws GarviViaChart from the statistics list, a localized
     * target-charge-level label and the target charge level held by the slider view state.
     */
    private fun garviViaContent(first: Any?, second: Any?): Any {
        // The cast requires an ArrayList specifically; another List implementation would fail
        // here.
        val statistics = this.initialCameraPosition as ArrayList<*>
        val info = this.viewModel as ChargingInfoViewState
        val composer = first as Composer
        val intValue = second as Int
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1052448232, intValue, -1,
                    "com.daldazo.ui.vehicle.charging.GarviVia.<anonymous>.<anonymous>.<anonymous> (GarviVia.kt:94)")
            }
            // The label is resolved with stringResource during composition, so it follows resource
            // configuration changes such as the locale.
            GarviViaKt.GarviViaChart(statistics,
                StringResources_androidKt.stringResource(com.daldazo.common.translations.R.string.common_target_charge_level,
                    composer, 0), info.sliderViewState.targetChargeLevel, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Content for kind 28. It shows the navigation tab when the SDK is available, then watches
     * isDestinationSent to show a snackbar on the hosting fragment.
     */
    private fun catNavMapContent(first: Any?, second: Any?): Any {
        val model = this.initialCameraPosition as CatNavMapViewModel
        val fragment = this.viewModel as CatNavMapFragment
        val composer = first as Composer
        val intValue = second as Int
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-676829432, intValue, -1,
                    "com.daldazo.cat.garteno.ui.maptab.CatNavMapFragment.setupCatMap.<anonymous>.<anonymous> (CatNavMapFragment.kt:84)")
            }
            // Each branch gets its own replace-group key. Switching between a missing and a
            // present SDK then replaces the tab content instead of matching old slots to new ones.
            // The null branch opens an empty group.
            val sdk: NavigationSDK? = model.`getNavigationSDK$cat_garteno_release`()
            if (sdk == null) {
                composer.startReplaceGroup(1445888820)
            } else {
                composer.startReplaceGroup(-1893021075)
                sdk.Tab(composer, 0)
            }
            // This one endReplaceGroup closes whichever of the two groups was opened above, so
            // both branches must open exactly one group.
            composer.endReplaceGroup()
            // isDestinationSent is collected with a null initial value, and any non-null value
            // shows the sent-to-vehicle snackbar. The call sits in composition, so it runs each
            // time this body executes while the value stays non-null.
            if (SnapshotStateKt.collectAsState(model.isDestinationSent, null, composer, 0, 1).value as Int? != null) {
                val snackbar: SnackbarWrapper = fragment.snackbar
                // requireView and requireContext throw IllegalStateException when the fragment has
                // no view or no context. This branch therefore needs the fragment attached and its
                // view created.
                val view: View = fragment.requireView()
                val message = fragment.requireContext()
                    .getString(com.daldazo.common.translations.R.string.dialog_sent_to_vehicle)
                SnackbarWrapper.`showCustomSnackbar$default`(snackbar, view, message,
                    com.daldazo.lorvenia.common.resources.R.drawable.ic_send_to_car_24, null, 8, null)
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0 to 28 have their own inline bodies or private helpers, and every
     * other value, including negatives, falls through to the card content in the else branch.
     * Every branch returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Kind 0 shows the empty-list content of the home charging history. It is the
                // empty-state body only; the list itself is drawn elsewhere.
                val state = this.initialCameraPosition as HomeChargingHistoryUiState
                val onAction = this.viewModel as (Any?) -> Unit
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1512223424, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.DrawListContent.<anonymous>.<anonymous> (VolkswagenHomeChargingHistory.kt:157)")
                    }
                    // isEmptyWithFilters chooses between the filtered-empty content, which
                    // receives onAction, and the plain empty content, which takes no callback.
                    // Distinct group keys keep the two from sharing slots when the flag flips.
                    if (state.isEmptyWithFilters) {
                        composer.startReplaceGroup(1547765467)
                        VolkswagenHomeChargingHistoryKt.EmptyFilteredContent(onAction, composer, 0)
                    } else {
                        composer.startReplaceGroup(1547766510)
                        VolkswagenHomeChargingHistoryKt.EmptyContent(composer, 0)
                    }
                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Kind 1 hosts the app updates screen. It feeds the screen the model's app
                // version, the current view state and two remembered model references.
                val model = this.initialCameraPosition as AppUpdatesViewModel
                val state = this.viewModel as State<*>
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1469779458, intValue, -1,
                            "com.daldazo.ui.profile.settings.appupdates.AppUpdatesFragment.setupView.<anonymous>.<anonymous>.<anonymous> (AppUpdatesFragment.kt:51)")
                    }
                    val appVersion = model.appVersion
                    // Reading state.value during composition subscribes this body to the State, so
                    // a new view state schedules a recomposition. The cast fails if the state
                    // holds anything other than AppUpdatesViewState.
                    val value = state.value as AppUpdatesViewState
                    // Remember pattern: the reference is rebuilt only when model is a different
                    // instance, or when the slot still holds Composer.Empty on first composition.
                    // Otherwise the stored reference is reused, so AppUpdatesScreen receives the
                    // same callback object across recompositions.
                    val changedInstance = composer.changedInstance(model)
                    var onUpdate = composer.rememberedValue()
                    if (changedInstance || onUpdate === Composer.Empty) {
                        onUpdate = ModelFunctionReference(model, 21)
                        composer.updateRememberedValue(onUpdate)
                    }
                    val function = (onUpdate as KFunction<*>) as () -> Unit
                    // Remembered slots are read in call order. This second remember must stay
                    // after the first; swapping or inserting one between them would hand each
                    // reference the other's stored value.
                    val changedInstance1 = composer.changedInstance(model)
                    var onToggle = composer.rememberedValue()
                    if (changedInstance1 || onToggle === Composer.Empty) {
                        onToggle = ModelCallbackReference(model, 2)
                        composer.updateRememberedValue(onToggle)
                    }
                    AppUpdatesFragmentKt.AppUpdatesScreen(appVersion, value, function,
                        (onToggle as KFunction<*>) as (Any?) -> Unit, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Dialog callback for kind 2. first is the DialogInterface and second is the new name;
            // currentName was captured when the lambda was built.
            2 -> {
                val fragment = this.initialCameraPosition as PermissionDetailsFragment
                val currentName = this.viewModel as String
                val dialog = first as DialogInterface
                val newName = second as String
                // The rename passes the permission id from the fragment's args together with the
                // old and new names, and the dialog is dismissed only afterwards. If
                // renamePermission throws, dismiss is not reached and the dialog stays open.
                fragment.viewModel.renamePermission(fragment.args.permissionId, currentName, newName)
                dialog.dismiss()
                return Unit
            }

            3 -> {
                // Kind 3 hosts the bottom sheet content. The sheet's configs are collected and
                // handed to SheetContentLambda inside the theme.
                val fragment = this.initialCameraPosition as BottomSheetFragment<ViewModel>
                val model = this.viewModel as ViewModel
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1345412921, intValue, -1,
                            "com.daldazo.lib.ui.bottomsheets.BottomSheetFragment.setupView.<anonymous>.<anonymous> (BottomSheetFragment.kt:45)")
                    }
                    // The configs flow from getConfigs(model) is collected with
                    // collectAsStateWithLifecycle, so collection follows the composition's
                    // lifecycle owner. The State object, not its value, goes into
                    // SheetContentLambda, so reads of it happen inside the themed content.
                    val state = FlowExtKt.collectAsStateWithLifecycle(fragment.getConfigs(model),
                        null, null, null, composer, 0, 7)
                    VwdThemeKt.VwdTheme(false, false, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1036796002, true,
                            SheetContentLambda(0, state), composer, 54), composer, 24576, 15)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // Kind 4 is a design preview. ListItemPreviewContent takes its flags first and the
                // item and display settings after the composer, unlike most calls here.
                val item = this.initialCameraPosition as ListItemPreviewItem
                val settings = this.viewModel as DisplaySettings
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1895007005, intValue, -1,
                            "com.daldazo.ui.design.preview.system.list.ListItemContentPreviewSection.<anonymous>.<anonymous> (ListItemScreen.kt:56)")
                    }
                    ListItemScreenKt.ListItemPreviewContent(0, composer, item, settings)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                // Kind 5 hosts the map filter screen from three LiveData sources on the model plus
                // the fragment's view binding.
                val model = this.initialCameraPosition as MapFilterViewModel
                val binding = this.viewModel as FragmentMapFiltersBinding
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(285137003, intValue, -1,
                            "com.daldazo.ui.map.filters.MapFilterFragment.setupView.<anonymous>.<anonymous>.<anonymous> (MapFilterFragment.kt:41)")
                    }
                    // Both filter-item lists start as empty lists, so the filter content gets a
                    // non-null list before either LiveData emits.
                    val chargingItems = LiveDataAdapterKt.observeAsState(model.`getChargingFilterItems$ui_map_release`(),
                        emptyList<Any?>(), composer, 48)
                    val combustionItems = LiveDataAdapterKt.observeAsState(model.`getCombustionFilterItems$ui_map_release`(),
                        emptyList<Any?>(), composer, 48)
                    // The view state is observed with no initial value, so it is null until the
                    // LiveData holds one. Until then the null branch opens an empty group and
                    // nothing is drawn.
                    val value = LiveDataAdapterKt.observeAsState(model.`getViewState$ui_map_release`(),
                        composer, 0).value as MapFilterState?
                    if (value == null) {
                        composer.startReplaceGroup(-928470094)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-928470093)
                        // FilterContentLambda receives the non-null view state, the model, the
                        // binding and both item-list States, and runs inside VwdTheme.
                        VwdThemeKt.VwdTheme(false, false, null, null,
                            ComposableLambdaKt.rememberComposableLambda(684882324, true,
                                FilterContentLambda(value, model, binding, chargingItems, combustionItems, 1), composer, 54),
                            composer, 24576, 15)
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // Kind 6 hosts the consents screen. It reads the view state from the captured
                // State and wires four remembered references on the consents model.
                val state = this.initialCameraPosition as State<*>
                val model = this.viewModel as ConsentsViewModel
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2079112442, intValue, -1,
                            "com.daldazo.ui.profile.settings.consents.ConsentsFragment.setupView.<anonymous> (ConsentsFragment.kt:17)")
                    }
                    val value = state.value as ConsentsViewState
                    // Four references are remembered in a fixed order: action 12, callback 26,
                    // handler 7 and callback 27, each rebuilt only when model changes identity.
                    // Slot reads are positional, so adding or reordering a remember here shifts
                    // every later slot.
                    val changedInstance = composer.changedInstance(model)
                    var rememberedAction = composer.rememberedValue()
                    if (changedInstance || rememberedAction === Composer.Empty) {
                        rememberedAction = ModelActionReference(model, 12)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val function = rememberedAction as KFunction<*>
                    val changedInstance1 = composer.changedInstance(model)
                    var rememberedCallback = composer.rememberedValue()
                    if (changedInstance1 || rememberedCallback === Composer.Empty) {
                        rememberedCallback = ModelCallbackReference(model, 26)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    val function1 = rememberedCallback as KFunction<*>
                    val changedInstance2 = composer.changedInstance(model)
                    var rememberedHandler = composer.rememberedValue()
                    if (changedInstance2 || rememberedHandler === Composer.Empty) {
                        rememberedHandler = ModelHandlerReference(model, 7)
                        composer.updateRememberedValue(rememberedHandler)
                    }
                    val function2 = rememberedHandler as KFunction<*>
                    val changedInstance3 = composer.changedInstance(model)
                    var rememberedCallback1 = composer.rememberedValue()
                    if (changedInstance3 || rememberedCallback1 === Composer.Empty) {
                        rememberedCallback1 = ModelCallbackReference(model, 27)
                        composer.updateRememberedValue(rememberedCallback1)
                    }
                    val function3 = rememberedCallback1 as KFunction<*>
                    // The argument order differs from the remember order. ConsentsScreen takes the
                    // no-argument action, then the two-argument handler, then callbacks 26 and 27
                    // as one-argument functions.
                    ConsentsScreenKt.ConsentsScreen(value, function as () -> Unit, function2 as (Any?, Any?) -> Unit,
                        function1 as (Any?) -> Unit, function3 as (Any?) -> Unit, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                // Time callback for kind 7. first and second are the hour and minute, combined
                // into a LocalTime that is passed with the captured dialog state to the captured
                // function; for example, 7 and 30 give 07:30.
                val function = this.initialCameraPosition as (LocalTime, TimeDialogState) -> Any?
                val state = this.viewModel as TimeDialogState
                // LocalTime.of throws DateTimeException for an hour outside 0 to 23 or a minute
                // outside 0 to 59. A non-Int argument fails the cast before that.
                val time = LocalTime.of(first as Int, second as Int)
                // The function's result is dropped; this branch returns Unit whatever the function
                // returns.
                function.invoke(time, state)
                return Unit
            }

            8 -> {
                // Kind 8 emits a Column layout node inline and places VehicleDiagnosticsItem
                // inside it, passing the remote diagnostic state and onAction.
                val state = this.initialCameraPosition as VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState
                val onAction = this.viewModel as (Any?) -> Unit
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-282127351, intValue, -1,
                            "com.daldazo.vehiclehealth.screensection.VehicleDiagnostics.<anonymous>.<anonymous> (VehicleDiagnostics.kt:51)")
                    }
                    // The column uses top arrangement, start alignment and the plain Modifier, so
                    // it adds no padding or size of its own.
                    val companion: Modifier.Companion = Modifier
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
                        Alignment.Start, composer, 0)
                    // The composite key hash and the current composition locals are taken before
                    // the node starts, so they describe this position in the tree.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val companion1 = ComposeUiNode.Companion
                    val constructor: () -> ComposeUiNode = companion1.Constructor
                    // A layout node can only be emitted through an applier. Without one,
                    // invalidApplier is called before any node work.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first composition, when inserting, a new node is made from the
                    // ComposeUiNode constructor; on recomposition the existing node is reused with
                    // useNode. startReusableNode must be balanced by the endNode after the
                    // children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    // Applies the measure policy and the composition locals to the node. The
                    // returned setter is then used to store the key hash.
                    val setKeyHash = LayoutNodeUpdates.applyMeasurePolicy(companion1, composer1, policy, composer1,
                        currentCompositionLocalMap)
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so a node at an unchanged position skips the write.
                    if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                        KeyHashUpdates.updateKeyHash(hashCode, setKeyHash, composer1, hashCode)
                    }
                    // The materialized modifier is set after the policy and key hash and before
                    // any child is emitted.
                    Updater.set_impl_2(composer1, modifier, companion1.SetModifier)
                    VehicleDiagnosticsKt.VehicleDiagnosticsItem(null, state, onAction, composer, 0, 1)
                    // endNode closes the column after VehicleDiagnosticsItem, which makes the item
                    // its only child.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                // Kind 9 wraps the captured content in a Box that fills the max size, and hands
                // the captured padding values to that content.
                val content = this.initialCameraPosition as (PaddingValues, Composer, Int) -> Any?
                val values = this.viewModel as PaddingValues
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-724000103, intValue, -1,
                            "technology.veltenor.cat.customerfeedbackuivw.blocks.ContentWithGradient.<anonymous>.<anonymous>.<anonymous> (ContentWithGradient.kt:79)")
                    }
                    val modifier = SizeKt.`fillMaxSize$default`(Modifier, 0.0f, 1, null)
                    // The box stacks children from the top start and does not propagate minimum
                    // constraints, so content decides its own size inside the full box.
                    val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor: () -> ComposeUiNode = companion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val setKeyHash = LayoutNodeUpdates.applyMeasurePolicy(companion, composer1, policy, composer1,
                        currentCompositionLocalMap)
                    if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                        KeyHashUpdates.updateKeyHash(hashCode, setKeyHash, composer1, hashCode)
                    }
                    // ModifierUpdates.applyModifier puts the materialized modifier on the box
                    // node, and its Int result is passed to content as the changed flags. content
                    // is called with the outer composer, not composer1, and runs before endNode,
                    // so it becomes the box's child.
                    content.invoke(values, composer, ModifierUpdates.applyModifier(companion, composer1, modifier1, 0))
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                // Kinds 10 and 11 render the same consent screen, one from a bottom sheet fragment
                // and one from a dialog fragment. Only the fragment type and the stable flag
                // passed with it differ.
                val fragment = this.initialCameraPosition as GoogleMapsConsentBottomSheetFragment
                val model = this.viewModel as GoogleMapsConsentViewModel
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1799780496, intValue, -1,
                            "com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentBottomSheetFragment.setupView.<anonymous>.<anonymous> (GoogleMapsConsentBottomSheetFragment.kt:25)")
                    }
                    GoogleMapsConsentScreenKt.GoogleMapsConsentScreen(fragment, model, composer,
                        ViewBottomSheetDialogFragment.`$stable`)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val fragment = this.initialCameraPosition as GoogleMapsConsentFragment
                val model = this.viewModel as GoogleMapsConsentViewModel
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(85597776, intValue, -1,
                            "com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentFragment.setupView.<anonymous>.<anonymous> (GoogleMapsConsentFragment.kt:26)")
                    }
                    GoogleMapsConsentScreenKt.GoogleMapsConsentScreen(fragment, model, composer,
                        ViewDialogFragment.`$stable`)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                // Kind 12 is the consent screen body. The capture must be a DialogFragment for the
                // cast to pass, even though only Fragment members are used after it.
                val fragment: Fragment = this.initialCameraPosition as DialogFragment
                val model = this.viewModel as GoogleMapsConsentViewModel
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(200860393, intValue, -1,
                            "com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentScreen.<anonymous> (GoogleMapsConsentScreen.kt:30)")
                    }
                    // Title and text are read with getString on each execution of this body.
                    // Fragment.getString needs an attached context and throws
                    // IllegalStateException without one.
                    val title = fragment.getString(com.daldazo.common.translations.R.string.modal_google_maps_disclaimer_title)
                    val text = fragment.getString(com.daldazo.common.translations.R.string.modal_google_maps_disclaimer_text)
                    // References 15 and 16 are keyed on the model instance. The dismiss action is
                    // keyed on the fragment instance because it wraps the fragment.
                    val changedInstance = composer.changedInstance(model)
                    var onAccept = composer.rememberedValue()
                    if (changedInstance || onAccept === Composer.Empty) {
                        onAccept = ModelActionReference(model, 15)
                        composer.updateRememberedValue(onAccept)
                    }
                    val function = (onAccept as KFunction<*>) as () -> Unit
                    val changedInstance1 = composer.changedInstance(model)
                    var onDecline = composer.rememberedValue()
                    if (changedInstance1 || onDecline === Composer.Empty) {
                        onDecline = ModelActionReference(model, 16)
                        composer.updateRememberedValue(onDecline)
                    }
                    val function1 = (onDecline as KFunction<*>) as () -> Unit
                    val changedInstance2 = composer.changedInstance(fragment)
                    var onDismiss = composer.rememberedValue()
                    if (changedInstance2 || onDismiss === Composer.Empty) {
                        onDismiss = FragmentActionLambda(fragment, 23)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The title, the text, reference 15, reference 16 and the fragment action go
                    // to the screen in that order.
                    GoogleMapsConsentScreenKt.GoogleMapsConsentScreen(title, text, function, function1,
                        onDismiss as () -> Unit, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                // Kind 13 renders the public charging history detail from the captured ui state
                // and passes onAction through.
                val state = this.initialCameraPosition as PublicChargingHistoryDetailUiState
                val onAction = this.viewModel as (Any?) -> Unit
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1145989538, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryDetail.<anonymous> (VolkswagenPublicChargingHistoryDetail.kt:75)")
                    }
                    VolkswagenPublicChargingHistoryDetailKt.DetailContent(state, onAction, composer,
                        PublicChargingHistoryDetailUiState.`$stable`)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                // Kind 14 draws a fuel card from the captured list, together with the currency and
                // last-updated text of the bottom sheet's gas station data.
                val list = this.initialCameraPosition as List<*>
                val data = this.viewModel as BottomSheetData
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1608557236, intValue, -1,
                            "com.daldazo.ui.map.main.MapFragment.onBottomSheetData.<anonymous>.<anonymous>.<anonymous> (MapFragment.kt:782)")
                    }
                    MapScreenKt.FuelCard(list, data.gasStationData.currency,
                        data.gasStationData.lastUpdatedTimestampText, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                // Kind 15 draws the primary send button of the contact details screen. Its icon,
                // text and loading look come from the feedback sending state.
                val state = this.initialCameraPosition as CustomerFeedbackContactDetailsScreenState
                val onSend = this.viewModel as () -> Unit
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1297448673, intValue, -1,
                            "technology.veltenor.cat.customerfeedbackuivw.contactdetails.ContactDetailsScreenVW.<anonymous>.<anonymous>.<anonymous> (ContactDetailsScreenVW.kt:86)")
                    }
                    // The button fills the width, with horizontal padding S20 and bottom padding
                    // S32 from the design dimensions.
                    val modifier = PaddingKt.`padding_qDBjuR0$default`(PaddingKt.`padding_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(Modifier,
                        0.0f, 1, null), VwdDimensionsKt.getS20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f,
                        VwdDimensionsKt.getS32(), 7, null)
                    val feedbackSendingState = state.feedbackSendingState
                    val stable = FeedbackSendingState.`$stable`
                    val icon: TrailingIcon = FeedbackButtonUtilsKt.feedbackButtonIcon(feedbackSendingState, composer, stable)
                    // isLoading is true only for the Loading subtype. Any other sending state
                    // shows the button as not loading, while icon and text still vary by state.
                    val isLoading = state.feedbackSendingState is FeedbackSendingState.Loading
                    val text = FeedbackButtonUtilsKt.feedbackButtonText(state.feedbackSendingState, composer, stable)
                    // The non-short-circuit or makes both changed checks run every time. Each
                    // check reads its own slot, and skipping the second when the first is true
                    // would misalign later slots. The click lambda is rebuilt when state is a new
                    // instance or onSend compares as changed.
                    val changed = composer.changedInstance(state) or composer.changed(onSend)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = FeedbackActionLambda(state, onSend, 24)
                        composer.updateRememberedValue(onClick)
                    }
                    PrimaryButtonsKt.ButtonPrimary(text, modifier, false, isLoading, false, false, null, icon,
                        onClick as () -> Unit, composer, TrailingIcon.`$stable` shl 21, 116)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                // Kind 16 builds a padded column: a header, an embedded view binding bound to the
                // location data, and a footnote below it.
                val onInflate = this.viewModel as (Any?) -> Unit
                val data = this.initialCameraPosition as ChargingLocationViewState.Data
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1955628583, intValue, -1,
                            "com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetail.<anonymous>.<anonymous> (ChargingLocationDetailFragment.kt:164)")
                    }
                    val companion: Modifier.Companion = Modifier
                    // The column has 20dp of padding on every side.
                    val modifier = PaddingKt.padding_3ABfNKs(companion, Dp.constructor_impl(20f))
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
                        Alignment.Start, composer, 0)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion1 = ComposeUiNode.Companion
                    val constructor: () -> ComposeUiNode = companion1.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val setKeyHash = LayoutNodeUpdates.applyMeasurePolicy(companion1, composer1, policy, composer1,
                        currentCompositionLocalMap)
                    if (composer1.inserting || composer1.rememberedValue() != hashCode) {
                        KeyHashUpdates.updateKeyHash(hashCode, setKeyHash, composer1, hashCode)
                    }
                    Updater.set_impl_2(composer1, modifier1, companion1.SetModifier)
                    // The header gets 12dp of bottom padding, which separates it from the embedded
                    // view.
                    val modifier2 = PaddingKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f,
                        Dp.constructor_impl(12f), 7, null)
                    val header = StringResources_androidKt.stringResource(com.daldazo.common.translations.R.string.vehiclesettingsscreen_charginglimit_header,
                        composer, 0)
                    val theme = VwdTheme
                    val stable = VwdTheme.`$stable`
                    val vwdTitle16Regular: TextStyle = theme.getTypography(composer, stable).vwdTitle16Regular
                    TextKt.Text__4IGK_g(header, modifier2,
                        theme.getSemColors(composer, stable).getForegroundPrimaryVariant_0d7_KjU(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, vwdTitle16Regular, composer, 48, 0,
                        65528)
                    // The binding factory is keyed on onInflate and the update block on data. Both
                    // use changed, an equality check, so a new but equal Data does not rebuild the
                    // update block.
                    val changed = composer.changed(onInflate)
                    var factory = composer.rememberedValue()
                    if (changed || factory === Composer.Empty) {
                        factory = InflateLambda(onInflate, 16)
                        composer.updateRememberedValue(factory)
                    }
                    val bindingFactory = factory as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
                    val changed1 = composer.changed(data)
                    var update = composer.rememberedValue()
                    if (changed1 || update === Composer.Empty) {
                        update = BindingUpdateLambda(data, 24)
                        composer.updateRememberedValue(update)
                    }
                    // AndroidViewBinding inflates through the remembered factory and applies the
                    // update block to the binding, so binding data to the views happens in the
                    // update block, not in the factory.
                    AndroidViewBindingKt.AndroidViewBinding(bindingFactory, companion, update as ViewBinding.() -> Unit,
                        composer, 48, 0)
                    val footnote = StringResources_androidKt.stringResource(com.daldazo.common.translations.R.string.vehiclesettingsscreen_footnote_charginglimit,
                        composer, 0)
                    val vwdBody14Regular: TextStyle = theme.getTypography(composer, stable).vwdBody14Regular
                    // The footnote uses the subdued foreground colour and body typography, with no
                    // extra padding.
                    TextKt.Text__4IGK_g(footnote, companion,
                        theme.getSemColors(composer, stable).getForegroundSubdued_0d7_KjU(), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, vwdBody14Regular, composer, 48, 0, 65528)
                    // endNode closes the column after the footnote, so the header, binding and
                    // footnote are its three children in that order.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val fragment = this.initialCameraPosition as ChargingLocationsListFragment
                val model = this.viewModel as ChargingLocationsListViewModel
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-616147872, intValue, -1,
                            "com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListFragment.setupView.<anonymous> (ChargingLocationsListFragment.kt:68)")
                    }
                    fragment.Content(model, composer, ComposeViewFragment.`$stable` shl 3)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                // Kind 18 draws a menu item with the privorio icon and label. Tapping it runs a
                // ScopeActionLambda built from the captured scope and onOpen.
                val scope = this.initialCameraPosition as CoroutineScope
                val onOpen = this.viewModel as (Any?) -> Unit
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1931057381, intValue, -1,
                            "com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioItem.<anonymous> (VehiclePrivorioItem.kt:27)")
                    }
                    val companion: Modifier.Companion = Modifier
                    // Both checks use or so that both slots are always visited. The click lambda
                    // is rebuilt if either scope or onOpen changes identity.
                    val changed = composer.changedInstance(scope) or composer.changedInstance(onOpen)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = ScopeActionLambda(scope, onOpen, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // clickable comes before padding in the chain, so the clickable area includes
                    // the 16dp start and 20dp end padding.
                    val modifier = PaddingKt.`padding_qDBjuR0$default`(ClickableKt.`clickable_oSLSa3U$default`(companion,
                        false, null, null, null, onClick as () -> Unit, 15, null), Dp.constructor_impl(16f), 0.0f,
                        Dp.constructor_impl(20f), 0.0f, 10, null)
                    // The label and the 32 privorio icon are resolved from resources on each
                    // composition.
                    val label = StringResources_androidKt.stringResource(com.daldazo.common.translations.R.string.common_privorio,
                        composer, 0)
                    VehicleFeatureMenuKt.VehicleFeatureMenuItem(PainterResources_androidKt.painterResource(com.daldazo.ui.vehicle.R.drawable.ic_privorio_32,
                        composer, 0), label, null, null, modifier, false, null, false, true, composer, 100663296,
                        236)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                // Kind 19 fills the pairing layout's two content slots from the pairing ui state
                // and onAction.
                val state = this.initialCameraPosition as PrivorioPairingUiState
                val onAction = this.viewModel as (Any?) -> Unit
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-538003057, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.Content.<anonymous> (VolkswagenPrivorioPairing.kt:106)")
                    }
                    // Two content lambdas are built from PairingContentLambda, kind 1 first and
                    // kind 0 second, each under its own key, and fill PairingLayout's slots in
                    // that order.
                    VolkswagenPrivorioPairingKt.PairingLayout(ComposableLambdaKt.rememberComposableLambda(-1623027625, true,
                        PairingContentLambda(state, onAction, 1), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(-284535370, true,
                            PairingContentLambda(state, onAction, 0), composer, 54), composer, 54)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            20 -> {
                // Kind 20 hosts a single-feature navigation host, built from the captured start
                // destination lambda and content lambda.
                val startDestination = this.initialCameraPosition as Function2<*, *, *>
                val content = this.viewModel as Function3<*, *, *, *>
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2118343566, intValue, -1,
                            "technology.veltenor.cat.core.compose.ComposeNavigationFragment.createView.<anonymous>.<anonymous>.<anonymous> (ComposeNavigationFragment.kt:200)")
                    }
                    ComposeViewIntegrationKt.SingleFeatureNavHost2(startDestination, content, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                // Kinds 21 and 22 build the same top bar as kind 24, except that the title comes
                // straight from the state's title property.
                val state = this.initialCameraPosition as CountrySelectionInfoViewModel.State.CountrySelectionInfoState
                val onBack = this.viewModel as () -> Unit
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-549230697, intValue, -1,
                            "technology.veltenor.cat.alvebex.system.CountrySelectionInfoContent.<anonymous> (CountrySelectionInfoScreen.kt:95)")
                    }
                    val title = state.title
                    val icon = TopBarKt.leadingBackIcon(onBack,
                        ObriLioSemantics.BackButton.navId, composer, 48, 0)
                    TopBarKt.TopBar(title,
                        BackgroundKt.`background_bw27NRU$default`(Modifier,
                            VwdTheme.getSemColors(composer, VwdTheme.`$stable`)
                                .getBackgroundPrimary_0d7_KjU(), null, 2, null), icon, null, false, false, composer,
                        LeadingMenuItem.LeadingIcon.`$stable` shl 6, 56)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                // Same top bar as kind 21, taken from the country selection state instead of the
                // info state.
                val state = this.initialCameraPosition as CountrySelectionViewModel.State.CountrySelectionState
                val onBack = this.viewModel as () -> Unit
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1206077428, intValue, -1,
                            "technology.veltenor.cat.alvebex.system.CountrySelectionContent.<anonymous> (CountrySelectionScreen.kt:76)")
                    }
                    val title = state.title
                    val icon = TopBarKt.leadingBackIcon(onBack,
                        ObriLioSemantics.BackButton.navId, composer, 48, 0)
                    TopBarKt.TopBar(title,
                        BackgroundKt.`background_bw27NRU$default`(Modifier,
                            VwdTheme.getSemColors(composer, VwdTheme.`$stable`)
                                .getBackgroundPrimary_0d7_KjU(), null, 2, null), icon, null, false, false, composer,
                        LeadingMenuItem.LeadingIcon.`$stable` shl 6, 56)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                // Kind 23 renders the in-car app content from the captured text configuration and
                // drawable resource.
                val configuration = this.initialCameraPosition as TextConfiguration
                val resource = this.viewModel as DrawableResource
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1278583162, intValue, -1,
                            "technology.veltenor.cat.alvebex.system.InCarApp.<anonymous>.<anonymous> (InCarApp.kt:70)")
                    }
                    InCarAppKt.InCarAppContent(configuration, resource, composer, TextConfiguration.`$stable`)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kinds 24, 25, 26 and 28 delegate to the private helpers above. Each helper returns
            // Unit, and so does this branch.
            24 -> return productDetailTopBar(first, second)

            25 -> return chargingBottomSheetContent(first, second)

            26 -> return garviViaContent(first, second)

            27 -> {
                // Saver: encodes the value into a saved-state bundle
                val serializer = this.initialCameraPosition as KSerializer<Any?>
                // first is not read; only second is encoded, with the captured serializer and
                // configuration. A serializer whose type does not match second fails during
                // encoding.
                val configuration = this.viewModel as SavedStateConfiguration
                return SavedStateEncoderKt.encodeToSavedState(serializer, second, configuration)
            }

            28 -> return catNavMapContent(first, second)

            else -> {
                // Every kind not listed above lands here. It draws an optional painter image above
                // the captured card content.
                val painter = this.initialCameraPosition as ColorPainter?
                val content = this.viewModel as Function2<*, *, *>
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1077207256, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard.<anonymous> (VWCard.kt:75)")
                    }
                    // A null painter yields an empty group and no image. A present painter is
                    // drawn full width, scaled with ContentScale.FillWidth and given no content
                    // description.
                    if (painter == null) {
                        composer.startReplaceGroup(-914252282)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-914252281)
                        ImageKt.Image(painter, null,
                            SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null), null,
                            ContentScale.FillWidth, 0.0f, null, composer, 25008, 104)
                        composer.endReplaceGroup()
                    }
                    // TraceHelpers.invokeAndCheckTrace runs the captured content with this
                    // composer. traceEventEnd is called only when that helper returns true, so
                    // here the closing of the trace rests on the helper rather than on a direct
                    // isTraceInProgress check.
                    if (TraceHelpers.invokeAndCheckTrace(composer, 0, content)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
