/*
 * Builds fixed sample objects for the booking models: a warning light, predictions, priced
 * services grouped into categories, advisors, a capacity calendar and a preferred CyreTro. Many
 * values are data-class copies of shared templates, so any field a copy leaves unchanged carries
 * over, such as the price currency or the slot's advisor list. The capacity calendar is generated
 * during initialization by createCapacityDay. Top-level properties initialize in declaration
 * order, so slot and timeSlots must stay above capacity.
 */
package technology.veltenor.appointmentbooking.base.domain.model

/**
 * The arguments after notificationId are positional and fill the remaining constructor parameters
 * in order; the third is an inline PNG given as a data URI.
 */
internal val warningLight = WarningLight(
    name = "Error: Tyre Pressure Loss Indicator",
    notificationId = 41478,
    "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAD4AAAA+CAYAAABzwahEAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAARbSURBVHgB7ZlZaFU5GMf/6dSOnaWMs6/MJgzoMKMiCIpLK1pEfFKvgoI+2QcXfBDBFxV8EhE3BPHFBRTcwFottFhbRRSf3AUXUNS677hv8Z/cc05PvUea5K5IfnByku/enHxfkpN8+Q7g8Xg8Ho/H4/F4PCWEgCNyH9p5+zkmuixq8DvyCNu8wtuvMdFVtvkbHHAyXLaiHBKvMn6oQoXonyDPAWyzO9t8lvFDNcqE4C+WlMGFbqhMkD5GPrmNt0yfZMib8RkccDP8Jf7KkAk05Gu09eNTbFWgMeOHCvwJB9wMl+iVINsEQ/iupnjd43WT12iYszFB1hsOuBlehoHvSXbxXWuEOSt49eD1Pa9lxrWGYQ/T3Z1kEoPggLXhshGfsrFUTPSQU7DOcoH5McoJ/G1aSbdRjmnMPoiJJ8itnPCW2I94JWYjPVKKN7zGimrcgCvSTgcxBNfZWeODtqF1+Q4zYYlVo7KBK6jEnJhoKffRFhQYdvRe6rE8EkjM43b3hcUjLEf8c0xl+m1QusCeX4Bi8RTzmV4MSt/wmgwLbKd6XZSTmMuef44iIcbQdIG56NCnzqa+seHcdv7h7b+geAY12IliMww7oHRJ00e2mC+UNiM+MsoJbHZxE3ON1kFga4cAtaZ1zQ2Xnfbu/SgVJNpipYEwxNxwgX+D3GP6zYdRKlThEEIfXkSvYpfYGB765yfoN79BiRCcD07qgsQfpvWMDKdn9AkfGp6CLqHUkJFOX5pWMRvxHp2cg4fILdnPHoFHYVY7WQa4HVKy50osfx7Z09F5FWbBFTPD73cKMlQhWySmM70F1QHC3s9O4Ovg/lrUJgQrEig3+ZNazOjAqBPRV7FFzhkxHA28/YDcEQYjjF9Dm6l+TqeSHtKhxNBTUQh0SW9jItDRABvDjwb3Snroxo7Ch5B70YuzqLeU7pFezTMMZto9/dBIxy6x2cfborzUjTmhDKVPvY0tn2bxFJ9aLxdmtcg6eZTmDZajica/1HmBSc7KtuF/1h8XlSXGYCj6wQGtA3UJii+4tjeZ1jVWXgzm2i4ZAEjTk8qmkCve6tCxPUMwUeuiEGgWI/KzuKnRWR/LL5JNDE1YwjP8McSjpYLTvsb83YyaT7e9CEm6GWBn+F3UM70WlHryw8JiOMBw1RQa3Fdd7IiU0xG3G5YwDbfWdnoXDTbVrVdUrsSzkA4Pq9pqklZzXz6AAkIdhvLWilB/gRnswNWwwH6BuoM1CN1MqReXeioyAAUiaEvNvHDQzvJoshaWuH00bOEWInAwVr+duT7s9TvII/IAA8mvcZzZn7RAzTgGSPjqHIElTlsSp7Y6/O+KiX6hAltsQ7w28ENGFY3ejtBoLcROF6MV7t/HWzAq8SNeIZGo5SA0wwF3j+mubvA2isct6uD8McPodJaEPrG1YsN7X1bUVhXNIi5Esiu5ax2W1mUTAssuEFGGlUwvo/CoNlfB4/F4PB6Px+PxeD4W3gE7jRzioHOXgAAAAABJRU5ErkJggg==",
    IconColor.Yellow,
    98
)

/**
 * Passes Prediction.isValid: id 5 and criticality 0 both differ from PREDICTION_DEFAULT_ID (-1),
 * and the name is not blank.
 */
internal val prediction = Prediction(5, "Brake pads", 0, true)

/**
 * The second entry is a copy, so it keeps criticality 0 and visibility true and changes only its
 * id and name.
 */
internal val predictions = listOf(
    prediction,
    prediction.copy(notificationId = 60, name = "Cell degradation")
)

/**
 * Price template: each priced service below copies it with its own value, so all of them keep this
 * currency symbol, and no copy in this file keeps 90.0.
 */
internal val availableServicesPrice = AvailableServicesPrice("€", 90.0)

/**
 * Standalone service that belongs to no category list; its price is the template with the value
 * set to 735.0.
 */
internal val availableService = AvailableService(
    description = "This is the brake pad maintenance work on a vehicle",
    serviceId = "SVCIT05",
    name = "Brake pads and shoes removed and installed",
    isActive = true,
    price = availableServicesPrice.copy(value = 735.0),
    criticality = 0
)

/**
 * Every category content follows one pattern: serviceId is SVC plus the category digit and the
 * index digit, notificationIds is empty, and criticality equals the index within its category.
 */
internal val availableServicesContent00 = AvailableServicesCategoryContent(
    packageName = "oilServices",
    category = "Category 0",
    name = "Category 0 Service 0",
    notificationIds = emptyList(),
    price = availableServicesPrice.copy(value = 855.0),
    isActive = true,
    serviceId = "SVC00",
    description = "Category 0 Service 0",
    criticality = 0
)

/**
 * Price is null here and for SVC12, so Category 1 mixes priced and unpriced entries.
 */
internal val availableServicesContent10 = AvailableServicesCategoryContent(
    packageName = "oilServices",
    category = "Category 1",
    name = "Category 1 Service 0",
    notificationIds = emptyList(),
    price = null,
    isActive = true,
    serviceId = "SVC10",
    description = "Category 1 Service 0",
    criticality = 0
)
internal val availableServicesContent11 = AvailableServicesCategoryContent(
    packageName = "oilServices",
    category = "Category 1",
    name = "Category 1 Service 1",
    notificationIds = emptyList(),
    price = availableServicesPrice.copy(value = 1235.0),
    isActive = true,
    serviceId = "SVC11",
    description = "Category 1 Service 1",
    criticality = 1
)
internal val availableServicesContent12 = AvailableServicesCategoryContent(
    packageName = "oilServices",
    category = "Category 1",
    name = "Category 1 Service 2",
    notificationIds = emptyList(),
    price = null,
    isActive = true,
    serviceId = "SVC12",
    description = "Category 1 Service 2",
    criticality = 2
)
internal val availableServicesContent13 = AvailableServicesCategoryContent(
    packageName = "oilServices",
    category = "Category 1",
    name = "Category 1 Service 3",
    notificationIds = emptyList(),
    price = availableServicesPrice.copy(value = 234.0),
    isActive = true,
    serviceId = "SVC13",
    description = "Category 1 Service 3",
    criticality = 3
)
internal val availableServicesContent20 = AvailableServicesCategoryContent(
    packageName = "oilServices",
    category = "Category 2",
    name = "Category 2 Service 0",
    notificationIds = emptyList(),
    price = availableServicesPrice.copy(value = 233.0),
    isActive = true,
    serviceId = "SVC20",
    description = "Category 2 Service 0",
    criticality = 0
)
internal val availableServicesContent21 = AvailableServicesCategoryContent(
    packageName = "oilServices",
    category = "Category 2",
    name = "Category 2 Service 1",
    notificationIds = emptyList(),
    price = availableServicesPrice.copy(value = 623.0),
    isActive = true,
    serviceId = "SVC21",
    description = "Category 2 Service 1",
    criticality = 1
)
internal val availableServicesContent40 = AvailableServicesCategoryContent(
    packageName = "oilServices",
    category = "Category 4",
    name = "Category 4 Service 0",
    notificationIds = emptyList(),
    price = availableServicesPrice.copy(value = 109.0),
    isActive = true,
    serviceId = "SVC40",
    description = "Category 4 Service 0",
    criticality = 0
)
internal val availableServicesContent41 = AvailableServicesCategoryContent(
    packageName = "oilServices",
    category = "Category 4",
    name = "Category 4 Service XX",
    notificationIds = emptyList(),
    price = availableServicesPrice.copy(value = 523.0),
    isActive = true,
    serviceId = "SVC41",
    description = "Category 4 Service 1",
    criticality = 1
)
internal val availableServicesContent42 = AvailableServicesCategoryContent(
    packageName = "oilServices",
    category = "Category 4",
    name = "Category 4 Service 2",
    notificationIds = emptyList(),
    price = availableServicesPrice.copy(value = 681.0),
    isActive = true,
    serviceId = "SVC42",
    description = "Category 4 Service 2",
    criticality = 2
)

/**
 * Categories take packageName, header and content list by position. Each category's criticality
 * matches the number in its header. There is no Category 3, so the numbers jump from 2 to 4.
 */
internal val availableServicesCategory0 = AvailableServicesCategory(
    "oilServices",
    "Category Header 0",
    listOf(availableServicesContent00), criticality = 0
)

/**
 * Holds four contents ordered by criticality from 0 to 3; two of them have no price.
 */
internal val availableServicesCategory1 = AvailableServicesCategory(
    "oilServices",
    "Category Header 1",
    listOf(
        availableServicesContent10,
        availableServicesContent11,
        availableServicesContent12,
        availableServicesContent13
    ),
    criticality = 1
)

internal val availableServicesCategory2 = AvailableServicesCategory(
    "oilServices",
    "Category Header 2",
    listOf(
        availableServicesContent20,
        availableServicesContent21
    ),
    criticality = 2
)

internal val availableServicesCategory4 = AvailableServicesCategory(
    "oilServices",
    "Category Header 4",
    listOf(
        availableServicesContent40,
        availableServicesContent41,
        availableServicesContent42
    ),
    criticality = 4
)

/**
 * These ids are the same four as the slot template's availableAdvisors, so every generated slot
 * lists all four advisors.
 */
internal val advisors = listOf(
    Advisor("saId01", "Anna", "Example"),
    Advisor("saId02", "Ben", "Sample"),
    Advisor("saId03", "Chris", "Placeholder"),
    Advisor("saId04", "Dana", "Mockwell"),
)

/**
 * Template for createCapacityDay, which replaces start, end, startLocalTime and endLocalTime. Each
 * generated slot lasts one hour, like the template.
 */
internal val slot = Slot(
    start = "2025-04-18T09:00:00.000Z",
    end = "2025-04-18T10:00:00.000Z",
    startLocalTime = "",
    endLocalTime = "",
    availableAdvisors = listOf("saId01", "saId02", "saId03", "saId04")
)

/**
 * Start times in HH:mm for hours 9 to 17, so end times run from 10:00 to 18:00. There is no 12:00
 * entry, so each day has eight slots with a gap after the 11:00 slot.
 */
private val timeSlots = listOf(
    "09:00",
    "10:00",
    "11:00",
    "13:00",
    "14:00",
    "15:00",
    "16:00",
    "17:00"
)

/**
 * Contains eleven consecutive days built by createCapacityDay. totalAvailabilityDays is set
 * separately to 150 and does not come from the list length.
 */
internal val capacity = Capacity(
    totalAvailabilityDays = 150,
    advisors = advisors,
    availabilityCalendar = listOf(
        createCapacityDay("2025-04-18"),
        createCapacityDay("2025-04-19"),
        createCapacityDay("2025-04-20"),
        createCapacityDay("2025-04-21"),
        createCapacityDay("2025-04-22"),
        createCapacityDay("2025-04-23"),
        createCapacityDay("2025-04-24"),
        createCapacityDay("2025-04-25"),
        createCapacityDay("2025-04-26"),
        createCapacityDay("2025-04-27"),
        createCapacityDay("2025-04-28"),
    )
)

/**
 * Builds one day with hasAvailableSlots always true and one slot per timeSlots entry, in list
 * order. Example: date D and time "14:00" give start "DT14:00:00.000Z" and end "DT15:00:00.000Z".
 * The date is concatenated unchecked, so it must already be yyyy-MM-dd to match the template
 * format.
 */
fun createCapacityDay(date: String): CapacityDay {
    return CapacityDay(
        hasAvailableSlots = true,
        date = date,
        slots = timeSlots.map { time ->
            val endTime = "%02d:%s".format(time.substringBefore(":").toInt() + 1, time.substringAfter(":"))
            // Only the four time fields change and availableAdvisors comes from the template; the
            // Z suffix is appended to the local time as written, without time-zone conversion.
            slot.copy(
                start = date + "T" + time + ":00.000Z",
                end = date + "T" + endTime + ":00.000Z",
                startLocalTime = time,
                endLocalTime = endTime
            )
        }
    )
}

/**
 * Sample CyreTro entry with isPreferred set to true.
 */
internal val favouriteCyreTro = CyreTro(
    id = "00217",
    name = "Beispiel Autoservice GmbH",
    isPreferred = true
)
