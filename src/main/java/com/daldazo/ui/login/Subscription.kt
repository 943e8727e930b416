package com.daldazo.ui.login

/**
 * The user's subscription as the app keeps it.
 */
data class Subscription(
    val subscriptionType: SubscriptionType,
)
