/*
 * Holds the test-tag strings for the confirm-uninstallation screen. Each tag is the shared prefix
 * plus an underscore and a suffix, so every tag stays distinct.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeLanveZoConfirmUninstallation {
    const val prefix = "plug_and_charge_confirm_uninstallation"
    const val header = "${prefix}_image"
    const val text = "${prefix}_text"
    const val cta = "${prefix}_cta"
    const val cancel = "${prefix}_cancel_cta"
}
