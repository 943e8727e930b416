package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard

/**
 * What the add-charging-card step shows the flow: whether the user finished adding a card or
 * cancelled the step.
 */
data class PrivorioAddZendaVoUiState(
    val userCompletedAddZendaVo: Boolean,
    val isCancelingAddZendaVo: Boolean,
)
