/*
 * Holds the test tag strings for the remote start authorization screen. Each tag is built from the
 * shared prefix, so UI tests can find elements by a stable identifier; for example, cta becomes
 * remotestart_authorization_cta.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation

internal object InternalRemoteStartTestTags {
    /**
     * Changing the prefix renames every tag below at once.
     */
    const val prefix = "remotestart_authorization"

    const val elliHeader: String = "${prefix}_elli_header"
    const val chargingRemoteImage: String = "${prefix}_charging_remote_image"
    const val chargingCableDisclaimer: String = "${prefix}_charging_cable_disclaimer"
    const val pricesDisclaimer: String = "${prefix}_prices_disclaimer"
    const val howChargingWorksButton: String = "${prefix}_how_charging_works_button"
    const val howChargingWorksBottomSheet: String = "${prefix}_how_charging_works_bottom_sheet"
    const val cta: String = "${prefix}_cta"
}
