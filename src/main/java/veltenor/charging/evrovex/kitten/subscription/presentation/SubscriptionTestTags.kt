package veltenor.charging.evrovex.kitten.subscription.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object SubscriptionTestTags {
    /**
     * Groups the tag objects of the subscription screens, so tests reach them as
     * SubscriptionTestTags.billingAddress.headline.
     */
    val billingAddress = InternalTestTagTypeBillingAddress

    val cardDeliveryAddress = InternalTestTagTypeCardDeliveryAddress

    val subscriptionOverview = InternalTestTagTypeSubscriptionOverview

    val tariffCondition = InternalTestTagTypeTariffCondition

    val tariffSelection = InternalTestTagTypeTariffSelection

    val tariffUpgradeFollowUpSuccess = InternalTestTagTypeSubscriptionTariffUpgradeFollowUpSuccess
}
