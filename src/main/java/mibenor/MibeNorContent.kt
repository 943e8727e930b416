/*
 * Renders one section of an order review screen from a MibeNorUiState, picked by the integer
 * variant: 0 shows the card delivery choice, 1 shows the payment method and any other value shows
 * the billing address. The class is itself a Function2<Composer, Int, Unit>, so a host can run it
 * the way it runs a compiled composable lambda, and invoke forwards to the stored content lambda
 * that calls Content. Each section ends with a tertiary edit button that passes a MibeNorUiEvent
 * to onEditClick, which leaves the edit action to the caller.
 */
package mibenor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionLogo
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.displayConfirmationAddress
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * The state is read on each composition. The variant is never checked, so any value other than 0
 * or 1 shows the billing section.
 */
internal class MibeNorContent(
    val state: MibeNorUiState,
    val onEditClick: (Any) -> Unit,
    val variant: Int
) :
    Function2<Composer, Int, Unit> {

    /**
     * Always builds the payment method section, because it passes variant 1. Its parameters come
     * in the opposite order to the primary constructor.
     */
    constructor(onEditClick: (Any) -> Unit, state: MibeNorUiState) : this(state, onEditClick, 1)

    /**
     * Wrapping Content in a composable lambda gives invoke a value it can cast to the (Composer,
     * Int) shape. invoke is not composable, so it could not call Content directly.
     */
    private val content: @Composable () -> Unit = { Content() }

    // A composable lambda is compiled to a (Composer, Int) function, so it can be run from this plain Function2.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }

    @Composable
    private fun Content() {
        // For example, variant 2 and variant -1 both reach the else branch and show the billing
        // address.
        when (variant) {
            0 -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The caption follows the chosen delivery option. BILLING_ADDRESS gives
                        // the billing caption and CARD_DELIVERY_ADDRESS gives the delivery
                        // caption. Any other value gives the not-ordered caption.
                        val cardCaption = when (state.selectedZendaVoDeliveryOption) {
                            ZendaVoDeliveryOption.BILLING_ADDRESS -> R.string.multi_volkswagen_reviewOrder_zendaVo_orderedBillingAddress_caption.getAsStringResource()
                            ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS -> R.string.multi_volkswagen_reviewOrder_zendaVo_orderedDeliveryAddress_caption.getAsStringResource()
                            else -> R.string.multi_volkswagen_reviewOrder_zendaVo_notOrdered_caption.getAsStringResource()
                        }
                        VWText(
                            text = cardCaption,
                            style = VwdTheme.typography.vwdTitle16Regular,
                            modifier = Modifier,
                        )
                    }

                    if (state.isCardDeliveryAddressVisible) {
                        VWText(
                            text = R.string.multi_volkswagen_reviewOrder_deliveryAddress_headline.getAsStringResource(),
                            style = VwdTheme.typography.vwdLabel14Bold,
                            modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
                        )
                        // The !! requires cardDeliveryAddress to be non-null whenever
                        // isCardDeliveryAddressVisible is true. If it is null, composition throws
                        // a NullPointerException.
                        state.cardDeliveryAddress!!.displayConfirmationAddress("card_delivery")
                    }

                    // This button sends OnEditCardDeliveryAddressClick. It shows even when no
                    // delivery address is visible.
                    VWButton(
                        text = R.string.multi_volkswagen_reviewOrder_zendaVo_edit_button.getAsStringResource(),
                        type = VWButtonType.TERTIARY,
                        onClick = { onEditClick(MibeNorUiEvent.OnEditCardDeliveryAddressClick) },
                        modifier = Modifier.testTag("edit_card_delivery_address_cta")
                            .padding(bottom = 16.dp)
                    )
                }
            }

            1 -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // A failed logo load is ignored. Because width comes before padding, the
                        // slot is 48dp wide and its 12dp end padding leaves 36dp for the logo.
                        PaymentOptionLogo(
                            paymentBrand = state.paymentOption.logo,
                            onLoadImageFailed = {},
                            modifier = Modifier.width(48.dp).padding(end = 12.dp)
                        )

                        // This text shows the identifier exactly as the payment option holds it.
                        // Its test tag lets UI tests find it.
                        VWText(
                            text = state.paymentOption.identifier,
                            style = VwdTheme.typography.vwdTitle16Regular,
                            modifier = Modifier.testTag("payment_method_identifier"),
                        )
                    }

                    // This button sends OnEditPaymentClick. Its bottom gap is 24dp, where the
                    // other two sections use 16dp.
                    VWButton(
                        text = R.string.multi_volkswagen_reviewOrder_paymentMethod_edit_button.getAsStringResource(),
                        type = VWButtonType.TERTIARY,
                        onClick = { onEditClick(MibeNorUiEvent.OnEditPaymentClick) },
                        modifier = Modifier.padding(bottom = 24.dp)
                            .testTag("edit_payment_method_cta")
                    )
                }
            }

            else -> {
                // The Row holds a single Column, so the billing address and its button stack
                // vertically.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The !! requires billingAddress to be non-null whenever this branch runs,
                        // which includes every variant other than 0 and 1.
                        state.billingAddress!!.displayConfirmationAddress("billing")

                        // This button sends OnEditBillingAddressClick through the same callback as
                        // the other sections. The event alone tells the caller which part to edit.
                        VWButton(
                            text = R.string.multi_volkswagen_reviewOrder_billingAddress_edit_button.getAsStringResource(),
                            modifier = Modifier.padding(bottom = 16.dp)
                                .testTag("edit_billing_address_cta"),
                            type = VWButtonType.TERTIARY,
                            onClick = { onEditClick(MibeNorUiEvent.OnEditBillingAddressClick) }
                        )
                    }
                }
            }
        }
    }
}
