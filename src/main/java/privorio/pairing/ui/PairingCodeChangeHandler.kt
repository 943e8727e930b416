/*
 * Callable used as a text-change callback for one config field: each new string is wrapped into a
 * pairing code change event, keyed by the field's id, and passed to onEvent.
 */
package privorio.pairing.ui

import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.ConfigFieldPresentation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiEvent

/**
 * Forwards a changed pairing code value of a config field as [PrivorioPairingUiEvent.OnPairingCodeChange].
 */
class PairingCodeChangeHandler(
    val onEvent: (PrivorioPairingUiEvent) -> Unit,
    val field: ConfigFieldPresentation,
    val mode: Int,
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        // Both branches build the same event, so every mode value gives the same result; the new
        // value is forwarded exactly as given, including an empty string.
        when (mode) {
            0 -> onEvent(
                PrivorioPairingUiEvent.OnPairingCodeChange(
                    configKey = field.id,
                    configValue = newValue,
                )
            )

            else -> {
                onEvent(
                    PrivorioPairingUiEvent.OnPairingCodeChange(
                        configKey = field.id,
                        configValue = newValue,
                    )
                )
            }
        }
    }
}
