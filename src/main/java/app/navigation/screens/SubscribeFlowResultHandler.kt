/*
 * Applies the result that one subscription step returns to the shared form state, then moves on to
 * the next route. The MutableState is shared with the composables of the flow. Most branches
 * replace the FormDataBuilder held there with a copy carrying the new fields, so values from
 * earlier steps survive, while branch 4 and the else branch store a ConsentDocumentUiState or a
 * String instead. Branches 0 to 3 walk the first pass through the steps; branches 5 to 7 take the
 * same result types as 1 to 3 but always return to /tariff_confirmation.
 */
package app.navigation.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import veltenor.charging.evrovex.kitten.subscription.presentation.FormDataBuilder
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressResult
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressResult
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionResult
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState

internal class SubscribeFlowResultHandler(
    private val navController: NavHostController,
    private val state: MutableState<Any?>,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (branch) {
            0 -> {
                val result = it as TariffSelectionResult
                // The cast requires state to hold a FormDataBuilder; once branch 4 or the else
                // branch has stored another type, this and every other copy-based branch throw a
                // ClassCastException.
                state.value = (state.value as FormDataBuilder).copy(
                    documents = result.bravoVio,
                    tariff = result.tariff,
                    paymentOption = result.storedPaymentOption,
                    requiresTaxNumber = result.requiresTaxNumber,
                    availableShippingCountries = result.availableShippingCountries,
                    userLegalCountry = result.userLegalCountry
                )
                // TariffDetailsComposable reads tariff from this state with !!, so the copy has to
                // be written before the navigation to /tariff_details.
                navController.navigate("/tariff_details")
            }
            1 -> {
                val result = it as BillingAddressResult
                state.value = (state.value as FormDataBuilder).copy(
                    billingAddress = result.address
                )
                navController.navigate("/card_delivery_address")
            }
            2 -> {
                val result = it as CardDeliveryAddressResult
                state.value = (state.value as FormDataBuilder).copy(
                    deliveryOption = result.deliveryOption,
                    cardDeliveryAddress = result.deliveryAddress
                )
                // A payment option that is already stored skips the /payment step, for example one
                // that tariff selection returned in branch 0. When it is null, the user goes to
                // /payment first.
                if ((state.value as FormDataBuilder).paymentOption != null) navController.navigate("/tariff_confirmation") else navController.navigate(
                    "/payment"
                )
            }
            3 -> {
                val option = it as StoredPaymentOption
                state.value = (state.value as FormDataBuilder).copy(
                    paymentOption = option
                )
                // Pops up to and including the "/" route before confirmation is pushed, so Back
                // from confirmation does not pass through the steps that were above it.
                navController.navigate("/tariff_confirmation") { popUpTo("/") { inclusive = true } }
            }
            4 -> {
                val doc = it as ConsentDocumentUiState
                state.value = doc
                navController.navigate("/consent")
            }
            5 -> {
                val result = it as BillingAddressResult
                state.value = (state.value as FormDataBuilder).copy(
                    billingAddress = result.address
                )
                navController.navigate("/tariff_confirmation") {
                    // Removing the existing /tariff_confirmation entry, including itself, before
                    // pushing a new one keeps a single confirmation screen on the stack, rebuilt
                    // from the updated state.
                    popUpTo("/tariff_confirmation") {
                        inclusive = true
                    }
                }
            }
            6 -> {
                val result = it as CardDeliveryAddressResult
                state.value = (state.value as FormDataBuilder).copy(
                    deliveryOption = result.deliveryOption,
                    cardDeliveryAddress = result.deliveryAddress
                )
                navController.navigate("/tariff_confirmation") {
                    popUpTo("/tariff_confirmation") {
                        inclusive = true
                    }
                }
            }
            7 -> {
                val option = it as StoredPaymentOption
                state.value = (state.value as FormDataBuilder).copy(
                    paymentOption = option
                )
                navController.navigate("/tariff_confirmation") {
                    popUpTo("/tariff_confirmation") {
                        inclusive = true
                    }
                }
            }
            else -> {
                val inPcid = it as String
                state.value = inPcid
                navController.navigate("/pcidshare")
            }
        }
    }
}
