/*
 * Maps the services catalogue response into domain categories. Every missing field gets a default:
 * strings become empty, flags become false and lists become empty. Missing sort numbers become
 * Int.MAX_VALUE, so an ascending sort puts unnumbered entries last. Both item and content prices
 * go through toAvailableServicesPrice, which can turn an unusable price into null.
 */
package technology.veltenor.appointmentbooking.base.data.mapper

import technology.veltenor.appointmentbooking.base.data.models.AvailableServicesPriceResponse
import technology.veltenor.appointmentbooking.base.data.models.AvailableServicesResponse
import technology.veltenor.appointmentbooking.base.domain.model.AvailableService
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategory
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategoryContent
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesPrice

/**
 * Helper function to transform [AvailableServicesPriceResponse] into its domain [AvailableServicesPrice] equivalent model.
 */
internal fun AvailableServicesPriceResponse.toAvailableServicesPrice(): AvailableServicesPrice? {
    // A price is kept only when its currency is not blank. A null currency, or a blank one such as
    // "  ", makes the whole price null.
    return currency?.takeIf { it.isNotBlank() }
        ?.let {
            // Negative values are dropped and zero is kept, so 0.0 with currency "EUR" gives a
            // price while -1.0 gives null. Because the test is !(it < 0.0), a NaN value also
            // passes.
            value?.takeIf { !(it < 0.0) }?.let { price ->
                AvailableServicesPrice(
                    currency = it,
                    value = price
                )
            }
        }
}

/**
 * Helper function to transform [AvailableServicesResponse] into its list of domain [AvailableServicesCategory] equivalent model.
 */
internal fun AvailableServicesResponse.toDomain(): AvailableServicesCategory {
    // Every content entry repeats its parent category's id and name, so each entry still
    // identifies its category when it is handled alone.
    return AvailableServicesCategory(
        categoryId = categoryId.orEmpty(),
        categoryName = categoryName.orEmpty(),
        contents = contents?.map { content ->
            AvailableServicesCategoryContent(
                categoryId = categoryId.orEmpty(),
                categoryName = categoryName.orEmpty(),
                description = content.description.orEmpty(),
                availableServices = content.items?.map { item ->
                    AvailableService(
                        description = item.description.orEmpty(),
                        itemId = item.itemId.orEmpty(),
                        itemName = item.itemName.orEmpty(),
                        mandatory = item.mandatory ?: false,
                        price = item.price?.toAvailableServicesPrice(),
                        sortNumber = item.sortNumber ?: Int.MAX_VALUE
                    )
                }.orEmpty(),
                price = content.price?.toAvailableServicesPrice(),
                recommended = content.recommended ?: false,
                serviceId = content.serviceId.orEmpty(),
                serviceName = content.serviceName.orEmpty(),
                sortNumber = content.sortNumber ?: Int.MAX_VALUE
            )
        }.orEmpty(),
        sortNumber = sortNumber ?: Int.MAX_VALUE
    )
}
