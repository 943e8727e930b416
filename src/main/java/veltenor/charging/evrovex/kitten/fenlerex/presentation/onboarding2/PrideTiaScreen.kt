/*
 * Hosts a multi-step onboarding flow in Compose: it obtains a PrideTiaViewModel, collects its
 * uiState and feeds that one state to a header, a nested NavHost and an effect that leaves the
 * flow. The screen callbacks wired here do not navigate themselves. They send PrideTiaUiEvent
 * values to the view model, which changes currentStep. An effect keyed on that step then maps it
 * to a route and navigates. System back is also turned into an event, and leaving is driven by the
 * isFinished and isCancelingOnboarding flags through the caller's goBack and goToOverview.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import veltenor.charging.evrovex.common.presentation.LocalLokator as localLokator
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success.PrivorioSuccessScreen

@Composable
internal fun PrideTiaScreen(
    goToOverview: () -> Unit,
    goBack: () -> Unit
) {

    // Null under a Compose preview, which sends the factory below into its reflective branch;
    // otherwise the Lokator from the composition local.
    val lokatorProviderFactory: Lokator? =
        if (LocalInspectionMode.current) null
        else localLokator.current

    // Remembered once; the lambda ignores its Lokator argument and calls the no-argument
    // constructor.
    val createViewModel: (Lokator) -> PrideTiaViewModel = remember {
        { _: Lokator -> PrideTiaViewModel() }
    }
    // Fails fast with IllegalStateException when no owner is in the composition, since viewModel()
    // needs a store to keep the instance across recompositions.
    val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    // Built anew on each recomposition, but viewModel() calls create only when the owner's store
    // has no PrideTiaViewModel yet, so later factories go unused.
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (lokatorProviderFactory != null) {
                // Real app - create the ViewModel through the Lokator.
                createViewModel(lokatorProviderFactory) as T
            } else {
                // Compose previews cannot resolve modules, so use a default constructor.
                try {
                    // Needs a declared no-argument constructor on modelClass; any failure, such as
                    // NoSuchMethodException, becomes an IllegalStateException carrying only the
                    // message.
                    modelClass.getDeclaredConstructor().newInstance()
                } catch (e: Exception) {
                    throw IllegalStateException("Cannot create ViewModel in preview mode: ${e.message}")
                }
            }
        }
    }

    // Returns the instance already stored for this owner if there is one; extras are the owner's
    // defaults when it offers them, else empty.
    val viewModel = viewModel<PrideTiaViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = factory,
        extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    )

    // Collects only while the lifecycle is at least STARTED; Events, the header and the NavHost
    // all read the same value in a given pass.
    val stateFlowLifecycleAware =
        viewModel.uiState.collectAsStateWithLifecycle()

    Events(
        goBack = goBack,
        goToOverview = goToOverview,
        stateFlowLifecycleAware.value
    )

    //// ViewModel's end

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ui.PrideTiaHeaderUi2(
            stateFlowLifecycleAware.value,
            viewModel::onUiEvent
        )

        PrideTiaNavHost(
            stateFlowLifecycleAware.value,
            viewModel::onUiEvent
        )
    }

    // System back is sent to the view model as OnBack rather than calling goBack directly, so
    // leaving happens only through the state flags seen by Events.
    BackHandler(
        onBack = {
            viewModel.onUiEvent(
                PrideTiaUiEvent.OnBack,
            )
        }
    )
}

@Composable
private fun Events(
    goBack: () -> Unit,
    goToOverview: () -> Unit,
    prideTiaUiState: PrideTiaUiState
) {
    // rememberUpdatedState lets the effect below call the newest callbacks without restarting when
    // the caller passes new lambdas.
    val updatedGoBack by rememberUpdatedState(
        goBack
    )
    val updatedGoToOverview by rememberUpdatedState(
        goToOverview
    )

    LaunchedEffect(
        prideTiaUiState
    ) {
        // The view model reports leaving through its flags: a finished onboarding leaves the flow
        // like back, a cancelled one goes to the overview.
        when {
            // isFinished is tested first, so a state with both flags set calls only goBack; with
            // neither flag set nothing happens.
            prideTiaUiState.isFinished -> updatedGoBack.invoke()
            prideTiaUiState.isCancelingOnboarding -> updatedGoToOverview.invoke()
        }
    }
}

// Maps the current onboarding step to its navigation route.
private fun getRoute(state: PrideTiaUiState): String =
    when (state.currentStep) {
        is OnboardingStep.Pairing -> "PRIVORIO_ONBOARDING_PAIRING"
        // Pairing is matched by type above because it carries showScannerOnInit, which does not
        // enter the route: Pairing(true) and Pairing(false) both give the pairing route. The other
        // steps are objects.
        OnboardingStep.PairingOptions -> "PRIVORIO_ONBOARDING_PAIRING_OPTIONS"
        OnboardingStep.Selection -> "PRIVORIO_ONBOARDING_SELECTION"
        OnboardingStep.PairSuccess -> "PRIVORIO_ONBOARDING_PAIR_SUCCESS"
        OnboardingStep.AddZendaVo -> "PRIVORIO_ONBOARDING_ADD_CHARGING_CARD"
        OnboardingStep.Authentication -> "PRIVORIO_ONBOARDING_AUTHENTICATION"
        OnboardingStep.AutomaticUpdate -> "PRIVORIO_ONBOARDING_AUTOMATIC_UPDATE"
        OnboardingStep.Name -> "PRIVORIO_ONBOARDING_NAME"
        OnboardingStep.OnBoardingSuccess -> "PRIVORIO_ONBOARDING_ONBOARDING_SUCCESS"
    }

@Composable
private fun PrideTiaNavHost(
    state: PrideTiaUiState,
    onEvent: (PrideTiaUiEvent) -> Unit,
) {
    val stepHolder = remember { mutableStateOf<OnboardingStep?>(null) }

    val navController = rememberNavController()

    // Runs on first composition and again whenever currentStep changes by equality, so switching
    // between Pairing(true) and Pairing(false) navigates again. Each navigate pushes a new back
    // stack entry without popping earlier ones.
    LaunchedEffect(
        key1 = state.currentStep
    ) {
        // Steps that need the paired station's id (name, automatic update, authentication) have no
        // destination here: the tree hands no id from pairing. Their routes are skipped rather
        // than navigated to, which would throw.
        val route = getRoute(state)
        // NavHost sets the graph during composition, before this effect runs, so findNode can be
        // called here.
        if (navController.graph.findNode(route) != null) {
            navController.navigate(route)
        }
    }

    NavHost(
        navController = navController,
        startDestination = "PRIVORIO_ONBOARDING_SELECTION"
    ) {
        composable(route = "PRIVORIO_ONBOARDING_SELECTION") {
            // hasPairingOptions takes precedence. Options present gives PairingOptions. No options
            // with QR support gives Pairing(showScannerOnInit = true). No options and no QR gives
            // Pairing(false).
            PrivorioSelectionScreen(
                onPrivorioSelected = { selection ->
                    stepHolder.value = state.currentStep
                    val nextStep = if (selection.hasPairingOptions) {
                        OnboardingStep.PairingOptions
                    } else {
                        OnboardingStep.Pairing(showScannerOnInit = selection.hasQrCodeSupported)
                    }
                    onEvent(PrideTiaUiEvent.OnNext(nextStep))
                }
            )
        }

        composable(route = "PRIVORIO_ONBOARDING_PAIRING_OPTIONS") {
            // Both choices lead to the same pairing route and differ only in the step's
            // showScannerOnInit flag.
            PrivorioPairingOptionsScreen(
                goToManualPairing = { onEvent(PrideTiaUiEvent.OnNext(OnboardingStep.Pairing(showScannerOnInit = false))) },
                goToScannerPairing = { onEvent(PrideTiaUiEvent.OnNext(OnboardingStep.Pairing(showScannerOnInit = true))) },
            )
        }

        // The pairing's configuration JSON has no reader among the later steps.
        composable(route = "PRIVORIO_ONBOARDING_PAIRING") {
            // Previous goes through OnBack, the same event as system back.
            PrivorioPairingScreen(
                canNavigateBack = true,
                goToNextStep = { onEvent(PrideTiaUiEvent.OnNext(OnboardingStep.PairSuccess)) },
                goToPreviousStep = { onEvent(PrideTiaUiEvent.OnBack) },
            )
        }

        composable(route = "PRIVORIO_ONBOARDING_PAIR_SUCCESS") {
            // Closing sends OnClose, which differs from OnFinish. Next asks for the Name step,
            // whose route the effect above skips.
            PrivorioSuccessScreen(
                showFinish = false,
                goToOverview = { onEvent(PrideTiaUiEvent.OnClose) },
                goToNextStep = { onEvent(PrideTiaUiEvent.OnNext(OnboardingStep.Name)) },
            )
        }

        composable(route = "PRIVORIO_ONBOARDING_ADD_CHARGING_CARD") {
            // Completing this step ends the whole onboarding with OnFinish rather than moving to
            // another step.
            PrivorioAddZendaVoScreen(
                goNextStep = { onEvent(PrideTiaUiEvent.OnFinish) },
                goBack = { onEvent(PrideTiaUiEvent.OnBack) },
            )
        }

        // Both callbacks send OnFinish, so the two buttons behave the same here.
        composable(route = "PRIVORIO_ONBOARDING_ONBOARDING_SUCCESS") {
            // No configuration screen in the tree: the onboarding's success screen finishes.
            PrivorioSuccessScreen(
                showFinish = true,
                goToOverview = { onEvent(PrideTiaUiEvent.OnFinish) },
                goToNextStep = { onEvent(PrideTiaUiEvent.OnFinish) },
            )
        }
    }
}
