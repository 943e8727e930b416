/*
 * Runs one of 29 unrelated one-argument behaviours, chosen by the integer kind. Behaviour is fixed
 * when the object is built: an integer kind (0 to 28, with any other value falling to a
 * layout-constraint branch) and two captured values. Each call to invoke casts both captures and
 * its argument to the types the chosen branch expects, so the kind and the captures must be paired
 * correctly at construction. Nothing is shared between calls except state held inside the captured
 * objects, such as the Ref holders used by the transform-animation branches. The secondary
 * constructor only ever builds kind 2.
 */
package app.compose.nested

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.Drag2DScope
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Draggable2DNode
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.gestures.toFloat
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MutableWindowInsets
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.bindings.ViewModelInvoker
import app.bottomsheet.BottomSheetEventHandler
import app.common.CommonCalls
import app.contracts.PromotedContractContent
import app.coroutines.ViewClickListener
import app.legals.ConsentCheckboxBinder
import app.navigation2.DestinationContent
import app.lanvezo.content.UpsellCtaContent
import app.text.DefaultTypefaceFactory
import app.ui.composables2.ComposeContentLambda
import app.ui.gesture2.TransformAnimationData
import app.wizard.SlotsChangeCallback
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoContract
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.`ComposableSingletons$VolkswagenLanveZoOverviewKt`
import com.daldazo.lib.ui.PinInputView
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.lib.ui.utils.apprating.showAppRatingPrompt
import com.daldazo.lib.ui.utils.extensions.hideKeyboardForView
import com.daldazo.lib.ui.utils.extensions.setTextOrHide
import com.daldazo.ui.layer.BottomSheetEventFlow
import com.daldazo.ui.legals.consents.ConsentHeaderBinder
import com.daldazo.ui.legals.consents.NewConsentItem
import com.daldazo.ui.legals.databinding.ItemNewConsentCheckBinding
import com.daldazo.ui.legals.databinding.ItemNewConsentHeaderBinding
import com.daldazo.ui.secureoperations.databinding.FragmentEldaVoBinding
import com.daldazo.ui.secureoperations.eldavo.EldaVoFragment
import com.daldazo.ui.secureoperations.eldavo.EldaVoViewModel
import com.daldazo.ui.secureoperations.eldavo.EldaVoViewState
import com.daldazo.ui.vehicle.rating.AppRatingDialogFragment
import com.daldazo.ui.vehicle.rating.AppRatingDialogViewModel
import io.ktor.client.plugins.auth.AuthCircuitBreaker
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import solarsystem.onboarding.ui.OnboardingStepContent
import technology.cariad.cat.carkeykit.evreza.keyusage.KeyUsageRepositoryImpl
import technology.veltenor.cat.ktor.request.acceptedHttpStatusCodes
import technology.cariad.cat.loyalty.products.vw.screen.`LoyaltyProductScreenKt$LoyaltyProductContent$lambda$14$lambda$13$$inlined$onDispose$1`
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiState
import technology.cariad.cat.navigation.ui.vw.search.`SearchComposablesImpl$FavoritesOverview$lambda$29$lambda$28$$inlined$items$default$1`
import technology.cariad.cat.navigation.ui.vw.search.`SearchComposablesImpl$FavoritesOverview$lambda$29$lambda$28$$inlined$items$default$3`
import technology.cariad.cat.navigation.ui.vw.search.`SearchComposablesImpl$FavoritesOverview$lambda$29$lambda$28$$inlined$items$default$4`
import technology.cariad.cat.navigation.ui.vw.search.`SearchComposablesImpl$SearchFilterChips$lambda$9$lambda$7$lambda$6$$inlined$items$default$1`
import technology.cariad.cat.navigation.ui.vw.search.`SearchComposablesImpl$SearchFilterChips$lambda$9$lambda$7$lambda$6$$inlined$items$default$3`
import technology.cariad.cat.navigation.ui.vw.search.`SearchComposablesImpl$SearchFilterChips$lambda$9$lambda$7$lambda$6$$inlined$items$default$4`
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/** Shared one-argument lambda body; [kind] selects which behaviour runs on the two captured values. */
class SwitchingFunction1(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    // Secure pin state renderer; the fragment is not kept.
    constructor(
        binding: FragmentEldaVoBinding,
        fragment: EldaVoFragment,
        viewModel: EldaVoViewModel,
    ) : this(binding, viewModel, 2)

    /**
     * Chooses the branch once per call from kind. A capture or argument of the wrong type throws
     * ClassCastException at the cast. Most branches return Unit. Kinds 1, 9, 18 and 28 return a
     * value: a swipe state, the object built from a subscription job, a typeface result and a log
     * string.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {

        0 -> {
            val insets = capture1 as MutableWindowInsets
            val outerInsets = capture2 as WindowInsets
            // Stores the outer insets minus p1. WindowInsets.exclude subtracts side by side and
            // never goes below zero. For example, an outer bottom of 48 minus 20 gives 28, while
            // 48 minus 60 gives 0.
            insets.insets = outerInsets.exclude(p1 as WindowInsets)
            Unit
        }

        1 -> {
            val animationSpec = capture1 as AnimationSpec<Float>
            val confirmStateChange = capture2 as (Any?) -> Boolean
            // Works as a factory: p1 becomes the initial value, and the new state is returned
            // instead of Unit.
            SwipeableState(p1, animationSpec, confirmStateChange)
        }

        // Renders one pin-screen state onto the binding. Every field is rewritten on every call,
        // so a render never depends on the state that came before it.
        2 -> {
            val binding = capture1 as FragmentEldaVoBinding
            val viewModel = capture2 as EldaVoViewModel
            val viewState = p1 as EldaVoViewState
            // Flags 0 parse the HTML in legacy mode, with no image getter and no tag handler.
            viewState.also { binding.headerTitle.text = HtmlCompat.fromHtml(it.headerText, 0, null, null) }
                .also {
                    // Passes null when warningText is null, and otherwise the parsed HTML.
                    binding.warningText.setTextOrHide(
                        it.warningText?.let { text -> HtmlCompat.fromHtml(text, 0, null, null) }
                    )
                }
                .also { binding.remainingTriesLabel.text = it.remainingTriesText }
                .also { binding.tryAgainLabel.text = it.tryAgainText }
                .also { binding.ctaUseBiometric.isVisible = it.isBiometricCtaVisible }
                .also { binding.ctaUseBiometric.isEnabled = !it.isBiometricCtaDisabled }
                .also { binding.remainingTriesLabel.isVisible = it.isRemainingTriesLabelVisible }
                .also { binding.switchUseBiometricCard.isVisible = it.isSwitchUseBiometricVisible }
                .also { binding.tryAgainLabel.isVisible = it.isTryAgainLabelVisible }
                .also {
                    // Focus is set or cleared on every render, so a state with requestFocus false
                    // actively takes focus away from the pin input.
                    if (it.requestFocus) {
                        binding.spinInput.requestFocus()
                    } else {
                        binding.spinInput.clearFocus()
                    }
                }
                .also { binding.spinInput.setDisabled(it.isDisabled) }
                .also {
                    // Cross-fades over 250 ms by changing alpha only, so both views keep their
                    // visibility and their place in the layout. Both animations start together,
                    // and a new render replaces the running animations on the same views.
                    if (it.isLoadingVisible) {
                        val spin = binding.spinInput
                        val loadingAnim = binding.spinLoading
                        spin.animate().setDuration(250L).alpha(0f)
                        loadingAnim.animate().setDuration(250L).alpha(1f)
                    } else {
                        val spin = binding.spinInput
                        val loadingAnim = binding.spinLoading
                        loadingAnim.animate().setDuration(250L).alpha(0f)
                        spin.animate().setDuration(250L).alpha(1f)
                    }
                }
                .also { binding.switchUseBiometric.setChecked(it.isSwitchUseBiometricChecked) }
                .also {
                    // A new listener is built on every render and replaces the previous one, so
                    // each render's listener holds the current viewModel and binding.
                    binding.switchUseBiometric.setOnClickListener(ViewClickListener(viewModel, binding, 6))
                }
            Unit
        }

        3 -> {
            val fragment = capture1 as EldaVoFragment
            val binding = capture2 as FragmentEldaVoBinding
            val spinInput: PinInputView = binding.spinInput
            // Ignores p1, so any argument just hides the keyboard for the pin input.
            fragment.hideKeyboardForView(spinInput)
            Unit
        }

        4 -> {
            val tokens = capture1 as BearerTokens
            val request = capture2 as HttpRequestBuilder
            val headers = p1 as HeadersBuilder
            // Builds the header value from the captured tokens, so refreshed tokens need a new
            // instance.
            val authorization = "Bearer " + tokens.accessToken
            // Any existing Authorization header is removed first, so the request never carries two
            // of them.
            if (headers.contains(HttpHeaders.Authorization)) {
                headers.remove(HttpHeaders.Authorization)
            }
            // When the request attributes hold the AuthCircuitBreaker key, nothing is appended.
            // Because the old header was already removed, such a request is sent with no
            // Authorization header at all.
            if (!request.attributes.contains(AuthCircuitBreaker)) {
                headers.append(HttpHeaders.Authorization, authorization)
            }
            Unit
        }

        5 -> {
            val onEvent = capture1 as (Any?) -> Any?
            val uiState = capture2 as SolarSystemOnboardingUiState
            val builder = p1 as NavGraphBuilder
            // Registers six routes on the graph. Each route string must match the strings used
            // when navigating, or the destination cannot be reached. All screens get the same
            // onEvent, and the four step screens also share the captured uiState.
            builder.composable(
                "INFORMATION_SCREEN",
                content = composableLambdaInstance(-1845664049, true, DestinationContent(onEvent, 7)),
            )
            builder.composable(
                "CHARGING_LOCATION_SCREEN",
                content = composableLambdaInstance(-1314910344, true, OnboardingStepContent(uiState, onEvent, 1)),
            )
            builder.composable(
                "ENTER_CAPACITY_SCREEN",
                content = composableLambdaInstance(-444088745, true, OnboardingStepContent(uiState, onEvent, 2)),
            )
            builder.composable(
                "SET_AZIMUTH_SCREEN",
                content = composableLambdaInstance(426732854, true, OnboardingStepContent(uiState, onEvent, 3)),
            )
            // This route passes index 0, while the charging-location, capacity and azimuth routes
            // pass 1, 2 and 3.
            builder.composable(
                "ENTER_ANGLE_SCREEN",
                content = composableLambdaInstance(1297554453, true, OnboardingStepContent(uiState, onEvent, 0)),
            )
            builder.composable(
                "ONBOARDING_FINISHED_SCREEN",
                content = composableLambdaInstance(-2126591244, true, DestinationContent(onEvent, 6)),
            )
            Unit
        }

        6 -> {
            val repository = capture1 as KeyUsageRepositoryImpl
            val keyId = capture2 as String
            val builder = p1 as HttpRequestBuilder
            // Only a 200 OK status is listed as accepted, and the method is GET.
            builder.acceptedHttpStatusCodes = setOf(HttpStatusCode.OK)
            builder.method = HttpMethod.Get
            // The base URL, the two path pieces and keyId are passed to CommonCalls.setUrl in that
            // order, with keyId between the two pieces. The content type is set to JSON after the
            // URL.
            CommonCalls.setUrl(repository.endpointConfig.baseUrl, "/user/v1/mobiledevicekeys/", keyId, "/identifier", builder)
            builder.contentType(ContentType.Application.Json)
            Unit
        }

        7 -> {
            val lifecycleOwner = capture1 as LifecycleOwner
            val action = capture2 as (Any?) -> Any?
            // Only forwards while the owner is resumed.
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Comparing with equality matches only RESUMED. Events that arrive while the owner
                // is STARTED or CREATED are dropped, not queued for later.
                action(p1)
            }
            Unit
        }

        8 -> {
            val top = capture1 as Placeable
            val bottom = capture2 as Placeable
            val scope = p1 as Placeable.PlacementScope
            with(scope) {
                top.placeRelative(0, 0)
                // Stacks the two placeables vertically at x = 0. For example, a top height of 40
                // places the bottom at (0, 40). placeRelative mirrors x in right-to-left layouts,
                // so both stay aligned to the start edge.
                bottom.placeRelative(0, top.height)
            }
            Unit
        }

        9 -> {
            val coroutineScope = capture1 as CoroutineScope
            val onEvent = capture2 as () -> Unit
            // Subscribes in the captured scope on each call. The handler receives onEvent and
            // null.
            val job: Job = BottomSheetEventFlow.subscribe(coroutineScope, BottomSheetEventHandler(onEvent, null))
            // Returns an object built from the subscription job instead of Unit, so the caller
            // holds on to that job.
            `LoyaltyProductScreenKt$LoyaltyProductContent$lambda$14$lambda$13$$inlined$onDispose$1`(job)
        }

        10 -> {
            val floatState = capture1 as MutableFloatState
            val intState = capture2 as MutableIntState
            val floatValue = p1 as Float
            floatState.floatValue = floatValue
            // roundToInt rounds ties toward positive infinity: 2.5f gives 3 and -2.5f gives -2. A
            // NaN value throws IllegalArgumentException after the float state has already been
            // written.
            intState.intValue = floatValue.roundToInt()
            Unit
        }

        11 -> {
            val queue = capture1 as BringIntoViewRequestPriorityQueue
            val request = capture2 as ContentInViewNode.Request
            // Removes the captured request from queue.a. p1 is ignored.
            queue.a.remove(request)
            Unit
        }

        12 -> {
            val dragScope = capture1 as Drag2DScope
            val node = capture2 as Draggable2DNode
            val delta = (p1 as DragEvent.DragDelta).delta
            // When node.E is true both axes are negated, so Offset(3, -2) becomes Offset(-3, 2).
            dragScope.dragBy(if (node.E) -delta else delta)
            Unit
        }

        13 -> {
            val dragScope = capture1 as DragScope
            val node = capture2 as DraggableNode
            // The delta first passes through reverseIfNeeded, and is then reduced to a single
            // Float with toFloat and node.D.
            dragScope.dragBy(node.reverseIfNeeded((p1 as DragEvent.DragDelta).delta).toFloat(node.D))
            Unit
        }

        14 -> {
            val scrollScope = capture1 as NestedScrollScope
            val scrollingLogic = capture2 as ScrollingLogic
            // Tagging the scroll as UserInput lets nested-scroll parents treat it as a direct
            // drag, not a fling.
            scrollScope.scrollByWithOverscroll(
                scrollingLogic.singleAxisOffset((p1 as DragEvent.DragDelta).delta),
                NestedScrollSource.UserInput,
            )
            Unit
        }

        15 -> {
            val previous = capture1 as Ref.ObjectRef<Any?>
            val transformScope = capture2 as TransformScope
            val animationScope = p1 as AnimationScope<*, *>
            val last = previous.element as TransformAnimationData
            val current = animationScope.value as TransformAnimationData
            // Zoom is applied as a ratio between frames. For example, 1.5 followed by 3.0 gives a
            // change of 2.0. A previous zoom of 0 would divide by zero, so it yields 1 (no zoom
            // change). The pan and rotation changes are plain differences.
            val zoomChange = if (last.zoom != 0f) current.zoom / last.zoom else 1f
            val rotationChange = current.rotation - last.rotation
            transformScope.transformBy(zoomChange, current.offset - last.offset, rotationChange)
            // Saving the current value makes the next frame's changes relative to this one.
            // previous.element must already hold a TransformAnimationData before the first frame,
            // or the cast fails.
            previous.element = animationScope.value
            Unit
        }

        16 -> {
            val previous = capture1 as Ref.LongRef
            val transformScope = capture2 as TransformScope
            val animationScope = p1 as AnimationScope<*, *>
            // The previous offset is kept packed in a LongRef and unpacked here. For example, a
            // previous offset of (10, 0) and a current one of (25, 5) pan by (15, 5).
            transformScope.transformBy(panChange = (animationScope.value as Offset) - Offset(previous.element))
            // Stores the packed form so the next frame can rebuild it without allocating a new
            // holder.
            previous.element = (animationScope.value as Offset).packedValue
            Unit
        }

        17 -> {
            val animationState = capture1 as UpdatableAnimationState
            val onDelta = capture2 as (Any?) -> Any?
            val pending = animationState.e
            // animationState.e is zeroed before the callback runs, so a value written to e during
            // onDelta is kept for the next call, and the value read here is handed over only once.
            animationState.e = 0f
            onDelta(pending)
            Unit
        }

        18 -> {
            val resolver = capture1 as FontFamilyResolverImpl
            val request = capture2 as TypefaceRequest
            val onAsyncCompletion = p1 as (TypefaceResult.Immutable) -> Unit
            val fontListAdapter: FontListFontFamilyTypefaceAdapter = resolver.d
            val fontLoader: PlatformFontLoader = resolver.a
            val createDefaultTypeface: DefaultTypefaceFactory = resolver.f
            // The font-list adapter is tried first, and its result wins whenever it is not null.
            var result = fontListAdapter.resolve(request, fontLoader, onAsyncCompletion, createDefaultTypeface)
            if (result == null) {
                // The second resolver is only consulted after the adapter returns null. Both
                // receive the same request, loader, completion callback and default-typeface
                // factory.
                result = resolver.e.resolve(request, fontLoader, onAsyncCompletion, createDefaultTypeface)
                if (result == null) {
                    // A null from both resolvers throws, so this branch never returns null.
                    throw IllegalStateException("Could not load font")
                }
            }
            result
        }

        19 -> {
            val cache = capture1 as TypefaceRequestCache
            val request = capture2 as TypefaceRequest
            val result = p1 as TypefaceResult
            // The put or remove runs while holding cache.a, so it cannot interleave with other
            // code that locks the same object.
            synchronized(cache.a) {
                if (result.cacheable) {
                    cache.b.put(request, result)
                } else {
                    // A result that cannot be cached also removes any earlier entry for the
                    // request, so an older result for it is no longer stored in cache.b.
                    cache.b.remove(request)
                }
            }
            Unit
        }

        20 -> {
            val onCheckedChange = capture1 as Function2<*, *, *>
            val onLinkClick = capture2 as Function2<*, *, *>
            val config = p1 as TypedListAdapterConfig<*>
            val headerBinder = ConsentHeaderBinder.INSTANCE
            // The new view type is the map size before registration. With an empty config the
            // header gets type 0 and the checkbox gets type 1.
            val headerViewType = config.mutableClassToViewType.size
            CommonCalls.registerViewType(headerViewType, config.mutableClassToViewType, NewConsentItem.Header::class.java, config)
                .put(headerViewType, TypedViewHolderFactory(ItemNewConsentHeaderBinding::class.java, headerBinder, null))
            val checkboxBinder = ConsentCheckboxBinder(2, onCheckedChange, onLinkClick)
            // The size is read only after the header is registered, so swapping the two blocks
            // would swap the type numbers.
            val checkboxViewType = config.mutableClassToViewType.size
            CommonCalls.registerViewType(checkboxViewType, config.mutableClassToViewType, NewConsentItem.Checkbox::class.java, config)
                .put(checkboxViewType, TypedViewHolderFactory(ItemNewConsentCheckBinding::class.java, checkboxBinder, null))
            Unit
        }

        21 -> {
            val fragment = capture1 as AppRatingDialogFragment
            val viewModel = capture2 as AppRatingDialogViewModel
            // The prompt receives a callback that wraps the captured view model.
            fragment.showAppRatingPrompt(ViewModelInvoker(viewModel, 16))
            Unit
        }

        22 -> {
            val state = capture1 as MutableState<Any?>
            val onChanged = capture2 as SlotsChangeCallback
            val list = p1 as List<*>
            // The state is written before the callback runs, so the callback sees the new list.
            state.value = list
            onChanged.invoke()
            Unit
        }

        23 -> {
            val state = capture1 as MutableState<Any?>
            val onChanged = capture2 as SlotsChangeCallback
            val day = p1 as SlotsPerDay
            // Same order as kind 22: the selected day is stored first, then the callback runs.
            state.value = day
            onChanged.invoke()
            Unit
        }

        24 -> {
            val onEvent = capture1 as (Any?) -> Any?
            val contract = capture2 as LanveZoContract
            // Ignores p1, and each call sends a new click event for the captured contract.
            onEvent(LanveZoOverviewUiEvent.OnContractClick(contract))
            Unit
        }

        25 -> {
            val uiState = capture1 as LanveZoOverviewUiState
            val onEvent = capture2 as (Any?) -> Any?
            val scope = p1 as LazyListScope
            val singletons = `ComposableSingletons$VolkswagenLanveZoOverviewKt`.INSTANCE
            // Items are added in a fixed order: header, optional upsell, optional promoted
            // contract, the contract section, then the footer.
            scope.item(content = singletons.`getLambda$_1279456868$sdk_volkswagen_release`())
            // For example, with no upsell, a promoted contract and an empty contract list, the
            // list holds three items: header, promoted and footer.
            if (uiState.upsellCta != null) {
                scope.item(content = composableLambdaInstance(-758746823, true, UpsellCtaContent(onEvent, 9)))
            }
            val promotedContract = uiState.promotedContract
            if (promotedContract != null) {
                scope.item(
                    content = composableLambdaInstance(350356012, true, PromotedContractContent(promotedContract, onEvent)),
                )
            }
            // The whole contract list is rendered as one item, which is skipped when the list is
            // empty.
            if (!uiState.contracts.isEmpty()) {
                scope.item(
                    content = composableLambdaInstance(1235377736, true, ComposeContentLambda(uiState, onEvent, 27)),
                )
            }
            // The footer is always added last, whatever the optional items above it.
            scope.item(content = singletons.`getLambda$_470709553$sdk_volkswagen_release`())
            Unit
        }

        26 -> {
            val filtersState = capture1 as SearchFiltersUiState
            val onFilterClick = capture2 as (Any?) -> Any?
            val scope = p1 as LazyListScope
            val items = filtersState.items
            val contentTypeOf = `SearchComposablesImpl$SearchFilterChips$lambda$9$lambda$7$lambda$6$$inlined$items$default$1`.INSTANCE
            // One item per filter, from items.size. The key is null, so items are identified by
            // position, and content type and content are looked up by index in the captured items.
            scope.items(
                items.size,
                null,
                `SearchComposablesImpl$SearchFilterChips$lambda$9$lambda$7$lambda$6$$inlined$items$default$3`(contentTypeOf, items),
                composableLambdaInstance(
                    802480018,
                    true,
                    `SearchComposablesImpl$SearchFilterChips$lambda$9$lambda$7$lambda$6$$inlined$items$default$4`(items, onFilterClick),
                ),
            )
            Unit
        }

        27 -> {
            val favorites = capture1 as ImmutableList<*>
            val onFavoriteClick = capture2 as (Any?) -> Any?
            val scope = p1 as LazyListScope
            val contentTypeOf = `SearchComposablesImpl$FavoritesOverview$lambda$29$lambda$28$$inlined$items$default$1`.INSTANCE
            // Same pattern as kind 26, for the favorites list: the count comes from its size,
            // there is no key, and each index picks its favorite.
            scope.items(
                favorites.size,
                null,
                `SearchComposablesImpl$FavoritesOverview$lambda$29$lambda$28$$inlined$items$default$3`(contentTypeOf, favorites),
                composableLambdaInstance(
                    802480018,
                    true,
                    `SearchComposablesImpl$FavoritesOverview$lambda$29$lambda$28$$inlined$items$default$4`(favorites, onFavoriteClick),
                ),
            )
            Unit
        }

        28 -> {
            // Describes one edit command for logging, marking the one that failed.
            val failedCommand = capture1 as EditCommand
            val processor = capture2 as EditProcessor
            val command = p1 as EditCommand
            // Both prefixes are three characters wide, so the lines stay aligned. The failed
            // command is matched by identity, so an equal but separate command is not marked.
            val prefix = if (failedCommand === command) " > " else "   "
            val builder = StringBuilder().append(prefix)
            val description = when (command) {
                is CommitTextCommand -> "CommitTextCommand(text.length=" + command.text.length +
                    ", newCursorPosition=" + command.newCursorPosition + ")"
                is SetComposingTextCommand -> "SetComposingTextCommand(text.length=" + command.text.length +
                    ", newCursorPosition=" + command.newCursorPosition + ")"
                is SetComposingRegionCommand -> command.toString()
                is DeleteSurroundingTextCommand -> command.toString()
                is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                is SetSelectionCommand -> command.toString()
                is FinishComposingTextCommand -> command.toString()
                is BackspaceCommand -> command.toString()
                is MoveCursorCommand -> command.toString()
                is DeleteAllCommand -> command.toString()
                else -> {
                    // The commit and composing-text branches log only the text length, not the
                    // text. Unknown command types fall back to their class name, or to a fixed
                    // label when the class has no simple name, as anonymous classes do.
                    val simpleName = command::class.simpleName
                    "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                }
            }
            builder.append(description).toString()
        }

        else -> {
            // Runs for every kind outside 0 to 28, including negative values. It places the item 2
            // dp below above, runs its bottom to the parent bottom, starts it after beside with
            // baselines aligned, and stretches its width to fill the horizontal constraints.
            val above = capture1 as ConstrainedLayoutReference
            val beside = capture2 as ConstrainedLayoutReference
            val scope = p1 as ConstrainScope
            scope.top.linkTo(above.bottom, 2.dp)
            scope.bottom.linkTo(scope.parent.bottom)
            scope.start.linkTo(beside.end)
            scope.baseline.linkTo(beside.baseline)
            scope.width = Dimension.fillToConstraints
            Unit
        }
    }
}
