/*
 * Turns the outcome of creating a VAS session into the next UI step: a URL goes to the caller's
 * callback, and each failure becomes an alert dialog pushed through the navigator's rootAction,
 * usually followed by one analytics scan event. The button sets for those dialogs are built once,
 * at construction, from the string provider, and are reused on every call. A flag supplier is read
 * on each failed result and decides whether three newer exception types get their own handling or
 * fall through to the generic error path.
 */
package com.daldazo.ui.vehicle.newvehicle

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.exceptions.CarIsMod1Exception
import com.daldazo.domain.exceptions.CarNotConnectedException
import com.daldazo.domain.exceptions.FleetVehicleEnrollmentNotPossibleException
import com.daldazo.domain.exceptions.InvalidVinException
import com.daldazo.domain.exceptions.NoUrlException
import com.daldazo.domain.exceptions.OfflineVehicleException
import com.daldazo.domain.exceptions.VasServiceDownException
import com.daldazo.domain.exceptions.VehicleNotDeliveredException
import com.daldazo.domain.exceptions.VinNotVwException
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper
import com.daldazo.domain.models.vehicle.enrollment.ScanEventMapper.ScanEventType
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.Navigator

class VasSessionResultHandlerImpl(
    private val analytics: (AnalyticsEvent) -> Unit,
    private val stringProvider: StringProvider,
    private val isNewVasEnrollmentErrorsEnabledUseCase: () -> Boolean
) : VasSessionResultHandler {

    /**
     * Check-VIN and cancel buttons, used for the no-URL alert; the same two buttons recur in three
     * other sets below, which differ only in their key string.
     */
    internal val sessionCreationAlertActions: AlertActions = AlertActions(
        "com.daldazo.ui.vehicle.newvehicle.session_creation_error",
        AlertAction(
            title = stringProvider.string(R.string.VIN_input_alert_404_button_checkVIN),
            style = AlertAction.Style.Positive
        ),
        AlertAction(
            title = stringProvider.string(R.string.common_button_cancel),
            style = AlertAction.Style.Negative
        )
    )
    /**
     * Shared by the invalid-VIN alert and the non-VW VIN alert.
     */
    internal val sessionIncorrectVinActions: AlertActions = AlertActions(
        "com.daldazo.ui.vehicle.newvehicle.incorrect_vin_error",
        AlertAction(
            title = stringProvider.string(R.string.VIN_input_alert_404_button_checkVIN),
            style = AlertAction.Style.Positive
        ),
        AlertAction(
            title = stringProvider.string(R.string.common_button_cancel),
            style = AlertAction.Style.Negative
        )
    )
    /**
     * A single OK button, used by the generic error dialog and by the not-connected and
     * service-down alerts.
     */
    internal val genericErrorAlertActions: AlertActions = AlertActions(
        "com.daldazo.ui.vehicle.newvehicle.vin_input_error",
        AlertAction(
            title = stringProvider.string(R.string.common_button_ok),
            style = AlertAction.Style.Positive
        )
    )
    /**
     * Same single OK button as the generic set but under its own key, for the customer-care alert
     * raised on CarIsMod1Exception.
     */
    internal val mod1ErrorAlertActions: AlertActions = AlertActions(
        "com.daldazo.ui.vehicle.newvehicle.mod1_vas_creation_error",
        AlertAction(
            title = stringProvider.string(R.string.common_button_ok),
            style = AlertAction.Style.Positive
        )
    )

    /**
     * Reached only when the new enrollment errors flag is on, for VehicleNotDeliveredException.
     */
    internal val vehicleNotDeliveredAlertActions: AlertActions = AlertActions(
        "com.daldazo.ui.vehicle.newvehicle.vehicle_not_delivered",
        AlertAction(
            title = stringProvider.string(R.string.VIN_input_alert_404_button_checkVIN),
            style = AlertAction.Style.Positive
        ),
        AlertAction(
            title = stringProvider.string(R.string.common_button_cancel),
            style = AlertAction.Style.Negative
        )
    )

    /**
     * Reached only when the flag is on, for OfflineVehicleException.
     */
    internal val offlineVehicleAlertAction: AlertActions = AlertActions(
        "com.daldazo.ui.vehicle.newvehicle.offline_Vehicle",
        AlertAction(
            title = stringProvider.string(R.string.VIN_input_alert_404_button_checkVIN),
            style = AlertAction.Style.Positive
        ),
        AlertAction(
            title = stringProvider.string(R.string.common_button_cancel),
            style = AlertAction.Style.Negative
        )
    )

    /**
     * Fallback dialog with the unknown-error headline; it sends no analytics event itself, so any
     * caller that wants one must send it.
     */
    private fun showGenericErrorDialog(navigator: Navigator) {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                title = stringProvider.string(R.string.dialog_unknowerror_headline),
                message = stringProvider.string(R.string.dialog_operationerror_text),
                actions = genericErrorAlertActions
            )
        )
    }

    override fun handleResult(
        createVasSessionResult: Result<String>,
        navigator: Navigator,
        onVasErrorCallback: (Throwable) -> Unit,
        onSuccess: VasSessionResultHandler.UrlCallback
    ) {
        // A successful result ends here: its URL goes to onSuccess, or, if the value is null, the
        // generic dialog is shown with no analytics event and onSuccess is not called.
        if (createVasSessionResult.isSuccess) {
            val url = createVasSessionResult.getOrNull()
            if (url != null) {
                onSuccess.invoke(url)
            } else {
                showGenericErrorDialog(navigator)
            }
            return
        }
        val error = createVasSessionResult.exceptionOrNull()
        // Read once per failed result, and only on the failure path, so the flag's value at that
        // moment applies to this result.
        val isNewVasEnrollmentErrorsEnabled = isNewVasEnrollmentErrorsEnabledUseCase()
        // Branches are tried in order, and exactly one runs, so an error matching several types is
        // handled by the earliest. The last three named branches also need the flag; with it off,
        // a VehicleNotDeliveredException skips them, reaches else and yields the generic dialog
        // plus a VasErrorGeneric event.
        when {
            error is CarNotConnectedException -> {
                navigator.rootAction(
                    MainNavigationDirections.toAlertDialog(
                        title = stringProvider.string(R.string.dialog_VINinput_error_activationnotyetpossible_headline),
                        message = stringProvider.string(R.string.dialog_VINinput_error_activationnotyetpossible_text),
                        actions = genericErrorAlertActions
                    )
                )
                // Here, as in the other dialog branches, the dialog is requested before the
                // analytics event is sent.
                analytics(ScanEventMapper.toScanEvent(ScanEventType.VinWcarNotConnected))
            }

            error is CarIsMod1Exception -> {
                navigator.rootAction(
                    MainNavigationDirections.toAlertDialog(
                        title = stringProvider.string(R.string.error_call_customercare_headline),
                        message = stringProvider.string(R.string.error_call_customercare_text),
                        actions = mod1ErrorAlertActions
                    )
                )
                analytics(ScanEventMapper.toScanEvent(ScanEventType.VinIsMod1))
            }

            // Unlike the other dialog branches, this one sends no analytics event.
            error is NoUrlException -> {
                navigator.rootAction(
                    MainNavigationDirections.toAlertDialog(
                        title = stringProvider.string(R.string.VIN_input_alert_404_headline),
                        message = stringProvider.string(R.string.VIN_input_alert_404_copy),
                        actions = sessionCreationAlertActions
                    )
                )
            }

            // Pairs the invalid-VIN headline with the same body text as the no-URL alert.
            error is InvalidVinException -> {
                navigator.rootAction(
                    directions = MainNavigationDirections.toAlertDialog(
                        title = stringProvider.string(R.string.dialog_VINinput_error_VINinvalid_headline),
                        message = stringProvider.string(R.string.VIN_input_alert_404_copy),
                        actions = sessionIncorrectVinActions
                    )
                )
                analytics(ScanEventMapper.toScanEvent(ScanEventType.VinInvalid))
            }

            error is VasServiceDownException -> {
                navigator.rootAction(
                    MainNavigationDirections.toAlertDialog(
                        title = stringProvider.string(R.string.dialog_VINinput_error_servicenotavailable_headline),
                        message = stringProvider.string(R.string.dialog_VINinput_error_servicenotavailable_text),
                        actions = genericErrorAlertActions
                    )
                )
                analytics(ScanEventMapper.toScanEvent(ScanEventType.VasErrorServiceDown))
            }

            // Same headline and buttons as the invalid-VIN case, but with a message asking for a
            // correct VIN.
            error is VinNotVwException -> {
                navigator.rootAction(
                    MainNavigationDirections.toAlertDialog(
                        title = stringProvider.string(R.string.dialog_VINinput_error_VINinvalid_headline),
                        message = stringProvider.string(R.string.dialog_VINinput_error_entercorrectVIN_text),
                        actions = sessionIncorrectVinActions
                    )
                )
                analytics.invoke(ScanEventMapper.toScanEvent(ScanEventType.VinNotVw))
            }

            isNewVasEnrollmentErrorsEnabled && error is VehicleNotDeliveredException -> {
                navigator.rootAction(
                    MainNavigationDirections.toAlertDialog(
                        title = stringProvider.string(R.string.error_enrollment_title_not_yet),
                        message = stringProvider.string(R.string.error_enrollment_vehicle_not_delivered_text),
                        actions = vehicleNotDeliveredAlertActions
                    )
                )
                analytics(ScanEventMapper.toScanEvent(ScanEventType.VasErrorVehicleNotDelivered))
            }

            isNewVasEnrollmentErrorsEnabled && error is OfflineVehicleException -> {
                navigator.rootAction(
                    MainNavigationDirections.toAlertDialog(
                        title = stringProvider.string(R.string.error_enrollment_title),
                        message = stringProvider.string(R.string.error_enrollment_MOD_offline_text),
                        actions = offlineVehicleAlertAction
                    )
                )
                analytics(ScanEventMapper.toScanEvent(ScanEventType.VasErrorOfflineMarketOrVehicle))
            }

            // No dialog is shown here: the caller decides what to show through onVasErrorCallback,
            // whose interface default does nothing, so a caller relying on that default gets only
            // the analytics event.
            isNewVasEnrollmentErrorsEnabled && error is FleetVehicleEnrollmentNotPossibleException -> {
                onVasErrorCallback(error)
                analytics(ScanEventMapper.toScanEvent(ScanEventType.VasErrorEnrollmentNotAllowedFleet))
            }

            else -> {
                showGenericErrorDialog(navigator)
                analytics(ScanEventMapper.toScanEvent(ScanEventType.VasErrorGeneric))
            }
        }
    }
}
