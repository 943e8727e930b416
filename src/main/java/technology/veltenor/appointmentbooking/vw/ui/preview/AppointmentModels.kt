package technology.veltenor.appointmentbooking.vw.ui.preview

import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategory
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
 * base64Icon keeps its data-URI prefix, and the whole string is handed to
 * decodeBase64ToImageBitmap as is.
 */
val warning = WarningLight(
    label = "Error: Tyre Pressure Loss Indicator",
    code = 41478,
    base64Icon =
    "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAD4AAAA+CAYAAABzwahEAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAARbSURBVHgB7ZlZaFU5GMf/6dSOnaWMs6/MJgzoMKMiCIpLK1pEfFKvgoI+2QcXfBDBFxV8EhE3BPHFBRTcwFottFhbRRSf3AUXUNS677hv8Z/cc05PvUea5K5IfnByku/enHxfkpN8+Q7g8Xg8Ho/H4/F4PCWEgCNyH9p5+zkmuixq8DvyCNu8wtuvMdFVtvkbHHAyXLaiHBKvMn6oQoXonyDPAWyzO9t8lvFDNcqE4C+WlMGFbqhMkD5GPrmNt0yfZMib8RkccDP8Jf7KkAk05Gu09eNTbFWgMeOHCvwJB9wMl+iVINsEQ/iupnjd43WT12iYszFB1hsOuBlehoHvSXbxXWuEOSt49eD1Pa9lxrWGYQ/T3Z1kEoPggLXhshGfsrFUTPSQU7DOcoH5McoJ/G1aSbdRjmnMPoiJJ8itnPCW2I94JWYjPVKKN7zGimrcgCvSTgcxBNfZWeODtqF1+Q4zYYlVo7KBK6jEnJhoKffRFhQYdvRe6rE8EkjM43b3hcUjLEf8c0xl+m1QusCeX4Bi8RTzmV4MSt/wmgwLbKd6XZSTmMuef44iIcbQdIG56NCnzqa+seHcdv7h7b+geAY12IliMww7oHRJ00e2mC+UNiM+MsoJbHZxE3ON1kFga4cAtaZ1zQ2Xnfbu/SgVJNpipYEwxNxwgX+D3GP6zYdRKlThEEIfXkSvYpfYGB765yfoN79BiRCcD07qgsQfpvWMDKdn9AkfGp6CLqHUkJFOX5pWMRvxHp2cg4fILdnPHoFHYVY7WQa4HVKy50osfx7Z09F5FWbBFTPD73cKMlQhWySmM70F1QHC3s9O4Ovg/lrUJgQrEig3+ZNazOjAqBPRV7FFzhkxHA28/YDcEQYjjF9Dm6l+TqeSHtKhxNBTUQh0SW9jItDRABvDjwb3Snroxo7Ch5B70YuzqLeU7pFezTMMZto9/dBIxy6x2cfborzUjTmhDKVPvY0tn2bxFJ9aLxdmtcg6eZTmDZajica/1HmBSc7KtuF/1h8XlSXGYCj6wQGtA3UJii+4tjeZ1jVWXgzm2i4ZAEjTk8qmkCve6tCxPUMwUeuiEGgWI/KzuKnRWR/LL5JNDE1YwjP8McSjpYLTvsb83YyaT7e9CEm6GWBn+F3UM70WlHryw8JiOMBw1RQa3Fdd7IiU0xG3G5YwDbfWdnoXDTbVrVdUrsSzkA4Pq9pqklZzXz6AAkIdhvLWilB/gRnswNWwwH6BuoM1CN1MqReXeioyAAUiaEvNvHDQzvJoshaWuH00bOEWInAwVr+duT7s9TvII/IAA8mvcZzZn7RAzTgGSPjqHIElTlsSp7Y6/O+KiX6hAltsQ7w28ENGFY3ejtBoLcROF6MV7t/HWzAq8SNeIZGo5SA0wwF3j+mubvA2isct6uD8McPodJaEPrG1YsN7X1bUVhXNIi5Esiu5ax2W1mUTAssuEFGGlUwvo/CoNlfB4/F4PB6Px+PxeD4W3gE7jRzioHOXgAAAAABJRU5ErkJggg==",
    colorSpecification = IconColor.Yellow,
    imageId = 98
)

/**
 * Both entries wrap the same warning and differ only in selected, so one preview shows the checked
 * and unchecked rows side by side. Each entry decodes its own icon when this file's top-level
 * values are first initialized.
 */
val selectableWarnings = listOf(
    SelectableWarning(
        warning,
        icon = warning.base64Icon.decodeBase64ToImageBitmap(),
        selected = true
    ),
    SelectableWarning(
        warning,
        icon = warning.base64Icon.decodeBase64ToImageBitmap(),
        selected = false
    )
)

val prediction = Prediction(
    deltaMinutes = 16,
    name = "Der Erste-Hilfe-Kasten l\u00e4uft ab. Empfohlen, es zu \u00e4ndern.",
    threshold = 0,
    isCISSService = true
)

val availableServicesPrice = AvailableServicesPrice(
    currency = "\u20ac",
    value = 90.0
)

val selectablePredictions = listOf(
    SelectablePrediction(prediction, selected = true),
    SelectablePrediction(prediction, selected = false)
)
/**
 * Every content and category here shares this name, and servicesCategoryContent spells out the
 * same "oilServices" literal.
 */
private const val CATEGORY_NAME_OIL_SERVICES = "oilServices"

/**
 * The two digits in each content name are the category and the service index. For example, 13 is
 * category 1, service 3, with packageName SVC13 and sortOrder 3. Keep these three in step when
 * adding entries.
 */
val availableServicesContent00 = AvailableServicesCategoryContent(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryHeader = "Category 0",
    name = "Category 0 Service 0",
    warningLightIds = emptyList(),
    price = availableServicesPrice.copy(value = 855.0),
    supportedVehicleModel = true,
    packageName = "SVC00",
    simpleText = "Category 0 Service 0",
    sortOrder = 0
)

/**
 * Contents 10 and 12 have a null price, so category 1 mixes priced and unpriced rows.
 */
val availableServicesContent10 = AvailableServicesCategoryContent(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryHeader = "Category 1",
    name = "Category 1 Service 0",
    warningLightIds = emptyList(),
    price = null,
    supportedVehicleModel = true,
    packageName = "SVC10",
    simpleText = "Category 1 Service 0",
    sortOrder = 0
)

val availableServicesContent11 = AvailableServicesCategoryContent(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryHeader = "Category 1",
    name = "Category 1 Service 1",
    warningLightIds = emptyList(),
    price = availableServicesPrice.copy(value = 1235.0),
    supportedVehicleModel = true,
    packageName = "SVC11",
    simpleText = "Category 1 Service 1",
    sortOrder = 1
)

val availableServicesContent12 = AvailableServicesCategoryContent(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryHeader = "Category 1",
    name = "Category 1 Service 2",
    warningLightIds = emptyList(),
    price = null,
    supportedVehicleModel = true,
    packageName = "SVC12",
    simpleText = "Category 1 Service 2",
    sortOrder = 2
)

val availableServicesContent13 = AvailableServicesCategoryContent(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryHeader = "Category 1",
    name = "Category 1 Service 3",
    warningLightIds = emptyList(),
    price = availableServicesPrice.copy(value = 234.0),
    supportedVehicleModel = true,
    packageName = "SVC13",
    simpleText = "Category 1 Service 3",
    sortOrder = 3
)

val availableServicesContent20 = AvailableServicesCategoryContent(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryHeader = "Category 2",
    name = "Category 2 Service 0",
    warningLightIds = emptyList(),
    price = availableServicesPrice.copy(value = 233.0),
    supportedVehicleModel = true,
    packageName = "SVC20",
    simpleText = "Category 2 Service 0",
    sortOrder = 0
)

val availableServicesContent21 = AvailableServicesCategoryContent(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryHeader = "Category 2",
    name = "Category 2 Service 1",
    warningLightIds = emptyList(),
    price = availableServicesPrice.copy(value = 623.0),
    supportedVehicleModel = true,
    packageName = "SVC21",
    simpleText = "Category 2 Service 1",
    sortOrder = 1
)

val availableServicesContent40 = AvailableServicesCategoryContent(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryHeader = "Category 4",
    name = "Category 4 Service 0",
    warningLightIds = emptyList(),
    price = availableServicesPrice.copy(value = 109.0),
    supportedVehicleModel = true,
    packageName = "SVC40",
    simpleText = "Category 4 Service 0",
    sortOrder = 0
)

/**
 * This is the only entry whose name ("Service XX") differs from its simpleText ("Service 1"). The
 * other entries keep the two equal.
 */
val availableServicesContent41 = AvailableServicesCategoryContent(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryHeader = "Category 4",
    name = "Category 4 Service XX",
    warningLightIds = emptyList(),
    price = availableServicesPrice.copy(value = 523.0),
    supportedVehicleModel = true,
    packageName = "SVC41",
    simpleText = "Category 4 Service 1",
    sortOrder = 1
)

val availableServicesContent42 = AvailableServicesCategoryContent(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryHeader = "Category 4",
    name = "Category 4 Service 2",
    warningLightIds = emptyList(),
    price = availableServicesPrice.copy(value = 681.0),
    supportedVehicleModel = true,
    packageName = "SVC42",
    simpleText = "Category 4 Service 2",
    sortOrder = 2
)

/**
 * A category's sortOrder equals its number. Category 3 is absent, so the orders run 0, 1, 2, 4.
 */
val availableServicesCategory0 = AvailableServicesCategory(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryTitle = "Category Header 0",
    servicesList = listOf(availableServicesContent00),
    sortOrder = 0
)

val availableServicesCategory1 = AvailableServicesCategory(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryTitle = "Category Header 1",
    servicesList = listOf(
        availableServicesContent10,
        availableServicesContent11,
        availableServicesContent12,
        availableServicesContent13
    ),
    sortOrder = 1
)

val availableServicesCategory2 = AvailableServicesCategory(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryTitle = "Category Header 2",
    servicesList = listOf(
        availableServicesContent20,
        availableServicesContent21
    ),
    sortOrder = 2
)

val availableServicesCategory4 = AvailableServicesCategory(
    categoryName = CATEGORY_NAME_OIL_SERVICES,
    categoryTitle = "Category Header 4",
    servicesList = listOf(
        availableServicesContent40,
        availableServicesContent41,
        availableServicesContent42
    ),
    sortOrder = 4
)

/**
 * Even indices start selected and odd ones unselected, so index 0 is selected, 1 is not, 2 is
 * selected, and so on. This gives the preview both states whatever the length of the list returned
 * for appointmentBookingNewRequestStringsMSL.
 */
val selectableDefaultServices = DefaultService.getVWServices(
    appointmentBookingNewRequestStringsMSL
).mapIndexed { i, item ->
    SelectableDefaultService(
        name = item,
        selected = (i % 2 == 0)
    )
}

/**
 * This content belongs to no category above. Both selectable services point at this same instance
 * and differ only in selected.
 */
val servicesCategoryContent = AvailableServicesCategoryContent(
    categoryName = "oilServices",
    categoryHeader = "Oil services",
    name = "This is the Volkswagen original oil service",
    warningLightIds = listOf(),
    price = AvailableServicesPrice(
        currency = "\u20ac",
        value = 855.0
    ),
    supportedVehicleModel = true,
    packageName = "SVC04",
    simpleText = "VW Original Oil Service",
    sortOrder = 0
)

val selectableServices = listOf(
    SelectableService(
        availableService = servicesCategoryContent,
        selected = true
    ),
    SelectableService(
        availableService = servicesCategoryContent,
        selected = false
    )
)

/**
 * Only the last entry sets fee, so the others show the default. sboSelectedServices repeats these
 * six names and this fee, so change both lists together.
 */
val selectedServices = listOf(
    SummaryViewState.SelectedService(name = "Warning 1"),
    SummaryViewState.SelectedService(name = "Warning 2"),
    SummaryViewState.SelectedService(name = "Warning 3"),
    SummaryViewState.SelectedService(name = "Prediction 1"),
    SummaryViewState.SelectedService(name = "Service 1"),
    SummaryViewState.SelectedService(name = "Service 2", fee = "33 EUR"),
)

/**
 * This mirrors selectedServices entry for entry, using the SBO summary's own SelectedService type.
 */
val sboSelectedServices = listOf(
    GardeVanViewState.SelectedService(name = "Warning 1"),
    GardeVanViewState.SelectedService(name = "Warning 2"),
    GardeVanViewState.SelectedService(name = "Warning 3"),
    GardeVanViewState.SelectedService(name = "Prediction 1"),
    GardeVanViewState.SelectedService(name = "Service 1"),
    GardeVanViewState.SelectedService(name = "Service 2", fee = "33 EUR"),
)
