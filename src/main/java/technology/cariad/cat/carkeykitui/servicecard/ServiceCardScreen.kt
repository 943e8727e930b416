/*
 * Builds three composable lambdas that render ServiceCardView inside CarKeyKitTheme with demo
 * strings and collections and no-op callbacks. They differ only in the two status flags, covering
 * the not activated, activation in progress and activated states.
 */
package technology.cariad.cat.carkeykitui.servicecard

import androidx.compose.runtime.Composable

@Suppress("ktlint")
private val serviceCardScreenLambda1 =
    @Composable {
        // Both flags are false, which gives the not-activated state. The empty callbacks mean taps
        // on activate or disable do nothing here.
        CarKeyKitTheme {
            // NotActivated view
            ServiceCardView(
                serviceCardStrings = DemoServiceCardStrings(),
                serviceCardCollections = DemoServiceCardCollections(),
                isActivationInProgress = false,
                isActivated = false,
                onTryActivateServiceCard = {},
                onDisableServiceCardClicked = {}
            )
        }
    }

@Suppress("ktlint")
private val serviceCardScreenLambda2 =
    @Composable {
        // isActivationInProgress is true while isActivated stays false. None of the three lambdas
        // sets both flags to true.
        CarKeyKitTheme {
            // ActivationInProgress view
            ServiceCardView(
                serviceCardStrings = DemoServiceCardStrings(),
                serviceCardCollections = DemoServiceCardCollections(),
                isActivationInProgress = true,
                isActivated = false,
                onTryActivateServiceCard = {},
                onDisableServiceCardClicked = {}
            )
        }
    }

@Suppress("ktlint")
private val serviceCardScreenLambda3 =
    @Composable {
        // Only isActivated is true. Each lambda constructs its own demo strings and collections
        // objects instead of sharing instances.
        CarKeyKitTheme {
            // Activated view
            ServiceCardView(
                serviceCardStrings = DemoServiceCardStrings(),
                serviceCardCollections = DemoServiceCardCollections(),
                isActivationInProgress = false,
                isActivated = true,
                onTryActivateServiceCard = {},
                onDisableServiceCardClicked = {}
            )
        }
    }
