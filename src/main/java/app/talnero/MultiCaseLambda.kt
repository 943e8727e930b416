/*
 * Runs one of many unrelated callbacks through a single function object, chosen by a case number
 * fixed at construction. Each case casts the two captured values and the call argument to the
 * types it expects. Depending on the case, it then builds a view model or repository, configures
 * an HTTP request, wires map listeners, fills a lazy list, reads or writes legal-text rows,
 * registers navigation routes or sets view visibility. A capture or argument of the wrong type
 * makes that cast throw ClassCastException before any work is done. Case 6 builds a fresh instance
 * set to case 7 to redraw map markers, the only place one case hands work to another. The
 * file-level suppression lets the code reach internal library members such as the lazy grid span
 * provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.talnero

import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Constraints
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.ConnectorDetails
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.`ComposableSingletons$VolkswagenMibeNorKt`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.drawElliHeader
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.tariffDetailsContent

import app.bottomnav.DefinitionDispatcher
import app.bluetooth.CallbackDispatcher
import colorpreview.ColorsHeader
import app.cookies.CookieWithTimestamp
import app.compose.screens6.DispatchingLambda
import followup.FollowUpItem
import lazylayout.SaveableHolder
import app.coroutines6.CameraIdleListener
import app.compose3.SwitchLambda
import app.coroutines.FunctionObserver2
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import elmerex.ElmeRexScreenFactory
import runnables.HandlerRunnable
import app.compose2.registerFactory
import app.compose2.setRequestUrl
import tariffactions.TariffActionLambda
import tariffdetails.TariffDetailsLambda
import mibenor.MibeNorItem
import app.lifestyle.LambdaWrapper

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.service.database.bravovio.LegalTextDao_Impl
import com.daldazo.service.database.bravovio.LegalTextEntity
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.design.preview.system.colorGroup
import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesCtaBinding
import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesHeaderBinding
import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesLinkBinding
import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesLinkTitleBinding
import com.daldazo.ui.legals.updates.LegalHeaderViewHolderFactory
import com.daldazo.ui.legals.updates.LegalLinkTitleViewHolderFactory
import com.daldazo.ui.legals.updates.LegalTextUpdateItem
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.change.CyreTroMapFragment
import com.daldazo.ui.cyretro.change.models.CyreTroMapItem
import com.daldazo.ui.cyretro.databinding.FragmentCyreTroDetailsBinding
import com.daldazo.ui.cyretro.details.models.ViewState
import com.daldazo.ui.vehicle.databinding.FragmentDeleteVehicleBinding
import com.daldazo.ui.vehicle.databinding.FragmentDeleteVehicleDisclaimerBinding
import com.daldazo.ui.vehicle.databinding.FragmentDeleteVehicleProgressBinding
import com.daldazo.ui.vehicle.databinding.FragmentTalneRoBottomSheetBinding
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.delete.DeleteVehicleViewState
import com.daldazo.ui.vehicle.talnero.TalneRoViewModel
import com.daldazo.ui.vehicle.talnero.TalneRoViewState
import com.daldazo.ui.vehicle.main.CurrentView
import com.daldazo.ui.vehicle.main.isVehicleContentViewVisible
import com.daldazo.ui.vehicle.main.isVehicleLoadingOrErrorVisible
import com.daldazo.ui.vehicle.utils.customviews.snowfall.SnowfallState
import com.daldazo.ui.vehicle.utils.customviews.snowfall.Snowflake

import io.ktor.client.plugins.cookies.matches
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.Cookie
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.contentType

import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.carkeykit.evreza.status.StatusRepositoryImpl
import technology.cariad.cat.carkeykit.evreza.unpairing.UnpairingRepositoryImpl
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.ktor.request.acceptedHttpStatusCodes
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel
import technology.veltenor.cat.remotediagnosticsui.FakeAlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item

import timber.log.Timber

/**
 * Single-argument callback that runs one of several small bodies, selected by [caseIndex],
 * on the two captured values.
 */
class MultiCaseLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Dispatches on caseIndex; any value outside 0 to 28, negative ones included, runs the
     * route-registration branch at the end. Most branches end in Unit. Cases 1, 2, 11, 12, 22, 23,
     * 24 and 26 return a computed value: a Boolean, a view model, a list, a measured item, a
     * holder, a repository or a nullable entity. Cases 15, 16 and 21 return the result of
     * onDispose.
     */
    override fun invoke(arg: Any?): Any? {
        val first = firstCapture
        val second = secondCapture
        return when (caseIndex) {
            0 -> {
                // The first capture must be the bottom-sheet binding and the second its view
                // model; the argument is the newest view state.
                val binding = first as FragmentTalneRoBottomSheetBinding
                val viewModel = second as TalneRoViewModel
                val state = arg as TalneRoViewState
                // Each call replaces the host's whole content with a new composable lambda holding
                // this view model and the state just received, so the sheet always renders the
                // latest state.
                binding.talneRoLayout.setContent(
                    composableLambdaInstance(-2094051817, true, TalneRoContent(viewModel, state, 0))
                        as @Composable () -> Unit,
                )
                Unit
            }
            1 -> {
                val target = first as Cookie
                val url = second as Url
                val candidate = arg as CookieWithTimestamp
                val cookie: Cookie = candidate.cookie
                // Works as a predicate over stored cookies. It is true only when the stored cookie
                // has the same name as the target and Ktor's matches accepts it for this URL by
                // domain, path and secure rules. Example: a stored "session" cookie set for
                // another host gives false even though the names agree.
                cookie.name == target.name && cookie.matches(url)
            }
            2 -> {
                val days = first as List<Any>
                val onContinue = second as () -> Unit
                // The argument is only type-checked; the view model is built from the captured
                // days and continue callback alone, and every call returns a new instance.
                arg as Lokator
                IntermediateDaySuccessViewModel(days as List<KolaDay>, onContinue)
            }
            3 -> {
                val repository = first as StatusRepositoryImpl
                val keyId = second as String
                val builder = arg as HttpRequestBuilder
                // Only 200 OK is listed as an accepted status for this GET status request.
                builder.acceptedHttpStatusCodes = setOf(HttpStatusCode.OK)
                builder.method = HttpMethod.Get
                // The key id is passed between the two fixed path pieces, together with the
                // configured base URL and the builder that receives the result.
                setRequestUrl(repository.configuration.baseUrl, "/user/v1/mobiledevicekeys/", keyId, "/status", builder)
                builder.contentType(ContentType.Application.Json)
                Unit
            }
            4 -> {
                val onSelected = first as (Any?) -> Unit
                val itemsByKey = second as LinkedHashMap<Any?, DAT40Item>
                val selectedItem = arg as DAT40Item
                // Collects every entry whose value equals the selected item. Both maps are
                // LinkedHashMaps, so insertion order is kept and only the first matching key is
                // passed on. Example: {a→X, b→Y, c→X} with X selected gives keys [a, c] and calls
                // onSelected(a).
                val matching = LinkedHashMap<Any?, DAT40Item>()
                for (entry in itemsByKey.entries) {
                    if (entry.value == selectedItem) {
                        matching[entry.key] = entry.value
                    }
                }
                // If no value equals the selected item, first() throws NoSuchElementException, so
                // the selected item must be one of the map's values.
                onSelected(matching.keys.first())
                Unit
            }
            5 -> {
                val onCtaClick = first as () -> Unit
                val onLinkClick = second as Function2<Any?, Any?, Any?>
                val config = arg as TypedListAdapterConfig
                val headerBinder = LegalHeaderViewHolderFactory
                // Each view type is read as the map's current size right before its registration,
                // so the numbers depend on the order of the four registrations and on what the map
                // already holds. If it starts empty and each registration adds one entry, Header
                // gets 0, LinkTitle 1, Cta 2 and Link 3.
                val headerViewType = config.mutableClassToViewType.size
                registerFactory(headerViewType, config.mutableClassToViewType, LegalTextUpdateItem.Header::class.java, config)
                    .put(
                        headerViewType,
                        TypedViewHolderFactory(ItemLegalTextUpdatesHeaderBinding::class.java, headerBinder, null),
                    )
                val linkTitleBinder = LegalLinkTitleViewHolderFactory
                val linkTitleViewType = config.mutableClassToViewType.size
                registerFactory(linkTitleViewType, config.mutableClassToViewType, LegalTextUpdateItem.LinkTitle::class.java, config)
                    .put(
                        linkTitleViewType,
                        TypedViewHolderFactory(ItemLegalTextUpdatesLinkTitleBinding::class.java, linkTitleBinder, null),
                    )
                // The call-to-action binder wraps onCtaClick, so tapping that row reaches the
                // captured callback.
                val ctaBinder = LambdaWrapper(4, onCtaClick)
                val ctaViewType = config.mutableClassToViewType.size
                registerFactory(ctaViewType, config.mutableClassToViewType, LegalTextUpdateItem.Cta::class.java, config)
                    .put(
                        ctaViewType,
                        TypedViewHolderFactory(ItemLegalTextUpdatesCtaBinding::class.java, ctaBinder, null),
                    )
                val linkBinder = DefinitionDispatcher(10)
                // Only the link entry fills the third slot of its factory, with a wrapper around
                // onLinkClick; the header, link-title and call-to-action entries pass null there.
                val linkClickBinder = DispatchingLambda(10, onLinkClick)
                val linkViewType = config.mutableClassToViewType.size
                registerFactory(linkViewType, config.mutableClassToViewType, LegalTextUpdateItem.Link::class.java, config)
                    .put(
                        linkViewType,
                        TypedViewHolderFactory(ItemLegalTextUpdatesLinkBinding::class.java, linkBinder, linkClickBinder),
                    )
                Unit
            }
            6 -> {
                val fragment = first as CyreTroMapFragment
                val viewModel = second as ChangeCyreTroViewModel
                val map = arg as GoogleMap
                // Camera-idle and marker-click handling are passed to helper objects that hold the
                // fragment, and in the idle case the map, together with the view model.
                map.setOnCameraIdleListener(CameraIdleListener(fragment, map, viewModel))
                map.setOnMarkerClickListener(CallbackDispatcher(fragment, viewModel, 11))
                val servicePartners = viewModel.mapServicePartners
                // Observation is tied to the fragment's view lifecycle owner rather than the
                // fragment, so it follows the lifetime of the fragment's view.
                val owner = fragment.viewLifecycleOwner
                // Each emitted list goes to case 7 of this class, bound to the same map and
                // fragment, which redraws all markers.
                val showMarkers = MultiCaseLambda(map, fragment, 7)
                servicePartners.observe(owner, FunctionObserver2(showMarkers as (Any?) -> Unit, 15))
                Unit
            }
            7 -> {
                val map = first as GoogleMap
                val fragment = second as CyreTroMapFragment
                val servicePartners = arg as List<CyreTroMapItem>?
                map.clear()
                // A null emission fails at the non-null assertion after the map has already been
                // cleared.
                for (cyreTro: CyreTroMapItem in servicePartners!!) {
                    // Every marker uses the same icon, read from the fragment's markerIcon and
                    // cast to BitmapDescriptor, and is placed at the item's latitude and longitude
                    // with its name as title.
                    val options = MarkerOptions()
                        .position(LatLng(cyreTro.latitude, cyreTro.longitude))
                        .title(cyreTro.name)
                        .icon(fragment.markerIcon.value as BitmapDescriptor)
                    val marker: Marker? = map.addMarker(options)
                    // A null marker is skipped; otherwise the service-partner item is attached as
                    // the marker's tag, so code that receives the marker can get back to the item.
                    if (marker != null) {
                        marker.tag = cyreTro
                    }
                }
                Unit
            }
            8 -> {
                val destination = first as NavDestination
                val controller = second as NavController
                val builder = arg as NavOptionsBuilder
                // Animations are set on every navigation built here, whether or not the
                // destination is a graph.
                builder.anim(SwitchLambda(27) as AnimBuilder.() -> Unit)
                // For a plain destination only the animations are applied; the pop-up logic below
                // runs only for a NavGraph.
                if (destination is NavGraph) {
                    val hierarchy: Iterator<NavDestination> = destination.hierarchy.iterator()
                    // Pop up to the start destination only when no destination of the hierarchy
                    // is the parent of the current destination.
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            if (NavController.deepLinkSaveState) {
                                // Pops back to the graph's start destination, which
                                // findStartDestination finds by following nested graphs down to a
                                // leaf destination.
                                builder.popUpTo(
                                    controller.graph.findStartDestination().id,
                                    SwitchLambda(28) as PopUpToBuilder.() -> Unit,
                                )
                            }
                            break
                        }
                        val candidate = hierarchy.next()
                        // The current destination is read again on each step. If it is null, its
                        // parent is null too and no hierarchy member matches, so the loop always
                        // reaches the end.
                        val currentDestination = controller.currentDestination
                        if (candidate == currentDestination?.parent) {
                            break
                        }
                    }
                }
                Unit
            }
            9 -> {
                val onData = first as (Any?) -> Unit
                val creator = second as EventCreator<Any?>
                val holder = arg as EventCreator.DataHolder?
                if (holder is EventCreator.DataHolder.Data<*>) {
                    onData(holder.t)
                    // After the payload is handed on, the live data is set back to the creator's
                    // no-data value, so the same Data is not handled twice; postValue applies this
                    // asynchronously on the main thread.
                    creator.liveData.postValue(creator.noData)
                }
                Unit
            }
            10 -> {
                val viewModel = first as PoiDetailsViewModel
                val navigate = second as (String) -> Unit
                val connectorDetails = arg as LanbeFenLookup.ConnectorDetails
                // The view model receives the connector details before navigation starts, so it
                // already has them when the authorization flow route opens.
                viewModel.onGoToAuthorizationFlow(connectorDetails)
                navigate("cpoi_details_remote_authorization_flow")
                Unit
            }
            11 -> {
                val spanLayoutProvider = first as LazyGridSpanLayoutProvider
                val lineProvider = second as LazyGridMeasuredLineProvider
                // The argument is the line index; the span provider returns the index of the
                // line's first item and one span entry for each item on that line.
                val line: LazyGridSpanLayoutProvider.LineConfiguration = spanLayoutProvider.getLineConfiguration(arg as Int)
                var itemIndex: Int = line.firstItemIndex
                // The list is sized to the number of spans because exactly one pair is added per
                // item.
                val list = ArrayList<Pair<Int, Constraints>>(line.spans.size)
                val spans = line.spans
                var startSlot = 0
                for (i in 0 until spans.size) {
                    val span: Int = spans[i].currentLineSpan
                    // Each item gets constraints covering span slots that begin at startSlot.
                    // Example: first item 5 with spans [2, 1, 1] yields (5, slots 0–1), (6, slot
                    // 2) and (7, slot 3), and startSlot ends at 4.
                    list.add(itemIndex to lineProvider.childConstraints(startSlot, span))
                    itemIndex++
                    startSlot += span
                }
                list
            }
            12 -> {
                val lineProvider = first as LazyGridMeasuredLineProvider
                val itemProvider = second as LazyGridMeasuredItemProvider
                val index = arg as Int
                val span: Int = lineProvider.spanOf(index)
                // Constraints are taken from slot 0 with the item's own span, so the result does
                // not depend on where the item would sit in its real line.
                itemProvider.getAndMeasure(index, 0, span, lineProvider.childConstraints(0, span))
            }
            13 -> {
                // The first capture is not used here; only the details binding matters.
                val binding = second as FragmentCyreTroDetailsBinding
                val state = arg as ViewState?
                state!!
                binding.toolbar.progressVisibility(state.showToolbarProgress)
                val cyreTroComposeView: View = binding.cyreTroComposeView
                // The content view and the loading view always take opposite values: 0 is
                // View.VISIBLE and 8 is View.GONE, so showProgress true shows only the loader.
                cyreTroComposeView.visibility = if (!state.showProgress) 0 else 8
                val screenLoading: View = binding.screenLoading
                screenLoading.visibility = if (state.showProgress) 0 else 8
                Unit
            }
            14 -> {
                val binding = second as FragmentDeleteVehicleBinding
                val state = arg as DeleteVehicleViewState
                val disclaimer: FragmentDeleteVehicleDisclaimerBinding = binding.disclaimer
                val disclaimerRoot: CoordinatorLayout = disclaimer.root
                // The disclaimer and progress roots follow two separate flags, so both or neither
                // can be visible at once.
                disclaimerRoot.visibility = if (state.isDisclaimerVisible) 0 else 8
                val progress: FragmentDeleteVehicleProgressBinding = binding.progress
                val progressRoot: View = progress.root
                progressRoot.visibility = if (state.isProgressVisible) 0 else 8
                Unit
            }
            15 -> {
                val visibleEntries = first as State<List<NavBackStackEntry>>
                val composeNavigator = second as ComposeNavigator
                val scope = arg as DisposableEffectScope
                // The visible entries are read when the effect is disposed, not when it starts, so
                // the entries marked complete are those visible at disposal.
                scope.onDispose {
                    visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                }
            }
            16 -> {
                val controller = first as NavHostController
                val owner = second as androidx.lifecycle.LifecycleOwner
                val scope = arg as DisposableEffectScope
                // The lifecycle owner is set each time the effect starts; the empty dispose block
                // means nothing is undone when it leaves composition.
                controller.setLifecycleOwner(owner)
                scope.onDispose { }
            }
            17 -> {
                val binding = second as FragmentVehicleBinding
                val view = arg as CurrentView
                // Logs every view change at info level before the visibilities are applied.
                Timber.i("Update vehicle viewstate to $view")
                val toolbar: View = binding.toolbar
                // The toolbar is made visible on every update whatever the view is; only content
                // and loading/error visibility depend on the view.
                toolbar.visibility = 0
                val vehicleContent: CoordinatorLayout = binding.vehicleContent
                vehicleContent.visibility = if (isVehicleContentViewVisible(view)) 0 else 8
                val root: View = binding.vehicleLoadingOrError.root
                root.visibility = if (isVehicleLoadingOrErrorVisible(view)) 0 else 8
                Unit
            }
            18 -> {
                val state = first as MibeNorUiState
                val onAction = second as (Any?) -> Unit
                val scope = arg as LazyListScope
                val singletons = `ComposableSingletons$VolkswagenMibeNorKt`
                // Rows enter the lazy list in exactly the order of these calls, and flags only add
                // or leave out rows, never move them. Example: with only isBillingAddressVisible
                // set, the list gets the first fixed row, the header and tariff sections, the
                // second fixed row, the billing row and the two unconditional rows.
                scope.item(content = singletons.`lambda$-1593766994`)
                scope.drawElliHeader()
                scope.tariffDetailsContent(
                    state.tariff,
                    TariffActionLambda(onAction, 23),
                    TariffDetailsLambda(onAction, 7),
                )
                scope.item(content = singletons.`lambda$-506331210`)
                if (state.isBillingAddressVisible) {
                    scope.item(
                        content = composableLambdaInstance(-505561133, true, MibeNorItem(state, onAction, 6))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                }
                if (state.isCardDeliveryVisible) {
                    scope.item(
                        content = composableLambdaInstance(-1597634309, true, MibeNorItem(state, onAction, 2))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                }
                // This row and the one after the follow-up block are added whatever the flags are.
                scope.item(
                    content = composableLambdaInstance(419713192, true, MibeNorItem(onAction, state, 5))
                        as @Composable LazyItemScope.() -> Unit,
                )
                // When isEligibleForUpgradeAndFollowUpCta is set, this flag adds two separate
                // rows: one here and one after the new-subscription row.
                if (state.isEligibleForUpgradeAndFollowUpCta) {
                    scope.item(
                        content = composableLambdaInstance(-482019426, true, MibeNorItem(state, onAction, 0))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                }
                // When isOnlyEligibleForFollowUpCta is set, this flag adds a fixed row followed by
                // a follow-up row here, and one more row as the last entry of the list.
                if (state.isOnlyEligibleForFollowUpCta) {
                    scope.item(content = singletons.`lambda$2012862340`)
                    scope.item(
                        content = composableLambdaInstance(2074949229, true, FollowUpItem(state, 4))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                }
                scope.item(
                    content = composableLambdaInstance(651588884, true, MibeNorItem(onAction, state, 7))
                        as @Composable LazyItemScope.() -> Unit,
                )
                if (state.isNewSubscriptionCta) {
                    scope.item(
                        content = composableLambdaInstance(-1780558643, true, MibeNorItem(state, onAction, 8))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                }
                if (state.isEligibleForUpgradeAndFollowUpCta) {
                    scope.item(
                        content = composableLambdaInstance(-827004677, true, MibeNorItem(state, onAction, 4))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                }
                if (state.isOnlyEligibleForUpgradeCta) {
                    scope.item(
                        content = composableLambdaInstance(-1472486354, true, MibeNorItem(state, onAction, 1))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                }
                if (state.isOnlyEligibleForFollowUpCta) {
                    scope.item(
                        content = composableLambdaInstance(-873798122, true, MibeNorItem(state, onAction, 3))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                }
                Unit
            }
            19 -> {
                val context = first as HandlerContext
                val block = second as HandlerRunnable
                arg as Throwable?
                context.handler.removeCallbacks(block)
                Unit
            }
            20 -> {
                val repository = first as UnpairingRepositoryImpl
                val keyId = second as String
                val builder = arg as HttpRequestBuilder
                builder.acceptedHttpStatusCodes = setOf(HttpStatusCode.NoContent)
                builder.method = HttpMethod.Post
                // Unlike the status request, unpairing is a POST whose only accepted status is 204
                // No Content.
                setRequestUrl(repository.configuration.baseUrl, "/user/v1/mobiledevicekeys/", keyId, "/pairing/unpair", builder)
                builder.contentType(ContentType.Application.Json)
                Unit
            }
            21 -> {
                val holder = first as SaveableHolder
                val key = second
                val scope = arg as DisposableEffectScope
                // The key leaves composedKeys when the effect starts and is added back when the
                // effect is disposed.
                holder.composedKeys.minusAssign(key)
                scope.onDispose {
                    holder.composedKeys.plusAssign(key)
                }
            }
            22 -> {
                val registry = first as SaveableStateRegistry?
                val stateHolder = second as SaveableStateHolder
                val restored = arg as Map<String, List<Any?>>?
                SaveableHolder(registry, restored, stateHolder)
            }
            23 -> {
                val vehicleProvider = first as (String) -> Any?
                val connectionFlow = second as Flow<Any?>
                val vin = arg as String
                // The VIN picks the vehicle through the captured provider; a result that is not a
                // Vehicle throws ClassCastException.
                AlveTraRepository(vehicleProvider(vin) as Vehicle, connectionFlow as Flow<AlveTraState>)
            }
            24 -> {
                val demoState = first as FakeAlveTraRepository.DiagnoseDemoState
                val selectedState = second as AlveTraState
                arg as String
                // The string argument is only type-checked; every call returns a new fake
                // repository with the same captured demo state and selected state.
                FakeAlveTraRepository(demoState, selectedState)
            }
            25 -> {
                val dao = first as LegalTextDao_Impl
                val entities = second as List<LegalTextEntity>
                val connection = arg as SQLiteConnection
                // Hands the whole captured list to the insert adapter on the connection passed in.
                dao.__insertAdapterOfLegalTextEntity.insert(connection, entities)
                Unit
            }
            26 -> {
                val key = first as String
                val dao = second as LegalTextDao_Impl
                val connection = arg as SQLiteConnection
                // The limit means at most one row is read, even if several rows share the key.
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM legal_texts WHERE `key` = ? limit 1")
                try {
                    val _argIndex = 1
                    // The key is bound to the only placeholder, whose index is 1 because SQLite
                    // placeholder indexes start at 1.
                    _stmt.bindText(_argIndex, key)
                    // Column positions are looked up by name; a missing column throws here, before
                    // any row is read.
                    val _cursorIndexOfDbId: Int = getColumnIndexOrThrow(_stmt, "dbId")
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                    val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                    val _cursorIndexOfConsentStatus: Int = getColumnIndexOrThrow(_stmt, "consentStatus")
                    val _cursorIndexOfVersions: Int = getColumnIndexOrThrow(_stmt, "versions")
                    val _cursorIndexOfService: Int = getColumnIndexOrThrow(_stmt, "service")
                    val _cursorIndexOfPublicationDate: Int = getColumnIndexOrThrow(_stmt, "publicationDate")
                    val _cursorIndexOfValidUntilDate: Int = getColumnIndexOrThrow(_stmt, "validUntilDate")
                    val _cursorIndexOfDefaultCountryCode: Int = getColumnIndexOrThrow(_stmt, "default_countryCode")
                    val _cursorIndexOfDefaultLanguageCode: Int = getColumnIndexOrThrow(_stmt, "default_languageCode")
                    val _cursorIndexOfDefaultMajor: Int = getColumnIndexOrThrow(_stmt, "default_major")
                    val _cursorIndexOfDefaultMinor: Int = getColumnIndexOrThrow(_stmt, "default_minor")
                    // A false step means no row matched the key, and the result is null.
                    val _result: LegalTextEntity? = if (_stmt.step()) {
                        val _tmpDbId: String = _stmt.getText(_cursorIndexOfDbId)
                        val _tmpId: String = _stmt.getText(_cursorIndexOfId)
                        val _tmpKey: String = _stmt.getText(_cursorIndexOfKey)
                        val _tmpUrl: String = _stmt.getText(_cursorIndexOfUrl)
                        val _tmpConsentStatus: String = _stmt.getText(_cursorIndexOfConsentStatus)
                        val _tmpVersions: String? = if (_stmt.isNull(_cursorIndexOfVersions)) {
                            null
                        } else {
                            _stmt.getText(_cursorIndexOfVersions)
                        }
                        // The versions text may be null, but the converter must still return a
                        // list; a null list is rejected just below.
                        val _tmp: List<LegalTextEntity.Version>? = dao.__converters.toVersionList(_tmpVersions)
                        // error throws IllegalStateException, so a row whose versions cannot be
                        // turned into a list aborts the query instead of returning a partial
                        // entity.
                        if (_tmp == null) error("Expected NON-NULL 'kotlin.collections.List<com.daldazo.service.database.bravovio.LegalTextEntity.Version>', but it was NULL.")
                        val _tmpService: String = _stmt.getText(_cursorIndexOfService)
                        val _tmpPublicationDate: Long? = if (_stmt.isNull(_cursorIndexOfPublicationDate)) {
                            null
                        } else {
                            _stmt.getLong(_cursorIndexOfPublicationDate)
                        }
                        val _tmpValidUntilDate: Long? = if (_stmt.isNull(_cursorIndexOfValidUntilDate)) {
                            null
                        } else {
                            _stmt.getLong(_cursorIndexOfValidUntilDate)
                        }
                        val _tmpDefaultCountryCode: String = _stmt.getText(_cursorIndexOfDefaultCountryCode)
                        val _tmpDefaultLanguageCode: String = _stmt.getText(_cursorIndexOfDefaultLanguageCode)
                        val _tmpDefaultMajor: Int? = if (_stmt.isNull(_cursorIndexOfDefaultMajor)) {
                            null
                        } else {
                            // Major and minor are stored as integers and read as Long, then
                            // narrowed with toInt.
                            _stmt.getLong(_cursorIndexOfDefaultMajor).toInt()
                        }
                        val _tmpDefaultMinor: Int? = if (_stmt.isNull(_cursorIndexOfDefaultMinor)) {
                            null
                        } else {
                            _stmt.getLong(_cursorIndexOfDefaultMinor).toInt()
                        }
                        // The four default_ columns are put together into the entity's default
                        // consent version.
                        val _tmpDefaultConsentVersion: LegalTextEntity.Version = LegalTextEntity.Version(
                            _tmpDefaultCountryCode,
                            _tmpDefaultLanguageCode,
                            _tmpDefaultMajor,
                            _tmpDefaultMinor,
                        )
                        LegalTextEntity(
                            _tmpDbId,
                            _tmpId,
                            _tmpKey,
                            _tmpUrl,
                            _tmpConsentStatus,
                            _tmp,
                            _tmpDefaultConsentVersion,
                            _tmpService,
                            _tmpPublicationDate,
                            _tmpValidUntilDate,
                        )
                    } else {
                        null
                    }
                    val _finalResult: LegalTextEntity? = _result
                    _finalResult
                } finally {
                    // The statement is closed in the finally block, so it is released whether the
                    // row was read, missing or rejected.
                    _stmt.close()
                }
            }
            27 -> {
                val colors = first as VwdSemColors
                val headerState = second as MutableState<Any?>
                val scope = arg as LazyListScope
                // The sticky header stays pinned at the top while the color groups scroll under
                // it, and it is handed the shared header state.
                scope.stickyHeader(
                    content = composableLambdaInstance(-711076848, true, ColorsHeader(headerState, 6))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                // Each group gets a list of color and label pairs. Groups appear in call order and
                // entries in list order, and the labels are plain strings, so renaming a color
                // property does not change its label.
                scope.colorGroup(
                    listOf(
                        colors.backgroundPrimary to "backgroundPrimary",
                        colors.backgroundSurface to "backgroundSurface",
                        colors.backgroundSurfaceOnSurface to "backgroundSurfaceOnSurface",
                        colors.backgroundPrimarySubtle to "backgroundPrimarySubtle",
                        colors.backgroundSecondary to "backgroundSecondary",
                        colors.backgroundSecondarySubtle to "backgroundSecondarySubtle",
                        colors.backgroundSecondaryEmphasis to "backgroundSecondaryEmphasis",
                    ),
                )
                scope.colorGroup(
                    listOf(
                        colors.foregroundPrimary to "foregroundPrimary",
                        colors.foregroundPrimaryVariant to "foregroundPrimaryVariant",
                        colors.foregroundSecondary to "foregroundSecondary",
                        colors.foregroundSubdued to "foregroundSubdued",
                        colors.foregroundSubduedSecondary to "foregroundSubduedSecondary",
                    ),
                )
                scope.colorGroup(
                    listOf(
                        colors.linePrimary to "linePrimary",
                        colors.lineSubdued to "lineSubdued",
                        colors.lineFilled to "lineFilled",
                        colors.lineSelected to "lineSelected",
                        colors.lineSelectedVariant to "lineSelectedVariant",
                        colors.lineSecondary to "lineSecondary",
                        colors.lineSecondarySubdued to "lineSecondarySubdued",
                        colors.lineSecondaryFilled to "lineSecondaryFilled",
                        colors.lineSecondarySelected to "lineSecondarySelected",
                    ),
                )
                scope.colorGroup(
                    listOf(
                        colors.disabledPrimary to "disabledPrimary",
                        colors.disabledSubdued to "disabledSubdued",
                        colors.disabledOnSubdued to "disabledOnSubdued",
                        colors.disabledOnSubduedEmphasis to "disabledOnSubduedEmphasis",
                        colors.disabledSubduedVariant to "disabledSubduedVariant",
                        colors.disabledOnSubduedVariant to "disabledOnSubduedVariant",
                        colors.disabledSecondary to "disabledSecondary",
                        colors.disabledOnSecondary to "disabledOnSecondary",
                        colors.disabledSecondarySubdued to "disabledSecondarySubdued",
                    ),
                )
                scope.colorGroup(
                    listOf(
                        colors.accentPrimary to "accentPrimary",
                        colors.accentOnPrimary to "accentOnPrimary",
                        colors.accentSubdued to "accentSubdued",
                        colors.accentPrimarySubduedText to "accentPrimarySubduedText",
                        colors.accentSecondary to "accentSecondary",
                        colors.accentOnSecondary to "accentOnSecondary",
                        colors.accentSecondarySubdued to "accentSecondarySubdued",
                        colors.accentSecondarySubduedText to "accentSecondarySubduedText",
                    ),
                )
                scope.colorGroup(
                    listOf(
                        colors.criticalPrimary to "criticalPrimary",
                        colors.criticalOnPrimary to "criticalOnPrimary",
                        colors.criticalSecondary to "criticalSecondary",
                    ),
                )
                scope.colorGroup(
                    listOf(
                        colors.successPrimary to "successPrimary",
                        colors.successOnPrimary to "successOnPrimary",
                        colors.successSecondary to "successSecondary",
                    ),
                )
                scope.colorGroup(
                    listOf(
                        colors.cautionPrimary to "cautionPrimary",
                        colors.cautionSecondary to "cautionSecondary",
                        colors.cautionOnCaution to "cautionOnCaution",
                    ),
                )
                scope.colorGroup(
                    listOf(
                        colors.notificationPrimary to "notificationPrimary",
                        colors.notificationOnPrimary to "notificationOnPrimary",
                        colors.notificationSecondary to "notificationSecondary",
                        colors.notificationOnSecondary to "notificationOnSecondary",
                    ),
                )
                scope.colorGroup(
                    listOf(
                        colors.gradientOnPrimary to "gradientOnPrimary",
                        colors.gradientBlue to "gradientBlue",
                        colors.gradientOrange to "gradientOrange",
                        colors.gradientMint to "gradientMint",
                    ),
                )
                Unit
            }
            28 -> {
                val animatable = first as Animatable<Float, AnimationVector1D>
                val snowfallState = second as MutableState<SnowfallState>
                val scope = arg as DrawScope
                // Reading the animated value makes the canvas redraw on every animation frame.
                animatable.value.toFloat()
                // Flakes are handed the draw scope in list order, so later ones paint over earlier
                // ones where they overlap.
                for (snowflake: Snowflake in snowfallState.value.snowflakes) {
                    snowflake.draw(scope)
                }
                Unit
            }
            else -> {
                // The routes below share the same connector details and controller; their
                // factories differ only in the last argument.
                val connectorDetails = first as ConnectorDetails
                val controller = second as NavHostController
                val builder = arg as NavGraphBuilder
                // Registers the start route and then the stop route in this graph; navigating to
                // either requires these exact route strings.
                builder.composable(
                    "REMOTE_START_ROUTE",
                    content = composableLambdaInstance(-1422470462, true, ElmeRexScreenFactory(connectorDetails, controller, 0))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable(
                    "REMOTE_STOP_ROUTE",
                    content = composableLambdaInstance(485756985, true, ElmeRexScreenFactory(connectorDetails, controller, 1))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                Unit
            }
        }
    }
}
