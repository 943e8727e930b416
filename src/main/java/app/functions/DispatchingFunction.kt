/*
 * Acts as one two-argument function object whose body is picked by the integer it was built with,
 * so one class stands in for many lambdas. Some bodies are Koin definitions that take a Scope and
 * ParametersHolder and return features, use cases or interceptor lists. Others copy an adapter
 * item onto a view binding, run a composable body with the current Composer and change flags, or
 * turn Vico chart state into a pair. Each body casts both arguments to the types it expects, so a
 * mismatched branch and argument pair throws ClassCastException. The immutable branch value is the
 * only state; nothing is kept between calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.functions

import android.view.View

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.daldazo.ui.vehicle.R as VehicleR
import timber.log.Timber
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import app.dispatch9.BranchLambda
import app.di.definitions4.ItemListHolder
import app.effects.EffectLambda
import app.navigation.screens.DocumentFetcher

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.service.http.interceptor.ExceptionCatchInterceptor
import com.daldazo.service.http.interceptor.LoggerInterceptor
import com.daldazo.dky.plugin.koin.HttpLogLevel
import com.daldazo.domain.models.remoteconfig.LocalFeatureConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.lib.ui.utils.extensions.setImageResourceOrHide
import com.daldazo.lib.ui.utils.extensions.setTextOrHide
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.ProductionEnvironment
import com.daldazo.ui.map.calloptions.CallOptionItem
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsNameBinding
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsSliderBinding
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsSliderCardBinding
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingItem
import com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCards
import com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCardsCustom
import com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.RecommendationCardForPreview
import com.daldazo.ui.vehicle.main.composable.recommendationCard.preview.previewData
import com.daldazo.uvi.domain.GetUviVehicleUseCase
import com.daldazo.uvi.domain.UviRepository
import com.daldazo.lorvenia.common.resources.R as LorveniaR
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithStatusLabelBinding

import io.ktor.client.HttpClient

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import technology.veltenor.appointmentbooking.base.ui.model.SelectableService
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory0
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory1
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory2
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory4
import technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.AllServicesBottomSheetHandler
import technology.veltenor.cat.coupons.data.CouponsEndpoint
import technology.veltenor.cat.coupons.shared.CouponsFeature
import technology.veltenor.cat.couponslib.model.CouponsFeatureFlags
import technology.veltenor.cat.couponsui.shared.CouponsUiEntryPoint
import technology.veltenor.cat.obrilio.data.ObriLioEndpoint
import technology.veltenor.cat.obrilio.model.ObriLioFeatureFlags
import technology.veltenor.cat.obrilio.shared.ObriLioFeature
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle

/**
 * Two-argument function bodies shared by DI definitions, view binders, savers and composables;
 * [branch] selects which body runs.
 */
class DispatchingFunction(@JvmField val branch: Int) : (Any?, Any?) -> Any {
    /**
     * Every path returns a non-null value, and bodies that only act on their arguments return
     * Unit. Any branch value not listed, including a negative one, reaches the else body. For
     * example, branch 99 builds the HTTP interceptor list and expects a Scope and a
     * ParametersHolder.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (branch) {
            // The Koin scope and parameters are cast but never read. The entry point is built only
            // from the shared shop scope name, and each call constructs a new instance.
            0 -> {
                p1 as Scope
                p2 as ParametersHolder
                return CouponsUiEntryPoint("CAT_GREENCODE_INAPP_SHOP_SCOPE")
            }
            1 -> {
                // Every dependency comes from the Koin scope passed as p1. The parameters holder
                // is not used beyond its cast.
                val scope = p1 as Scope
                p2 as ParametersHolder
                val repository = scope.get<ConfigRepository>()
                // The returned coupons feature is discarded. The call makes Koin resolve the
                // coupons definition qualified by the same shop scope name before this feature is
                // set up, and it throws if no such definition is registered.
                scope.get<CouponsFeature>(named("CAT_GREENCODE_INAPP_SHOP_SCOPE"))
                val feature = ObriLioFeature("CAT_GREENCODE_INAPP_SHOP_SCOPE")
                // All four flags are read once per call, so a config change only takes effect when
                // this definition runs again.
                val mockEnabled = repository.getBoolean(LocalFeatureConfig.ObriLioMockEnabled)
                val nativeProductDetailEnabled =
                        repository.getBoolean(RemoteFeatureConfig.ObriLioNativeProductDetailEnabled)
                val webDetailOnPurchaseEnabled =
                        repository.getBoolean(RemoteFeatureConfig.ObriLioWebDetailOnPurchaseEnabled)
                val skipPreloadingEnabled =
                        repository.getBoolean(RemoteFeatureConfig.ObriLioSkipPreloadingEnabled)
                val environment = scope.get<Environment>()
                // The mock flag wins over the environment. With mock on, the endpoint is Mock even
                // in production; with mock off, a production environment gives Production and any
                // other environment gives Sandbox. The third flag is the inverse of the
                // skip-preloading setting, so a skip value of true passes false.
                feature.initialize(
                        if (mockEnabled) ObriLioEndpoint.Mock
                        else if (environment is ProductionEnvironment) ObriLioEndpoint.Production
                        else ObriLioEndpoint.Sandbox,
                        scope.get<HttpClient>(),
                        scope.androidContext(),
                        ObriLioFeatureFlags(nativeProductDetailEnabled, webDetailOnPurchaseEnabled, !skipPreloadingEnabled)
                )
                // The feature is returned only after initialize has run, so anything resolving it
                // from Koin receives it already configured.
                return feature
            }
            2 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Built like branch 1, but for the coupons feature and with one remote flag
                // instead of three.
                val repository = scope.get<ConfigRepository>()
                val feature = CouponsFeature("CAT_GREENCODE_INAPP_SHOP_SCOPE")
                // Coupons reads the same local mock key as ObriLio, so one setting switches both
                // features to their mock endpoints together.
                val mockEnabled = repository.getBoolean(LocalFeatureConfig.ObriLioMockEnabled)
                val liveRecommendationsEnabled =
                        repository.getBoolean(RemoteFeatureConfig.ObriLioLiveRecommendationsEnabled)
                val environment = scope.get<Environment>()
                // The same precedence as in branch 1 applies: Mock if the flag is set, otherwise
                // Production in a production environment, otherwise Sandbox.
                feature.initialize(
                        if (mockEnabled) CouponsEndpoint.Mock
                        else if (environment is ProductionEnvironment) CouponsEndpoint.Production
                        else CouponsEndpoint.Sandbox,
                        scope.get<HttpClient>(),
                        scope.androidContext(),
                        CouponsFeatureFlags(liveRecommendationsEnabled)
                )
                // Returned after initialize, like the ObriLio feature in branch 1.
                return feature
            }
            3 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Exposes a use case held by whichever ObriLioFeature Koin resolves without a
                // qualifier, rather than constructing a new one.
                return scope.get<ObriLioFeature>().setVinUseCase
            }
            4 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Same pattern as branch 3, for the info-observing use case.
                return scope.get<ObriLioFeature>().observeObriLioInfoUseCase
            }
            5 -> {
                // Compares two possibly null vehicles by engine type alone. The safe calls turn a
                // null vehicle into a null engine type, so two null vehicles compare equal and
                // give true. A null vehicle compared with one whose engine type is non-null gives
                // false.
                val vehicle = p1 as Vehicle?
                val vehicle1 = p2 as Vehicle?
                return vehicle?.engineType == vehicle1?.engineType
            }
            6 -> {
                // The close item carries nothing to bind; its cast only confirms the item type.
                p1 as CallOptionItem.CloseItem
                val binding = p2 as ItemMenuWithIconTextIconBinding
                // Only the primary text is set, and the binding's icons stay as laid out.
                binding.primaryText.setText(TranslationsR.string.common_button_cancel)
                return Unit
            }
            7 -> {
                // Copies a charging location name item onto its text input.
                val item = p1 as ChargingLocationSettingItem.NameItem
                val binding = p2 as ItemChargingSettingsNameBinding
                val editText = binding.chargingLocationName.editText
                // The text and hint are set whatever the enabled state. A disabled field therefore
                // still shows the stored name, or the ghost name as its hint when the name is
                // empty.
                editText.setEnabled(item.isEnabled)
                editText.setText(item.chargingLocationName)
                editText.setHint(item.chargingLocationGhostName)
                // The input wrapper gets its own disabled look in addition to the edit text being
                // disabled.
                if (!item.isEnabled) {
                    binding.chargingLocationName.setAsDisabled()
                }
                return Unit
            }
            8 -> {
                // Copies a slider item onto its row in three steps: the texts and icon first, then
                // the slider range and value, then the warning marker.
                val item = p1 as ChargingLocationSettingItem.SliderItem
                val binding = p2 as ItemChargingSettingsSliderBinding
                binding.slider.setStepSize(item.sliderStepSize)
                val title = binding.title
                title.setTextOrHide(item.title)
                val info = binding.info
                info.setTextOrHide(item.info)
                val infoIcon = binding.infoIcon
                infoIcon.setImageResourceOrHide(item.icon)
                binding.value.setText(item.value)
                binding.slider.setValueFrom(item.valueFrom)
                binding.slider.setValueTo(item.valueTo)
                // validValue is assigned only after valueFrom and valueTo. The value is therefore
                // set against the current item's range, not a range left from the view's previous
                // item.
                binding.slider.validValue = item.progress
                // Both outcomes set the warning switch explicitly, so a reused row never keeps the
                // warning of an item it showed before. A null warningValue turns the marker off.
                if (item.warningValue != null) {
                    binding.slider.setWarningEnabled(true)
                    binding.slider.setWarningValue(item.warningValue)
                } else {
                    binding.slider.setWarningEnabled(false)
                }
                return Unit
            }
            9 -> {
                // Binds the card variant of the slider row, which has no icon and no warning
                // marker but does carry an enabled state.
                val item = p1 as ChargingLocationSettingItem.SliderCardItem
                val binding = p2 as ItemChargingSettingsSliderCardBinding
                binding.slider.setStepSize(item.sliderStepSize)
                val title = binding.title
                title.setTextOrHide(item.title)
                val info = binding.info
                info.setTextOrHide(item.info)
                binding.value.setText(item.value)
                binding.slider.setValueFrom(item.valueFrom)
                binding.slider.setValueTo(item.valueTo)
                binding.slider.validValue = item.progress
                // The enabled state is applied after the value on every card item, so a reused
                // card row always takes the current item's state.
                binding.slider.setEnabled(item.isEnabled)
                return Unit
            }
            10 -> {
                // Binds a toggle row: the title becomes the toggle's own text, and the info goes
                // to the secondary line.
                val item = p1 as ChargingLocationSettingItem.ToggleItem
                val binding = p2 as ItemMenuMultilinesToggleWithWarningBinding
                val secondaryText = binding.secondaryText
                secondaryText.setTextOrHide(item.info)
                val toggle = binding.toggle
                toggle.setText(item.title)
                toggle.setChecked(item.toggleValue)
                return Unit
            }
            11 -> {
                // Binds a text row with an end icon and an optional status label.
                val item = p1 as ChargingLocationSettingItem.TextWithStatusLabelItem
                val binding = p2 as ItemMenuWithStatusLabelBinding
                binding.title.setText(item.title)
                binding.endIcon.setImageResource(item.endIcon)
                val statusLabel = binding.statusLabel
                // When hidden, the label is GONE rather than INVISIBLE, so it takes no space in
                // the row.
                statusLabel.setVisibility(if (item.showStatusLabel) View.VISIBLE else View.GONE)
                // The label text is written even while the label is hidden, so it is already
                // current when a later item shows it.
                binding.statusLabel.setText(item.statusLabelText)
                return Unit
            }
            // Runs a composable body inline. p1 must be the Composer of the current composition
            // and p2 its change flags, because a @Composable () -> Unit is invoked at runtime as a
            // function of those two values.
            12 -> {
                // Recommendation card previews laid out in a column
                val content: @Composable () -> Unit = {
                    Column {
                        // previewData is called on every composition of the column. The same list
                        // feeds five of the six rows; only the long text row uses its own list.
                        val list = previewData()
                        // The card texts, the custom row's image and the predicates are written in
                        // source form (the tree's RecommendationCardPreview draws the charging icon
                        // with the card title). The rows' compiled click and selector lambdas are
                        // nowhere in the tree: those rows keep the composable's defaults.
                        val cardText: @Composable (RecommendationCardForPreview) -> String = { it.title }
                        // Only the custom row supplies its own item image: an icon built from the
                        // charging drawable, with the card title as its content description.
                        RecommendationCardsCustom(
                                items = list,
                                itemImage = { card -> Icon(painterResource(VehicleR.drawable.ic_charging), card.title) },
                                itemText = cardText,
                                isItemEnabled = remember { BranchLambda(0) } as (RecommendationCardForPreview) -> Boolean,
                                isItemSelected = remember { BranchLambda(3) } as (RecommendationCardForPreview) -> Boolean,
                        )
                        // This row and the next differ only in whether the contact dealer drawable
                        // goes to the badge text parameter or the badge icon parameter. Both rows
                        // tint the badge red.
                        RecommendationCards(
                                modifier = Modifier,
                                items = list,
                                badgeTextRes = LorveniaR.drawable.ic_contact_dealer_24,
                                badgeColor = Color.Red,
                                itemText = cardText,
                                isItemEnabled = remember { BranchLambda(4) } as (RecommendationCardForPreview) -> Boolean,
                                isItemSelected = remember { BranchLambda(5) } as (RecommendationCardForPreview) -> Boolean,
                        )
                        // Each remembered predicate has no keys, so it is created once per call
                        // site and kept across recompositions. Every row therefore keeps the same
                        // predicate instances.
                        RecommendationCards(
                                modifier = Modifier,
                                items = list,
                                badgeIconRes = LorveniaR.drawable.ic_contact_dealer_24,
                                badgeColor = Color.Red,
                                itemText = cardText,
                                isItemEnabled = remember { BranchLambda(6) } as (RecommendationCardForPreview) -> Boolean,
                                isItemSelected = remember { BranchLambda(7) } as (RecommendationCardForPreview) -> Boolean,
                        )
                        // The last three rows show the indicator, while the custom and red rows
                        // do not.
                        RecommendationCards(
                                modifier = Modifier,
                                items = list,
                                badgeIconRes = LorveniaR.drawable.ic_contact_dealer_24,
                                itemText = cardText,
                                isItemEnabled = remember { BranchLambda(8) } as (RecommendationCardForPreview) -> Boolean,
                                isItemSelected = remember { BranchLambda(9) } as (RecommendationCardForPreview) -> Boolean,
                                showIndicator = true,
                        )
                        // A new random id is drawn on every composition, because this value is not
                        // remembered. A single card with very long text shows how a card wraps.
                        val longTextList = listOf(
                                RecommendationCardForPreview(
                                        UUID.randomUUID().hashCode(),
                                        "The beautiful lamb jumped on the plains and eat the grass and the fruits from the forest the wolves watched the little lamb, the sky darkens",
                                        false
                                )
                        )
                        // This row passes no enabled or selected predicates, so the composable's
                        // own defaults decide both for the single long card.
                        RecommendationCards(
                                modifier = Modifier,
                                items = longTextList,
                                badgeIconRes = LorveniaR.drawable.ic_contact_dealer_24,
                                itemText = cardText,
                                showIndicator = true,
                        )
                        // The last row uses the badge text parameter again, without a badge color
                        // and with the indicator shown.
                        RecommendationCards(
                                modifier = Modifier,
                                items = list,
                                badgeTextRes = LorveniaR.drawable.ic_contact_dealer_24,
                                itemText = cardText,
                                isItemEnabled = remember { BranchLambda(1) } as (RecommendationCardForPreview) -> Boolean,
                                isItemSelected = remember { BranchLambda(2) } as (RecommendationCardForPreview) -> Boolean,
                                showIndicator = true,
                        )
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                // Only Unit is returned; everything this branch produces is emitted into the
                // composition passed in p1.
                return Unit
            }
            13 -> {
                p2 as Int
                return Unit
            }
            14 -> {
                p2 as Int
                return Unit
            }
            15 -> {
                p2 as Int
                return Unit
            }
            16 -> {
                p2 as Int
                return Unit
            }
            17 -> {
                p2 as Int
                return Unit
            }
            18 -> {
                p2 as Int
                return Unit
            }
            19 -> {
                p2 as Int
                return Unit
            }
            20 -> {
                p2 as Int
                return Unit
            }
            21 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val repository = scope.get<UviRepository>()
                // Each call wraps the repository resolved from the scope in a new use case.
                return GetUviVehicleUseCase(repository)
            }
            22 -> {
                // Navigates the given controller to the route that PdfDownloaderScreen builds for
                // the document id. The id is passed through unchanged.
                val controller = p1 as NavHostController
                val id = p2 as String
                controller.navigate(PdfDownloaderScreen.forId(id))
                return Unit
            }
            23 -> {
                // Each call returns a new DocumentFetcher for the given id, passing the lokator
                // and the fixed value 3 as they stand.
                val lokator = p1 as Lokator
                val id = p2 as String
                return DocumentFetcher(lokator, id, 3)
            }
            // Called like branch 12, with the current Composer in p1 and the change flags in p2.
            // The title is a string resource resolved through getAsStringResource.
            24 -> {
                // Toolbar of the add charging card screen: only the title is supplied; the other
                // toolbar slots keep their defaults.
                val content: @Composable () -> Unit = {
                    VolkswagenToolbar(getAsStringResource(R.string.multi_volkswagen_chargingCardsWallet_addChargingCards_title))
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            // Called like branch 12. Services are numbered after all four categories are
            // flattened, so the numbering runs across category boundaries. For example, if the
            // first category holds three services, indices 0 and 2 start selected, and index 3,
            // the first service of the next category, starts unselected.
            25 -> {
                // Bottom sheet preview of the new service request screen
                val content: @Composable () -> Unit = {
                    // The sheet skips the partially expanded state, so it opens fully or is hidden.
                    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                    val categories = listOf(
                            availableServicesCategory0,
                            availableServicesCategory1,
                            availableServicesCategory2,
                            availableServicesCategory4
                    )
                    // every second service starts selected
                    val services = categories.flatMap { it.contents }.mapIndexed { index, content ->
                        SelectableService(content, index % 2 == 0)
                    }
                    // The view state is built once on first composition, from the services
                    // computed on that pass.
                    val viewState = remember {
                        // Only three fields are given, so every other view state field keeps its
                        // default. The preview starts with the sheet flagged as open.
                        SBONewRequestViewState(
                                isBottomSheetOpen = true,
                                allCategories = categories,
                                allSelectableServices = services,
                        )
                    }
                    // The effect is rebuilt and restarted when sheetState changes.
                    val effect = remember(sheetState) { EffectLambda(sheetState, null, 11) }
                    LaunchedEffect(sheetState, effect as suspend CoroutineScope.() -> Unit)
                    // The same remembered callback instance is passed on every pass.
                    val onEvent = remember { BranchLambda(25) }
                    AllServicesBottomSheetHandler(
                            sheetState,
                            appointmentBookingNewRequestStringsSBO,
                            viewState,
                            onEvent as (SBONewRequestViewEvent) -> Unit,
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                // As in branch 12, the sheet, its effect and its handler are all emitted into the
                // composition passed in p1.
                return Unit
            }
            26 -> {
                // Saves the scroll state as a pair of its current value and its private
                // initial-scroll flag. The saver scope is only cast.
                p1 as SaverScope
                // A restoring side must read the pair in this order, value first and flag second.
                // The field is looked up again on every save, and getDeclaredField throws
                // NoSuchFieldException if the class has no field by that name.
                val state = p2 as VicoScrollState
                // initialScrollHandled is private to Vico (obfuscated g); read by reflection.
                return state.value to VicoScrollState::class.java.getDeclaredField("initialScrollHandled")
                    .apply { isAccessible = true }.getBoolean(state)
            }
            // Saves the zoom state the same way, pairing its value with its private overridden
            // flag read by reflection on each save.
            27 -> {
                p1 as SaverScope
                val state = p2 as VicoZoomState
                // overridden is private to Vico (obfuscated d); read by reflection.
                return state.value to VicoZoomState::class.java.getDeclaredField("overridden")
                    .apply { isAccessible = true }.getBoolean(state)
            }
            28 -> {
                // Builds a string provider from the Android application held by the Koin scope.
                val scope = p1 as Scope
                p2 as ParametersHolder
                val application = scope.androidApplication()
                return StringProvider.Factory.create(application)
            }
            else -> {
                // The default body builds the HTTP interceptor list for its Koin definition and
                // chooses the logging detail from HttpLogLevel.
                val scope = p1 as Scope
                p2 as ParametersHolder
                // All three dependencies are resolved before the level is checked, so a missing
                // definition fails the same way at either level.
                val level = scope.get<HttpLogLevel>()
                val loggerInterceptor = scope.get<LoggerInterceptor>()
                val exceptionCatchInterceptor = scope.get<ExceptionCatchInterceptor>()
                // Both levels return the same three interceptors in the same order: the logger
                // first, the exception catcher second and HTTP logging last. Only the setup of the
                // logging interceptor differs.
                val interceptors = when (level) {
                    HttpLogLevel.FULL -> {
                        // Each log line is forwarded to Timber at debug level, so it appears only
                        // where a Timber tree is planted.
                        val loggingInterceptor = HttpLoggingInterceptor { message -> Timber.d(message) }
                        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                        // BODY level logs headers and bodies, so the Authorization header value is
                        // masked in the output.
                        loggingInterceptor.redactHeader("Authorization")
                        ItemListHolder(
                                listOf<Interceptor>(loggerInterceptor, exceptionCatchInterceptor, loggingInterceptor)
                        )
                    }
                    // The DISABLED level still adds a logging interceptor, set to BASIC.
                    HttpLogLevel.DISABLED -> {
                        val loggingInterceptor = HttpLoggingInterceptor { message -> Timber.d(message) }
                        // BASIC logs only the request and response lines, with no headers or
                        // bodies, so no header needs redacting here.
                        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                        ItemListHolder(
                                listOf<Interceptor>(loggerInterceptor, exceptionCatchInterceptor, loggingInterceptor)
                        )
                    }
                }
                // The list is returned wrapped in ItemListHolder rather than as a bare List.
                return interceptors
            }
        }
    }
}
