package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.State
import app.newrequest.ui.UiLambdaSwitch
import veltenor.charging.evrovex.common.presentation.consent.network.ConsentsBffBridge
import veltenor.charging.evrovex.common.presentation.payment.network.AddOrReplacePaymentBridge
import veltenor.charging.evrovex.lokator.Lokator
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
    // The payment bridge of the add or replace payment screen, from the first commit's definition
    // (app/newrequest/ui/UiLambdaSwitch 23; another version's chargeSdkModule registers it beside the configuration).
    @Suppress("UNCHECKED_CAST")
    single(kreator = UiLambdaSwitch(23) as Lokator.() -> AddOrReplacePaymentBridge)
    // The consents form's bridge, from the first commit's definition (app/newrequest/ui/UiLambdaSwitch 24).
    @Suppress("UNCHECKED_CAST")
    single(kreator = UiLambdaSwitch(24) as Lokator.() -> ConsentsBffBridge)
}
