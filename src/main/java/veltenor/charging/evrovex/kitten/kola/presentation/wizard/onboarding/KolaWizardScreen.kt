/*
 * Hosts a multi-step wizard: a toolbar above a navigation host whose screens share the rate type
 * and currency held in this composable. Choosing a rate type records it and navigates to one of
 * three subscription screens. The manage-rate screen writes the currency back, and the
 * registration screen reads it along with the vehicle and profile identifiers. The goBack and
 * goToSuccess callbacks leave the wizard.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency
import veltenor.charging.evrovex.kitten.kola.presentation.ui
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType

@Composable
fun KolaWizardScreen(
    vin: String,
    profileUuid: String,
    goBack: () -> Unit,
    goToSuccess: () -> Unit
) {
    val navController = rememberNavController()
    // Held here rather than inside a destination so the value survives moving between screens;
    // rememberSaveable also keeps it across configuration changes, and null means nothing chosen
    // yet.
    var selectedCurrency by rememberSaveable { mutableStateOf<KolaCurrency?>(null) }
    var selectedRateType by rememberSaveable { mutableStateOf<SelectedRateType?>(null) }

    // Each lambda pushes its destination onto the back stack, so system back returns to the
    // previous wizard step.
    val goToSubscriptionPackages = { navController.navigate(KOLA_WIZARD_SUBSCRIPTION_PACKAGES) }
    val goToSubscriptionRates = { navController.navigate(KOLA_WIZARD_SUBSCRIPTION_RATES) }
    val goToSubscriptionContract = { navController.navigate(KOLA_WIZARD_SUBSCRIPTION_CONTRACT) }
    val goToSubscriptionManageRate = { navController.navigate(KOLA_WIZARD_SUBSCRIPTION_MANAGE_RATE) }
    val goToSubscriptionRegistration = { navController.navigate(KOLA_WIZARD_SUBSCRIPTION_REGISTRATION) }
    val goToSubscriptionLicenses = { navController.navigate(KOLA_WIZARD_SUBSCRIPTION_LICENSES) }
    val goToContract = { navController.navigate(KOLA_WIZARD_CONTRACT) }
    val goToManageRate = { navController.navigate(KOLA_WIZARD_MANAGE_RATE) }

    Column(verticalArrangement = Arrangement.Top) {
        ui.KolaWizardToolbarUi(goBack)
        NavHost(
            navController = navController,
            startDestination = "KOLA_WIZARD_RATE_OPTIONS"
        ) {
            // The choice is stored before navigating, so the selection is already recorded when
            // the next screen opens.
            addOnboardingRateOptionsUi(
                selectedRateType = selectedRateType,
                onRateTypeSelected = { rateType ->
                    selectedRateType = rateType

                    when (rateType) {
                        SelectedRateType.FIXED_RATE -> goToSubscriptionPackages()
                        SelectedRateType.MULTIPLE_FIXED_RATE -> goToSubscriptionRates()
                        SelectedRateType.DYNAMIC_RATE -> goToSubscriptionContract()
                    }
                }
            )

            // The onChange callback is the only place this composable updates selectedCurrency.
            addOnboardingManageRateUi(
                currency = selectedCurrency,
                lockCurrency = true,
                onChange = { currency ->
                    selectedCurrency = currency
                },
            )

            // initialCurrency reflects whatever the manage-rate screen last set, and a saved
            // profile hands control to the caller's goToSuccess.
            addOnboardingSubscriptionRegistrationUi(
                vin = vin,
                initialCurrency = selectedCurrency,
                profileUuid = profileUuid,
                goToProfileSaved = goToSuccess,
                editRate = goToSubscriptionManageRate
            )
        }
    }
}
