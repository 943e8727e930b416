/*
 * Models a booking request and flattens it into key-value pairs for analytics. toAnalytics emits
 * one pair per warning, prediction and service in the selection, keyed by a type prefix plus the
 * item's ID, then at most one appointment-time pair.
 */
package technology.veltenor.appointmentbooking.base.domain.model

import technology.veltenor.appointmentbooking.base.common.format

data class Appointment(
    val saId: String? = null,
    val selection: Selection,
    val desiredDateTime: Long? = null,
    val startLocalTime: String? = null,
    val message: String? = null,
)

/**
 * isSBO decides which service list is reported: sboServices with price and category, or
 * defaultServices with only ID and name; the other list is left out. Duplicate IDs produce
 * duplicate keys, since buildList keeps every pair.
 */
fun Appointment.toAnalytics(isSBO: Boolean): List<Pair<String, String>> = buildList {
    // warnings
    addAll(selection.warnings.map {
        "$PREFIX_WARNING${it.service.notificationId}" to
                "selected: ${it.isSelected}; ID: ${it.service.notificationId}; name: ${it.service.name}"
    })

    // predictions
    addAll(selection.predictions.map {
        "$PREFIX_PREDICTION${it.service.predictionId}" to
                "selected: ${it.isSelected}; ID: ${it.service.predictionId}; name: ${it.service.title}"
    })

    // services
    addAll(
        when (isSBO) {
            // A missing price prints the text "null" for both value and currency.
            true -> selection.sboServices.map {
                "$PREFIX_SERVICE${it.service.serviceId}" to
                        "selected: ${it.isSelected}; ID: ${it.service.serviceId}; name: ${it.service.title}; " +
                        "price: ${it.service.price?.value}; currency: ${it.service.price?.currency}; " +
                        "category: (${it.service.categoryId} ${it.service.categoryName})"
            }

            false -> selection.defaultServices.map {
                "$PREFIX_SERVICE${it.service.serviceId}" to
                        "selected: ${it.isSelected}; ID: ${it.service.serviceId}; name: ${it.service.title}"
            }
        }
    )

    // appointment details: date and time
    addAll(
        when {
            // When both are set, only the date part of desiredDateTime is formatted and
            // startLocalTime supplies the time, for example a date followed by ", 09:30".
            startLocalTime != null && desiredDateTime != null -> listOf(
                "appointment" to "${desiredDateTime.format("dd MMMM yyyy")}, $startLocalTime"
            )

            // Without startLocalTime, the time of day is taken from desiredDateTime itself.
            desiredDateTime != null -> listOf(
                "appointment" to "${desiredDateTime.format("dd MMMM yyyy, HH:mm")}"
            )

            else -> {
                // With no desiredDateTime there is no appointment entry, even if startLocalTime is
                // set.
                emptyList()
            }
        }
    )
}

/**
 * Distinct prefixes keep a warning, a prediction and a service apart when they share an ID.
 */
private const val PREFIX_SERVICE = "item_"
private const val PREFIX_WARNING = "warning_"
private const val PREFIX_PREDICTION = "prediction_"
