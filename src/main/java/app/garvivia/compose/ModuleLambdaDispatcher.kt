/*
 * Packs many small two-argument bodies into one Function2 class. The constructor's Int picks the
 * body, and each body casts the two untyped arguments to the types it needs. Composable bodies are
 * private lambda values near the end of the file and run through invokeComposable, which reads the
 * first argument as the Composer and the second as the Int change flags. The other bodies are
 * either Koin definitions, which read dependencies from a Scope and parameters from a
 * ParametersHolder, or small callbacks over header names and AsyncResponse values. Some previews
 * reuse others: scrollableContentWithFixedFooterPreview draws deleteVehicleButton as its content
 * and numberedLines as its footer.
 */
package app.garvivia.compose

import android.app.Application
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.elrefen.screens.DispatchFunction
import app.compose.wrappers2.ResultMapperLambda
import app.coroutines.KoinFeatureLookup
import app.departure.lambdas.LazyInitializer
import app.dispatch3.CoroutineBlock
import app.vehicle.factory.ServiceFactory
import veltenor.charging.evrovex.common.presentation.shimmer
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.PowerCurveUiData
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.PowerCurveMarkerInfo
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.PowerCurveTabs
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.VolkswagenPrivorioPairingContent
import com.daldazo.appwidget.domain.AppWidgetIdsProvider
import com.daldazo.appwidget.domain.AppWidgetImageRepository
import com.daldazo.appwidget.domain.CheckAppWidgetSubscriptionUseCase
import com.daldazo.appwidget.domain.ComponentNameProvider
import com.daldazo.appwidget.domain.GetAppWidgetStatusUseCase
import com.daldazo.appwidget.domain.LoadVehicleCar34ImageUseCase
import com.daldazo.appwidget.domain.SendAppWidgetUpdateBroadcastUseCase
import com.daldazo.appwidget.domain.SendAuthenticationChangeBroadcastUseCase
import com.daldazo.appwidget.domain.TrackEventUseCase
import com.daldazo.appwidget.domain.UpdateAppWidgetUseCase
import com.daldazo.cat.garteno.CatNavigationStringsProvider
import com.daldazo.cat.garteno.domain.GetCatVehicles
import com.daldazo.cat.garteno.ui.routing.CatGarteNoFragmentArgs
import com.daldazo.cat.garteno.ui.routing.CatGarteNoViewModel
import com.daldazo.common.architecture.ConfigChangesFlow
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.repository.vehicle.image.VehicleImagesRepository
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleRangeStatusUseCase
import com.daldazo.identitykit.IdentityKit
import com.daldazo.lib.ui.composable.ScrollableContentWithFixedFooter
import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.vehicle.elrefen.ChargeModeItem
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionScreen
import com.daldazo.ui.vehicle.elrefen.chargeModeItems
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetail
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationViewState
import com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioItem
import io.ktor.http.HttpHeaders
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.cariad.cat.customerfeedbackui.api.Country
import technology.veltenor.cat.customerfeedbackui.contactdetails.fallbackCountry
import technology.veltenor.cat.navigation.ui.core.resources.NavigationStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.HeadingContentSection
import kotlinx.coroutines.CoroutineScope

/**
 * Two-argument lambda whose body is selected by [kind]: composable previews and placeholders,
 * small callbacks and Koin definitions.
 */
class ModuleLambdaDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts p1 and p2 before doing anything else. If a caller passes arguments of
     * other types for the chosen kind, the call fails at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind is fixed when the object is built, so one instance always runs the same branch. Any
        // kind outside 0..28, negatives included, falls to the else branch and builds
        // GetCatVehicles.
        return when (kind) {
            // In composable kinds, p1 must be the Composer and p2 the Int change flags.
            // invokeComposable returns Unit, so these branches always yield Unit.
            0 -> invokeComposable(powerCurveDetailsPlaceholder, p1, p2)

            1 -> invokeComposable(emptyContactDetailsContent, p1, p2)

            // The result is fallbackCountry paired with an empty list for every input. The casts
            // still require a non-null Context and String.
            2 -> {
                val context = p1 as Context
                val regionCode = p2 as String
                Pair(fallbackCountry, emptyList<Any>())
            }

            // Returns Unit for every country and message. The casts require a non-null Country and
            // a non-null String.
            3 -> {
                val country = p1 as Country
                val errorMessage = p2 as String
                Unit
            }

            4 -> invokeComposable(deleteVehicleButton, p1, p2)

            5 -> invokeComposable(numberedLines, p1, p2)

            6 -> invokeComposable(scrollableContentWithFixedFooterPreview, p1, p2)

            // A null response emits nothing. A non-null one reaches emitFunction as a copy built
            // with AsyncResponse.Status.Syncing, so the callback always sees that status no matter
            // which status the input had.
            7 -> {
                val emitFunction = p1 as (AsyncResponse<*>) -> Unit
                val onOptionClick = p2 as AsyncResponse<*>?
                if (onOptionClick != null) {
                    emitFunction(onOptionClick.copy(AsyncResponse.Status.Syncing))
                }
                Unit
            }

            // Handles responses the same way as kind 7: null is skipped, and non-null goes to
            // emitFunction2 as a copy with Status.Syncing.
            8 -> {
                val emitFunction2 = p1 as (AsyncResponse<*>) -> Unit
                val onOptionClick2 = p2 as AsyncResponse<*>?
                if (onOptionClick2 != null) {
                    val item2 = onOptionClick2.copy(AsyncResponse.Status.Syncing)
                    emitFunction2(item2)
                }
                Unit
            }

            9 -> invokeComposable(headingContentSectionPreview, p1, p2)

            10 -> invokeComposable(chargeModeSelectionPreview, p1, p2)

            11 -> invokeComposable(chargingLocationDetailPreview, p1, p2)

            12 -> invokeComposable(vehiclePrivorioItemPreview, p1, p2)

            13 -> invokeComposable(emptyLoadingContent, p1, p2)

            // Returns false only for a Content-Length header name, compared without case. For
            // example, "content-length" gives false and "Content-Type" gives true, so a filter
            // using this drops that one header. The value in p2 does not change the result.
            14 -> {
                val contentEntry = p1 as String
                val value = p2 as String
                contentEntry.equals(HttpHeaders.ContentLength, ignoreCase = true).not()
            }

            // Applies the same case-insensitive Content-Length test as kind 14, again without
            // looking at the value.
            15 -> {
                val contentEntry9 = p1 as String
                val value10 = p2 as String
                contentEntry9.equals(HttpHeaders.ContentLength, ignoreCase = true).not()
            }

            16 -> invokeComposable(closeIcon, p1, p2)

            17 -> invokeComposable(privorioPairingContent, p1, p2)

            18 -> invokeComposable(cameraIcon, p1, p2)

            // From this branch on, p1 is the Koin Scope used to resolve dependencies and p2 is the
            // definition's ParametersHolder. If a dependency is missing from the scope, scope.get
            // fails when this definition is resolved.
            19 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                SendAuthenticationChangeBroadcastUseCase(scope.get<Context>())
            }

            20 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val tokenRepository = scope.get<TokenRepository>()
                val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                // The token repository is passed by its isAuthenticated() flow and the
                // selected-vehicle repository by its suspend updateWidgetStatus(List). It does not
                // receive the whole repository objects.
                // updateWidgetStatus runs with its default job list.
                UpdateAppWidgetUseCase(
                    tokenRepository::isAuthenticated,
                    { selectedVehicleRepository.updateWidgetStatus() }
                )
            }

            21 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val measurementSystemRepository = scope.get<MeasurementSystemRepository>()
                // The token, selected-vehicle and garage repositories are passed whole. The
                // measurement system and range status are passed as bound references. The two
                // KoinFeatureLookup instances, kinds 13 and 14, are cast to () -> Boolean and fill
                // the last two parameters in that order.
                GetAppWidgetStatusUseCase(
                    scope.get<TokenRepository>(),
                    scope.get<SelectedVehicleRepository>(),
                    scope.get<GarageRepository>(),
                    measurementSystemRepository::measurementSystemFlow,
                    scope.get<GetVehicleRangeStatusUseCase>()::invoke,
                    (KoinFeatureLookup(scope, 13) as () -> Boolean),
                    (KoinFeatureLookup(scope, 14) as () -> Boolean)
                )
            }

            22 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Both arguments are bound references, so each repository is resolved once, when
                // this definition runs, and reused on every later call of the use case.
                LoadVehicleCar34ImageUseCase(
                    scope.get<VehicleImagesRepository>()::getSelectedVehicleCar34Image,
                    scope.get<AppWidgetImageRepository>()::fetchAndStore
                )
            }

            23 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                TrackEventUseCase(scope.get<AnalyticsRepository>())
            }

            24 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Resolving this needs a GetAppWidgetStatusUseCase, a
                // SendAppWidgetUpdateBroadcastUseCase and an AppWidgetIdsProvider in the scope,
                // the types that kinds 21, 26 and 25 construct, plus a CoroutineScope and a
                // ConfigChangesFlow.
                CheckAppWidgetSubscriptionUseCase(
                    scope.get<GetAppWidgetStatusUseCase>()::invoke,
                    scope.get<ConfigChangesFlow>()::invoke,
                    scope.get<CoroutineScope>(),
                    scope.get<SendAppWidgetUpdateBroadcastUseCase>(),
                    scope.get<AppWidgetIdsProvider>()
                )
            }

            25 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Unlike kinds 19 and 26, which use scope.get<Context>(), this reads Koin's
                // registered Android context through androidContext(). It fails if no Android
                // context was given to Koin.
                AppWidgetIdsProvider(scope.androidContext(), scope.get<ComponentNameProvider>())
            }

            26 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                SendAppWidgetUpdateBroadcastUseCase(scope.get<Context>())
            }

            27 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The first definition parameter must be a CatGarteNoFragmentArgs. If it
                // is missing or of another type, resolution of this view model fails.
                val args = parameters.elementAt<CatGarteNoFragmentArgs>(0, CatGarteNoFragmentArgs::class)
                // Most collaborators are passed as bound references, so the services behind them
                // are resolved once, when the view model is created, and not on each use. args
                // must come first, matching the parameter read above.
                CatGarteNoViewModel(
                    args,
                    scope.get<Application>(),
                    scope.get<GetCatVehicles>()::invoke,
                    scope.get<SettingsRepository>()::settingsFlow,
                    scope.get<IdentityKit>()::token,
                    scope.get<GetCurrentDeviceLocale>()::invoke,
                    scope.get<AppRepository>()::sessionEnvironment,
                    scope.get<UserLegalSettingsRepository>()::userLegalSettings,
                    scope.get<StartGuidanceForVehicleUseCase>(),
                    scope.get<TrackRatingRelevantActionUseCase>()::invoke,
                    scope.get<StringProvider>(),
                    scope.get<NavigationStrings>(CatNavigationStringsProvider::class),
                    scope.get<EvroVexSdk>()
                )
            }

            28 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Builds the provider from the StringProvider alone. Kind 27 also needs a
                // CatNavigationStringsProvider type when it looks up its NavigationStrings.
                CatNavigationStringsProvider(scope.get<StringProvider>())
            }

            else -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // GetCatVehicles takes five repositories and mappers from the scope. Kind 27
                // resolves it and passes its bound invoke on to CatGarteNoViewModel.
                GetCatVehicles(
                    scope.get<DevicePlatformMapper>(),
                    scope.get<GarageRepository>(),
                    scope.get<SelectedVehicleRepository>(),
                    scope.get<VehicleCapabilitiesRepository>(),
                    scope.get<VehicleLocationRepository>()
                )
            }
        }
    }
}

/** Runs a composable lambda with the composer and change flags handed over by the caller. */
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(content: @Composable () -> Unit, composer: Any?, changed: Any?) {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
}

/**
 * Draws a loading skeleton of three stacked blocks: the tabs, the marker info and a plain surface
 * box. Each block is wrapped in shimmer, and the blocks are separated by the theme's default
 * padding.
 */
private val powerCurveDetailsPlaceholder: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier.shimmer()) {
            // remember keeps one callback instance across recompositions, so PowerCurveTabs gets
            // the same argument each time.
            val onTabSelected = remember {
                // ResultMapperLambda kind 11 is cast to (Int) -> Unit below and handed to
                // PowerCurveTabs with 0 as its first argument.
                ResultMapperLambda(11)
            }

            @Suppress("UNCHECKED_CAST")
            PowerCurveTabs(0, onTabSelected as (Int) -> Unit)
        }

        Spacer(modifier = Modifier.height(VwdTheme.dimensions.defaultPadding))
        Box(modifier = Modifier.shimmer()) {
            // Every list and all three strings in this data are empty, so the marker info has no
            // values to show. It gets 0 and null for its other two arguments.
            val info = PowerCurveUiData(
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                "",
                "",
                "",
                emptyList()
            )
            PowerCurveMarkerInfo(info, 0, null)
        }

        Spacer(modifier = Modifier.height(VwdTheme.dimensions.defaultPadding))
        // The full-width box has a width-to-height ratio of 1.25; for example, a 320dp width gives
        // a 256dp height. It is filled with the surface color and rounded by 8dp under the
        // shimmer.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1.25f).shimmer().background(
                color = VwdTheme.semColors.backgroundSurface,
                shape = RoundedCornerShape(8.dp)
            )
        )
    }
}

/**
 * Composes nothing. Kind 1 runs this empty body, and kind 13 runs the equally empty
 * emptyLoadingContent.
 */
private val emptyContactDetailsContent: @Composable () -> Unit = {}

/**
 * The label is a fixed English string, not a string resource. The click handler is ServiceFactory
 * kind 17, kept by remember and cast to () -> Unit.
 */
private val deleteVehicleButton: @Composable () -> Unit = {
    val onClick = remember {
        ServiceFactory(17)
    }
    ButtonPrimary(text = "Delete Vehicle", onClick = onClick as () -> Unit)
}

/**
 * Joins one label per number from 0 to 1000 inclusive with newlines, which gives 1001 lines. Each
 * label comes from ResultMapperLambda kind 28, cast to (Int) -> CharSequence. The style uses the
 * fully qualified VwdTheme from the resources package, not the imported one.
 */
private val numberedLines: @Composable () -> Unit = {
    val lineLabel = remember {
        ResultMapperLambda(28)
    }

    val transformedText = (0..1000).joinToString(separator = "\n", transform = lineLabel as ((Int) -> CharSequence)?)

    Text(
        text = transformedText,
        style = com.daldazo.lorvenia.resources.theme.VwdTheme.typography.vwdHead16Bold
    )
}

/**
 * Fills all the available width and height. The remembered float state starts at 0.0 and survives
 * recomposition. The button is the content and the 1001-line text is the fixed footer.
 */
private val scrollableContentWithFixedFooterPreview: @Composable () -> Unit = {
    val modifier4 = Modifier.fillMaxWidth().fillMaxHeight()
    ScrollableContentWithFixedFooter(
        modifier4,
        remember { mutableStateOf(0.0f) },
        content = deleteVehicleButton,
        footer = numberedLines
    )
}

/**
 * The headline text, markup characters included, is passed as a plain AnnotatedString with no span
 * styles added.
 */
private val headingContentSectionPreview: @Composable () -> Unit = {
    HeadingContentSection(headline = AnnotatedString("<b>Head (24)</b> \u2013 1-3 lines suggested."))
}

/**
 * Uses the default list from chargeModeItems(). DispatchFunction kind 1 is cast to the Cta
 * callback and ServiceFactory kind 27 to the no-argument callback, and both are remembered so
 * recomposition passes the same instances.
 */
private val chargeModeSelectionPreview: @Composable () -> Unit = {
    val chargeModeItems = chargeModeItems()
    val dispatchFunction = remember {
        DispatchFunction(1)
    }

    val viewOverride = remember {
        ServiceFactory(27)
    }

    ChargeModeSelectionScreen(chargeModeItems, dispatchFunction as (ChargeModeItem.Cta) -> Unit, viewOverride as () -> Unit)
}

/**
 * The sixteen positional values are twelve Boolean flags, the Int 1, the name "Profile", the Float
 * 20.0 and the Int 10. If Data's parameter order changes, this list must change with it.
 */
private val chargingLocationDetailPreview: @Composable () -> Unit = {
    val data = ChargingLocationViewState.Data(
        true, true, false, false, 1, "Profile", false, false, 20.0f,
        true, false, true, true, true, false, 10
    )

    val dispatchFunction1 = remember {
        // DispatchFunction kinds 3 to 6 are cast below to the String, Float and two Boolean
        // callbacks, in that order. LazyInitializer kinds 0 to 2 are passed without a cast.
        DispatchFunction(3)
    }

    val dispatchFunction2 = remember {
        DispatchFunction(4)
    }

    val dispatchFunction3 = remember {
        DispatchFunction(5)
    }

    val dispatchFunction4 = remember {
        DispatchFunction(6)
    }

    val lazyInitializer5 = remember {
        LazyInitializer(0)
    }

    val lazyInitializer6 = remember {
        LazyInitializer(1)
    }

    val lazyInitializer7 = remember {
        LazyInitializer(2)
    }

    ChargingLocationDetail(
        data,
        dispatchFunction1 as (String) -> Unit,
        dispatchFunction2 as (Float) -> Unit,
        dispatchFunction3 as (Boolean) -> Unit,
        dispatchFunction4 as (Boolean) -> Unit,
        lazyInitializer5,
        lazyInitializer6,
        lazyInitializer7
    )
}

/**
 * CoroutineBlock(1, 5, null) is remembered and cast to a suspend function with no arguments for
 * onItemPressed.
 */
private val vehiclePrivorioItemPreview: @Composable () -> Unit = {
    val onDisconnectClick = remember {
        CoroutineBlock(1, 5, null)
    }

    VehiclePrivorioItem(onItemPressed = onDisconnectClick as suspend () -> Unit)
}

private val emptyLoadingContent: @Composable () -> Unit = {}

/**
 * A null contentDescription marks the icon as decorative, so accessibility services do not
 * announce it. The camera icon uses the same setting.
 */
private val closeIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.multi_vw_ic_close),
        contentDescription = null
    )
}

/**
 * Kind 17 shows the pairing content with its default arguments only.
 */
private val privorioPairingContent: @Composable () -> Unit = {
    VolkswagenPrivorioPairingContent()
}

/**
 * Unlike the close icon, this image is tinted with the theme's accentPrimary color through a
 * ColorFilter.
 */
private val cameraIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.multi_vw_ic_camera),
        contentDescription = null,
        colorFilter = ColorFilter.tint(VwdTheme.semColors.accentPrimary)
    )
}
