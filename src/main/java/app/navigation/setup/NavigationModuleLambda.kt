/*
 * Acts as one shared one-argument function whose fixed id picks the behaviour, so a single class
 * can stand in for many lambdas. These include navigation slide transitions, the design-preview
 * nav graph, dependency registrations, navigation argument setup and event handlers. Each case
 * casts the argument to the type it expects, so the id must be paired with the matching receiver
 * or a ClassCastException is thrown. The id is the only state, and it never changes. Case 4
 * creates another instance with id 5, which runs later, when the bridge is first resolved.
 */
package app.navigation.setup

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import app.torneto.LambdaDispatcher
import app.lifestyle.wiring.CatLifestyleLambdaDispatcher
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiEvent
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.kola.network.KolaService
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivorioDetailUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiEvent
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import com.daldazo.cat.lifestyle.ui.domain.SetupCatLifestyleUseCase
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardUIModel
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleViewModel
import com.daldazo.ui.design.preview.model.Destination
import com.daldazo.ui.design.preview.system.ColorsScreen
import com.daldazo.ui.design.preview.system.GradientsScreen
import com.daldazo.ui.design.preview.system.TypographyScreen
import com.daldazo.ui.design.preview.system.bar.AppBarTopScreen
import com.daldazo.ui.design.preview.system.button.ActionButtonsScreen
import com.daldazo.ui.design.preview.system.button.IconButtonsScreen
import com.daldazo.ui.design.preview.system.button.ProcessButtonsScreen
import com.daldazo.ui.design.preview.system.button.TextButtonsScreen
import com.daldazo.ui.design.preview.system.card.RecommendationCardsScreen
import com.daldazo.ui.design.preview.system.chip.ChipLScreen
import com.daldazo.ui.design.preview.system.common.ConstructionScreen
import com.daldazo.ui.design.preview.system.common.MenuListScreen
import com.daldazo.ui.design.preview.system.content.PaginationScreen
import com.daldazo.ui.design.preview.system.image.IconButtonOnImageScreen
import com.daldazo.ui.design.preview.system.image.ImageCounterScreen
import com.daldazo.ui.design.preview.system.image.ImageListScreen
import com.daldazo.ui.design.preview.system.image.ImageTileScreen
import com.daldazo.ui.design.preview.system.list.AccordionScreen
import com.daldazo.ui.design.preview.system.list.ListItemScreen
import com.daldazo.ui.design.preview.system.notification.StatusTemporaryScreen
import com.daldazo.ui.design.preview.system.progress.ProgressLineScreen
import com.daldazo.ui.design.preview.system.progress.ProgressSpinnerScreen
import com.daldazo.ui.design.preview.system.selection.SliderScreen
import com.daldazo.ui.design.preview.system.selection.TogglesScreen
import com.daldazo.uvi.domain.UviRepository
import io.ktor.http.HeadersBuilder
import app.lokator.LokatorResolver
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import retrofit2.Retrofit
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewEvent
import technology.veltenor.cat.carkeykitui.MockVehicleKeyRepository
import technology.veltenor.cat.carkeykitui.api.PairingParams
import technology.veltenor.cat.lifestyle.domain.ObserveLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.SetLocaleForLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.SetVinForLifestyleUseCase
import technology.veltenor.cat.lifestyle.shared.LifestyleFeature
import technology.veltenor.cat.lifestyleui.domain.LaunchLifestyleUseCase
import technology.veltenor.cat.lifestyleui.domain.ObserveLifestyleEventsUseCase
import technology.veltenor.cat.lifestyleui.shared.LifestyleUiEntryPoint

/** Runs one of several small lambdas, selected by [id]. */
class NavigationModuleLambda(@JvmField val id: Int) : Function1<Any?, Any?> {

    /**
     * Casting a generic Definition or a function type cannot be checked at runtime because the
     * type arguments are erased. A dispatcher that returns the wrong type is only noticed when its
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Every branch returns a value, Unit for the builder and event cases, so the result always
        // fits Any? for callers that expect a lambda returning Unit.
        when (id) {
            // Used as an enter transition: content slides in along SlideDirection.End over a 500
            // ms tween.
            0 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    tween(500),
                )
            }
            // Used as the exit transition paired with case 0, with the same End direction and 500
            // ms duration, so both moves run for the same time.
            1 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    tween(500),
                )
            }
            // Called with the NavGraphBuilder receiver of a NavHost, so every composable below
            // becomes a destination of that graph.
            2 -> {
                val builder = o as NavGraphBuilder
                // Destinations with sub entries get a menu screen
                for (destination in Destination.entries) {
                    // A destination with an empty menuList gets no menu screen from this loop;
                    // only the explicit registrations below can give it a screen.
                    if (destination.menuList.isNotEmpty()) {
                        // The route is whatever invoking the destination returns, the same call
                        // style as the explicit registrations that follow.
                        builder.composable(destination()) { MenuListScreen(destination.menuList) }
                    }
                }
                builder.composable(Destination.Gradients()) { GradientsScreen() }
                builder.composable(Destination.Colors()) { ColorsScreen() }
                builder.composable(Destination.Typography()) { TypographyScreen() }
                // Icons and Illustrations both show ConstructionScreen, unlike the other entries,
                // which each have their own screen.
                builder.composable(Destination.Icons()) { ConstructionScreen() }
                builder.composable(Destination.Illustrations()) { ConstructionScreen() }
                builder.composable(Destination.AppBarTop()) { AppBarTopScreen() }
                builder.composable(Destination.ActionButtons()) { ActionButtonsScreen() }
                builder.composable(Destination.ProcessButtons()) { ProcessButtonsScreen() }
                builder.composable(Destination.TextButtons()) { TextButtonsScreen() }
                builder.composable(Destination.IconButtons()) { IconButtonsScreen() }
                builder.composable(Destination.ChipL()) { ChipLScreen() }
                builder.composable(Destination.Pagination()) { PaginationScreen() }
                builder.composable(Destination.ImageCounter()) { ImageCounterScreen() }
                builder.composable(Destination.IconButtonOnImage()) { IconButtonOnImageScreen() }
                builder.composable(Destination.ImageTile()) { ImageTileScreen() }
                builder.composable(Destination.ImageList()) { ImageListScreen() }
                builder.composable(Destination.Accordion()) { AccordionScreen() }
                builder.composable(Destination.ListItem()) { ListItemScreen() }
                builder.composable(Destination.StatusTemporary()) { StatusTemporaryScreen() }
                builder.composable(Destination.RecommendationCard()) { RecommendationCardsScreen() }
                builder.composable(Destination.Toggles()) { TogglesScreen() }
                builder.composable(Destination.Slider()) { SliderScreen() }
                builder.composable(Destination.ProgressSpinner()) { ProgressSpinnerScreen() }
                builder.composable(Destination.ProgressLine()) { ProgressLineScreen() }
                // The destinations are added to the builder as side effects, so nothing useful is
                // returned.
                return Unit
            }
            // The UviRepository singleton is built by the LambdaDispatcher instance with id 29 the
            // first time it is requested from this module.
            3 -> {
                val module = o as Module
                module.single<UviRepository>(definition = LambdaDispatcher(29) as Definition<UviRepository>)
                return Unit
            }
            4 -> {
                val scope = o as ModuleScope
                // The factory is a new instance with id 5, so case 5 below runs when the Lokator
                // first needs a KolaBffBridge, not at module setup time.
                scope.singles.add(SingleBuilderImpl(false, NavigationModuleLambda(5) as (Lokator) -> KolaBffBridge, KolaBffBridge::class))
                return Unit
            }
            5 -> {
                // Fetches the Retrofit instance already registered in the Lokator and lets it
                // generate the KolaService implementation from the interface. If no Retrofit is
                // registered, the bridge cannot be built.
                val service = (LokatorResolver.resolve(o as Lokator, "\$this\$single", Retrofit::class.java) as Retrofit)
                    .create(KolaService::class.java)
                return KolaBffBridge(service)
            }
            6 -> {
                // Leaves the headers unchanged; the cast only checks the receiver type.
                o as HeadersBuilder
                return Unit
            }
            7 -> {
                val controller = o as NavHostController
                // The route "/edit" must be part of the graph this controller holds; Navigation
                // throws IllegalArgumentException for an unknown route.
                controller.navigate("/edit")
                return Unit
            }
            8 -> {
                // Cases 8 to 13 receive UI events and ignore them after the cast, so these screens
                // run with no effect from their events.
                o as ZendaVoOverviewUiEvent
                return Unit
            }
            9 -> {
                o as OrderZendaVoUiEvent
                return Unit
            }
            10 -> {
                o as PrivorioDetailUiEvent
                return Unit
            }
            11 -> {
                o as PrivorioChangeAuthModeUiEvent
                return Unit
            }
            12 -> {
                o as PrivorioChangeNameUiEvent
                return Unit
            }
            13 -> {
                o as FenlerexOverviewUiEvent
                return Unit
            }
            14 -> {
                // The cast is to a nullable type, so a null receiver passes as well as a
                // PlacementScope, and nothing is placed.
                o as Placeable.PlacementScope?
                return Unit
            }
            15 -> {
                // Cases 15, 16, 19 and 21 declare an optional Boolean argument that reads false
                // when the route omits it.
                val builder = o as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.defaultValue = false
                return Unit
            }
            16 -> {
                val builder = o as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.defaultValue = false
                return Unit
            }
            17 -> {
                val builder = o as NavArgumentBuilder
                // Cases 17, 18 and 22 declare an optional String argument. Setting nullable to
                // true is what makes the null default legal, because building a non-nullable
                // argument with a null default fails.
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
                return Unit
            }
            18 -> {
                val builder = o as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
                return Unit
            }
            19 -> {
                val builder = o as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.defaultValue = false
                return Unit
            }
            20 -> {
                val builder = o as NavArgumentBuilder
                // IntType does not support null, so cases 20 and 23 give a plain integer default
                // of -1 for a missing value.
                builder.type = NavType.IntType
                builder.defaultValue = -1
                return Unit
            }
            21 -> {
                val builder = o as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.defaultValue = false
                return Unit
            }
            22 -> {
                val builder = o as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
                return Unit
            }
            23 -> {
                val builder = o as NavArgumentBuilder
                builder.type = NavType.IntType
                builder.defaultValue = -1
                return Unit
            }
            24 -> {
                // Cases 24 to 26 accept summary view events and ignore them after the type check.
                o as SummaryViewEvent
                return Unit
            }
            25 -> {
                o as SummaryViewEvent
                return Unit
            }
            26 -> {
                o as SummaryViewEvent
                return Unit
            }
            27 -> {
                // Each call builds a new mock repository, like the entry point's own mock factory,
                // for the vehicle of the pairing params.
                return MockVehicleKeyRepository(o as PairingParams)
            }
            28 -> {
                // Leaves the navigation options at their defaults, so the navigate call it is
                // passed to adds no popUpTo, launchSingleTop or similar options.
                o as NavOptionsBuilder
                return Unit
            }
            else -> {
                // Every id not matched above, including negative ids, lands here and registers the
                // lifestyle definitions in the given Koin module.
                val module = o as Module
                // single keeps one shared instance per Koin container, so the entry point and the
                // feature below are created once and reused.
                module.single<LifestyleUiEntryPoint>(
                    definition = CatLifestyleLambdaDispatcher(9) as Definition<LifestyleUiEntryPoint>,
                )
                module.single<LifestyleFeature>(
                    definition = CatLifestyleLambdaDispatcher(10) as Definition<LifestyleFeature>,
                )
                // factory builds a new instance on each request, so the use cases, UI model and
                // view model that follow are never shared between callers.
                module.factory<SetLocaleForLifestyleUseCase>(
                    definition = CatLifestyleLambdaDispatcher(11) as Definition<SetLocaleForLifestyleUseCase>,
                )
                module.factory<SetVinForLifestyleUseCase>(
                    definition = CatLifestyleLambdaDispatcher(12) as Definition<SetVinForLifestyleUseCase>,
                )
                module.factory<ObserveLifestyleUseCase>(
                    definition = CatLifestyleLambdaDispatcher(13) as Definition<ObserveLifestyleUseCase>,
                )
                module.factory<LaunchLifestyleUseCase>(
                    definition = CatLifestyleLambdaDispatcher(14) as Definition<LaunchLifestyleUseCase>,
                )
                module.factory<ObserveLifestyleEventsUseCase>(
                    definition = CatLifestyleLambdaDispatcher(15) as Definition<ObserveLifestyleEventsUseCase>,
                )
                module.factory<CatLifestyleCardUIModel>(
                    definition = CatLifestyleLambdaDispatcher(16) as Definition<CatLifestyleCardUIModel>,
                )
                module.factory<CatLifestyleViewModel>(
                    definition = CatLifestyleLambdaDispatcher(17) as Definition<CatLifestyleViewModel>,
                )
                // The setup use case is registered last but uses dispatcher id 8, below the 9 to
                // 17 used above. Registration order here does not decide which dispatcher builds
                // which type; only the id passed in does.
                module.factory<SetupCatLifestyleUseCase>(
                    definition = CatLifestyleLambdaDispatcher(8) as Definition<SetupCatLifestyleUseCase>,
                )
                // All the definitions are stored in the module as side effects, and Koin runs them
                // only when each type is resolved.
                return Unit
            }
        }
    }
}
