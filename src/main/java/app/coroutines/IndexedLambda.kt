/*
 * Packs many unrelated two-argument bodies into one function object, and the constructor's kind
 * picks which body runs. Some bodies are Koin definitions: pOne is the Scope and pTwo the
 * ParametersHolder, and they resolve dependencies to build view models, HTTP interceptors,
 * preferences and an OkHttp-backed Ktor client. Other bodies run Compose previews through the
 * private compose helper, navigate a NavHostController, build a DocumentFetcher, save a text
 * field's scroll position or supply a fallback value. No state is kept between calls except kind.
 * Each body casts both arguments to the types it expects, so passing the wrong pair for a kind
 * throws ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import veltenor.charging.evrovex.common.presentation.WebViewScreen
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.EmptyContent

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleHealthRepository
import com.daldazo.domain.vehiclehealth.ShouldShowWarningLightsSectionUseCase
import com.daldazo.identitykit.IdentityKit
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.ui.MapBehaviorViewModel
import com.daldazo.lib.ui.mapBehaviorModule
import com.daldazo.service.http.config.HttpLogLevel
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.service.http.di.httpModule
import com.daldazo.service.http.interceptor.ExceptionCatchInterceptor
import com.daldazo.service.http.interceptor.FullHttpLoggerInterceptor
import com.daldazo.service.http.interceptor.LoggerInterceptor
import com.daldazo.service.http.interceptor.Prefs
import com.daldazo.service.http.interceptor.PrefsImpl
import com.daldazo.service.http.interceptor.TooManyRequestsInterceptor
import com.daldazo.service.http.interceptor.UserAgentInterceptor
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.status.BadgeMessageColumn
import com.daldazo.ui.status.BadgeStatusColumn
import com.daldazo.ui.status.BadgeStatusIconColumn
import com.daldazo.ui.status.BadgeStatusNumberColumn
import com.daldazo.ui.status.BadgeUpdateColumn
import com.daldazo.ui.status.LabelRightAlignedPreview
import com.daldazo.ui.status.SublabelPreviewBaseOnisOnSecondary
import com.daldazo.ui.vehicle.main.vehicle.cards.RecommendationCardsBottomSheetGrid
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import com.daldazo.vehiclehealth.vehicleHealthModule
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.models.vehiclehealth.VehicleHealth
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.repository.LocationState
import io.ktor.client.HttpClientConfig
import kotlinx.coroutines.flow.Flow

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.compose.lambdas.DispatchingLambda
import app.di.registration.CommonUtils2
import app.koin.definitions.InterceptorChain
import app.koin.definitions.TooManyRequestsMessage
import app.navigation.screens.DocumentFetcher

import technology.veltenor.cat.electricdrivingshareui.detail.DetailData
import technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider.DetailScreenFailure
import technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider.DetailScreenLoaded
import technology.veltenor.cat.electricdrivingshareui.volkswagen.screenprovider.DetailScreenLoading
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction

/**
 * Two-argument lambda whose body is selected by [kind]: Koin definitions,
 * composable previews, navigation callbacks and a saver.
 */
class IndexedLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    /** Runs a composable preview case with the composer (pOne) and change flags (pTwo) it is given. */
    @Suppress("UNCHECKED_CAST")
    private fun compose(pOne: Any?, pTwo: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(pOne as Composer, pTwo as Int)
    }

    /**
     * Dispatches on kind. Values 0 to 28 have their own branches, and every other value, including
     * negative ones, falls to the else branch, which builds the HTTP client. An unexpected kind
     * therefore looks like a client definition rather than failing fast.
     */
    override fun invoke(pOne: Any?, pTwo: Any?): Any? = when (kind) {
        0 -> {
            val moduleScope: Scope = pOne as Scope
            val parameters: ParametersHolder = pTwo as ParametersHolder
            val module: Module = mapBehaviorModule
            // The Navigator is not resolved from the scope. It is read from the first definition
            // parameter, so whoever requests this view model must pass a Navigator as parameter
            // zero.
            val destructuringResult: Navigator = parameters.elementAt(0, CommonUtils2.kotlinClassOf(moduleScope, "\$this\$viewModel", parameters, "<destruct>", Navigator::class.java)) as Navigator
            val locationRepository: LocationRepository = moduleScope.get(LocationRepository::class, null, null) as LocationRepository
            val stringProvider: StringProvider = moduleScope.get(StringProvider::class, null, null) as StringProvider
            val getCurrentMarketConfigUseCase: GetCurrentMarketConfigUseCase = moduleScope.get(GetCurrentMarketConfigUseCase::class, null, null) as GetCurrentMarketConfigUseCase
            // The view model never receives the repository or use case objects themselves. Each
            // method is wrapped in a function object built from the resolved receiver, the method
            // name and its JVM signature, then cast to the lambda type that constructor slot
            // expects. The order is permission request, location updates, strings, market config,
            // GPS availability, a scope-backed Boolean flow and the navigator.
            MapBehaviorViewModel((DispatchFunction1(1, locationRepository, LocationRepository::class.java, "requestPermission", "requestPermission(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0) as suspend () -> Unit), (DispatchFunction0(0, locationRepository, LocationRepository::class.java, "requestLocationUpdates", "requestLocationUpdates()Lkotlinx/coroutines/flow/Flow;", 0, 0) as () -> Flow<LocationState>), stringProvider, (DispatchFunction1(1, getCurrentMarketConfigUseCase, GetCurrentMarketConfigUseCase::class.java, "invoke", "invoke-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1) as suspend () -> Result<MarketConfig>), (RepositoryPropertyRef(0, locationRepository, LocationRepository::class.java, "isGpsAvailable", "isGpsAvailable()Lkotlinx/coroutines/flow/Flow;", 0) as () -> Flow<Boolean>), (KoinFeatureLookup(moduleScope, 0) as () -> Flow<Boolean>), destructuringResult)
        }
        // pTwo is ignored here. A non-null pOne is returned unchanged, so the reflective read only
        // happens when no value was supplied.
        1 -> {
            // Falls back to the parser's default when no value is given: the animator parser's
            // file-private FallbackValueType (its ValueType is file-private too, so both are read
            // by reflection under their declared names).
            pOne ?: Class.forName("androidx.compose.animation.graphics.vector.compat.XmlAnimatorParser_androidKt")
                .getDeclaredField("FallbackValueType").apply { isAccessible = true }.get(null)
        }
        // Saves a TextFieldScrollerPosition as a two-element list: the offset first, then a
        // Boolean that is true only for vertical orientation. The restoring side must read the
        // entries in the same order. For example, a horizontal scroller at offset 12.5 saves
        // [12.5, false].
        2 -> {
            val saver: SaverScope = pOne as SaverScope
            val scrollerPosition: TextFieldScrollerPosition = pTwo as TextFieldScrollerPosition
            listOf(scrollerPosition.offset, if (scrollerPosition.orientation === Orientation.Vertical) true else false)
        }
        // This is the first of the preview bodies (3 to 12, 20 and 22 to 24). The compose helper
        // passes pOne as the Composer and pTwo as the change flags to a fixed composable, and the
        // call returns Unit.
        3 -> {
            compose(pOne, pTwo) {
                BadgeMessageColumn()
            }
        }
        4 -> {
            compose(pOne, pTwo) {
                BadgeStatusIconColumn()
            }
        }
        5 -> {
            compose(pOne, pTwo) {
                // The status column is placed inside a Row, so it is laid out within a horizontal
                // container rather than at the root of the preview.
                Row {
                    BadgeStatusColumn()
                }
            }
        }
        6 -> {
            compose(pOne, pTwo) {
                BadgeStatusNumberColumn()
            }
        }
        7 -> {
            compose(pOne, pTwo) {
                BadgeUpdateColumn()
            }
        }
        // Cases 8 and 9, like 10 and 11, render the same preview twice. The primary background is
        // paired with false and the secondary background with true, so the pair shows both
        // variants.
        8 -> {
            compose(pOne, pTwo) {
                LabelRightAlignedPreview(Modifier.background(VwdTheme.semColors.backgroundPrimary), false)
            }
        }
        9 -> {
            compose(pOne, pTwo) {
                LabelRightAlignedPreview(Modifier.background(VwdTheme.semColors.backgroundSecondary), true)
            }
        }
        10 -> {
            compose(pOne, pTwo) {
                SublabelPreviewBaseOnisOnSecondary(Modifier.background(VwdTheme.semColors.backgroundPrimary), false)
            }
        }
        11 -> {
            compose(pOne, pTwo) {
                SublabelPreviewBaseOnisOnSecondary(Modifier.background(VwdTheme.semColors.backgroundSecondary), true)
            }
        }
        12 -> {
            compose(pOne, pTwo) {
                // Shows the grid with the advertising theme, a Postpone action whose callback does
                // nothing, and a None action.
                RecommendationCardsBottomSheetGrid(RecommendationCardAction.Companion.BottomSheetContent.Theme.Advertising, RecommendationCardAction.Postpone { }, RecommendationCardAction.None())
            }
        }
        13 -> {
            val moduleScope: Scope = pOne as Scope
            val parameters: ParametersHolder = pTwo as ParametersHolder
            val module: Module = vehicleHealthModule
            // Every dependency is fetched from the scope with its own get call, so the repository
            // appears twice as two separate lookups. The repositories and use case reach the view
            // model only as flow, suspend or Boolean wrappers, matching the function types its
            // constructor takes. Two of the arguments come from scope-backed lookups rather than
            // repositories.
            VehicleHealthViewModel(RepositoryPropertyRef(moduleScope.get<Any>(VehicleHealthRepository::class, null, null), 1) as () -> Flow<VehicleHealth?>, RepositoryPropertyRef(moduleScope.get<Any>(SelectedVehicleRepository::class, null, null), 2) as () -> Flow<AsyncResult<VehicleStatus>?>, DispatchFunction1(moduleScope.get<Any>(VehicleHealthRepository::class, null, null), 10) as suspend () -> Unit, moduleScope.get(StringProvider::class, null, null) as StringProvider, DispatchFunction1(moduleScope.get<Any>(ShouldShowWarningLightsSectionUseCase::class, null, null), 11) as suspend () -> Boolean, KoinFeatureLookup(moduleScope, 1) as () -> Boolean, KoinFeatureLookup(moduleScope, 2) as () -> Boolean, moduleScope.get(DeactivatedServiceWarningFactory::class, null, null) as DeactivatedServiceWarningFactory)
        }
        14 -> {
            // Cases 14, 16 and 18 build the same DocumentFetcher from a Lokator and a string and
            // differ only in the trailing selector (0, 1 or 2).
            DocumentFetcher(pOne as Lokator, pTwo as String, 0)
        }
        // Treats pTwo as an id and navigates to the PDF downloader route built from it. Case 17
        // does the same.
        15 -> {
            (pOne as NavHostController).navigate(PdfDownloaderScreen.forId(pTwo as String))
        }
        16 -> {
            DocumentFetcher(pOne as Lokator, pTwo as String, 1)
        }
        17 -> {
            (pOne as NavHostController).navigate(PdfDownloaderScreen.forId(pTwo as String))
        }
        18 -> {
            DocumentFetcher(pOne as Lokator, pTwo as String, 2)
        }
        19 -> {
            (pOne as NavHostController).navigate(WebViewScreen.withUrl(pTwo as String))
        }
        20 -> {
            compose(pOne, pTwo) {
                EmptyContent()
            }
        }
        // Does nothing and returns Unit for any arguments, for callers that need a callback here
        // without a real action.
        21 -> Unit
        22 -> {
            compose(pOne, pTwo) {
                DetailScreenLoading("Loading please wait...!!!")
            }
        }
        23 -> {
            compose(pOne, pTwo) {
                // Fills the loaded detail screen with fixed sample text and four rows of period,
                // percentage and distance values so the preview has content to lay out.
                DetailScreenLoaded(DetailData("This is a dummy text explaining the Electric Driving Share feature.", listOf(DetailData.Data("Since beginning of the year", "2023", "--", "Total mileage", "--", "Electric share", "--"), DetailData.Data("Month-to-date", "January", "54%", "Total mileage", "1000 km", "Electric share", "560 km"), DetailData.Data("Current week", "Since 18.01.2023", "54%", "Total mileage", "1000 km", "Electric share", "560 km"), DetailData.Data("Last year", "2022", "54%", "Total mileage", "1000 km", "Electric share", "560 km"))))
            }
        }
        24 -> {
            compose(pOne, pTwo) {
                DetailScreenFailure("An error occurred...")
            }
        }
        25 -> {
            val moduleScope: Scope = pOne as Scope
            val parameters: ParametersHolder = pTwo as ParametersHolder
            val module: Module = httpModule
            // The log level type is computed from the scope, the definition parameters and
            // HttpLogLevel before the lookup, rather than being passed directly as a class
            // literal.
            val logLevel: HttpLogLevel = moduleScope.get(CommonUtils2.kotlinClassOf(moduleScope, "\$this\$factory", parameters, "it", HttpLogLevel::class.java), null, null) as HttpLogLevel
            val fullHttpLoggerInterceptor: LoggerInterceptor = moduleScope.get(LoggerInterceptor::class, null, null) as LoggerInterceptor
            val exceptionHandler: ExceptionCatchInterceptor = moduleScope.get(ExceptionCatchInterceptor::class, null, null) as ExceptionCatchInterceptor
            val tooManyRequestsInterceptor: TooManyRequestsInterceptor = moduleScope.get(TooManyRequestsInterceptor::class, null, null) as TooManyRequestsInterceptor
            // This when is used as the branch's value and has no else, so it must cover every
            // HttpLogLevel entry. Adding a new level stops this from compiling until a branch is
            // added.
            when (logLevel) {
                // The chain's list order is logger, then exception catcher, then the
                // too-many-requests interceptor.
                HttpLogLevel.Full -> InterceptorChain(listOf(fullHttpLoggerInterceptor, exceptionHandler, tooManyRequestsInterceptor))
                HttpLogLevel.Disabled -> InterceptorChain(listOf(fullHttpLoggerInterceptor, exceptionHandler, tooManyRequestsInterceptor))
            }
        }
        26 -> {
            val moduleScope: Scope = pOne as Scope
            val parameters: ParametersHolder = pTwo as ParametersHolder
            val module: Module = httpModule
            // Builds the interceptor with the default TooManyRequestsMessage and resolves both the
            // string provider and Prefs from the same scope.
            TooManyRequestsInterceptor(TooManyRequestsMessage.DEFAULT, moduleScope.get(StringProvider::class, null, null) as StringProvider, moduleScope.get(Prefs::class, null, null) as Prefs)
        }
        27 -> {
            val moduleScope: Scope = pOne as Scope
            val parameters: ParametersHolder = pTwo as ParametersHolder
            val module: Module = httpModule
            // Needs nothing from the scope or parameters, so each resolution just constructs a new
            // UserAgentInterceptor.
            UserAgentInterceptor()
        }
        28 -> {
            val moduleScope: Scope = pOne as Scope
            val parameters: ParametersHolder = pTwo as ParametersHolder
            val module: Module = httpModule
            // Koin's androidContext() reads the Android Context registered when Koin started.
            // Without that registration this definition cannot be created.
            PrefsImpl(moduleScope.androidContext())
        }
        else -> {
            // Assembles the HTTP client from four scope lookups. It always uses the OkHttp engine,
            // and DispatchingLambda with selector 1 and the identity kit, logger, interceptor
            // chain and endpoint provider serves as the client's configuration block.
            val moduleScope: Scope = pOne as Scope
            val parameters: ParametersHolder = pTwo as ParametersHolder
            val module: Module = httpModule
            // As with the log level above, the endpoint provider's type is computed from the scope
            // and definition parameters before it is looked up.
            val endpointProvider: EndpointProvider = moduleScope.get(CommonUtils2.kotlinClassOf(moduleScope, "\$this\$single", parameters, "it", EndpointProvider::class.java), null, null) as EndpointProvider
            val identityKit: IdentityKit = moduleScope.get(IdentityKit::class, null, null) as IdentityKit
            val interceptorChain: InterceptorChain = moduleScope.get(InterceptorChain::class, null, null) as InterceptorChain
            val fullHttpLoggerInterceptor: FullHttpLoggerInterceptor = moduleScope.get(FullHttpLoggerInterceptor::class, null, null) as FullHttpLoggerInterceptor
            // The configuration lambda is cast to a receiver function on HttpClientConfig of
            // OkHttpConfig, which is the form the HttpClient(engine, block) constructor accepts
            // for this engine.
            HttpClient(OkHttp, DispatchingLambda(1, identityKit, fullHttpLoggerInterceptor, interceptorChain, endpointProvider) as HttpClientConfig<io.ktor.client.engine.okhttp.OkHttpConfig>.() -> Unit)
        }
    }
}
