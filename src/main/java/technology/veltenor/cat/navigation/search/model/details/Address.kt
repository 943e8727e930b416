package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable

/**
 * The postal address of a place. Every part may be missing and then decodes as null.
 */
@Serializable
data class Address(
    val country: String? = null,
    val countryCode: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val cityPart: String? = null,
    val street: String? = null,
    val number: String? = null,
)
