package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success

/**
 * Events for PrivorioSuccessViewModel.onUiEvent; the screen sends ResetEvents after each
 * navigation.
 */
sealed interface PrivorioSuccessUiEvent {

    /**
     * Continue the onboarding flow.
     */
    data object OnContinueOnboarding : PrivorioSuccessUiEvent

    /**
     * Finish the onboarding flow.
     */
    data object OnUsePrivorio : PrivorioSuccessUiEvent

    /**
     * Reset the navigation events.
     */
    data object ResetEvents : PrivorioSuccessUiEvent
}
