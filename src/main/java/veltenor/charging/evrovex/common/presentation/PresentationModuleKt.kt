package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.State
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import java.util.Locale

fun presentationModule(
    default: Brand,
    languageI18n: State<Locale>?,
    darkMode: State<Boolean>?
): Module = module {
    single { default }
    // Both states are nullable and are registered exactly as passed in.
    single { languageI18n }
    single { darkMode }
}
