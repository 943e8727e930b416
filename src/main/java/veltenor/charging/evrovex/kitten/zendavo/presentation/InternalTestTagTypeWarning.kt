/*
 * Holds constant test tags for the warning screen's headline, text and two buttons; cancelCta is
 * the only one not starting with warning_.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object InternalTestTagTypeWarning {
    public const val headline: String = "warning_headline"
    public const val text: String = "warning_text"
    public const val cta: String = "warning_cta"
    public const val cancelCta: String = "cancel_cta"
}
