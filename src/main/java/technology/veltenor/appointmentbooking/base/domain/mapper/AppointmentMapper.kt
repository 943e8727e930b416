/*
 * Extension functions turn each selectable domain item (warning light, prediction,
 * available-service content, default service) into the matching appointment model by copying
 * fields across, sometimes under new names. Each mapping is one-to-one and keeps every input
 * value, with no checks or filtering, so the result stays as complete as its input.
 */
package technology.veltenor.appointmentbooking.base.domain.mapper

import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategoryContent
import technology.veltenor.appointmentbooking.base.domain.model.DefaultService
import technology.veltenor.appointmentbooking.base.domain.model.DefaultServiceAppointment
import technology.veltenor.appointmentbooking.base.domain.model.Prediction
import technology.veltenor.appointmentbooking.base.domain.model.PredictionAppointment
import technology.veltenor.appointmentbooking.base.domain.model.ServiceAppointment
import technology.veltenor.appointmentbooking.base.domain.model.SubServiceAppointment
import technology.veltenor.appointmentbooking.base.domain.model.WarningAppointment
import technology.veltenor.appointmentbooking.base.domain.model.WarningLight

fun WarningLight.toAppointment(): WarningAppointment {
    return WarningAppointment(
        notificationId = notificationId,
        name = name
    )
}

/**
 * The prediction's notificationId becomes predictionId and its name becomes title.
 */
fun Prediction.toAppointment(): PredictionAppointment {
    return PredictionAppointment(
        criticality = criticality,
        predictionId = notificationId,
        title = name
    )
}

/**
 * Each entry of availableServices becomes one sub-service holding only its item ID and name, in
 * the same order; an empty list gives no sub-services.
 */
fun AvailableServicesCategoryContent.toAppointment(): ServiceAppointment {
    return ServiceAppointment(
        categoryId = categoryId,
        categoryName = categoryName,
        serviceId = serviceId,
        title = serviceName,
        price = price,
        subServices = availableServices.map {
            SubServiceAppointment(
                itemId = it.itemId,
                title = it.itemName
            )
        }
    )
}

/**
 * The default service's notificationId is reused as its serviceId.
 */
fun DefaultService.toAppointment(): DefaultServiceAppointment {
    return DefaultServiceAppointment(
        serviceId = notificationId,
        title = title
    )
}
