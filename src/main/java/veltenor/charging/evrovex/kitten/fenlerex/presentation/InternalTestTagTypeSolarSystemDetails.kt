/*
 * Test tags for solar system details. Only name uses prefix, giving solar_system_details_name.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeSolarSystemDetails {
    const val prefix = "solar_system_details"
    const val name = "${prefix}_name"
    const val openBottomSheet = "open_bottom_sheet"
    const val deletePvInstallation = "delete_pv_installation"
}
