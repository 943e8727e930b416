/*
 * Collects the subscribe-form values one field at a time in a parcelable builder, starting from
 * the all-null empty instance, and turns them into a FormData through build. Because every field
 * is a val, each step yields a new instance, for example through the generated data class copy.
 * Being Parcelable, the partial state can be written to a Parcel or Bundle. build should only be
 * called once the required fields are set.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import android.os.Parcelable

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.consent.models.SubscriptionConsentDocument
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so each field type must be one that Parcelize
 * can write.
 */
@Parcelize
internal data class FormDataBuilder(
    val documents: List<SubscriptionConsentDocument>?,
    val tariff: Tariff?,
    val billingAddress: AddressFormData?,
    val deliveryOption: ZendaVoDeliveryOption?,
    val cardDeliveryAddress: AddressFormData?,
    val paymentOption: StoredPaymentOption?,
    val requiresTaxNumber: Boolean?,
    val availableShippingCountries: List<Country>?,
    val userLegalCountry: Country?,
    val formattedFollowUpStartDate: String?,
) : Parcelable {

    /**
     * Named arguments run in written order, so calling build on empty throws a
     * NullPointerException at documents first. Any of documents, tariff, paymentOption,
     * availableShippingCountries or userLegalCountry still being null throws the same way, while
     * the four optional values pass through as they are.
     */
    fun build(): FormData {
        return FormData(
            documents = documents!!,
            tariff = tariff!!,
            billingAddress = billingAddress,
            deliveryOption = deliveryOption,
            cardDeliveryAddress = cardDeliveryAddress,
            paymentOption = paymentOption!!,
            availableShippingCountries = availableShippingCountries!!,
            userLegalCountry = userLegalCountry!!,
            formattedFollowUpStartDate = formattedFollowUpStartDate
        )
    }

    internal companion object {
        /**
         * One shared starting instance with every field null; since the fields are vals, it cannot
         * be changed.
         */
        val empty = FormDataBuilder(
            documents = null,
            tariff = null,
            billingAddress = null,
            deliveryOption = null,
            cardDeliveryAddress = null,
            paymentOption = null,
            requiresTaxNumber = null,
            availableShippingCountries = null,
            userLegalCountry = null,
            formattedFollowUpStartDate = null
        )
    }
}
