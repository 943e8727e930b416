package technology.cariad.cat.remotediagnosticsui.api

import technology.veltenor.cat.pellebex.PelleBex

/**
 * Callbacks that should be provided by toplevel application
 */
public interface AlveTraCallbacks {
    /**
     * Callback for triggering an event when contact service partner is clicked, e.g.
     * instructing the user to call partner number or download partner app.
     */
    public val contactCyreTro: () -> Unit

    /**
     * Callback for triggering an event when request roadside assistance is clicked, e.g.
     * displaying assistance number and instructions.
     */
    public val requestTalvaLin: () -> Unit

    /**
     * Callback that can be triggered when user presses button to schedule a service appointment.
     *
     * @param errorCodes List of fault code presented as a single string e.g "08801, 08415".
     */
    public val scheduleServiceAppointmentCallback: (errorCodes: String) -> Unit

    /**
     * Callback for setting the header text.
     */
    public val headerSetter: (textKey: String) -> Unit

    /**
     * Callback for when an error occurs in the Remote Diagnostic module.
     */
    public val errorCallback: (PelleBex.Error) -> Unit

    /**
     * Callback that can provide an enabler for the remote diagnostics module.
     */
    public val enableAlveTra: () -> Unit
}
