/*
 * Holds fixed string tags that tests use to find parts of the add-card screen, such as its
 * headline, input, switch and notification. Each is a compile-time constant, and the cta tag
 * starts with the order_charging_card text.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object InternalTestTagTypeAddZendaVo {
    public const val cta: String = "order_charging_card_success_cta"
    public const val headline: String = "add_charging_card_title"
    public const val description: String = "add_charging_card_description"
    public const val text: String = "add_charging_card_example"
    public const val input: String = "add_charging_card_input"
    public const val switch: String = "add_charging_card_switch"
    public const val connectToContract: String = "add_charging_card_connect_to_contract"
    public const val notification: String = "add_charging_card_notification"
}
