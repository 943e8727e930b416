/*
 * Registers the eight routes of a multi-step fixed-rate pricing wizard when the class is invoked
 * with a NavGraphBuilder, and shows each route's screen with a horizontal animation. The screens
 * pass progress to each other through the MutableState holders given to the constructor. One route
 * writes the selected days or the slots per day, and a later route reads them back, so a route
 * that reads a state must only be reached after the route that fills it. Screens move on by
 * calling the injected NavActionHandler values, so whoever supplies those handlers decides the
 * order of the steps.
 */
package app.ixvazo.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import app.feedback.NavActionHandler
import app.animation.pager.WizardStateUpdater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.callbacks3.SwitchedCallback
import app.pairing.DispatchLambda
import app.ui.compose2.ComposeLambdaDispatcher
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.setupedDays
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess.IntermediateSeasonSuccessScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PriceSelectionScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.horizontalAnimationComposable

/**
 * Registers the destinations of the multiple fixed rate wizard on a navigation graph.
 */
class FixedRateWizardNavGraph(
    val seasonsSelectionActionHandler: NavActionHandler,
    val seasonsSelectedIdsState: MutableState<*>,
    val daysSelectedIdsState: MutableState<*>,
    val daysSelectionActionHandler: NavActionHandler,
    val priceSelectionActionHandler: NavActionHandler,
    val priceSelectionState: MutableState<*>,
    val setupSeasonsActionHandler: NavActionHandler,
    val setupPriceState: MutableState<*>,
    val priceInputActionHandler: NavActionHandler,
    val setupWizardStateUpdater: WizardStateUpdater,
    val vehicleId: String,
    val setupPriceActionHandler: NavActionHandler,
    val pricingConfig: Function1<*, *>,
    val finishActionHandler: NavActionHandler,
    val onFinishCallback: () -> Unit,
) : (NavGraphBuilder) -> Unit {

    /**
     * The casts below are unchecked because generic types are erased, so a holder with the wrong
     * content passes here and fails only when its value is read on a screen.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: NavGraphBuilder) {
        // The season is read every time a route composes, so each screen shows the season current
        // at that moment.
        val season = seasonsSelectedIdsState as MutableState<Season>
        val wizardData = daysSelectedIdsState as MutableState<WizardData>
        // This is written by the setup-days route and read as a List of KolaDay by the price,
        // day-success and setup-price routes; a null or other value there makes those casts throw.
        val selectedDays = priceSelectionState as MutableState<Any?>
        // This is filled by the price selection route's onNext and read as SlotsPerDay by the
        // setup-price route, so that route needs price selection to have run first.
        val slotsPerDay = setupPriceState as MutableState<Any?>
        // One function stores the entered hour slots; the setup-price screen uses it directly as
        // its update callback and again before each of its two forward moves.
        val updateHoursSlots = pricingConfig as (List<KolaHourSlot>) -> Unit

        // Seasons or not: with seasons the months are set up, without them the whole year is one
        // season (app/pairing/DispatchLambda 4) and the days follow.
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_SEASONS_SELECTION") {
            // Each tap builds a new DispatchLambda from the constructor's holders and handler and
            // invokes it at once; nothing is kept between taps.
            KolaWizardSeasonSelectionScreen(
                haveSeasonsSelect = { seasonsSelectionActionHandler() },
                noSeasonSelect = { DispatchLambda(seasonsSelectedIdsState, daysSelectedIdsState, 4, daysSelectionActionHandler)() },
            )
        }
        // Different days or not: without, all days are selected (app/callbacks3/SwitchedCallback
        // 28) and their price follows.
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_DAYS_SELECTION") {
            KolaWizardDaysSelectionScreen(
                season = season.value,
                haveDaysSelect = { priceSelectionActionHandler() },
                noDaysSelect = { SwitchedCallback(priceSelectionState, setupSeasonsActionHandler, 28)() },
            )
        }
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_PRICE_SELECTION") {
            // onNext stores the chosen slots before navigating, so the setup-price route can read
            // them when it composes.
            PriceSelectionScreen(
                season = season.value,
                selectedDays = selectedDays.value as List<KolaDay>,
                onNext = {
                    slotsPerDay.value = it
                    priceInputActionHandler()
                },
            )
        }
        // The days of the next day group; days already set up can be given back.
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_SETUP_DAYS") {
            // Days already set up are looked up in the wizard data under the current season.
            // goToNext stores the chosen days before moving on so later routes can read them. The
            // updater passed in is cast to a function over KolaDay lists.
            MultipleDaysSelectionScreen(
                setupedKolaDays = wizardData.value[season.value].setupedDays,
                goToNext = {
                    selectedDays.value = it
                    setupSeasonsActionHandler()
                },
                removeSetupedDays = setupWizardStateUpdater as (List<KolaDay>) -> Unit,
            )
        }
        // The months of the two seasons (app/ui/compose2/ComposeLambdaDispatcher 27).
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_SETUP_SEASONS") {
            // The keys are the holder objects, not their values, so the dispatcher is built once
            // while this route stays composed.
            val content = remember(season, wizardData) {
                // The dispatcher is then treated as a composable lambda and called inside this
                // route's content.
                ComposeLambdaDispatcher(season, wizardData, 27, daysSelectionActionHandler)
            }
            (content as @Composable () -> Unit)()
        }
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_INTERMEDIATE_DAY_SUCCESS") {
            // This shows the day group last stored by the setup-days route.
            IntermediateDaySuccessScreen(
                selectedKolaDays = selectedDays.value as List<KolaDay>,
                goToSelectDays = { priceSelectionActionHandler() },
            )
        }
        // The second season's days follow (app/callbacks3/SwitchedCallback's last case); the
        // screen's own success callback has no counterpart in this graph.
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_INTERMEDIATE_SEASON_SUCCESS") {
            IntermediateSeasonSuccessScreen(
                onIntermediarySeasonSuccess = {},
                goToSecondSeason = { SwitchedCallback(seasonsSelectedIdsState, daysSelectionActionHandler, 29)() },
            )
        }
        // Final step: the slots of each day group are stored in the wizard data (charging/seasons
        // SwitchLambda 1) before the flow moves on.
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_SETUP_PRICE") {
            // The day-group path calls setupPriceActionHandler and the season path calls
            // finishActionHandler, each after storing the slots. goToSuccess calls
            // onFinishCallback without storing anything.
            EnterSlotsScreen(
                vin = vehicleId,
                season = season.value,
                wizardData = wizardData.value,
                slotsPerDay = slotsPerDay.value as SlotsPerDay,
                selectedDays = selectedDays.value as List<KolaDay>,
                goToIntermediaryDaySuccess = {
                    updateHoursSlots(it)
                    setupPriceActionHandler()
                },
                updateWizardData = updateHoursSlots,
                goToSeasonSuccess = {
                    updateHoursSlots(it)
                    finishActionHandler()
                },
                goToSuccess = onFinishCallback,
            )
        }
    }

}
