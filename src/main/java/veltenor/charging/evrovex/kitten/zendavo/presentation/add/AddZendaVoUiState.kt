package veltenor.charging.evrovex.kitten.zendavo.presentation.add

/**
 * The entered card number with its error flag, the pair-with-subscription toggle (and whether it
 * shows), and the call-to-action's enabled and loading flags.
 */
data class AddZendaVoUiState(
    val input: String,
    val hasInputError: Boolean,
    val isToggleVisible: Boolean,
    val pairWithSubscription: Boolean,
    val isCtaEnabled: Boolean,
    val isLoading: Boolean
)
