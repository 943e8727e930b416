/*
 * Implements one two-argument function type whose behaviour is chosen by the integer kind, so one
 * class serves as many different callbacks: composable screen pieces, subcompose measure policies,
 * pointer-drag and scroll steps, a swipe threshold calculation and a network poll step.
 * Construction captures up to three values, and each invoke casts them back to the types its kind
 * expects, so the captured values must match that kind or the cast throws ClassCastException at
 * call time. The two invoke arguments mean different things by kind: composer and change flags,
 * measure scope and constraints, or event data. Composable kinds run their bodies through
 * runComposable with the passed composer, and the file-level suppression lets the code reach
 * library members marked internal, such as ScrollingLogic and DragGestureNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.TabPosition
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardDataBySeason
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.updateSeasonData
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import technology.veltenor.cat.core.compose.SingleFeatureNavHost2
import technology.veltenor.cat.carkeykitui.vw.screenprovider.Description
import technology.veltenor.cat.carkeykitui.vw.screenprovider.FeatureList
import technology.veltenor.cat.carkeykitui.vw.screenprovider.ServiceUnavailableWarning
import veltenor.charging.evrovex.barcode.camera.analyzer.BarcodeReaderAnalyzer
import veltenor.charging.evrovex.barcode.camera.view.CameraPreview
import veltenor.charging.evrovex.common.presentation.image.NetworkImage
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionScreen
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomSheet
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.common.translations.R
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.service.http.retrofit.adapter.CachedFlowAdapter
import com.daldazo.service.http.retrofit.adapter.UpdateableFlow
import com.daldazo.service.http.retrofit.adapter.shouldEnqueue
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Emphasis
import com.daldazo.ui.content.LineDivider
import com.daldazo.ui.content.LineStrength
import com.daldazo.ui.content.Text
import com.daldazo.ui.content.TextLink
import com.daldazo.ui.content.TextLinkSize
import com.daldazo.ui.legals.consents.locales.ChangeLocaleViewModel
import com.daldazo.ui.list.ListItemCountrySelection
import com.daldazo.ui.map.viewtype.MapViewTypeScreen
import com.daldazo.ui.map.viewtype.MapViewTypeViewModel
import com.daldazo.ui.profile.settings.consents.ConsentsMenuItem
import com.daldazo.ui.s08
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.s64
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridGalsaTroModal
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.outsidetemperature.OutsideTemperature
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vwdTextFamily
import com.daldazo.lorvenia.common.resources.composables.getStateColorFromSOC
import com.daldazo.lorvenia.common.resources.composables.rangeLevelText
import com.daldazo.lorvenia.resources.composables.text.HtmlText
import com.daldazo.lorvenia.resources.theme.VwdTheme as LorveniaTheme
import com.daldazo.domain.models.pois.FuelSpots
import com.daldazo.lib.ui.utils.extensions.formatPrice
import com.daldazo.ui.map.main.nameRes
import com.daldazo.ui.legals.consents.locales.ChangeLocaleScreen
import consentlambdas.TextAction
import cpoilambdas.ButtonAction
import app.clima.hybridauxheating.ViewModelActionHandler as HeatingAction
import app.clima.hybridauxheating.ViewModelEventHandler as HeatingValueAction
import kotlin.jvm.internal.Ref
import kotlin.math.max
import app.compose.nested.BackdropSlot
import app.compose.nested.TabSlot
import purchaselambdas.ProductClick
import retrofit2.Call
import scrollingtext.OverflowWidths
import app.htmltext.TextSlot
import semanticslambdas.SemanticsBlock
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewState
import technology.veltenor.cat.core.compose.ComposeNavigationFragment
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoViewModel
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel
import technology.veltenor.cat.alvebex.system.AlreadyPurchased
import technology.veltenor.cat.alvebex.system.ObriLioTopBar
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewState
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.ui.core.RouteFlow
import technology.veltenor.cat.navigation.ui.core.UiParams
import technology.veltenor.cat.rcc.common.ui.UIScreen
import technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel
import technology.veltenor.cat.tabteaserui.system.VideoPreviewContent
import theme.accentPrimaryColor
import theme.disabledPrimaryColor
import uilambdas.LinkClickAction

/**
 * Several lambdas sharing one class; [kind] selects which body runs on the captured
 * [first], [second] and [third] values.
 */
class ComposeLambdaDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val third: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Takes the same four values in a different order, with second typed as a one-argument
     * function, and forwards them so that kind and third land in the primary constructor's
     * matching slots.
     */
    constructor(first: Any?, second: Function1<*, *>, third: Any?, kind: Int) : this(first, second, kind, third)

    /**
     * What p1 and p2 are depends on kind: composer and Int flags for composable kinds,
     * SubcomposeMeasureScope and Constraints for 2, 19 and 21, pointer change and drag Offset for
     * 14 and 24, emitter and previous response for 4, from and to pixel positions for 20, and the
     * scroll delta alone for 25. The result is Unit except for the MeasureResult of 2, 19 and 21
     * and the threshold Float of 20.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 28, negative values included, falls through to the locale screen
        // in the else branch.
        return when (kind) {
            0 -> {
                val item = first as ConsentsMenuItem.ToggleItem
                val onClickTriggered = second as Function1<*, *>
                val onClickTriggeredOnItemInfoLink = third as Function1<*, *>
                // p1 must be the Composer and p2 the Int change flags; any other type fails the
                // casts inside runComposable.
                runComposable(p1, p2) {
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The text with link taps is the lorvenia HtmlText (same named parameters).
                        HtmlText(
                            text = item.extraInfo,
                            color = VwdTheme.semColors.accentSubdued,
                            style = VwdTheme.typography.vwdBody14Regular,
                            fontFamily = vwdTextFamily,
                            onClick = remember(onClickTriggered) {
                                // Keyed on onClickTriggered alone, so recomposition with the same
                                // callback reuses the same handler object and HtmlText receives an
                                // unchanged onClick parameter.
                                TextAction(onClickTriggered, 13)
                            } as (String) -> Unit
                        )
                        // The link row appears only when extraInfoLink is non-null; its handler is
                        // keyed on both the callback and the item, so a different toggle item gets
                        // a fresh handler bound to that item.
                        item.extraInfoLink?.let {
                            TextLink(
                                modifier = Modifier.padding(top = 2.dp),
                                text = it,
                                emphasis = Emphasis.Low,
                                size = TextLinkSize.Small,
                                onClick = remember(onClickTriggeredOnItemInfoLink, item) {
                                    LinkClickAction(onClickTriggeredOnItemInfoLink, item, 12)
                                } as () -> Unit
                            )
                        }
                    }
                }
            }

            1 -> {
                val modifier1 = first as Modifier
                val onDone = second as Function1<*, *>
                val state = third as TimeDialogState
                runComposable(p1, p2) {
                    // The same flag drives both the clickable modifier and the text colour below,
                    // so an enabled button is tappable and drawn in the accent colour, while a
                    // disabled one is inert and drawn in the disabled colour.
                    val doneButtonEnable = state.isDoneButtonEnable
                    // The modifier is built once for each onDone/state pair. It is applied on top
                    // of modifier1 only while the done button is enabled, so a disabled button
                    // gets only the base modifier and padding.
                    // The done text is a click target handing the dialog state to onDone, as the
                    // tree's TimePickerDialogActions does.
                    val doneModifier: (Modifier) -> Modifier = remember(onDone, state) {
                        { modifier: Modifier -> modifier.clickable { (onDone as (TimeDialogState) -> Unit)(state) } }
                    }
                    // wrapContentSize lets the box take only the text's size within the incoming
                    // constraints, and CenterEnd keeps the label at the trailing edge when there
                    // is extra room.
                    Box(
                        modifier = (if (doneButtonEnable) modifier1.then(doneModifier.invoke(Modifier)) else modifier1)
                            .wrapContentSize()
                            .padding(5.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The label is upper-cased after loading the string resource, so the
                        // resource text can be in any case.
                        Text(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            text = stringResource(R.string.common_button_done).uppercase(),
                            color = if (state.isDoneButtonEnable) accentPrimaryColor(VwdTheme) else disabledPrimaryColor(VwdTheme),
                            fontFamily = vwdHeadFamily,
                            textAlign = TextAlign.Center,
                            style = VwdTheme.typography.vwdTitle16Regular
                        )
                    }
                }
            }

            2 -> {
                // Measure policy that draws a line of text and, when it is too wide, a second copy
                // behind it: overflowWidths receives the widths the scrolling needs and
                // scrollOffset holds the current horizontal shift in pixels.
                val overflowWidths = first as MutableState<Any?>
                val text = second as Function2<*, *, *>
                val scrollOffset = third as MutableState<*>
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // An infinite maximum width lets the text measure at its natural width instead of
                // being limited to the available space.
                val looseConstraints = constraints.copy(maxWidth = Constraints.Infinity)
                // subcompose returns the slot's measurables; first() takes the single root and
                // throws NoSuchElementException if the text lambda emits nothing.
                val textMeasure = measureScope.subcompose(
                    TextSlot.MainText,
                    text as @Composable () -> Unit
                ).first().measure(looseConstraints)
                // Ref holders let the placement lambda read values set inside the overflow branch;
                // when the text fits, the copy stays null and is never placed.
                val secondaryTextMeasure = Ref.ObjectRef<Placeable>()
                val textWidth = Ref.IntRef()
                // Worked case: maxWidth 400 and a 600 px text give gap 100 and overflowWidths
                // (700, 400); with scrollOffset -50 the main text sits at -50 and the copy at 650,
                // always 700 px to the right of the main text.
                if (textMeasure.width > constraints.maxWidth) {
                    val gap = constraints.maxWidth / 4
                    // Only overflowing passes write this state; a pass in which the text fits
                    // leaves it untouched.
                    overflowWidths.value = OverflowWidths(textMeasure.width + gap, constraints.maxWidth)
                    // Reading scrollOffset during measurement makes this pass depend on it, so
                    // offset changes cause a remeasure and the copy's x is recomputed from the new
                    // offset.
                    textWidth.element = (scrollOffset.value as Number).toInt() + textMeasure.width + gap
                    // A second composition of the same text under its own slot id gives an
                    // independent node for the trailing copy, measured with the same loose
                    // constraints so both copies have equal width.
                    secondaryTextMeasure.element = measureScope.subcompose(
                        TextSlot.SecondaryText,
                        text as @Composable () -> Unit
                    ).first().measure(looseConstraints)
                }
                // The node always claims the full maxWidth and the text's height, so overflowing
                // text never widens it; the parts beyond maxWidth lie outside its bounds.
                measureScope.layout(
                    constraints.maxWidth,
                    textMeasure.height,
                    placementBlock = {
                        // The main text moves with the scroll offset; its copy follows one text
                        // width plus the gap behind it.
                        textMeasure.placeRelative((scrollOffset.value as Number).toInt(), 0)
                        secondaryTextMeasure.element?.placeRelative(textWidth.element, 0)
                    }
                )
            }

            3 -> {
                // entries are expected to hold FuelSpots, label is the list title and
                // secondaryLabel the text appended after every price.
                val entries = first as List<*>
                val label = second as String
                val secondaryLabel = third as String
                runComposable(p1, p2) {
                    // The fuel card's list as MapScreen's FuelCard draws it: the title, then one
                    // row per fuel spot with its name and its price followed by the suffix.
                    LazyColumn(modifier = Modifier.padding(20.dp)) {
                        // The title is a single leading lazy item, so it scrolls away with the
                        // rows rather than staying pinned.
                        item {
                            androidx.compose.material.Text(
                                modifier = Modifier.padding(bottom = 20.dp),
                                text = label,
                                style = LorveniaTheme.typography.vwdHead24Light,
                                color = LorveniaTheme.colors.onSurface,
                            )
                        }
                        // An empty entries list shows only the title; each element is cast to
                        // FuelSpots inside its item, so a wrong element type fails only when that
                        // row is composed.
                        items(entries) { entry ->
                            val spot = entry as FuelSpots
                            // SpaceBetween pushes the fuel name to the start and the price to the
                            // end of the full-width row.
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                // nameRes maps the fuel type to a string resource id, resolved
                                // here with the current configuration.
                                androidx.compose.material.Text(
                                    text = stringResource(spot.fuelType.nameRes),
                                    color = LorveniaTheme.colors.onSurface,
                                    style = LorveniaTheme.typography.vwdHead14Regular,
                                )
                                // The formatted price and secondaryLabel are joined by one space
                                // into a single text.
                                androidx.compose.material.Text(
                                    text = spot.price.formatPrice() + " $secondaryLabel",
                                    color = LorveniaTheme.colors.onSurface,
                                    style = LorveniaTheme.typography.vwdHead14Regular,
                                )
                            }
                        }
                    }
                }
            }

            4 -> {
                // Poll step: p1 is the emitter that pushes values to collectors and p2 the
                // previous response, which can be null before any response exists. The clock
                // provider is invoked twice, once for the enqueue decision and once for the
                // request timestamp.
                val cachedFlowAdapter = first as CachedFlowAdapter<Any>
                val call = second as Call<Any>
                val flow = third as UpdateableFlow<AsyncResponse<Any>>
                val emitter = p1 as (Any?) -> Unit
                val asyncResponse = p2 as AsyncResponse<Any>?
                val currentTime = cachedFlowAdapter.clockProvider
                // The maximum poll rate comes from a request header; a missing header or a value
                // that is not a whole number gives null, which shouldEnqueue receives unchanged.
                val rate = call.request().header("x-vw-max-poll-rate")?.toLongOrNull()
                // shouldEnqueue decides from the rate, the previous response and the current time
                // whether a new request goes out; when it returns false nothing is emitted or
                // sent.
                if (shouldEnqueue(
                        rate,
                        asyncResponse,
                        (currentTime.invoke() as Number).toLong()
                    )
                ) {
                    if (asyncResponse != null) {
                        // Before the request, collectors get the previous response again with the
                        // Syncing status, so they keep the old data while a refresh runs; with no
                        // previous response this emit is skipped.
                        emitter.invoke(asyncResponse.copy(AsyncResponse.Status.Syncing))
                    }
                    val processor = cachedFlowAdapter.processor
                    // The request time is read after the Syncing emit and handed, with the flow
                    // and processor, to the callback that Retrofit invokes when the call finishes.
                    val requestTime = (currentTime.invoke() as Number).toLong()
                    call.enqueue(
                        cachedFlowAdapter.createCallback(
                            flow,
                            requestTime,
                            processor
                        )
                    )
                }
                // The step returns Unit whether or not a request was enqueued.
                Unit
            }

            5 -> {
                // Unlike kind 6, the graph builder arrives in third and the navigation callback in
                // second.
                val fragment = first as ComposeNavigationFragment<*>
                val screenContent = third as Function2<*, *, *>
                val onNavigation = second as Function1<*, *>
                runComposable(p1, p2) {
                    // The screen content is wrapped in a remembered composable lambda, so its
                    // instance survives recomposition of this container.
                    // As ComposeNavigationFragment.createView (graph without a route): the nav host
                    // inside the fragment's container, the feature navigated to with its controller.
                    fragment.Container {
                        // The second navigateToFeature argument is dropped, so onNavigation
                        // receives only the NavController.
                        SingleFeatureNavHost2(
                            installGraph = screenContent as NavGraphBuilder.(NavController) -> Unit,
                            navigateToFeature = { navController, _ -> (onNavigation as (NavController) -> Unit)(navController) }
                        )
                    }
                }
            }

            6 -> {
                val fragment = first as ComposeNavigationFragment<*>
                val screenContent = second as Function2<*, *, *>
                val topBarContent = third as Function3<*, *, *, *>
                runComposable(p1, p2) {
                    // As ComposeNavigationFragment.createViewWithSingleFeatureNavHost2 (graph with a
                    // start route).
                    fragment.Container {
                        // Here the graph builder returns a String, and the three-argument callback
                        // from third is passed straight through as navigateToFeature.
                        SingleFeatureNavHost2(
                            installGraph = screenContent as NavGraphBuilder.(NavController) -> String,
                            navigateToFeature = topBarContent as (String, NavController, NavOptions.Builder) -> Unit
                        )
                    }
                }
            }

            7 -> {
                // The state supplies the flag emoji and country name; buttonResource supplies the
                // chevron icon drawn as trailing content.
                val countrySelectionInfoState =
                    first as CountrySelectionInfoViewModel.State.CountrySelectionInfoState
                val onCountrySelected = second as () -> Unit
                val buttonResource = third as DrawableResource
                runComposable(p1, p2) {
                    Row(
                        modifier = Modifier.height(s64),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The item sits inside a row of fixed height s64 with vertical centring,
                        // with s20 padding left and right and none above or below; its tap calls
                        // onCountrySelected.
                        ListItemCountrySelection(
                            Modifier.padding(s20, 0.dp),
                            countrySelectionInfoState.countryEmoji,
                            countrySelectionInfoState.country,
                            true,
                            onClick = onCountrySelected,
                            // The row opens the country selection: a trailing chevron.
                            trailingContent = {
                                androidx.compose.material3.Icon(
                                    painter = painterResource(buttonResource.icons.chevron),
                                    contentDescription = null,
                                    tint = VwdTheme.semColors.foregroundPrimary,
                                )
                            }
                        )
                    }
                }
            }

            8 -> {
                // scroll is passed as the back handler and buttonOnClick as the menu handler; the
                // menu is hidden while loading or after an error, so isLoading true with isError
                // false still hides it.
                val state = first as OverviewViewModel.State
                val scroll = second as () -> Unit
                val buttonOnClick = third as () -> Unit
                runComposable(p1, p2) {
                    ObriLioTopBar(
                        state = state.overviewState.topAppBar,
                        drawableResource = state.drawableResource,
                        onBack = scroll,
                        onMenu = buttonOnClick,
                        showMenu = state.isError.not() && state.isLoading.not()
                    )
                }
            }

            9 -> {
                // productList holds OverviewState.ProductState entries, and second is the click
                // handler that each row's ProductClick is built on.
                val productList = first as List<*>
                val buttonResource = third as DrawableResource
                val buttonOnClick = second as Function1<*, *>
                runComposable(p1, p2) {
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.Start
                    ) {
                        productList.forEachIndexed { index, entry ->
                            val product = entry as OverviewState.ProductState
                            // A divider goes before every product except the first, so three
                            // products give two dividers and an empty list draws nothing.
                            if (index != 0) {
                                LineDivider(
                                    modifier = Modifier.padding(s16, 0.dp),
                                    strength = LineStrength.Default
                                )
                            }
                            AlreadyPurchased(
                                title = product.title,
                                subtitle = product.imageUrl,
                                status = product.status,
                                drawableResource = buttonResource,
                                onClick = remember(buttonOnClick, product) {
                                    // Keyed on both the handler and the product, so each row keeps
                                    // its own remembered click object bound to its product across
                                    // recompositions.
                                    ProductClick(buttonOnClick, product, 2)
                                } as () -> Unit,
                                modifier = Modifier.padding(s16)
                            )
                        }
                    }
                }
            }

            10 -> {
                // Reading value on the Lazy creates the view model on first access if it was not
                // created yet; setupView then receives that instance and the lifecycle owner.
                val setupViewFrag = first as ComposeViewFragmentComponent<ViewModel, *>
                val setupViewOwner = second as LifecycleOwner
                val setupViewVm = third as Lazy<ViewModel>
                runComposable(p1, p2) {
                    setupViewFrag.setupView(setupViewVm.value, setupViewOwner)
                }
            }

            11 -> {
                // Both Boolean states are read during composition, so a change to either
                // recomposes the map view-type screen.
                val state = first as State<Boolean>
                val state2 = second as State<Boolean>
                val mapViewTypeVm = third as MapViewTypeViewModel
                // observeAsState subscribes to the view model's LiveData for as long as this
                // composition is active; the three click handlers are bound method references on
                // the same view model.
                runComposable(p1, p2) {
                    MapViewTypeScreen(
                        state.value,
                        state2.value,
                        mapViewTypeVm.isRangeEggEnabled(),
                        mapViewTypeVm.selectedViewType.observeAsState(),
                        onViewTypeClick = mapViewTypeVm::onViewTypeClick,
                        onViewRangeEggToggleClick = mapViewTypeVm::onViewRangeEggToggleClick,
                        onViewTrafficToggleClick = mapViewTypeVm::onViewTrafficToggleClick,
                    )
                }
            }

            12 -> {
                // The title can be null, as can the value that picks the state-of-charge colour;
                // the unit text is required.
                val rangeArcTitle = first as String?
                val rangeArcValue = second as Float?
                val rangeArcValueUnit = third as String
                runComposable(p1, p2) {
                    // RangeArc's centre text: the range in the state-of-charge colour with its unit.
                    rangeLevelText(rangeArcTitle, getStateColorFromSOC(rangeArcValue), rangeArcValueUnit)
                }
            }

            13 -> {
                val startPoint = first as RoutePoint
                val endPoint = third as RoutePoint
                // config is a receiver lambda on UiParams handed to its constructor, so a new
                // UiParams is built on each composition of this body.
                val config = second as UiParams.() -> Unit
                runComposable(p1, p2) {
                    RouteFlow(
                        startPoint,
                        endPoint,
                        UiParams(config)
                    )
                }
            }

            14 -> {
                // Cursor-handle drag step: p1 is the pointer change and p2 this event's drag
                // delta. totalOffset and startPosition hold Offsets in packed Long form, so they
                // fit in Ref.LongRef holders shared across the events of one drag.
                val totalOffset = first as Ref.LongRef
                val textFieldSelectionState = second as TextFieldSelectionState
                val startPosition = third as Ref.LongRef
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                // Worked case: a drag starting at (100, 50) with deltas (3, 0) then (2, 1) gives
                // totalOffset (5, 1), and the cursor handle is dragged to (105, 51).
                totalOffset.element = (Offset(totalOffset.element) + dragAmount).packedValue
                textFieldSelectionState.updateHandleDragging(
                    Handle.Cursor,
                    Offset(startPosition.element) + Offset(totalOffset.element)
                )
                // The change is consumed, and haptic feedback requested, only when the cursor is
                // placed at the current drag position. Otherwise the event stays unconsumed for
                // other handlers. Without haptic feedback set, none is played. The state's private
                // placeCursorAtNearestOffset and hapticFeedBack (obfuscated g, l) are reached by
                // reflection under their declared names.
                val stateClass = TextFieldSelectionState::class.java
                // The method takes the position as a primitive long, hence the primitive Long
                // parameter type and the packed handleDragPosition; it returns whether the cursor
                // was placed. The lookup runs on every event, and a missing method throws
                // NoSuchMethodException.
                val placed = stateClass.getDeclaredMethod("placeCursorAtNearestOffset-k-4lQ0M", Long::class.javaPrimitiveType)
                    .apply { isAccessible = true }
                    .invoke(textFieldSelectionState, textFieldSelectionState.handleDragPosition.packedValue) as Boolean
                if (placed) {
                    // Consuming the change keeps later handlers and parents from acting on this
                    // event.
                    change.consume()
                    (stateClass.getDeclaredField("hapticFeedBack").apply { isAccessible = true }
                        .get(textFieldSelectionState) as HapticFeedback?)?.performHapticFeedback(
                        HapticFeedbackType.TextHandleMove
                    )
                }
                Unit
            }

            15 -> {
                // The country name, flag text and continue handler pass straight to the entry
                // screen.
                val countryName = first as String
                val countryFlag = second as String
                val buttonOnClick = third as () -> Unit
                runComposable(p1, p2) {
                    EnterCountryRegionScreen(
                        countryName,
                        countryFlag,
                        buttonOnClick
                    )
                }
            }

            16 -> {
                val images = first as EntryImages
                val strings = second as EntryStrings
                val collections = third as EntryCollections
                runComposable(p1, p2) {
                    // The service-unavailable entry content as app/dispatch3/ComposeLambda 9 draws it.
                    UIScreen(horizontalPadding = 0.dp) {
                        // The s20 spacer comes first, giving the warning a gap from the top of
                        // UIScreen's content.
                        Spacer(Modifier.height(s20))
                        ServiceUnavailableWarning(images, strings)
                        Description(strings)
                        FeatureList(collections)
                    }
                }
            }

            17 -> {
                // The outer column adds navigation-bar padding so the button clears the system
                // bar; when showDeactivateServiceCardButton is false the column stays empty.
                val contentState = first as ServiceCardViewState.Loaded
                val strings = second as ServiceCardStrings
                val dismissConfirmDialog = third as () -> Unit
                runComposable(p1, p2) {
                    Column(
                        Modifier.navigationBarsPadding(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (contentState.showDeactivateServiceCardButton) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The button spans the full width minus s20 on each side, and its
                                // tap calls dismissConfirmDialog.
                                ButtonPrimary(
                                    strings.serviceCardDisableButton(),
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(s20, 0.dp),
                                    true,
                                    false,
                                    false,
                                    onClick = dismissConfirmDialog
                                )
                                // Padding on an empty Spacer gives it a height of s32, leaving
                                // space below the button.
                                Spacer(Modifier.padding(bottom = s32))
                            }
                        }
                    }
                }
            }

            18 -> {
                // The details state supplies all loyalty program fields, and
                // onLoyaltyProgramAction is the handler that both ButtonAction objects are built
                // on.
                val cpoiUiState = first as CpoiUiState.Details
                val onLoyaltyProgramAction = second as Function1<*, *>
                // The third value (the screen's action scope) is not read in this version.
                runComposable(p1, p2) {
                    Row(modifier = Modifier.padding(20.dp)) {
                        // The 24 dp icon is loaded from the program's icon request, with 12 dp
                        // between it and the text column.
                        NetworkImage(
                            Modifier
                                .padding(end = 12.dp)
                                .size(24.dp),
                            cpoiUiState.loyaltyProgram.iconRequest,
                            ""
                        )
                        Column {
                            VWText(
                                Modifier.padding(bottom = 10.dp),
                                cpoiUiState.loyaltyProgram.title,
                                style = VwdTheme.typography.vwdTitle16Bold
                            )
                            VWText(
                                Modifier.padding(bottom = 12.dp),
                                cpoiUiState.loyaltyProgram.description,
                                style = VwdTheme.typography.vwdBody16Regular
                            )
                            buildAnnotatedString { append(cpoiUiState.loyaltyProgram.ctaLabel) }
                            VWButton(
                                text = cpoiUiState.loyaltyProgram.ctaLabel,
                                type = VWButtonType.TERTIARY,
                                icon = VWButtonIcon.medium(
                                    veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_link_external
                                ),
                                onClick = remember(onLoyaltyProgramAction) {
                                    // The call-to-action and the sheet's dismiss are two
                                    // remembered objects over the same handler, told apart only by
                                    // their second constructor argument, and both are rebuilt when
                                    // the handler changes.
                                    ButtonAction(onLoyaltyProgramAction, 3)
                                } as () -> Unit
                            )
                            // This version's loyalty information sheet (as VolkswagenCpoiDetails'
                            // DetailsSheetSection draws it): open while the state says so, its
                            // dismiss handed to the screen as the close event.
                            if (cpoiUiState.isLoyaltyProgramInformationOpen) {
                                VWBottomSheet(
                                    title = cpoiUiState.loyaltyProgram.title,
                                    onDismiss = remember(onLoyaltyProgramAction) {
                                        ButtonAction(onLoyaltyProgramAction, 4)
                                    },
                                    hasTrailingIcon = true,
                                ) {
                                    VWText(
                                        modifier = Modifier.padding(vertical = 16.dp),
                                        text = cpoiUiState.loyaltyProgram.description,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            19 -> {
                // Backdrop measure policy: backLayerConstraints derives the back layer's
                // constraints from the incoming ones, and the front layer content is composed with
                // the full constraints and the measured back-layer height.
                val backLayerContent = first as @Composable () -> Unit
                val backLayerConstraints = second as (Constraints) -> Constraints
                val frontLayerContent = third as Function4<*, *, *, *, *>
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // The back layer is measured first because its height is an input to the front
                // layer's composition.
                val backLayerPlaceable = measureScope.subcompose(BackdropSlot.Back, backLayerContent)
                    .first()
                    .measure(backLayerConstraints.invoke(constraints))
                val backLayerHeight = backLayerPlaceable.height.toFloat()
                // Every measurable the front slot emits is measured with the unmodified
                // constraints, so several front children are allowed.
                val frontLayerPlaceables = measureScope.subcompose(
                    BackdropSlot.Front,
                    {
                        (frontLayerContent as @Composable (Constraints, Float) -> Unit)(constraints, backLayerHeight)
                    }
                ).map { measurable -> measurable.measure(constraints) }
                // Worked case: minimums of 0, a 360 by 200 back layer and one 360 by 640 front
                // layer give a 360 by 640 layout; the size never drops below the minimum
                // constraints.
                var layoutWidth = max(constraints.minWidth, backLayerPlaceable.width)
                var layoutHeight = max(constraints.minHeight, backLayerPlaceable.height)
                frontLayerPlaceables.forEach { placeable ->
                    layoutWidth = max(layoutWidth, placeable.width)
                    layoutHeight = max(layoutHeight, placeable.height)
                }
                measureScope.layout(
                    layoutWidth,
                    layoutHeight,
                    placementBlock = {
                        // Both layers are stacked at the origin; the front layer moves itself.
                        backLayerPlaceable.placeRelative(0, 0)
                        frontLayerPlaceables.forEach { it.placeRelative(0, 0) }
                    }
                )
            }

            20 -> {
                // Swipe threshold: p1 and p2 are the from and to anchor positions in pixels,
                // looked up in anchors to get their states. getValue throws NoSuchElementException
                // when either position is not a key, so both must be exact anchor values.
                val anchors = first as Map<Float, *>
                val thresholds = second as (Any?, Any?) -> ThresholdConfig
                val density = third as Density
                val fromPx = p1 as Float
                val toPx = p2 as Float
                // thresholds picks a ThresholdConfig for the pair of states; computeThreshold runs
                // with density as receiver so dp-based thresholds convert to pixels, and its Float
                // is what invoke returns.
                with(thresholds.invoke(anchors.getValue(fromPx), anchors.getValue(toPx))) {
                    density.computeThreshold(fromPx, toPx)
                }
            }

            21 -> {
                // Tab row measure policy: tabs, divider and indicator are composed into separate
                // slots, the divider and indicator only during placement.
                val tabs = first as @Composable () -> Unit
                val divider = second as Function2<*, *, *>
                val indicator = third as Function3<*, *, *, *>
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val tabRowWidth = constraints.maxWidth
                val tabMeasurables = measureScope.subcompose(TabSlot.Tabs, tabs)
                val tabCount = tabMeasurables.size
                // Integer division: a 1000 px row with three tabs gives 333 px per tab at x 0, 333
                // and 666, leaving the last pixel unused.
                val tabWidth = tabRowWidth / tabCount
                // Equal min and max widths give every tab exactly tabWidth, while height stays
                // within the incoming constraints.
                val tabPlaceables = tabMeasurables.map { measurable ->
                    measurable.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth))
                }
                // The row is as tall as its tallest tab.
                val tabRowHeight = tabPlaceables.maxByOrNull { placeable -> placeable.height }?.height ?: 0
                // The indicator's positions are in dp: tab i starts at i times the tab width,
                // converted through the scope's density.
                val tabPositions = List(tabCount) { index ->
                    with(measureScope) {
                        TabPosition(tabWidth.toDp() * index, tabWidth.toDp())
                    }
                }
                measureScope.layout(
                    tabRowWidth,
                    tabRowHeight,
                    placementBlock = {
                        // The material tab row's placement: tabs side by side, the divider at the
                        // bottom, the indicator over the whole row with the tab positions.
                        tabPlaceables.forEachIndexed { index, placeable ->
                            placeable.placeRelative(index * tabWidth, 0)
                        }
                        measureScope.subcompose(TabSlot.Divider, divider as @Composable () -> Unit).forEach {
                            // minHeight 0 lets the divider take its own height, which then sets
                            // its y so its bottom meets the row's bottom: a 1 px divider in a 48
                            // px row lands at y 47.
                            val placeable = it.measure(constraints.copy(minHeight = 0))
                            placeable.placeRelative(0, tabRowHeight - placeable.height)
                        }
                        measureScope.subcompose(TabSlot.Indicator) {
                            (indicator as @Composable (List<TabPosition>) -> Unit)(tabPositions)
                        }.forEach {
                            // The indicator gets exactly the row's size and draws itself from the
                            // tab positions it receives.
                            it.measure(Constraints.fixed(tabRowWidth, tabRowHeight)).placeRelative(0, 0)
                        }
                    }
                )
            }

            22 -> {
                // The modifier sizes the camera box, the analyzer goes to the preview, and the
                // caller's BoxScope content is drawn over it.
                val barcodeModifier = first as Modifier
                val barcodeAnalyzer = second as BarcodeReaderAnalyzer
                val barcodeScopeContent = third as @Composable BoxScope.() -> Unit
                runComposable(p1, p2) {
                    Box(
                        modifier = barcodeModifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The preview is emitted first, so the scope content emitted after it
                        // draws on top of the camera image, anchored at TopStart unless that
                        // content aligns itself.
                        CameraPreview(barcodeAnalyzer)
                        barcodeScopeContent()
                    }
                }
            }

            23 -> {
                // The read-details button text comes from the screen's strings, and its tap object
                // is remembered per productListOnClick.
                val loyaltyProgramScreen = first as LoyaltyScreen
                val productListOnClick = second as Function1<*, *>
                val loyaltyState = third as LoyaltyProductViewState
                runComposable(p1, p2) {
                    Column(Modifier.fillMaxWidth()) {
                        ButtonPrimary(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    s40,
                                    0.dp
                                ),
                            onClick = remember(productListOnClick) {
                                ButtonAction(productListOnClick, 13)
                            } as () -> Unit,
                            text = loyaltyProgramScreen.loyaltyProductStrings.readDetailsButton
                        )

                        // The error line appears between the button and the bottom spacer only
                        // while isErrorPRS is set.
                        if (loyaltyState.isErrorPRS) {
                            Text(
                                modifier = Modifier.padding(
                                    s40,
                                    s08
                                ),
                                text = "something"
                            )
                        }

                        // Bottom padding on the spacer gives s32 of empty height at the end of the
                        // column.
                        Spacer(
                            modifier = Modifier.padding(
                                bottom = s32,
                            )
                        )
                    }
                }
            }

            24 -> {
                // Drag step for a drag gesture node: p1 is the pointer change and p2 the drag
                // delta. lastPosition holds the node's last on-screen position in packed Long form
                // across events, and velocityTracker collects the samples for the drag's velocity.
                val dragNode = first as DragGestureNode
                val lastPosition = second as Ref.LongRef
                val velocityTracker = third as VelocityTracker
                val changed = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                // The node's private nodeOffset and channel (obfuscated A and x) are reached by
                // reflection under their declared names.
                val nodeClass = DragGestureNode::class.java
                // nodeOffset is a private Long field holding a packed Offset; getLong and setLong
                // read and write it without boxing.
                val nodeOffset = nodeClass.getDeclaredField("nodeOffset").apply { isAccessible = true }
                // When this library flag is off, node movement is not tracked and whatever
                // nodeOffset already holds is used for the velocity sample.
                if (ComposeFoundationFlags.isAdjustPointerInputChangeOffsetForVelocityTrackerEnabled) {
                    val coordinates =
                        dragNode.requireLayoutCoordinates().positionOnScreen()
                    // The difference in screen position since the last event is added to the node
                    // offset only when the node has moved. A node that doesn't move leaves it
                    // unchanged.
                    if (coordinates.packedValue != lastPosition.element) {
                        // Worked case: a last position of (10, 20) and a current one of (10, 35)
                        // add (0, 15) to nodeOffset.
                        nodeOffset.setLong(
                            dragNode,
                            (Offset(nodeOffset.getLong(dragNode)) + (coordinates - Offset(lastPosition.element))).packedValue
                        )
                    }
                    // Updated on every event while the flag is on, so the next comparison measures
                    // only the movement since this event.
                    lastPosition.element = coordinates.packedValue
                }
                // The velocity sample is offset by the node offset, so movement of the node itself is
                // taken into account in the tracked velocity.
                velocityTracker.addPointerInputChange(changed, Offset(nodeOffset.getLong(dragNode)))
                // trySend doesn't suspend. When the channel is null, the delta is dropped.
                @Suppress("UNCHECKED_CAST")
                (nodeClass.getDeclaredField("channel").apply { isAccessible = true }.get(dragNode)
                    as kotlinx.coroutines.channels.Channel<DragEvent>?)?.trySend(DragEvent.DragDelta(dragAmount))
                Unit
            }

            25 -> {
                val offsetDelta = first as Ref.FloatRef
                // Scroll step: p1 is the requested total delta and p2 is not read. offsetDelta
                // holds how much has already been consumed across calls sharing this holder, so
                // each call asks only for the remainder.
                val logic = second as ScrollingLogic
                val scrollScope = third as NestedScrollScope
                val delta = p1 as Float
                with(logic) {
                    // Worked case: delta 30 with offsetDelta 10 asks scrollBy for 20; if 15 is
                    // consumed, offsetDelta becomes 25. reverseIfNeeded is applied before
                    // scrolling and again to the result, so offsetDelta stays in the caller's
                    // direction.
                    offsetDelta.element += scrollScope.scrollBy(
                        offset = (delta - offsetDelta.element).reverseIfNeeded().toOffset(),
                        source = NestedScrollSource.UserInput
                    ).toFloat().reverseIfNeeded()
                }
                Unit
            }

            26 -> {
                // viewState and weatherStatus are read as State values, so a change in either
                // recomposes this body.
                val viewState = first as State<*>
                val weatherStatus = second as State<*>
                val setupViewHybridVm = third as HybridAuxiliaryHeatingViewModel
                runComposable(p1, p2) {
                    // Nothing is shown until the view state holds a non-null state.
                    if ((viewState.value as HybridAuxiliaryHeatingViewState).state != null) {
                        // The semantics block is remembered without keys, so one instance is kept
                        // for this position in the composition.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics(
                                    properties = remember { SemanticsBlock(7) } as SemanticsPropertyReceiver.() -> Unit
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // OutsideTemperature gets the weather status read from its State and a
                            // tap handler remembered per view model.
                            OutsideTemperature(
                                weatherStatus.value as GetWeatherStatusUseCase.WeatherStatus,
                                Modifier.padding(horizontal = 8.dp),
                                remember(setupViewHybridVm) { HeatingAction(setupViewHybridVm, 2) } as () -> Unit
                            )
                            // Every modal handler is remembered with the view model as key, so all
                            // are kept across recompositions and rebuilt together when a different
                            // view model arrives; allTemperatures is read on each composition.
                            HybridGalsaTroModal(
                                remember(setupViewHybridVm) { HeatingAction(setupViewHybridVm, 3) } as () -> Unit,
                                remember(setupViewHybridVm) { HeatingAction(setupViewHybridVm, 4) } as () -> Unit,
                                remember(setupViewHybridVm) { HeatingValueAction(setupViewHybridVm, 0) } as (Any?) -> Unit,
                                remember(setupViewHybridVm) { HeatingAction(setupViewHybridVm, 0) } as () -> Unit,
                                remember(setupViewHybridVm) { HeatingAction(setupViewHybridVm, 1) } as () -> Unit,
                                remember(setupViewHybridVm) { HeatingValueAction(setupViewHybridVm, 1) } as (Any?) -> Unit,
                                viewState.value as HybridAuxiliaryHeatingViewState,
                                setupViewHybridVm.allTemperatures
                            )
                        }
                    }
                }
            }

            27 -> {
                // The seasons wizard's month selection, as charging/seasons/SwitchLambda 2 takes
                // it: the current season, the wizard data and the step's navigation.
                val season = first as MutableState<Season>
                val wizardData = second as MutableState<WizardData>
                val onSeasonSelected = third as () -> Any?
                runComposable(p1, p2) {
                    // resetSeason is remembered per season state and only sets it back to FIRST.
                    MonthsSelectionScreen(
                        resetSeason = remember(season) { { season.value = Season.FIRST } },
                        goToNext = remember(season, wizardData, onSeasonSelected) {
                            { selected: Map<Season, WizardDataBySeason> ->
                                // The season is reset and the data updated before navigating on.
                                season.value = Season.FIRST
                                // updateSeasonData applies the selected per-season data to
                                // wizardData before the navigation callback runs, so the next step
                                // reads the updated data.
                                wizardData.updateSeasonData(selected)
                                // The callback's result is ignored, and the handler returns Unit.
                                onSeasonSelected()
                                Unit
                            }
                        }
                    )
                }
            }

            28 -> {
                // The state and both handlers pass straight to VideoPreviewContent; the third
                // value is a plain callback, not a view model.
                val videoPreviewState = first as VideoPreviewViewModel.State
                val videoPreviewButtonOnClick = second as () -> Unit
                val videoPreviewVm = third as () -> Unit
                runComposable(p1, p2) {
                    VideoPreviewContent(
                        videoPreviewState,
                        videoPreviewButtonOnClick,
                        videoPreviewVm
                    )
                }
            }

            else -> {
                // Locale selection screen: label and secondaryLabel are the two texts passed first
                // to ChangeLocaleScreen.
                val enterLocaleVm = first as ChangeLocaleViewModel
                val label = second as String
                val secondaryLabel = third as String
                runComposable(p1, p2) {
                    // Until the LiveData holds a value, selectedLocale.value is null, and the
                    // screen receives null for the locale item, the button state and the loading
                    // flag.
                    val selectedLocale = enterLocaleVm.selectedLocaleState.observeAsState()
                    // The locale screen, its three taps handed to the view model's handlers of the
                    // same names.
                    VwdTheme {
                        ChangeLocaleScreen(
                            label,
                            secondaryLabel,
                            selectedLocale.value?.localeItem,
                            selectedLocale.value?.changeButtonEnabled,
                            selectedLocale.value?.isLoading,
                            enterLocaleVm::onCurrentLocalePressed,
                            enterLocaleVm::onChangePressed,
                            enterLocaleVm::onCancelPressed,
                        )
                    }
                }
            }
        }
    }

    // A composable lambda is a (Composer, Int) function at runtime; run it with the composer and flags passed in.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, body: @Composable () -> Unit): Unit =
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
}
