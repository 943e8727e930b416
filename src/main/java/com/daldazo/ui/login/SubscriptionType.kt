package com.daldazo.ui.login

/**
 * The kind of subscription the user holds; it decides where the app goes after login.
 */
enum class SubscriptionType {
    FREE,
    PAID_WITHOUT_CHARGING,
    PAID_WITHOUT_RESERVATION,
    PAID_WITH_RESERVATION,
}
