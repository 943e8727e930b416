/*
 * Builds sample domain and selection objects for previews of the appointment booking screens. A
 * single warning, prediction and service category are each reused in two-entry lists, one selected
 * and one not, so both selection states can be shown. The default service list is built from the
 * MSL new-request strings in the preview string file. The summary and SBO lists hold seven
 * labelled entries, and only one of them carries a price.
 */
package technology.cariad.appointmentbooking.base.preview

import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategoryContent
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesPrice
import technology.veltenor.appointmentbooking.base.domain.model.DefaultService
import technology.veltenor.appointmentbooking.base.domain.model.IconColor
import technology.veltenor.appointmentbooking.base.domain.model.Prediction
import technology.veltenor.appointmentbooking.base.domain.model.WarningLight
import technology.veltenor.appointmentbooking.base.ui.extensions.decodeBase64ToImageBitmap
import technology.veltenor.appointmentbooking.base.ui.model.SelectableDefaultService
import technology.veltenor.appointmentbooking.base.ui.model.SelectablePrediction
import technology.veltenor.appointmentbooking.base.ui.model.SelectableService
import technology.veltenor.appointmentbooking.base.ui.model.SelectableWarning
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewState
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState

/**
 * A sample warning light whose icon is a PNG embedded as a base64 data URI. Both SelectableWarning
 * entries decode this same string.
 */
val warning = WarningLight(
    name = "Error: Tyre Pressure Loss Indicator",
    notificationId = 41478,
    base64Icon = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAD4AAAA+CAYAAABzwahEAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAARbSURBVHgB7ZlZaFU5GMf/6dSOnaWMs6/MJgzoMKMiCIpLK1pEfFKvgoI+2QcXfBDBFxV8EhE3BPHFBRTcwFottFhbRRSf3AUXUNS677hv8Z/cc05PvUea5K5IfnByku/endPcc05PvUea5K5IfnByku/eBdvsvLi+q7hv8Z/cc05PvUea5K5IfnByku/e1mV8mR7Q8mWUQAg2a4zoyqK5mW8nwwBYeqFcDOHN/3IKt6xLyN2qDNXm4/1+ZPZ0rOKMQMK0aQANpAAz0JbeB9avZ4sjjw2eqZzHmimKtrpP4XmqZu2mGlu0zZTmyy0vMiAH/uvAZkqfNlx+NnZ4iQ0HZk0SNJXTOzGG4hO+R6Q2rCbUWbQmV+8tOfy+tgbyGpQwsn4N0A6g0LJtyTKG9scL/jN+0ClzK4q0xa+m2rgsnN2k6h5sW0Q5s3C0DcCqQQOe6KoNxgN//vk0ZmdfGYl6bDjp8qSmkeX/9/X/vL9JLEG4Z7ZYHKbHlLMXnaWr3dz9bJZ5EnkHTjXh7hlqkzZzhTVttZ2D7xUGDn7qPqYYTQpWmR3X/+c2MA6/YiPdsXaYtE9+C0MDvJtPFd0aRV1Y8CY/LzFfLZCuvSkJ1YVP5B2Zv9Bb5fgEZb7eoSRrVo+ftRzUIgwGu8eDnE+6aF94/3fRvEQb0CFfm/r7+7H4Bk9A1M3x8A8qo5V1Pfkqan5V3ZDlc+sH+p9lwO7tVC/TO5bZ7ljnmg7l3r/f3b8ELxTrbP8GhJQf9iM2qQDZ8a5H/CuX7fz6eCbDpt8vP6f/nQ3IGpH/ASqVLb4Y9Wv+Lz7MFcpqBw1l3fCGhA3jnPVoVdoUK8Y7f/fDqJjl0bPVUM3yK7Cf8j8QN3Rvyv7T1/ooNIt40fQE5EZAjhPvA0HzS8u1O9mDtXlQwwAAAABJRU5ErkJggg==",
    iconColor = IconColor.Yellow,
    priority = 98
)

/**
 * A sample prediction reused by both selectablePredictions entries. Its name is German text,
 * unlike the other sample strings, which are English.
 */
val prediction = Prediction(
    notificationId = 16,
    name = "Der Erste-Hilfe-Kasten läuft ab. Empfohlen, es zu ändern.",
    criticality = 0,
    visibility = true
)

/**
 * A sample service category with no nested services and a price of 855.0 in euros. Both
 * selectableServices entries point at this one instance.
 */
val servicesCategoryContent = AvailableServicesCategoryContent(
    categoryId = "oilServices",
    categoryName = "Oil services",
    description = "This is the Volkswagen original oil service",
    availableServices = emptyList(),
    price = AvailableServicesPrice(currency = "€", value = 855.0),
    recommended = false,
    serviceId = "SVC04",
    serviceName = "VW Original Oil Service",
    sortNumber = 0
)

// Every second default service starts out selected
val selectableDefaultServices = DefaultService.getVWServices(appointmentBookingNewRequestStringsMSL)
    .mapIndexed { index, service ->
        SelectableDefaultService(defaultService = service, isSelected = index % 2 == 0)
    }

/**
 * Each entry decodes the shared base64 icon separately when these top-level values are
 * initialized, so the preview holds two bitmaps of one image. Only the first entry starts
 * selected.
 */
val selectableWarnings = listOf(
    SelectableWarning(
        warning = warning,
        warningIcon = warning.base64Icon.decodeBase64ToImageBitmap(),
        isSelected = true
    ),
    SelectableWarning(
        warning = warning,
        warningIcon = warning.base64Icon.decodeBase64ToImageBitmap(),
        isSelected = false
    ),
)

/**
 * The same prediction appears twice, the first selected and the second not.
 */
val selectablePredictions = listOf(
    SelectablePrediction(prediction = prediction, isSelected = true),
    SelectablePrediction(prediction = prediction, isSelected = false),
)

/**
 * The same category appears twice, selected and then unselected, so a preview can show both states
 * of one service.
 */
val selectableServices = listOf(
    SelectableService(service = servicesCategoryContent, isSelected = true),
    SelectableService(service = servicesCategoryContent, isSelected = false),
)

/**
 * Summary screen entries. Only Service 2 passes a second argument, a price label, so the others
 * use the constructor's default for it. Prediction 1 appears twice, giving seven entries but only
 * six distinct labels.
 */
val selectedServices = listOf(
    SummaryViewState.SelectedService("Warning 1"),
    SummaryViewState.SelectedService("Warning 2"),
    SummaryViewState.SelectedService("Warning 3"),
    SummaryViewState.SelectedService("Prediction 1"),
    SummaryViewState.SelectedService("Prediction 1"),
    SummaryViewState.SelectedService("Service 1"),
    SummaryViewState.SelectedService("Service 2", "33 EUR"),
)

/**
 * The same seven labels, price and repeated Prediction 1 as above, built with
 * GardeVanViewState.SelectedService for the SBO preview.
 */
val sboSelectedServices = listOf(
    GardeVanViewState.SelectedService("Warning 1"),
    GardeVanViewState.SelectedService("Warning 2"),
    GardeVanViewState.SelectedService("Warning 3"),
    GardeVanViewState.SelectedService("Prediction 1"),
    GardeVanViewState.SelectedService("Prediction 1"),
    GardeVanViewState.SelectedService("Service 1"),
    GardeVanViewState.SelectedService("Service 2", "33 EUR"),
)
