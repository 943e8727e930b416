package app.ixvazo.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import app.feedback.NavActionHandler
import app.animation.pager.WizardStateUpdater
import charging.seasons.PricingConfig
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
    val pricingConfig: PricingConfig,
    val finishActionHandler: NavActionHandler,
    val onFinishCallback: () -> Unit,
) : (NavGraphBuilder) -> Unit {

    /**
     * Every destination closes over the same MutableState instances, so selections made on one
     * screen are what the later screens read. Route strings must match the ones used when
     * navigating.
     */
    override fun invoke(builder: NavGraphBuilder) {

        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_SEASONS_SELECTION") {
            ScreenRoot(
                actionHandler = seasonsSelectionActionHandler,
                seasonsSelectedIdsState = seasonsSelectedIdsState,
                daysSelectedIdsState = daysSelectedIdsState,
                daysActionHandler = daysSelectionActionHandler,
            )
        }
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_DAYS_SELECTION") {
            SelectDaysRoot(
                seasonsSelectedIdsState = seasonsSelectedIdsState,
                actionHandler = priceSelectionActionHandler,
                priceSelectionState = priceSelectionState,
                daysActionHandler = setupSeasonsActionHandler,
            )
        }
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_PRICE_SELECTION") {
            PriceSelectionScreen(
                seasonsSelectedIdsState = seasonsSelectedIdsState,
                priceSelectionState = priceSelectionState,
                priceState = setupPriceState,
                priceActionHandler = priceInputActionHandler,
            )
        }
        // Two routes render SetupScreen. This one also gets price selection and the wizard state
        // updater, and continues with the seasons handler.
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_SETUP_DAYS") {
            SetupScreen(
                daysActionHandler = setupSeasonsActionHandler,
                daysSelectedIdsState = daysSelectedIdsState,
                priceSelectionState = priceSelectionState,
                seasonsSelectedIdsState = seasonsSelectedIdsState,
                setupWizardState = setupWizardStateUpdater,
            )
        }
        // The seasons variant gets neither price selection nor the wizard updater, and continues
        // with the days-selection handler.
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_SETUP_SEASONS") {
            SetupScreen(
                daysActionHandler = daysSelectionActionHandler,
                daysSelectedIdsState = daysSelectedIdsState,
                seasonsSelectedIdsState = seasonsSelectedIdsState,
            )
        }
        // Both intermediate success routes share one screen. Only the state passed in and the
        // next-step handler differ.
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_INTERMEDIATE_DAY_SUCCESS") {
            IntermediateSuccessScreen(
                daysSelectedIdsState = priceSelectionState,
                nextStepActionHandler = priceSelectionActionHandler,
            )
        }
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_INTERMEDIATE_SEASON_SUCCESS") {
            IntermediateSuccessScreen(
                daysSelectedIdsState = seasonsSelectedIdsState,
                nextStepActionHandler = daysSelectionActionHandler,
            )
        }
        // Final step: the only destination given vehicleId, pricingConfig and the finish handler
        // and callback.
        builder.horizontalAnimationComposable("MULTIPLE_FIXED_RATE_SETUP_PRICE") {
            ScreenContent(
                vehicleId = vehicleId,
                seasonsSelectedIdsState = seasonsSelectedIdsState,
                daysSelectedIdsState = daysSelectedIdsState,
                priceState = setupPriceState,
                priceSelectionState = priceSelectionState,
                priceActionHandler = setupPriceActionHandler,
                pricingConfig = pricingConfig,
                finishActionHandler = finishActionHandler,
                onFinishCallback = onFinishCallback,
            )
        }
    }

}
