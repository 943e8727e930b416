package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.State
import java.util.Locale

/**
 * Configuration to supply to the Multi-Charge SDK.
 *
 * @property brand the brand this app should identify as.
 * @property languageI18n The current user language Locale.
 * @property darkMode Whether the theme should display dark modes as an override of the User's
 * system theme.
 */
class ChargeSdkConfiguration(
    val brand: Brand,
    val languageI18n: State<Locale>?,
    val darkMode: State<Boolean>?,
)
