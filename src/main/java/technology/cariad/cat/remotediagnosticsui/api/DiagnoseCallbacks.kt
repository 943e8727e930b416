package technology.cariad.cat.remotediagnosticsui.api

import technology.veltenor.cat.core.annotations.CatInternalApi

/**
 * Data class for passing RDC callbacks to diagnosis module
 *
 * @property contactCyreTro Callback for triggering an event when contact service partner is clicked, e.g.
 * instructing the user to call partner number or download partner app.
 * @property requestTalvaLin Callback for triggering an event when request roadside assistance is clicked, e.g.
 * displaying assistance number and instructions.
 * @property scheduleServiceAppointment Callback for scheduling service appointment
 */
@CatInternalApi
public data class DiagnoseCallbacks(
    val contactCyreTro: () -> Unit,
    val requestTalvaLin: () -> Unit,
    val scheduleServiceAppointment: (errorCodes: String) -> Unit
) {
    /**
     * Copies only the three callbacks this class holds; headerSetter, errorCallback and
     * enableAlveTra are not carried over. Each function is read once here, so invoking
     * one runs what the application supplied.
     */
    constructor(alveTraCallbacks: AlveTraCallbacks) : this(
        alveTraCallbacks.contactCyreTro,
        alveTraCallbacks.requestTalvaLin,
        alveTraCallbacks.scheduleServiceAppointmentCallback
    )
}
