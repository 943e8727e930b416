/*
 * Holds constant test tags for the order-card screen; headline and cta start with orderZendaVo,
 * not with the prefix value.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object InternalTestTagTypeOrderZendaVo {
    public const val prefix: String = "order_charging_card"
    public const val headline: String = "orderZendaVo_address_headline"
    public const val cta: String = "orderZendaVo_address_cta"
}
