/*
 * Supplies the booking feature's analytics identifiers and parameter key names through one object
 * built on a shared analytics logger.
 */
package technology.veltenor.appointmentbooking.base.common

import technology.veltenor.cat.acf.library.analytics.common.AnalyticsLogger

internal object Analytics : AnalyticsLogger() {

    override val defaultIdentifier = "CAT-AppointmentBooking"

    internal const val NAME_KEY = "name"
    internal const val APPOINTMENT_KEY = "appointment"
    internal const val CATEGORY_KEY = "category"
    internal const val ID_KEY = "ID"
    internal const val WARNING_KEY = "warning"
    internal const val PREDICTION_KEY = "prediction"
    internal const val ITEM_KEY = "item"
    internal const val PRICE_KEY = "price"
    internal const val CURRENCY_KEY = "currency"
    internal const val SBO_KEY = "sbo"
    internal const val SELECTED_KEY = "selected"

    /**
     * Event identifiers extend the default identifier with a hyphenated suffix naming the user
     * action, such as module access or sending a booking request.
     */
    internal const val USER_MODULE_ACCESS_IDENTIFIER =
        "CAT-AppointmentBooking-UserModuleAccess"

    internal const val USER_SEND_BOOK_REQUEST_IDENTIFIER =
        "CAT-AppointmentBooking-UserSendBookRequest"
}
