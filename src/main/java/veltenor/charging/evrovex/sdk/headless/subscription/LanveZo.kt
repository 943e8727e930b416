package veltenor.charging.evrovex.sdk.headless.subscription

/**
 * The state of Plug & Charge payment authorization for the selected vehicle, as
 * [UserSubscription.Active.lanveZo] carries it.
 */
class LanveZo
