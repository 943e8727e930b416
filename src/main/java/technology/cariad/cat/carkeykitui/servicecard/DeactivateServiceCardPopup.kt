/*
 * Defines four composable lambdas, each rendering the deactivate popup in one state: default
 * arguments, showSuccessView set to true, an errorMessage supplied, and the separate
 * DeactivateServiceCardPopupPreviewContent.
 */
package technology.cariad.cat.carkeykitui.servicecard

import androidx.compose.runtime.Composable

@Suppress("ktlint")
private val deactivateLambda1 =
    @Composable {
        DeactivateServiceCardPopupContent()
    }

@Suppress("ktlint")
private val deactivateLambda2 =
    @Composable {
        DeactivateServiceCardPopupContent(showSuccessView = true)
    }

@Suppress("ktlint")
private val deactivateLambda3 =
    @Composable {
        DeactivateServiceCardPopupContent(errorMessage = "Something went wrong.")
    }

@Suppress("ktlint")
private val deactivateLambda4 =
    @Composable {
        DeactivateServiceCardPopupPreviewContent()
    }
