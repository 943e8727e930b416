/*
 * Builds fixed sample data for previewing the appointment booking screens, as top-level values
 * that are created once, in the order they appear here. A single warning and a single prediction
 * each feed a two-item list in which the same item appears selected and unselected. The
 * oil-services catalogue is built bottom-up: one price template is copied with per-entry values
 * into service contents, and those contents are grouped into numbered categories. Default services
 * are taken from a helper and given alternating selection. Two parallel lists of selected services
 * feed the summary and garde-van view states.
 */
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
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingNewRequestStringsMSL

/**
 * Both items in selectableWarnings reuse this one warning, and each decodes its icon string on its
 * own, so this value must stay declared above that list. The icon is a PNG data URI, with yellow
 * icon colour and priority 98.
 */
val warning = WarningLight(
    name = "Error: Tyre Pressure Loss Indicator",
    notificationId = 41478,
    base64Icon =
    "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAD4AAAA+CAYAAABzwahEAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAARbSURBVHgB7ZlZaFU5GMf/6dSOnaWMs6/MJgzoMKMiCIpLK1pEfFKvgoI+2QcXfBDBFxV8EhE3BPHFBRTcwFottFhbRRSf3AUXUNS677hv8Z/cc05PvUea5K5IfnByku/enHxfkpN8+Q7g8Xg8Ho/H4/F4PCWEgCNyH9p5+zkmuixq8DvyCNu8wtuvMdFVtvkbHHAyXLaiHBKvMn6oQoXonyDPAWyzO9t8lvFDNcqE4C+WlMGFbqhMkD5GPrmNt0yfZMib8RkccDP8Jf7KkAk05Gu09eNTbFWgMeOHCvwJB9wMl+iVINsEQ/iupnjd43WT12iYszFB1hsOuBlehoHvSXbxXWuEOSt49eD1Pa9lxrWGYQ/T3Z1kEoPggLXhshGfsrFUTPSQU7DOcoH5McoJ/G1aSbdRjmnMPoiJJ8itnPCW2I94JWYjPVKKN7zGimrcgCvSTgcxBNfZWeODtqF1+Q4zYYlVo7KBK6jEnJhoKffRFhQYdvRe6rE8EkjM43b3hcUjLEf8c0xl+m1QusCeX4Bi8RTzmV4MSt/wmgwLbKd6XZSTmMuef44iIcbQdIG56NCnzqa+seHcdv7h7b+geAY12IliMww7oHRJ00e2mC+UNiM+MsoJbHZxE3ON1kFga4cAtaZ1zQ2Xnfbu/SgVJNpipYEwxNxwgX+D3GP6zYdRKlThEEIfXkSvYpfYGB765yfoN79BiRCcD07qgsQfpvWMDKdn9AkfGp6CLqHUkJFOX5pWMRvxHp2cg4fILdnPHoFHYVY7WQa4HVKy50osfx7Z09F5FWbBFTPD73cKMlQhWySmM70F1QHC3s9O4Ovg/lrUJgQrEig3+ZNazOjAqBPRV7FFzhkxHA28/YDcEQYjjF9Dm6l+TqeSHtKhxNBTUQh0SW9jItDRABvDjwb3Snroxo7Ch5B70YuzqLeU7pFezTMMZto9/dBIxy6x2cfborzUjTmhDKVPvY0tn2bxFJ9aLxdmtcg6eZTmDZajica/1HmBSc7KtuF/1h8XlSXGYCj6wQGtA3UJii+4tjeZ1jVWXgzm2i4ZAEjTk8qmkCve6tCxPUMwUeuiEGgWI/KzuKnRWR/LL5JNDE1YwjP8McSjpYLTvsb83YyaT7e9CEm6GWBn+F3UM70WlHryw8JiOMBw1RQa3Fdd7IiU0xG3G5YwDbfWdnoXDTbVrVdUrsSzkA4Pq9pqklZzXz6AAkIdhvLWilB/gRnswNWwwH6BuoM1CN1MqReXeioyAAUiaEvNvHDQzvJoshaWuH00bOEWInAwVr+duT7s9TvII/IAA8mvcZzZn7RAzTgGSPjqHIElTlsSp7Y6/O+KiX6hAltsQ7w28ENGFY3ejtBoLcROF6MV7t/HWzAq8SNeIZGo5SA0wwF3j+mubvA2isct6uD8McPodJaEPrG1YsN7X1bUVhXNIi5Esiu5ax2W1mUTAssuEFGGlUwvo/CoNlfB4/F4PB6Px+PxeD4W3gE7jRzioHOXgAAAAABJRU5ErkJggg==",
    iconColor = IconColor.Yellow,
    priority = 98
)

/**
 * The two entries share the same warning and icon and differ only in isSelected, so one preview
 * can show the checked and unchecked row side by side. decodeBase64ToImageBitmap runs once per
 * entry when this list is first created.
 */
val selectableWarnings = listOf(
    SelectableWarning(
        warning,
        warningIcon = warning.base64Icon.decodeBase64ToImageBitmap(),
        isSelected = true
    ),
    SelectableWarning(
        warning,
        warningIcon = warning.base64Icon.decodeBase64ToImageBitmap(),
        isSelected = false
    )
)

val prediction = Prediction(
    notificationId = 16,
    name = "Der Erste-Hilfe-Kasten l\u00e4uft ab. Empfohlen, es zu \u00e4ndern.",
    criticality = 0,
    visibility = true
)

val availableServicesPrice = AvailableServicesPrice(
    currency = "\u20ac",
    value = 90.0
)

/**
 * This follows the same selected-and-unselected pairing as selectableWarnings, reusing the one
 * prediction for both items.
 */
val selectablePredictions = listOf(
    SelectablePrediction(prediction, isSelected = true),
    SelectablePrediction(prediction, isSelected = false)
)
/**
 * Every category and content below uses this one categoryId, so categoryId cannot tell the
 * categories apart; only categoryName and sortNumber do. servicesCategoryContent writes the same
 * text as a literal, so a change here must be made there too.
 */
private const val CATEGORY_NAME_OIL_SERVICES = "oilServices"

/**
 * The two digits in each content name are the category and the service index. For example, 13 is
 * category 1, service 3, with serviceId SVC13 and sortNumber 3. Keep these three in step when
 * adding entries.
 */
val availableServicesContent00 = AvailableServicesCategoryContent(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category 0",
    description = "Category 0 Service 0",
    availableServices = emptyList(),
    price = availableServicesPrice.copy(value = 855.0),
    recommended = false,
    serviceId = "SVC00",
    serviceName = "Category 0 Service 0",
    sortNumber = 0
)

/**
 * This entry and availableServicesContent12 have a null price, so Category 1 mixes priced and
 * unpriced rows. Screens can therefore be previewed both with and without a price.
 */
val availableServicesContent10 = AvailableServicesCategoryContent(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category 1",
    description = "Category 1 Service 0",
    availableServices = emptyList(),
    price = null,
    recommended = false,
    serviceId = "SVC10",
    serviceName = "Category 1 Service 0",
    sortNumber = 0
)

/**
 * This is a copy of the template with value 1235.0, the highest price in the catalogue; it shows
 * as € with 1235.0.
 */
val availableServicesContent11 = AvailableServicesCategoryContent(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category 1",
    description = "Category 1 Service 1",
    availableServices = emptyList(),
    price = availableServicesPrice.copy(value = 1235.0),
    recommended = false,
    serviceId = "SVC11",
    serviceName = "Category 1 Service 1",
    sortNumber = 1
)

val availableServicesContent12 = AvailableServicesCategoryContent(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category 1",
    description = "Category 1 Service 2",
    availableServices = emptyList(),
    price = null,
    recommended = false,
    serviceId = "SVC12",
    serviceName = "Category 1 Service 2",
    sortNumber = 2
)

val availableServicesContent13 = AvailableServicesCategoryContent(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category 1",
    description = "Category 1 Service 3",
    availableServices = emptyList(),
    price = availableServicesPrice.copy(value = 234.0),
    recommended = false,
    serviceId = "SVC13",
    serviceName = "Category 1 Service 3",
    sortNumber = 3
)

/**
 * Category 2 holds only services 0 and 1, both priced (233.0 and 623.0).
 */
val availableServicesContent20 = AvailableServicesCategoryContent(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category 2",
    description = "Category 2 Service 0",
    availableServices = emptyList(),
    price = availableServicesPrice.copy(value = 233.0),
    recommended = false,
    serviceId = "SVC20",
    serviceName = "Category 2 Service 0",
    sortNumber = 0
)

val availableServicesContent21 = AvailableServicesCategoryContent(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category 2",
    description = "Category 2 Service 1",
    availableServices = emptyList(),
    price = availableServicesPrice.copy(value = 623.0),
    recommended = false,
    serviceId = "SVC21",
    serviceName = "Category 2 Service 1",
    sortNumber = 1
)

/**
 * Category 4 skips the number 3 but still starts its service index and sortNumber at 0.
 */
val availableServicesContent40 = AvailableServicesCategoryContent(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category 4",
    description = "Category 4 Service 0",
    availableServices = emptyList(),
    price = availableServicesPrice.copy(value = 109.0),
    recommended = false,
    serviceId = "SVC40",
    serviceName = "Category 4 Service 0",
    sortNumber = 0
)

/**
 * This is the only entry whose description ("Service XX") differs from its serviceName ("Service 1"). The
 * other entries keep the two equal.
 */
val availableServicesContent41 = AvailableServicesCategoryContent(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category 4",
    description = "Category 4 Service XX",
    availableServices = emptyList(),
    price = availableServicesPrice.copy(value = 523.0),
    recommended = false,
    serviceId = "SVC41",
    serviceName = "Category 4 Service 1",
    sortNumber = 1
)

/**
 * Its price is 681.0; with 41 at 523.0 and 40 at 109.0, the prices in Category 4 rise with
 * sortNumber.
 */
val availableServicesContent42 = AvailableServicesCategoryContent(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category 4",
    description = "Category 4 Service 2",
    availableServices = emptyList(),
    price = availableServicesPrice.copy(value = 681.0),
    recommended = false,
    serviceId = "SVC42",
    serviceName = "Category 4 Service 2",
    sortNumber = 2
)

/**
 * A category's sortNumber equals its number. Category 3 is absent, so the orders run 0, 1, 2, 4.
 */
val availableServicesCategory0 = AvailableServicesCategory(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category Header 0",
    contents = listOf(availableServicesContent00),
    sortNumber = 0
)

/**
 * The contents are listed in sortNumber order 0, 1, 2, 3, which also alternates null and set
 * prices: null, 1235.0, null, 234.0.
 */
val availableServicesCategory1 = AvailableServicesCategory(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category Header 1",
    contents = listOf(
        availableServicesContent10,
        availableServicesContent11,
        availableServicesContent12,
        availableServicesContent13
    ),
    sortNumber = 1
)

/**
 * This category has two entries; Category 0 has one and Category 1 has four, so the previews cover
 * headers with different row counts.
 */
val availableServicesCategory2 = AvailableServicesCategory(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category Header 2",
    contents = listOf(
        availableServicesContent20,
        availableServicesContent21
    ),
    sortNumber = 2
)

/**
 * The sortNumber is 4 rather than 3, matching the header number. Anything that sorts by this field
 * places the category after Category 2, leaving a gap where 3 would be.
 */
val availableServicesCategory4 = AvailableServicesCategory(
    categoryId = CATEGORY_NAME_OIL_SERVICES,
    categoryName = "Category Header 4",
    contents = listOf(
        availableServicesContent40,
        availableServicesContent41,
        availableServicesContent42
    ),
    sortNumber = 4
)

/**
 * mapIndexed marks an item as selected when its index is even. For five services, indices 0, 2 and
 * 4 are selected and 1 and 3 are not; an empty list from getVWServices gives an empty result.
 */
val selectableDefaultServices = DefaultService.getVWServices(
    appointmentBookingNewRequestStringsMSL
).mapIndexed { i, item ->
    SelectableDefaultService(
        defaultService = item,
        isSelected = (i % 2 == 0)
    )
}

/**
 * This stands apart from the numbered catalogue and belongs to no category above. It builds its
 * own price instead of copying the template, with the same euro sign and the same 855.0 as
 * availableServicesContent00.
 */
val servicesCategoryContent = AvailableServicesCategoryContent(
    categoryId = "oilServices",
    categoryName = "Oil services",
    description = "This is the Volkswagen original oil service",
    availableServices = emptyList(),
    price = AvailableServicesPrice(
        currency = "\u20ac",
        value = 855.0
    ),
    recommended = false,
    serviceId = "SVC04",
    serviceName = "VW Original Oil Service",
    sortNumber = 0
)

/**
 * The same content is used twice, once selected and once not, so a preview shows both row states
 * for one service.
 */
val selectableServices = listOf(
    SelectableService(
        service = servicesCategoryContent,
        isSelected = true
    ),
    SelectableService(
        service = servicesCategoryContent,
        isSelected = false
    )
)

/**
 * Only the last entry sets subtitle (the fee), so the others show the default. sboSelectedServices repeats these
 * six names and this fee, so change both lists together.
 */
val selectedServices = listOf(
    SummaryViewState.SelectedService(title = "Warning 1"),
    SummaryViewState.SelectedService(title = "Warning 2"),
    SummaryViewState.SelectedService(title = "Warning 3"),
    SummaryViewState.SelectedService(title = "Prediction 1"),
    SummaryViewState.SelectedService(title = "Service 1"),
    SummaryViewState.SelectedService(title = "Service 2", subtitle = "33 EUR"),
)

/**
 * This list is built from GardeVanViewState.SelectedService rather than the summary type, so one
 * list value cannot serve both screens. Its entries match selectedServices one for one and in the
 * same order.
 */
val sboSelectedServices = listOf(
    GardeVanViewState.SelectedService(title = "Warning 1"),
    GardeVanViewState.SelectedService(title = "Warning 2"),
    GardeVanViewState.SelectedService(title = "Warning 3"),
    GardeVanViewState.SelectedService(title = "Prediction 1"),
    GardeVanViewState.SelectedService(title = "Service 1"),
    GardeVanViewState.SelectedService(title = "Service 2", subtitle = "33 EUR"),
)
