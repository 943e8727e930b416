/*
 * Implements one single-argument callback class whose invoke runs one of thirty bodies, chosen by
 * caseIndex. Indexes 0 to 28 each have a branch, and any other index runs the map snackbar body.
 * Each body casts firstArg and secondArg to the values it captured and p1 to the argument of the
 * call. It then either performs side effects and returns Unit, or builds and returns an object
 * such as a view, view model, modifier or string. The bodies cover Compose text fields and links,
 * view interop, LiveData forwarding, banner and fragment screen binding, map routes, HTTP header
 * parameters and mutex release. Apart from what the captured objects hold themselves, nothing is
 * kept between calls.
 */
package app.compose.lambdas

import android.content.Context
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.arch.core.util.Function
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$lambda$7$lambda$6$$inlined$onDispose$1`
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$invoke$lambda$4$lambda$3$$inlined$onDispose$1`
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.`TextLinkScope$shapeForRange$1$1`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.viewbinding.ViewBinding
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailViewModel
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiState
import veltenor.charging.evrovex.kitten.payment.network.PaymentBffBridge
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.`ComposableSingletons$VolkswagenHomeChargingHistoryExportPDFKt`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.filterSection
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.`VolkswagenPublicChargingHistoryKt$Content$lambda$14$lambda$13$$inlined$itemsIndexed$default$2`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.`VolkswagenPublicChargingHistoryKt$Content$lambda$14$lambda$13$$inlined$itemsIndexed$default$3`
import clicklisteners.FragmentClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.daldazo.dky.plugin.databinding.FragmentDkyOverviewBinding
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import com.daldazo.dky.plugin.mobilekey.DkyOverviewFragment
import com.daldazo.dky.plugin.mobilekey.VoucherDetailsFragment
import com.daldazo.dky.plugin.mobilekey.uimodel.OverviewState
import com.daldazo.dky.plugin.mobilekey.uimodel.VoucherActionButton
import com.daldazo.dky.plugin.mobilekey.uimodel.VoucherDetailsState
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lib.ui.arch.databinding.LayoutBannerBinding
import com.daldazo.lib.ui.banner.BannerMessageHandler
import com.daldazo.lib.ui.banner.`BannerMessageHandler$slideDown$1`
import com.daldazo.lib.ui.banner.BannerViewState
import com.daldazo.lib.ui.toLatLng
import com.daldazo.ui.map.databinding.FragmentMapBinding
import com.daldazo.ui.map.databinding.ItemFilterChargingPowerBinding
import com.daldazo.ui.map.filters.RouteData
import com.daldazo.ui.map.main.MapFragment
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.map.search.MapSearchItem
import com.daldazo.ui.profile.settings.consents.ConsentsMenuItem
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.lorvenia.resources.utils.AttributeConverter
import com.daldazo.lorvenia.resources.views.slider.LabelledGradientSlider
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.MutexImpl
import locking.LockRequest
import app.lokator.LokatorResolver
import mobilekeyui.DeviceCheckCardContent
import mobilekeyui.InviteClickListener
import mobilekeyui.OverviewClickListener
import pagerscroll.PagerScrollBlock
import pdfexport.CallbackContent
import pdfexport.DateFilterContent
import sharedlambdas.AnnotationStyleMapper
import sharedlambdas.BoundFunctionReference
import app.vehicle.settings.SliderChangeListener
import snackbaractions.MapFragmentAction
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel

// One class serving many single-argument callbacks; caseIndex selects which body runs
// and firstArg/secondArg hold the values that body captured.
class RepositoryFunction(val firstArg: Any?, val secondArg: Any?, public val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The result depends only on caseIndex and the three values. The captured pair and p1 must
     * match the types that case casts them to. A mismatch fails with ClassCastException at the
     * first cast that does not fit, before any side effect of that case runs.
     */
    override operator fun invoke(p1: Any?): Any? {
        // Negative indexes and indexes above 28 are not rejected. They fall through to the else
        // branch and are treated as a map snackbar request.
        when (caseIndex) {
            0 -> {
                val resolver = firstArg as ContentResolverForSecureTextField
                val observer = secondArg as `BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`
                // The observer is registered only for the exact URI of the system "show_password"
                // setting, because notifyForDescendants is false. Registration happens on every
                // invoke of this case, before the holder object is returned.
                resolver.registerContentObserver(Settings.System.getUriFor("show_password"), false, observer)
                // The returned object is built from the same resolver and observer that were just
                // registered, so whoever receives it holds both halves of that registration.
                return `BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$lambda$7$lambda$6$$inlined$onDispose$1`(resolver, observer)
            }
            1 -> {
                // The text field's current value is captured when the callback is created, so each
                // call compares against that snapshot, not against the latest state.
                val value = firstArg as TextFieldValue
                val onValueChange = secondArg as (Any?) -> Any?
                val newValue = p1 as TextFieldValue
                // Forwards only real changes, using TextFieldValue equality, which covers text,
                // selection and composition. For example, an identical text with the cursor moved
                // from 3 to 4 is forwarded, while an exact copy is dropped.
                if (value != newValue) {
                    onValueChange(newValue)
                }
                // Returns Unit whether or not onValueChange ran, so callers cannot tell from the
                // result if the change was forwarded.
                return Unit
            }
            2 -> {
                val measurables = firstArg as List<*>
                val policy = secondArg as LinkMeasurePolicy
                val scope = p1 as Placeable.PlacementScope
                // Measures the link children with the policy's measureLinks. A null result means
                // nothing is placed in this pass.
                val placements = BasicTextKt.`access$measureWithTextRangeMeasureConstraints`(measurables, policy.measureLinks)
                if (placements != null) {
                    val size = placements.size
                    // Places the children in list order. Each pair holds a Placeable and an
                    // optional offset provider, which is read at placement time.
                    for (i in 0 until size) {
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.component1() as Placeable
                        val position = pair.component2() as (() -> Any?)?
                        with(scope) {
                            // A child with no offset provider is placed at IntOffset.Zero, the
                            // parent's top-left corner.
                            placeable.place(if (position != null) position() as IntOffset else IntOffset.Zero)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val pressedState = firstArg as MutableState<*>
                val interactionSource = secondArg as MutableInteractionSource
                // Only builds and returns an object from the pressed state and interaction source.
                // No state is read or changed here.
                return `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$invoke$lambda$4$lambda$3$$inlined$onDispose$1`(pressedState, interactionSource)
            }
            4 -> {
                val range = firstArg as AnnotatedString.Range<*>
                val observer = secondArg as LinkStateInteractionSourceObserver
                val styleScope = p1 as LinkStyleScope
                // Layer the focused, hovered and pressed styles over the link's base style.
                val baseStyle = (range.item as LinkAnnotation).styles?.style
                // Each interaction style is used only while the observer reports that state;
                // otherwise it is null. Merging null into a SpanStyle keeps the style unchanged,
                // so an idle link ends up with just its base style.
                val focusedStyle = if (observer.isFocused) (range.item as LinkAnnotation).styles?.focusedStyle else null
                val withFocused = baseStyle?.merge(focusedStyle) ?: focusedStyle
                val hoveredStyle = if (observer.isHovered) (range.item as LinkAnnotation).styles?.hoveredStyle else null
                val withHovered = withFocused?.merge(hoveredStyle) ?: hoveredStyle
                val pressedStyle = if (observer.isPressed) (range.item as LinkAnnotation).styles?.pressedStyle else null
                // Later merges override earlier ones, so pressed wins over hovered, which wins
                // over focused, which wins over the base style. If the base style is null and only
                // hovered applies, mergedStyle is simply the hovered style.
                val mergedStyle = withHovered?.merge(pressedStyle) ?: pressedStyle
                // A fresh flag is created on every call, so nothing carries over between
                // recompositions. It is passed to the mapper together with the range and the
                // merged style.
                val found = Ref.BooleanRef()
                // The mapped copy replaces styledText; the original text in the scope is not
                // modified.
                styleScope.styledText = styleScope.text.mapAnnotations(AnnotationStyleMapper(found, range, 4, mergedStyle))
                return Unit
            }
            5 -> {
                val linkScope = firstArg as TextLinkScope
                val range = secondArg as AnnotatedString.Range<*>
                val graphicsScope = p1 as GraphicsLayerScope
                var pathForRange: Path? = null
                // If links need no measuring or no layout result exists yet, pathForRange stays
                // null and the graphics layer is left untouched.
                if (linkScope.shouldMeasureLinks()) {
                    val textLayoutResult = linkScope.textLayoutResult
                    if (textLayoutResult != null) {
                        // A null result from TextLinkScope.b stops the work here, and no shape is
                        // set.
                        val clippedRange = TextLinkScope.b(range, textLayoutResult)
                        if (clippedRange != null) {
                            pathForRange = textLayoutResult.getPathForRange(clippedRange.start, clippedRange.end)
                            val firstBox = textLayoutResult.getBoundingBox(clippedRange.start)
                            // Reads the box of the last character at end - 1, so the clipped range
                            // needs at least one character.
                            val lastBox = textLayoutResult.getBoundingBox(clippedRange.end - 1)
                            // For a link on a single line, left is the smaller of the two box
                            // lefts. For example, boxes at 40 and 90 give 40. A link that wraps
                            // onto another line uses 0 instead, since its path can start anywhere
                            // across the width.
                            val left = if (textLayoutResult.getLineForOffset(clippedRange.start)
                                == textLayoutResult.getLineForOffset(clippedRange.end - 1)
                            ) min(lastBox.left, firstBox.left) else 0.0f
                            val top = firstBox.top
                            // Move the path so that the link's top-left corner sits at the origin.
                            pathForRange.translate(-Offset(left, top))
                        }
                    }
                }
                // A shape is only made when a translated path exists, so the layer keeps its
                // previous shape and clip otherwise.
                val shape = if (pathForRange != null) `TextLinkScope$shapeForRange$1$1`(pathForRange) else null
                if (shape != null) {
                    graphicsScope.shape = shape
                    // Clip is switched on together with the shape so that drawing is cut to the
                    // link's outline.
                    graphicsScope.clip = true
                }
                return Unit
            }
            6 -> {
                val fragment = firstArg as Fragment?
                val inflate = secondArg as (Any?, Any?, Any?) -> Any?
                val context = p1 as Context
                // Prefers the fragment's inflater so its theme and factory apply. Without a
                // fragment it falls back to the inflater of the given context.
                val layoutInflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
                // Inflates against a throwaway FrameLayout with attach false. The root gets layout
                // params from that parent but stays detached, so a host can add it itself.
                val binding = inflate(layoutInflater, FrameLayout(context), false) as ViewBinding
                val root = binding.root
                // Stores the binding on the root under the binding_reference tag, so code holding
                // only the view can get the binding back.
                root.setTag(androidx.compose.ui.viewbinding.R.id.binding_reference, binding)
                // Returns the root view rather than the binding.
                return root
            }
            7 -> {
                val onBack = firstArg as Function0<Unit>
                val flow = secondArg as kotlinx.coroutines.flow.StateFlow<*>
                // Looks the bridge up in the given Lokator through LokatorResolver on each call,
                // so every view model built here gets whatever instance the lookup returns at that
                // moment.
                val bridge = LokatorResolver.resolve(p1 as Lokator, "\$this\$sdkViewModel", PaymentBffBridge::class.java) as PaymentBffBridge
                // Wraps the bridge's getPayment member as a function reference bound to this
                // bridge, so the view model can call it without holding the bridge type.
                val getPayment = BoundFunctionReference(
                    1, bridge, PaymentBffBridge::class.java, "getPayment",
                    "getPayment-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 14
                )
                // The back callback and the flow are passed through unchanged from the captured
                // values; the Lokator argument is used only for the lookup.
                return PaymentOverviewViewModel(onBack, getPayment, flow)
            }
            8 -> {
                val state = firstArg as HomeChargingHistoryExportPDFUiState
                val onEvent = secondArg as (Any?) -> Any?
                val scope = p1 as LazyListScope
                // Both values are read once, before any row is added, so the date row is built
                // from one snapshot of the state.
                val dateFilter = state.dateFilter
                val showDatesAdjusted = state.isShowDatesAdjusted
                // The order of these item calls is the order of the rows in the list: date filter,
                // charging card filters, privorio filters and then the final callback row, each
                // separated by a shared composable.
                scope.item(content = composableLambdaInstance(927308022, true, DateFilterContent(dateFilter, onEvent, showDatesAdjusted, 0)))
                val singletons = `ComposableSingletons$VolkswagenHomeChargingHistoryExportPDFKt`
                scope.item(content = singletons.`getLambda$_749002911$sdk_volkswagen_release`())
                val cardsFilter = state.cardsFilter
                // Each filter section gets its own headline resource and its own set of tag
                // strings, but all sections share the same onEvent callback.
                filterSection(
                    scope,
                    veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_homeChargingPdfExport_chargingCards_headline,
                    "charging_cards_sub_heading", cardsFilter, "charging_card_text", "charging_card_check_box",
                    onEvent
                )
                scope.item(content = singletons.`getLambda$_1601488372$sdk_volkswagen_release`())
                val fenlerexFilter = state.fenlerexFilter
                filterSection(
                    scope,
                    veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_homeChargingPdfExport_fenlerex_headline,
                    "fenlerex_sub_heading", fenlerexFilter, "privorio_text", "privorio_check_box", onEvent
                )
                scope.item(content = singletons.`getLambda$_903081042$sdk_volkswagen_release`())
                // The closing callback row receives onEvent, so any event it raises reaches the
                // same handler as the filter rows.
                scope.item(content = composableLambdaInstance(106567178, true, CallbackContent(onEvent, 3)))
                return Unit
            }
            9 -> {
                (firstArg as MediatorLiveData<Any?>).value = (secondArg as (Any?) -> Any?)(p1)
                return Unit
            }
            10 -> {
                val data = firstArg as MediatorLiveData<Any?>
                val firstTime = secondArg as Ref.BooleanRef
                val value = data.value
                // Passes the value on when one of three things holds: this is the first call, a
                // null becomes non-null, or a non-null value changes to anything else. For
                // example, starting empty, the inputs "a", "a", null, null set "a", skip, set
                // null, skip.
                if (firstTime.element || value == null && p1 != null || value != null && value != p1) {
                    // The first-call flag is cleared on every pass, so an equal first value is
                    // sent once and only changes are sent after that.
                    firstTime.element = false
                    data.value = p1
                }
                return Unit
            }
            11 -> {
                (firstArg as MediatorLiveData<Any?>).value = (secondArg as Function<Any?, Any?>).apply(p1)
                return Unit
            }
            12 -> {
                val binding = firstArg as LayoutBannerBinding
                val fragment = secondArg as Fragment
                val state = p1 as BannerViewState
                when (state) {
                    is BannerViewState.NoBanner -> {
                        // Clearing the banner always hides the synchronize banner at once. The
                        // other banners may slide out instead.
                        binding.synchronizeBanner.root.visibility = View.GONE
                        // A visible message banner is checked before a visible warning banner.
                        // Both slide the container down by its own height over 200 ms.
                        if (binding.messageBanner.messageBannerLayout.visibility == View.VISIBLE) {
                            val bannerContainer: View = binding.bannerContainer
                            val animation: Animation = TranslateAnimation(0.0f, 0.0f, 0.0f, bannerContainer.height.toFloat())
                            // The slide uses the container's height at this moment. A container
                            // that has not been laid out yet has height 0 and does not move.
                            animation.setAnimationListener(`BannerMessageHandler$slideDown$1`(bannerContainer))
                            animation.duration = 200L
                            bannerContainer.startAnimation(animation)
                        } else if (binding.warningBanner.warningBannerLayout.visibility == View.VISIBLE) {
                            val bannerContainer: View = binding.bannerContainer
                            val animation: Animation = TranslateAnimation(0.0f, 0.0f, 0.0f, bannerContainer.height.toFloat())
                            animation.setAnimationListener(`BannerMessageHandler$slideDown$1`(bannerContainer))
                            animation.duration = 200L
                            bannerContainer.startAnimation(animation)
                        } else {
                            // With neither banner showing, the container is hidden directly,
                            // without animation.
                            binding.bannerContainer.visibility = View.GONE
                        }
                    }
                    is BannerViewState.MessageBanner -> {
                        val context = fragment.requireContext()
                        binding.synchronizeBanner.root.visibility = View.GONE
                        binding.warningBanner.warningBannerLayout.visibility = View.GONE
                        binding.messageBanner.messageBannerLayout.visibility = View.VISIBLE
                        // The message is parsed as HTML with flag 0, so markup in it is rendered
                        // rather than shown as text.
                        binding.messageBanner.messageBannerText.text = HtmlCompat.fromHtml(state.message, 0, null, null)
                        binding.messageBanner.messageBannerInfoButton.visibility = if (state.showInfoIcon) View.VISIBLE else View.GONE
                        binding.messageBanner.messageBannerLayout.setBackgroundColor(
                            AttributeConverter.getThemeColor(context, state.backgroundColor)
                        )
                        binding.messageBanner.messageBannerText.gravity = state.messageGravity
                        // showBanner is called last, after the text, icon and colours are set, so
                        // the banner appears with its final content.
                        BannerMessageHandler.showBanner(binding.bannerContainer)
                    }
                    is BannerViewState.WarningBanner -> {
                        val message = state.message
                        binding.synchronizeBanner.root.visibility = View.GONE
                        binding.messageBanner.messageBannerLayout.visibility = View.GONE
                        binding.warningBanner.warningBannerLayout.visibility = View.VISIBLE
                        // Here showBanner runs before the text is set, so the warning text is
                        // filled in after the container is shown.
                        BannerMessageHandler.showBanner(binding.bannerContainer)
                        binding.warningBanner.warningBannerText.text = message
                    }
                    is BannerViewState.SynchronizeBanner -> {
                        val message = state.message
                        binding.messageBanner.messageBannerLayout.visibility = View.GONE
                        binding.warningBanner.warningBannerLayout.visibility = View.GONE
                        // The synchronize banner does not go through showBanner. It sets the
                        // container visible and fully opaque directly.
                        binding.bannerContainer.visibility = View.VISIBLE
                        binding.bannerContainer.alpha = 1.0f
                        binding.synchronizeBanner.root.visibility = View.VISIBLE
                        // Every synchronize state uses the same refresh icon; only the title text
                        // comes from the state.
                        binding.synchronizeBanner.icon.setImageResource(com.daldazo.lib.ui.arch.R.drawable.ic_update_refresh_24)
                        binding.synchronizeBanner.title.text = message
                    }
                    is BannerViewState.InfoBanner -> {
                        val context = fragment.requireContext()
                        val message = state.message
                        binding.messageBanner.messageBannerLayout.visibility = View.VISIBLE
                        binding.warningBanner.warningBannerLayout.visibility = View.GONE
                        binding.synchronizeBanner.root.visibility = View.GONE
                        binding.bannerContainer.visibility = View.VISIBLE
                        // The info banner reuses the message banner views and always shows the
                        // info button.
                        binding.messageBanner.messageBannerInfoButton.visibility = View.VISIBLE
                        binding.bannerContainer.alpha = 1.0f
                        binding.messageBanner.messageBannerText.text = message
                        // Text and background are fixed to white on black, overriding any colours
                        // left by an earlier message banner.
                        binding.messageBanner.messageBannerText.setTextColor(
                            ContextCompat.getColor(context, com.daldazo.lorvenia.resources.R.color.White)
                        )
                        binding.messageBanner.messageBannerLayout.setBackgroundColor(
                            ContextCompat.getColor(context, com.daldazo.lorvenia.resources.R.color.Black)
                        )
                        // The gravity is set to a fixed value here instead of coming from the
                        // state.
                        binding.messageBanner.messageBannerText.gravity = 16
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            13 -> {
                val fragment = firstArg as DkyOverviewFragment
                val binding = secondArg as FragmentDkyOverviewBinding
                val state = p1 as OverviewState
                // Both menu titles are set on every state update, not only on the first one.
                binding.faq.menuTitle.text =
                    fragment.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_faq)
                binding.keyHistory.menuTitle.text =
                    fragment.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_key_history)
                // The key history row and the buy-more button are shown only to the primary user.
                binding.keyHistory.contentContainer.visibility = if (state.isPrimaryUser) View.VISIBLE else View.GONE
                binding.ctaBuyMoreVouchers.visibility = if (state.isPrimaryUser) View.VISIBLE else View.GONE
                // The device check result is stored on the fragment, so other fragment code can
                // read it later.
                fragment.deviceCheckDone = state.isDeviceCheckDone
                if (!state.isDeviceCheckDone) {
                    val composeDeviceCheckCard: ComposeView = binding.composeDeviceCheckCard
                    // The composition is disposed when the view tree's lifecycle is destroyed, not
                    // when the view is detached.
                    composeDeviceCheckCard.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    // The card content is rebuilt on every state update while the device check is
                    // still pending.
                    composeDeviceCheckCard.setContent(
                        composableLambdaInstance(-2111115384, true, DeviceCheckCardContent(fragment, 0)) as Function2<Any?, Any?, Any?>
                    )
                } else {
                    // Once the device check is done, the card is hidden and its content is not set
                    // again.
                    binding.composeDeviceCheckCard.visibility = View.GONE
                }
                // Each button gets its own listener index, which selects the action that listener
                // runs.
                binding.ctaBuyMoreVouchers.setOnClickListener(OverviewClickListener(fragment, 0))
                binding.keyHistory.contentContainer.setOnClickListener(OverviewClickListener(fragment, 1))
                binding.faq.contentContainer.setOnClickListener(OverviewClickListener(fragment, 2))
                return Unit
            }
            14 -> {
                val fragment = firstArg as VoucherDetailsFragment
                val binding = secondArg as FragmentKeyDetailsBinding
                val state = p1 as VoucherDetailsState?
                binding.permissionActions.visibility = View.GONE
                binding.ctaCreateForMyself.visibility = View.GONE
                binding.ctaInvite.visibility = View.GONE
                binding.ctaInviteOnly.visibility = View.GONE
                // A null state throws NullPointerException here, before any other field of the
                // screen is set.
                binding.tvVin.text = state!!.vin
                (fragment.viewBinding as FragmentKeyDetailsBinding).key.contentContainer.visibility = View.GONE
                (fragment.viewBinding as FragmentKeyDetailsBinding).item1Title.text =
                    fragment.getString(com.daldazo.lorvenia.translations.R.string.common_primaryuser)
                (fragment.viewBinding as FragmentKeyDetailsBinding).item1Name.text = state.userName
                // The expiration text turns red when expiresSoon is true and grey otherwise.
                binding.tvExpirationDate.text = state.expirationDate
                binding.tvExpirationDate.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        if (state.expiresSoon) com.daldazo.lorvenia.resources.R.color.red_100
                        else com.daldazo.lorvenia.resources.R.color.grey_400,
                        null
                    )
                )
                binding.voucherActions.visibility = View.VISIBLE
                // Buttons are shown in the order of availableActions. A duplicated action simply
                // sets the same visibility and listener twice.
                for (button in state.availableActions) {
                    when (button) {
                        VoucherActionButton.CreatePermission -> {
                            binding.ctaCreateForMyself.visibility = View.VISIBLE
                            binding.ctaCreateForMyself.setOnClickListener(FragmentClickListener(fragment, 9))
                        }
                        VoucherActionButton.SendInvitation -> {
                            binding.ctaInvite.visibility = View.VISIBLE
                            // The invite listeners capture the current state, so a click acts on
                            // the state that was bound when the listener was set.
                            binding.ctaInvite.setOnClickListener(InviteClickListener(fragment, state, 0))
                        }
                        VoucherActionButton.CanInviteOnly -> {
                            binding.ctaInviteOnly.visibility = View.VISIBLE
                            binding.ctaInviteOnly.setOnClickListener(InviteClickListener(fragment, state, 1))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            15 -> {
                val view = firstArg as ComposeView
                val onChange = secondArg as (Any?) -> Any?
                val context = p1 as Context
                // Inflates the slider with the compose view as parent but does not attach it. The
                // slider root is returned for the host to place.
                val root: LabelledGradientSlider = ItemFilterChargingPowerBinding.inflate(LayoutInflater.from(context), view, false).root
                // Every slider change is forwarded to onChange through the listener; the
                // listener's index selects its behaviour.
                root.addOnChangeListener(SliderChangeListener(onChange, 3))
                return root
            }
            16 -> {
                val onToggle = firstArg as (Any?, Any?) -> Any?
                val item = secondArg as ConsentsMenuItem.ToggleItem
                // Ignores p1 and sends the opposite of the captured toggle value. For example, a
                // toggle that is true produces onToggle(type, false).
                onToggle(item.type, !item.toggleValue)
                return Unit
            }
            17 -> {
                val onChange = firstArg as (Any?, Any?) -> Any?
                val time = secondArg as IxdaTorProfile.PreferredChargingTime
                val checked = p1 as Boolean
                // Sends the captured time slot together with the new checked flag, so one callback
                // can serve every slot.
                onChange(time, checked)
                return Unit
            }
            18 -> {
                val onClick = firstArg as (Any?) -> Any?
                val state = secondArg as TimeDialogState
                val modifier = p1 as Modifier
                // Returns a new modifier with a click handler added. The click action receives the
                // captured callback and dialog state, plus the index 13.
                return modifier.clickable(onClick = DispatchAction(onClick, state, 13))
            }
            19 -> {
                val scope = firstArg as CoroutineScope
                val pagerState = secondArg as PagerState
                val page = p1 as Int
                // Starts the page scroll in the captured scope and returns at once, without
                // waiting for the scroll to finish.
                scope.launch(block = PagerScrollBlock(pagerState, page, null, 1))
                return Unit
            }
            20 -> {
                val encoding = secondArg as HeaderValueEncoding
                val param = p1 as HeaderValueParam
                // Builds "name=value", where only the value is encoded according to the chosen
                // mode; the name is written as it is.
                val builder = StringBuilder().append(param.name).append('=')
                val value = param.value
                // QUOTED_WHEN_REQUIRED quotes only values that need it, so abc stays abc.
                // QUOTED_ALWAYS always wraps the value in quotes. URI_ENCODE percent-encodes it,
                // so "a b" becomes a%20b.
                val encoded = when (encoding) {
                    HeaderValueEncoding.QUOTED_WHEN_REQUIRED -> value.escapeIfNeeded()
                    HeaderValueEncoding.QUOTED_ALWAYS -> value.quote()
                    HeaderValueEncoding.URI_ENCODE -> value.encodeURLParameter()
                }
                return builder.append(encoded).toString()
            }
            21 -> {
                val onEvent = firstArg as (Any?) -> Any?
                val state = secondArg as BraveVexUiState
                val index = p1 as Int
                // An index outside the country list gives null. For example, index 5 with three
                // countries falls back to the state's current country name.
                val country = state.countries.getOrNull(index)
                val localizedName = country?.localizedName ?: state.country
                // The event always carries a name, either the chosen country's localized name or
                // the fallback.
                onEvent(BraveVexUiEvent.OnCountryChange(localizedName))
                return Unit
            }
            22 -> {
                val mutex = firstArg as MutexImpl
                val request = secondArg as LockRequest
                // Releases the mutex for the owner recorded in the request. kotlinx throws
                // IllegalStateException if that owner does not hold the lock.
                mutex.unlock(request.owner)
                return Unit
            }
            23 -> {
                val feature = firstArg as RtsFeature
                val screen = secondArg as RtsScreen.IxvaZo
                // The call argument is ignored; the trip type and tab index come from the captured
                // screen.
                return RtsAllStatisticsScreenViewModel(feature, screen.tripType, screen.tabIndex)
            }
            24 -> {
                val feature = firstArg as RtsFeature
                val provider = secondArg as RtsUnitsProvider
                // Builds a new dashboard view model from the captured feature and units provider
                // on every call.
                return RtsDashboardScreenViewModel(feature, provider)
            }
            25 -> {
                val item = firstArg as PublicChargingHistoryResponseItem.ChargingRecordItem
                val onEvent = secondArg as (Any?) -> Any?
                return PublicChargingHistoryDetailViewModel(item, onEvent)
            }
            26 -> {
                // Builds a new detail view model for the captured record on every call; p1 is not
                // used.
                val state = firstArg as PublicChargingHistoryUiState
                val onItemClick = secondArg as (Any?) -> Any?
                val scope = p1 as LazyListScope
                // The item count is taken when the rows are declared, so the list has exactly
                // items.size rows.
                val items = state.items
                // The key is null, so rows are identified by their position. Each row's content
                // receives the list and the click callback.
                scope.items(
                    items.size, null,
                    `VolkswagenPublicChargingHistoryKt$Content$lambda$14$lambda$13$$inlined$itemsIndexed$default$2`(items),
                    composableLambdaInstance(
                        2039820996, true,
                        `VolkswagenPublicChargingHistoryKt$Content$lambda$14$lambda$13$$inlined$itemsIndexed$default$3`(items, onItemClick)
                    ) as Function4<Any?, Any?, Any?, Any?, Any?>
                )
                return Unit
            }
            27 -> {
                val viewModel = firstArg as MapViewModel
                val fragment = secondArg as MapFragment
                val item = p1 as MapSearchItem.SearchResultItem
                val data = item.data
                // The same search result goes first to the map view model and then to the
                // fragment's behaviour view model.
                viewModel.onSearchResult(data)
                fragment.mapBehaviorViewModel.onSearchResult(data)
                return Unit
            }
            28 -> {
                val fragment = firstArg as MapFragment
                val map = secondArg as GoogleMap
                val data = p1 as RouteData
                // The previous route line is removed first, so at most one route line is drawn. A
                // null route only clears the line and leaves the camera unchanged.
                fragment.routePolyline?.remove()
                if (data.route != null) {
                    val route = data.route as Iterable<Coordinates>
                    val points = route.map { it.toLatLng() }
                    // Width comes from the route data and colour from a theme attribute. The
                    // fragment must be attached, because requireContext is called here.
                    val options = PolylineOptions().width(data.routeWidth)
                    val converter = AttributeConverter
                    val context = fragment.requireContext()
                    val routeOptions = options.color(converter.getThemeColor(context, data.routeColorAttr)).addAll(points)
                    if (data.isDotted) {
                        val dot = Dot()
                        val gapWidth = data.gapWidth
                        // A dotted route uses a pattern of one dot followed by a gap of gapWidth.
                        routeOptions.pattern(listOf<PatternItem>(dot, Gap(gapWidth)))
                    }
                    fragment.routePolyline = map.addPolyline(routeOptions)
                    val builder = LatLngBounds.builder()
                    for (point in points) {
                        builder.include(point)
                    }
                    // build throws IllegalStateException if no points were included, so a non-null
                    // route must contain at least one coordinate.
                    val bounds = builder.build()
                    // Stretch the bounds southwards so the route stays visible above the covered part of the map.
                    val ratio = max(fragment.requireView().height.toFloat() / fragment.visibleMapHeight - 0.8f, 1.0f)
                    val latitude = bounds.southwest.latitude
                    // Moves the south edge down by the latitude span divided by the ratio. For
                    // example, a span from 48.0 to 48.6 with ratio 1.2 puts the south edge at
                    // 47.5.
                    val extendedLatitude = latitude - abs((latitude - bounds.northeast.latitude) / ratio)
                    val longitude = bounds.southwest.longitude
                    val extendedBounds = bounds.including(LatLng(extendedLatitude, longitude))
                    // The camera animates to the extended bounds with a fixed pixel padding read
                    // from dimension resources.
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            extendedBounds,
                            fragment.resources.getDimensionPixelOffset(com.daldazo.ui.map.R.dimen.map_route_padding)
                        )
                    )
                }
                return Unit
            }
            else -> {
                // Every caseIndex that has no branch above lands here, so this body must receive a
                // map fragment, its binding and a string message.
                val fragment = firstArg as MapFragment
                val binding = secondArg as FragmentMapBinding
                val message = p1 as String
                // The snackbar is anchored on the binding's container and uses a fixed icon. Its
                // action is built from the fragment with index 1.
                fragment.snackbar.showCustomSnackbar(
                    binding.container, message,
                    com.daldazo.lorvenia.common.resources.R.drawable.ic_send_to_car_24,
                    MapFragmentAction(fragment, 1)
                )
                return Unit
            }
        }
    }

    /**
     * Fixes caseIndex to 4, storing the range as firstArg and the observer as secondArg.
     */
    constructor(
        scope: TextLinkScope,
        range: AnnotatedString.Range<*>,
        observer: LinkStateInteractionSourceObserver
    ) : this(range, observer, 4)

    /**
     * Fixes caseIndex to 12, storing the banner binding as firstArg and the fragment as secondArg.
     */
    constructor(
        binding: LayoutBannerBinding,
        handler: BannerMessageHandler,
        fragment: Fragment
    ) : this(binding, fragment, 12)
}
