package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.State
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import java.util.Locale
import veltenor.charging.evrovex.common.presentation.fullscreen.FullScreenComponentManager

fun presentationModule(
    brand: Brand,
    languageI18n: State<Locale>?,
    darkMode: State<Boolean>?
): Module = module {
    single { brand }
    // Both states are nullable and are handed on exactly as passed in, inside the presentation
    // configuration that InsertKoin reads (a lokator single can't hold null).
    single { ChargeSdkConfiguration(brand, languageI18n, darkMode) }
    // The full-screen components' manager that InsertKoin composes the SDK's content with.
    single { FullScreenComponentManager() }
}
