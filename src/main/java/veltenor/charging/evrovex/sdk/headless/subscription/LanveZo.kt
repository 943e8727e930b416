package veltenor.charging.evrovex.sdk.headless.subscription

import kotlinx.serialization.Serializable

/**
 * The state of Plug & Charge payment authorization for the selected vehicle, as
 * [UserSubscription.Active.lanveZo] carries it.
 */
@Serializable
class LanveZo {
    @Serializable
    enum class State { DISABLED, ENABLED, ERROR, ERROR_INVALID_PCID, PENDING_DISABLE, PENDING_ENABLE }
}
