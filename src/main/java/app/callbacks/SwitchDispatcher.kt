/*
 * Packs many small one-argument callbacks into one Function1 type, choosing the behaviour by the
 * caseIndex given at construction. Each call to invoke casts its argument to the type its case
 * expects, then returns one of several results: Unit, a fixed message string, a new view model, a
 * copy of a UI state with flags flipped, a formatted string, or Unit after adding Koin definitions
 * to a module. The only state is the read-only caseIndex, so one instance always runs the same
 * case. An argument of the wrong type fails with a ClassCastException at the cast.
 */
package app.callbacks

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import bridges.BridgeFunction
import veltenor.charging.evrovex.common.api.fenlerex.CommonFenlerexBffBridge
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiEvent
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUIEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessUiEvent
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.lokator.Lokator
import com.daldazo.appwidget.daemons.LogWidgetDaemon
import com.daldazo.appwidget.daemons.SubscribeToChangesForWidgetDaemon
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import com.daldazo.service.http.retrofit.models.vehicle.VehicleCapabilityResponse
import com.daldazo.ui.vehicle.ixdator.common.WeekDaySelectionState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewState
import definitions.DefinitionFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import registration.KoinRegistration
import app.lokator.LokatorResolver
import singletons.SingletonRegistration

/**
 * caseIndex picks the branch in invoke, and any value outside 0 to 28 falls through to the else
 * branch.
 */
class SwitchDispatcher(
    @JvmField val caseIndex: Int
) : Function1<Any?, Any> {
    /**
     * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API, set
     * in case 1 and in the else branch.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any =
        when (caseIndex) {
            0 -> {
                // Only the type check runs, then Unit is returned, so this case is a no-op
                // callback; cases 10 to 14, 16, 17 and 20 follow the same pattern.
                p1 as DistanceUnit; Unit
            }

            1 -> {
                // Setting this flag exposes Compose test tags as Android resource ids, so UI
                // automation can find nodes by their tag.
                val arg = p1 as SemanticsPropertyReceiver; arg.testTagsAsResourceId = true; Unit
            }

            2 -> {
                // The context is only cast and never read, and the constant string is the result
                // of the call.
                p1 as LoggingContext
                "No consent documents returned from BFF"
            }

            3 -> {
                p1 as LoggingContext; "No consents left"
            }

            4 -> {
                // The Lokator is cast but not used, because this view model is built with no
                // dependencies.
                p1 as Lokator; KolaWizardOnboardingViewModel()
            }

            5 -> {
                val arg = p1 as CharSequence; arg.toString()
            }

            6 -> {
                // Returns the character count of the pair's first element, and fails if that
                // element is null or not a String.
                val arg = p1 as Pair<*, *>; (arg.first as String).length
            }

            7 -> {
                val arg = p1 as MibeNorUiState;
                // Both flags are inverted independently, so checkbox true and CTA false become
                // checkbox false and CTA true.
                arg.copy(isCheckboxEnabled = !arg.isCheckboxEnabled,
                    isCtaEnabled = !arg.isCtaEnabled)
            }

            8 -> {
                val arg = p1 as ErrorUiState.Dsl;
                // Mutates the DSL builder to add SetupPayment as a known recovery action, so the
                // case returns Unit rather than a new state.
                arg.addKnownRecoveryAction(ErrorUiEvent.SetupPayment)
                Unit
            }

            9 -> {
                val arg = p1 as Lokator
                // The repository is resolved through LokatorResolver with a receiver name, while
                // the bridge below comes straight from get.
                val repository = LokatorResolver.checkAndGet(arg,
                    "\$this\$sdkViewModel",
                    PrivorioRepository::class.java) as PrivorioRepository
                val bridge = arg.get(CommonFenlerexBffBridge::class) as CommonFenlerexBffBridge
                // Repository methods are passed as function references, so the view model reaches
                // the repository only through these two calls and the wrapped bridge.
                val model = PrivorioSelectionViewModel(repository::getFenlerex,
                    repository::savePrivorio,
                    BridgeFunction(bridge, 0))
                // init runs before the model is returned, so the caller receives an already
                // initialised instance.
                model.init()
                model
            }

            10 -> {
                p1 as PublicChargingHistoryDetailUIEvent; Unit
            }

            11 -> {
                p1 as PublicChargingHistoryUiEvent; Unit
            }

            12 -> {
                p1 as PrivorioPairingOptionsUiEvent; Unit
            }

            13 -> {
                p1 as PrivorioSuccessUiEvent; Unit
            }

            14 -> {
                p1 as PrideTiaUiEvent; Unit
            }

            15 -> {
                // Registers the widget daemons as factories in the root scope
                val arg = p1 as Module
                // Both daemons are registered with Kind.Factory in the root scope, so every
                // injection builds a fresh instance from its DefinitionFactory.
                val logDefinition = DefinitionFactory(13)
                val kind = Kind.Factory
                val logFactory = KoinRegistration.registerFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier,
                        LogWidgetDaemon::class, null, logDefinition, kind, emptyList()), arg)
                // The KoinDefinition wrapper is discarded, because registerFactory has already
                // added the definition to the module.
                KoinDefinition(arg, logFactory)
                val subscribeDefinition = DefinitionFactory(14)
                val subscribeFactory = KoinRegistration.registerFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier,
                        SubscribeToChangesForWidgetDaemon::class, null, subscribeDefinition, kind, emptyList()), arg)
                KoinDefinition(arg, subscribeFactory)
                Unit
            }

            16 -> {
                p1 as Int; Unit
            }

            17 -> {
                p1 as String; Unit
            }

            18 -> {
                // Registers the capability alert delegate factory as a singleton in the root scope
                val arg = p1 as Module
                val definition = DefinitionFactory(15)
                val factory = SingletonRegistration.registerSingle(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier,
                        CapabilityStatusAlertDelegateFactory::class, null, definition, Kind.Singleton, emptyList()), arg)
                // The singleton is queued for eager creation only when the module was declared
                // createdAtStart; otherwise it is created on first request.
                if (arg._createdAtStart) {
                    arg.prepareForCreationAtStart(factory)
                }
                KoinDefinition(arg, factory)
                Unit
            }

            19 -> {
                // Formats the id and the status entries joined by semicolons, so id 7 with status
                // [A, B] gives "7: A;B", and a null status gives "7: null".
                val arg = p1 as VehicleCapabilityResponse;
                "${arg.id}: ${
                    arg.status
                        ?.joinToString(";")
                }"
            }

            20 -> {
                p1 as Int; Unit
            }

            21 -> {
                // Each weekday case inverts one day's flag in a copy and leaves the other days
                // unchanged, so a true Monday becomes false.
                val arg = p1 as WeekDaySelectionState; arg.copy(isMondayEnabled = !arg.isMondayEnabled)
            }

            22 -> {
                val arg = p1 as WeekDaySelectionState; arg.copy(isSaturdayEnabled = !arg.isSaturdayEnabled)
            }

            23 -> {
                val arg = p1 as WeekDaySelectionState; arg.copy(isThursdayEnabled = !arg.isThursdayEnabled)
            }

            24 -> {
                val arg = p1 as WeekDaySelectionState; arg.copy(isSundayEnabled = !arg.isSundayEnabled)
            }

            25 -> {
                val arg = p1 as WeekDaySelectionState; arg.copy(isTuesdayEnabled = !arg.isTuesdayEnabled)
            }

            26 -> {
                val arg = p1 as WeekDaySelectionState; arg.copy(isWednesdayEnabled = !arg.isWednesdayEnabled)
            }

            27 -> {
                // This case toggles the repeat flag of a departure profile state, not a weekday
                // flag.
                val arg = p1 as DepartureProfileDetailsViewState; arg.copy(isRepeatEnabled = !arg.isRepeatEnabled)
            }

            28 -> {
                val arg = p1 as WeekDaySelectionState; arg.copy(isFridayEnabled = !arg.isFridayEnabled)
            }

            else -> {
                // Any index not listed behaves exactly like case 1.
                val arg = p1 as SemanticsPropertyReceiver; arg.testTagsAsResourceId = true; Unit
            }
        }
}
