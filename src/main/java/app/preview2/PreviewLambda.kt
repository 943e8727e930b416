/*
 * Chooses one of many unrelated function bodies from a fixed integer selector, all behind a single
 * two-argument function type, so one class can stand in for many lambdas. For most selectors the
 * two arguments are a Compose Composer and a changed-flags Int, and the chosen body runs as
 * composable content through runComposable. A few selectors instead treat the arguments as layout,
 * window-inset or Koin dependency-injection inputs and return a computed value. The selector is
 * fixed at construction, so each instance always takes the same branch, and callers must pass
 * argument types matching that branch or the casts throw ClassCastException.
 */
package app.preview2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.lokator.LokatorResolver
import app.lambdas3.SwitchLambda
import com.daldazo.salesforce.service.MarketingService
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.ui.content.Text
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeCarLocationSegment_EV_Info
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeErrorContent
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeLoadingSpinner
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTripSummaryCharging
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTripSummaryContent_HighTraffic
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTripSummaryContent_MidTraffic
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTripSummaryContent_NoTraffic
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTripSummaryRouteEdit
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeTripSummary_HighTraffic
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks.RtsMockImages
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks.RtsMockUnitProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.screenCallbackMocks.mockAllStatisticsScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.vw.api.VolkswagenStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.RtsAllStatisticsScreen

/**
 * Holds no state besides selector; the suppressed unchecked casts are the ones that turn the Any?
 * arguments into the types each branch expects.
 */
@Suppress("UNCHECKED_CAST")
class PreviewLambda(private val selector: Int) : Function2<Any?, Any?, Any?> {

    // Composable content compiles to a (Composer, Int) -> Unit function; run it with the given composer.
    private fun runComposable(content: @Composable () -> Unit, composer: Any?, changed: Any?): Any? {
        (content as Function2<Composer, Int, Unit>)(composer as Composer, changed as Int)
        // Always returns Unit, so composable branches give invoke the same result a Unit-returning
        // lambda would.
        return Unit
    }

    /**
     * Each branch returns directly, and p1 and p2 mean different things per selector, so the
     * selector and the caller's argument types must agree.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                // The lambda is built on each call and run at once with the caller's composer, so
                // it keeps nothing between calls; selectors 0 through 16 all follow this shape and
                // differ only in which composable they call.
                val preview: @Composable () -> Unit = {
                    GetFakeTripSummaryContent_HighTraffic()
                }
                // The changed bits from the caller are passed through untouched; a non-Int p2
                // fails the cast inside runComposable before anything is drawn.
                return runComposable(preview, p1, p2)
            }
            1 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeLoadingSpinner()
                }
                return runComposable(preview, p1, p2)
            }
            2 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeErrorContent()
                }
                return runComposable(preview, p1, p2)
            }
            3 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeErrorContent()
                }
                return runComposable(preview, p1, p2)
            }
            4 -> {
                // Reaches its composable through NavTheme.navBlocks rather than a top-level
                // function, with no arguments.
                val preview: @Composable () -> Unit = {
                    NavTheme.navBlocks.DragHandle()
                }
                return runComposable(preview, p1, p2)
            }
            5 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeTripSummaryContent_MidTraffic()
                }
                return runComposable(preview, p1, p2)
            }
            6 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeTripSummary_HighTraffic()
                }
                return runComposable(preview, p1, p2)
            }
            7 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeTripSummary_HighTraffic()
                }
                return runComposable(preview, p1, p2)
            }
            8 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeTripSummaryContent_NoTraffic()
                }
                return runComposable(preview, p1, p2)
            }
            9 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeTripSummaryContent_NoTraffic()
                }
                return runComposable(preview, p1, p2)
            }
            10 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeTripSummaryContent_MidTraffic()
                }
                return runComposable(preview, p1, p2)
            }
            11 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeTripSummaryRouteEdit()
                }
                return runComposable(preview, p1, p2)
            }
            12 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeTripSummaryRouteEdit()
                }
                return runComposable(preview, p1, p2)
            }
            13 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeTripSummaryCharging()
                }
                return runComposable(preview, p1, p2)
            }
            14 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeTripSummaryCharging()
                }
                return runComposable(preview, p1, p2)
            }
            15 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeCarLocationSegment_EV_Info()
                }
                return runComposable(preview, p1, p2)
            }
            16 -> {
                val preview: @Composable () -> Unit = {
                    GetFakeCarLocationSegment_EV_Info()
                }
                return runComposable(preview, p1, p2)
            }
            17 -> {
                // Computes the horizontal offset of a zero-width item inside p1 pixels of space.
                // Start depends on layout direction, so for a space of 100 the result is 0 in Ltr
                // and 100 in Rtl, returned as a boxed Int.
                return Alignment.Start.align(
                    size       = 0,
                    space      = p1 as Int,
                    layoutDirection = p2 as LayoutDirection
                )
            }
            18 -> {
                // Returns the top inset in pixels as an Int, resolved with the Density passed in
                // p2.
                return (p1 as WindowInsets).getTop(p2 as Density)
            }
            19 -> {
                // Same as selector 18, for the bottom edge.
                return (p1 as WindowInsets).getBottom(p2 as Density)
            }
            20 -> {
                // Works as a Koin definition body: p1 is the scope that resolves dependencies and
                // p2 holds the parameters handed to the definition.
                val it = p1 as Scope
                val parametersOf = p2 as ParametersHolder
                // Only the OkHttpClient lookup uses this qualifier; the other two lookups use
                // unqualified definitions, so each of the three types must be registered in the
                // scope or get throws.
                val qualifier = LokatorResolver.singleQualifier(it, "\$this\$single", parametersOf, "it")
                // The null parameters argument means parametersOf from p2 reaches only the
                // qualifier resolution, not the client lookup itself.
                val okHttpClient = it.get<OkHttpClient>(OkHttpClient::class, qualifier, null)
                val endpointProvider = it.get<EndpointProvider>(EndpointProvider::class, null, null)
                val moshiFactory = it.get<MoshiConverterFactory>(MoshiConverterFactory::class, null, null)
                // Retrofit rejects a base URL that has a path but no trailing slash, so
                // userEndpoint must meet that or this branch throws; create returns a proxy
                // implementing MarketingService that uses the resolved client and Moshi converter.
                return Retrofit.Builder()
                    .baseUrl(endpointProvider.userEndpoint)
                    .client(okHttpClient)
                    .addConverterFactory(moshiFactory)
                    .build()
                    .create(MarketingService::class.java)
            }
            21 -> {
                // viewModel looks up the view model in the current ViewModelStoreOwner and calls
                // the initializer only when none is stored yet. remember keeps one SwitchLambda
                // instance across recompositions, and the cast presents it as the initializer
                // type. The navigation and app-bar callbacks are empty lambdas, so interactions in
                // this screen trigger nothing.
                val preview: @Composable () -> Unit = {
                    RtsAllStatisticsScreen(
                        strings                   = VolkswagenStrings(RtsMockUnitProvider(), VehicleType.Electric),
                        sharedViewModel           = viewModel<RtsSharedViewModel>(
                            initializer = remember { SwitchLambda(8) } as CreationExtras.() -> RtsSharedViewModel
                        ),
                        images                    = RtsMockImages(),
                        rtsUnitsProvider          = RtsMockUnitProvider(),
                        navController             = NavController(LocalContext.current),
                        allStatisticsScreenContract = mockAllStatisticsScreenContract(),
                        tripType                  = TripType.ShortTerm,
                        infoModalEntries          = listOf(),
                        navigationCallbacks       = { _ -> },
                        appBarCallback            = { _, _ -> },
                    )
                }
                // As with every composable branch, the result is Unit, not the screen; the drawing
                // happens through the composer passed in p1.
                return runComposable(preview, p1, p2)
            }
            22 -> {
                // Differs from selector 21 only in the SwitchLambda selector and in asking the
                // mock contract for a single trip.
                val preview: @Composable () -> Unit = {
                    RtsAllStatisticsScreen(
                        strings                   = VolkswagenStrings(RtsMockUnitProvider(), VehicleType.Electric),
                        sharedViewModel           = viewModel<RtsSharedViewModel>(
                            initializer = remember { SwitchLambda(6) } as CreationExtras.() -> RtsSharedViewModel
                        ),
                        images                    = RtsMockImages(),
                        rtsUnitsProvider          = RtsMockUnitProvider(),
                        navController             = NavController(LocalContext.current),
                        allStatisticsScreenContract = mockAllStatisticsScreenContract(numberOfTrips = 1),
                        tripType                  = TripType.ShortTerm,
                        infoModalEntries          = listOf(),
                        navigationCallbacks       = { _ -> },
                        appBarCallback            = { _, _ -> },
                    )
                }
                return runComposable(preview, p1, p2)
            }
            23 -> {
                // Selectors 23 to 25 do no work, ignore both arguments and return Unit.
                return Unit
            }
            24 -> {
                return Unit
            }
            25 -> {
                return Unit
            }
            26 -> {
                // Fills the available space and centers one text label; selectors 27 and 28 repeat
                // this with the labels 2 and 3.
                val preview: @Composable () -> Unit = {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(text = AnnotatedString("1"))
                    }
                }
                return runComposable(preview, p1, p2)
            }
            27 -> {
                val preview: @Composable () -> Unit = {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(text = AnnotatedString("2"))
                    }
                }
                return runComposable(preview, p1, p2)
            }
            28 -> {
                val preview: @Composable () -> Unit = {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(text = AnnotatedString("3"))
                    }
                }
                return runComposable(preview, p1, p2)
            }
            else -> {
                // Any selector outside 0 to 28, negative values included, falls back to the same
                // centered label as selector 26.
                val preview: @Composable () -> Unit = {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(text = AnnotatedString("1"))
                    }
                }
                return runComposable(preview, p1, p2)
            }
        }
    }
}
