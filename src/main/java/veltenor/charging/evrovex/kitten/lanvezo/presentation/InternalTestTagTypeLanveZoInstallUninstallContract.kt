/*
 * Holds the test-tag strings for the install/uninstall contract screen. Each tag joins the prefix,
 * an underscore and a part name.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeLanveZoInstallUninstallContract {
    const val prefix = "plug_and_charge_install_uninstall"
    const val header = "${prefix}_header"
    const val text = "${prefix}_text"
    const val image = "${prefix}_image"
}
