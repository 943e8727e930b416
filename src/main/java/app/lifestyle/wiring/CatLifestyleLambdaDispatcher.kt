/*
 * Implements one two-argument function whose behaviour is fixed by the integer kind given at
 * construction, so a single class serves as a navigation callback, several composable slot bodies
 * and the Koin definitions for the lifestyle feature. invoke branches on kind and casts p1 and p2
 * to what that branch needs: a NavHostController and a StoredPaymentOption, a Composer and change
 * flags, or a Koin Scope and ParametersHolder. All composable branches go through runComposable.
 * The Koin branches build the lifestyle feature, take its use cases and assemble the card UI model
 * and view model, resolving each dependency from the scope without a qualifier.
 */
package app.lifestyle.wiring

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.setResult
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoWarning
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.ZendaVoImageOrErrorScreen
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.penImage
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.cat.lifestyle.ui.domain.SetupCatLifestyleUseCase
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardUIModel
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleViewModel
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.models.remoteconfig.LocalFeatureConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.ProductionEnvironment
import com.daldazo.ui.VwdTheme

import io.ktor.client.HttpClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import technology.veltenor.cat.lifestyle.data.LifestyleEndpoint
import technology.veltenor.cat.lifestyle.domain.SetLocaleForLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.SetVinForLifestyleUseCase
import technology.veltenor.cat.lifestyle.shared.LifestyleFeature
import technology.veltenor.cat.lifestyleui.domain.LaunchLifestyleUseCase
import technology.veltenor.cat.lifestyleui.domain.ObserveLifestyleEventsUseCase
import technology.veltenor.cat.lifestyleui.shared.LifestyleUiEntryPoint
import technology.cariad.cat.locale.system.DefaultLocaleResource

import callbacks.ActionDispatcher
import app.di.registration.CommonUtils2.kotlinClassOf

/**
 * Two-argument lambda selected by [kind]: a navigation result handler (0), composable
 * bodies (1..7) and Koin definitions (8 and up).
 */
class CatLifestyleLambdaDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments are untyped, so each branch casts them on entry; passing the wrong types for a
     * kind throws ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is the controller and p2 the payment option the user picked.
                val navController = p1 as NavHostController
                // The result is stored under the "/overview" key before popBackStack, so it is
                // already set when the back stack returns to the previous destination.
                navController.setResult("/overview", p2 as StoredPaymentOption)
                navController.popBackStack()
                return Unit
            }

            1 -> {
                // Kinds 1 and 2 run the same body.
                return runComposable(p1, p2) { ZendaVoImageOrErrorScreen() }
            }

            2 -> {
                return runComposable(p1, p2) { ZendaVoImageOrErrorScreen() }
            }

            3 -> {
                // Empty box filled with the primary foreground colour
                return runComposable(p1, p2) {
                    // The trailing lambda is empty, so the box draws only its background and has
                    // no children.
                    Box(Modifier.background(VwdTheme.semColors.foregroundPrimary), contentAlignment = Alignment.Center) {}
                }
            }

            4 -> {
                return runComposable(p1, p2) {
                    // The outer column spans the full width with 20 dp padding on every side
                    // around the icon row.
                    Column(Modifier.fillMaxWidth().padding(20.dp)) {
                        // Row holding the info icon and the texts; the icon sits to the left of the
                        // text column.
                        Row {
                            // Color.Unspecified as the tint leaves the vector's own colours
                            // untouched; the 1 dp padding nudges the icon slightly inward.
                            Icon(
                                ImageVector.vectorResource(R.drawable.multi_volkswagen_ic_info_circle),
                                "icon",
                                Modifier.padding(1.dp),
                                Color.Unspecified,
                            )
                            // Inner column with title and warning copy
                            Column(Modifier.fillMaxWidth().padding(start = 12.dp)) {
                                // Both texts are looked up from string resources through
                                // getAsStringResource inside the composition.
                                VWText(
                                    text = R.string.multi_volkswagen_chargingCardsWallet_connectToContract_title.getAsStringResource(),
                                    style = VwdTheme.typography.vwdTitle16Bold,
                                )
                                // Separates the title from the warning copy.
                                Spacer(Modifier.height(8.dp))
                                VWText(
                                    text = R.string.multi_volkswagen_chargingCardsWallet_connectToContractWarning_copy.getAsStringResource(),
                                    style = VwdTheme.typography.vwdBody16Regular,
                                )
                            }
                        }
                    }
                }
            }

            5 -> {
                return runComposable(p1, p2) {
                    // The dots drawable is tinted with the theme's subdued accent colour instead
                    // of keeping its own colours.
                    Image(
                        painterResource(R.drawable.multi_vw_3dots_more),
                        "Options",
                        colorFilter = ColorFilter.tint(VwdTheme.semColors.accentSubdued),
                    )
                }
            }

            6 -> {
                return runComposable(p1, p2) {
                    // Both callbacks are remembered across recompositions.
                    val firstAction = remember { ActionDispatcher(18) }
                    val secondAction = remember { ActionDispatcher(19) }
                    // Codes 18 and 19 choose the ActionDispatcher instances passed as the
                    // warning's first and second callbacks; the cast lets them be passed where
                    // plain () -> Unit parameters are expected.
                    @Suppress("UNCHECKED_CAST")
                    VolkswagenZendaVoWarning(firstAction as () -> Unit, secondAction as () -> Unit)
                }
            }

            7 -> {
                // Same runComposable path as the other slots, drawing only penImage.
                return runComposable(p1, p2) { penImage() }
            }

            8 -> {
                // Kinds 8 and up are Koin definitions: p1 is the scope that resolves dependencies.
                val scope = p1 as Scope
                // The repository and locale getter are resolved once, when the definition runs.
                // The vehicle argument is a lambda that reads vehicleFlow again each time it is
                // called, while the locale argument is a reference bound to the instance already
                // resolved.
                return SetupCatLifestyleUseCase(
                    scope.get<SetLocaleForLifestyleUseCase>(SetLocaleForLifestyleUseCase::class, null, null),
                    scope.get<SetVinForLifestyleUseCase>(SetVinForLifestyleUseCase::class, null, null),
                    // The use case sets the VIN of each selected vehicle; no selection has no VIN.
                    scope.get<SelectedVehicleRepository>(SelectedVehicleRepository::class, null, null)
                        .let { repository -> { repository.vehicleFlow.filterNotNull() } },
                    scope.get<GetCurrentDeviceLocale>(GetCurrentDeviceLocale::class, null, null)::invoke,
                )
            }

            9 -> {
                // Needs nothing from the scope or parameters.
                return LifestyleUiEntryPoint()
            }

            10 -> {
                val scope = p1 as Scope
                val feature = LifestyleFeature()
                // The local mock flag is read first because it overrides the environment check
                // below.
                val mockEnabled = scope.get<ConfigRepository>(ConfigRepository::class, null, null)
                    .getBoolean(LocalFeatureConfig.LifestyleMockEnabled)
                val environment = scope.get<Environment>(Environment::class, null, null)
                // The endpoint is chosen in order. Mock enabled gives Mock even in production;
                // mock off with a ProductionEnvironment gives Production; mock off with any other
                // environment gives Sandbox.
                feature.initialize(
                    if (mockEnabled) {
                        LifestyleEndpoint.Mock
                    } else if (environment is ProductionEnvironment) {
                        LifestyleEndpoint.Production
                    } else {
                        LifestyleEndpoint.Sandbox
                    },
                    scope.get<HttpClient>(HttpClient::class, null, null),
                    scope.androidContext(),
                )
                // The feature is returned only after initialize has run with the endpoint, HTTP
                // client and Android context, so whoever resolves it gets an initialized instance.
                return feature
            }

            11 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Kinds 11 to 13 each resolve the LifestyleFeature from the scope through
                // kotlinClassOf with the factory's scope and parameters, then return one use case
                // from it. This one returns the locale use case.
                return scope.get<LifestyleFeature>(
                    kotlinClassOf(scope, "\$this\$factory", parameters, "it", LifestyleFeature::class.java),
                    null,
                    null,
                ).getSetLocaleUseCase()
            }

            12 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // As above, but returns the VIN use case from the same resolved feature.
                return scope.get<LifestyleFeature>(
                    kotlinClassOf(scope, "\$this\$factory", parameters, "it", LifestyleFeature::class.java),
                    null,
                    null,
                ).getSetVinUseCase()
            }

            13 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // As above, but returns the observe use case from the resolved feature.
                return scope.get<LifestyleFeature>(
                    kotlinClassOf(scope, "\$this\$factory", parameters, "it", LifestyleFeature::class.java),
                    null,
                    null,
                ).getObserveLifestyleUseCase()
            }

            14 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Kinds 14 and 15 resolve the LifestyleUiEntryPoint the same way and return one
                // property of it. This one returns the launch use case.
                return scope.get<LifestyleUiEntryPoint>(
                    kotlinClassOf(scope, "\$this\$factory", parameters, "it", LifestyleUiEntryPoint::class.java),
                    null,
                    null,
                ).launchLifestyleUseCase
            }

            15 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // As above, but returns the events-observing use case of the resolved entry point.
                return scope.get<LifestyleUiEntryPoint>(
                    kotlinClassOf(scope, "\$this\$factory", parameters, "it", LifestyleUiEntryPoint::class.java),
                    null,
                    null,
                ).observeLifestyleEventsUseCase
            }

            16 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Parameters are read by position: index 0 must be the Navigator and index 1 the
                // CoroutineScope, so callers must pass them in that order.
                val navigator = parameters.elementAt<Navigator>(
                    0,
                    kotlinClassOf(scope, "\$this\$factory", parameters, "<destruct>", Navigator::class.java),
                )
                val coroutineScope = parameters.elementAt<CoroutineScope>(1, CoroutineScope::class)
                // The two use cases come from the scope, while the navigator and coroutine scope
                // come from the caller. The flag lambda resolves the ConfigRepository each time it
                // is called, not once here.
                return CatLifestyleCardUIModel(
                    scope.get<SetupCatLifestyleUseCase>(SetupCatLifestyleUseCase::class, null, null),
                    scope.get<ObserveLifestyleEventsUseCase>(ObserveLifestyleEventsUseCase::class, null, null),
                    navigator,
                    // The lifestyle remote flag, read as app.config.ConfigFlagFactory's lifestyle kind does.
                    { scope.get<ConfigRepository>(ConfigRepository::class, null, null).getBooleanFlow(RemoteFeatureConfig.LifestyleEnabled) },
                    coroutineScope,
                )
            }

            17 -> {
                val scope = p1 as Scope
                // All five dependencies are resolved from the scope with no qualifier and no
                // parameters, so nothing needs to be passed when the view model is requested.
                return CatLifestyleViewModel(
                    scope.get<SetupCatLifestyleUseCase>(SetupCatLifestyleUseCase::class, null, null),
                    scope.get<ObserveLifestyleEventsUseCase>(ObserveLifestyleEventsUseCase::class, null, null),
                    scope.get<LifestyleUiEntryPoint>(LifestyleUiEntryPoint::class, null, null),
                    scope.get<LaunchLifestyleUseCase>(LaunchLifestyleUseCase::class, null, null),
                    scope.get<DeepLinkAccessGrantor>(DeepLinkAccessGrantor::class, null, null),
                )
            }

            else -> {
                // Any kind not matched above, including negative values and anything above 17,
                // falls through to a new DefaultLocaleResource.
                return DefaultLocaleResource()
            }
        }
    }

    /** Runs a composable body with the composer (p1) and change flags (p2) the slot receives. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        // The body's own result is ignored; Unit is returned so the slot behaves like any
        // Unit-returning composable lambda.
        return Unit
    }
}
