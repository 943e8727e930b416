/*
 * Holds the test tag strings for the remote stop authorization screen, including the stop dialog's
 * buttons. Each tag is prefixed, so modalOk becomes remotestop_authorization_ok.
 */
package veltenor.charging.evrovex.kitten.elmerex.presentation

object InternalRemoteStopTestTags {
    const val prefix = "remotestop_authorization"

    const val elliHeader: String = "${prefix}_elli_header"
    const val chargingRemoteImage: String = "${prefix}_charging_remote_image"
    const val chargingTime: String = "${prefix}_charging_time"
    const val sessionStarted: String = "${prefix}_session_started"
    const val stopChargingDialog: String = "${prefix}_stop_charging_dialog"
    const val modalOk: String = "${prefix}_ok"
    const val modalCancel: String = "${prefix}_cancel"
    const val cta: String = "${prefix}_cta"
}
